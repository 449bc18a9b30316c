/*
 * Drives the app through the test host and checks four things: the Mine tab's shop figures and
 * shortcuts, the logo upload, which owner-only panels a staff account loses, and the settings
 * hub's about, privacy and logout screens. Every test starts with a fresh phone login, then taps
 * tv_update_after to close the version dialog that Main shows after login. Screens are identified
 * by the top activity's name, and views by their id names.
 */
package com.ixnerio.takeit.setting

import android.view.View
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.Base64

/** Mine tab (G1) and the settings hub (G2): shop figures, logo, shortcuts, about, privacy, logout. */
class MineSettingTest : HostTest() {

    /**
     * Waits for the shop name view to exist and to have text, because the figures are filled in
     * after the tab appears; reading earlier would compare against a blank label.
     */
    private fun mine(phone: String) = host.login(phone).tap("tv_update_after").tap("ll_mine").waitFor { views("tv_shop_name").isNotEmpty() && text("tv_shop_name").isNotEmpty() }

    @Test
    fun mineTabShowsShopFiguresAndOpensShortcuts() {
        mine("13800000001")
        assertEquals("MainActivity", screenName)
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
        assertEquals("店铺ID：TK1001", host.text("tv_shop_id"))
        // balance and income from the seeded account: 6200 now, 9200 earned over the 7 bills
        assertEquals("6200.00", host.text("tv_price"))
        assertEquals("¥9200.00", host.text("tv_total_price"))
        // Both owner-only panels are visible for the owner account, while the staff test expects
        // them to be absent.
        assertTrue(host.view("rl_staff_manage").visibility == View.VISIBLE)
        assertTrue(host.view("cl_withdraw_rec").visibility == View.VISIBLE)

        host.tap("rl_setting")
        assertEquals("SettingActivity", screenName)
        host.back()
        host.tap("tv_withdraw")
        assertEquals("WithDrawActivity", screenName)
        host.back()
        host.tap("rl_for_sale")
        assertEquals("ForSaleActivity", screenName)
    }

    @Test
    fun ownerChangesTheShopLogo() {
        mine("13800000001")
        // Writes a small PNG, decoded from an embedded Base64 string, to a temp file so the picker
        // has a real file path to return.
        val png = File.createTempFile("logo", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        }
        // pick hands the file path to the picker opened by tapping the logo, and a confirm dialog
        // asks before the upload goes ahead.
        host.tap("iv_shop_logo").pick(png.path)
        assertEquals("是否确定更改头像?", host.text("tv_content"))
        host.tap("tv_confirm").waitFor { toast() == "头像已更改" }
        // After the upload the stored user's logo holds a URL under the backend host's upload
        // folder for shop1001.
        val logo = UserUtil.getUser()!!.logo!!
        assertTrue(logo.startsWith(backend.Backend.host() + "/files/upload/shop1001/"))
    }

    @Test
    fun staffSeeNeitherStaffManagementNorWithdraw() {
        // the launcher loads the permission list that the staff flags come from
        host.launch().tap("tv_agree")
        mine("13800000002")
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
        // These assert that no matching view is found at all, not just that the view is hidden.
        assertTrue(host.views("rl_staff_manage").isEmpty())
        assertTrue(host.views("cl_withdraw_rec").isEmpty())
        assertTrue(host.views("tv_withdraw").isEmpty()) // the balance and its withdraw button sit in that panel
        // The logo view is still there for staff, but disabled, so they cannot change it.
        assertFalse(host.view("iv_shop_logo").isEnabled)
    }

    @Test
    fun settingsHubOpensAboutPrivacyAndLogsOut() {
        // Reaches the settings hub through its shortcut on Main rather than through the Mine tab.
        host.login("13800000001").tap("tv_update_after").tap("ll_setting")
        assertEquals("SettingActivity", screenName)
        host.tap("rl_about")
        assertEquals("AboutActivity", screenName)
        assertEquals("随它1.0.0", host.text("tv_version"))
        host.tap("tv_protocol")
        assertEquals("RegistAgreementActivity", screenName)
        // One back leaves the agreement and the next leaves About, landing on the settings hub
        // again.
        host.back().back()
        host.tap("rl_privacy")
        assertEquals("PrivacyActivity", screenName)
        host.back()

        // cancelling keeps the session; confirming clears it and opens login
        host.tap("tv_logout")
        assertEquals("让我想想", host.text("tv_cancel"))
        host.tap("tv_cancel")
        assertEquals("SettingActivity", screenName)
        assertTrue(UserUtil.isLogined())
        host.tap("tv_logout").tap("tv_confirm")
        assertEquals("LoginActivity", screenName)
        assertFalse(UserUtil.isLogined())
    }
}
