/*
 * Checks the app version check against the backend replacement. Main offers a newer version on its
 * own, and About checks on demand. A forced upgrade hides the later button. The download dialog
 * saves the APK under the downloader's default path and hands it to the installer. Tests change
 * what the server offers by editing the backend's private db and files by reflection.
 */
package com.ixnerio.takeit.setting

import android.content.Intent
import android.widget.ProgressBar
import com.google.gson.JsonObject
import com.ixnerio.takeit.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import java.io.File

/** Version check (G3, L1): automatic at Main, manual at About; the update and download dialogs. */
class VersionUpdateTest : HostTest() {
    /**
     * This is where the download is expected to land, and tests delete it first so the size and
     * existence checks reflect this run.
     */
    private val apk = File(DEFAULT_SAVE_PATH, "takeit-1.1.0.apk")

    /** The backend's state, to change what the server offers. */
    private fun db() = backend.Backend::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null) as JsonObject

    /**
     * Login shows the update offer first, so later is tapped before going through settings to
     * About.
     */
    private fun about() = host.login("13800000001").tap("tv_update_after").tap("ll_setting").tap("rl_about")

    @Test
    fun mainOffersTheNewerVersionOnItsOwn() {
        host.login("13800000001")
        assertEquals("MainActivity", screenName)
        assertEquals("发现新版本", host.text("tv_title"))
        assertEquals("V1.1.0", host.text("tv_tips"))
        assertTrue(host.text("tv_content").contains("新增数据中心"))
        host.tap("tv_update_after")
        assertTrue(host.views("tv_update_now").isEmpty())
    }

    @Test
    fun aForcedUpgradeCannotBePutOff() {
        // Marking every version as forced removes the later button.
        db().getAsJsonArray("appVersions").forEach { (it as JsonObject).addProperty("forceUpgrade", 1) }
        host.login("13800000001")
        assertEquals("发现新版本", host.text("tv_title"))
        assertTrue(host.views("tv_update_after").isEmpty())
        // Back does not dismiss a forced offer.
        host.back()
        assertEquals("立即更新", host.text("tv_update_now"))
    }

    @Test
    fun manualCheckDownloadsTheApkAndHandsItToTheInstaller() {
        apk.delete()
        about()
        host.tap("tv_check_update")
        assertEquals("立即更新", host.text("tv_update_now"))
        host.tap("tv_update_now")
        // Waits for a full progress bar and an enabled install button, which replace the update
        // button.
        host.waitFor { (view("progress_bar") as ProgressBar).progress == 100 && view("tv_install_now").isEnabled }
        assertTrue(host.views("tv_update_now").isEmpty())
        assertTrue(apk.length() > 0)
        host.tap("tv_install_now")
        // The install intent is the last one sent to another app.
        val install = host.external.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString().endsWith("takeit-1.1.0.apk"))
    }

    @Test
    fun failedDownloadSaysSoAndOffersTheUpdateAgain() {
        apk.delete()
        about().tap("tv_check_update")
        // the server's file is gone
        @Suppress("UNCHECKED_CAST")
        val files = backend.Backend::class.java.getDeclaredField("files").apply { isAccessible = true }.get(null) as MutableMap<String, ByteArray>
        // Removing the file from the backend's map makes the download fail.
        files.remove("app/takeit-1.1.0.apk")
        host.tap("tv_update_now").waitFor { views("snackbar_text").isNotEmpty() }
        assertEquals("下载失败", host.text("snackbar_text"))
        assertTrue(host.views("progress_bar").isEmpty())
        assertEquals("立即更新", host.text("tv_update_now"))
        // A failed download leaves no partial file behind.
        assertFalse(apk.exists())
    }

    @Test
    fun noNewerVersionMeansUpToDate() {
        about()
        // With every build code set to 1, no offered version counts as newer.
        db().getAsJsonArray("appVersions").forEach { (it as JsonObject).addProperty("buildCode", 1) }
        host.tap("tv_check_update")
        assertEquals("已经是最新版本", host.toast())
        assertTrue(host.views("tv_update_now").isEmpty())
    }

    @Test
    fun offerAndDownloadSurviveARotation() {
        apk.delete()
        host.login("13800000001").rotate()
        assertEquals(1, host.views("tv_update_now").size) // the screen offers once more, and once
        host.tap("tv_update_now").waitFor { (view("progress_bar") as ProgressBar).progress == 100 }
        // After turning during the download, the dialog shows the update button again, exactly
        // once.
        host.rotate()
        assertEquals(listOf("立即更新"), host.views("tv_update_now").map { (it as android.widget.TextView).text.toString() })
    }
}
