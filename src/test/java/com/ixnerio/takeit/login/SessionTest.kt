package com.ixnerio.takeit.login

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.PREF
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.ui.base.WebJsInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SessionTest : HostTest() {
    /**
     * The app's own preferences file, where the login token is kept under PREF.TOKEN.
     */
    private fun prefs() = host.app.getSharedPreferences("takeit", Context.MODE_PRIVATE)

    /**
     * Tests session handling: the agreement links on the login screen, logout from settings, a
     * session the server no longer accepts, and the web page bridge that opens login and goes
     * back. The tests reach past the UI where needed. They call link spans directly, rewrite the
     * stored token, and call the WebView's JavaScript interface object.
     */
    @Test
    fun agreementAndPrivacyShowTheConfiguredArticles() {
        host.start("LoginActivity")
        val links = (host.view("tv_potocol") as TextView).text as Spanned
        // Sorted by position in the text, so index 0 is the agreement link and index 1 the privacy
        // link.
        val spans = links.getSpans(0, links.length, ClickableSpan::class.java).sortedBy { links.getSpanStart(it) }
        assertEquals(listOf("《用户注册协议》", "《隐私政策》"), spans.map { links.subSequence(links.getSpanStart(it), links.getSpanEnd(it)).toString() })
        // The span's onClick is called directly, as tapping its text would do, and settle lets the
        // new screen open.
        spans[0].onClick(host.view("tv_potocol"))
        host.settle()
        assertEquals("RegistAgreementActivity", screenName)
        assertTrue(host.text("tv_content").contains("入驻商家须遵守平台规则，如实提供资质信息。"))
        host.back()
        spans[1].onClick(host.view("tv_potocol"))
        host.settle()
        assertEquals("PrivacyActivity", screenName)
        assertTrue(host.text("tv_content").contains("我们仅收集提供服务所必需的信息，并妥善保护您的个人信息。"))
    }

    @Test
    fun logoutReturnsToLoginAndNextLaunchStartsThere() {
        host.launch().tap("tv_agree")
        host.login("13800000001").tap("ll_setting")
        assertEquals("SettingActivity", screenName)
        host.tap("tv_logout")
        assertEquals("是否确定要退出登录？", host.text("tv_content"))
        host.tap("tv_cancel")
        assertEquals("SettingActivity", screenName)
        host.tap("tv_logout").tap("tv_confirm")
        assertEquals("LoginActivity", screenName)
        assertNull(UserUtil.getUser())
        // Logout leaves an empty token rather than removing the key.
        assertEquals("", prefs().getString(PREF.TOKEN, null))
        // Dropping the in-memory user makes the launch decide only from what logout saved.
        UserUtil.clearUser()
        host.launch()
        assertEquals("LoginActivity", screenName)
    }

    @Test
    fun expiredSessionLogsOutAndReloadsAfterLogin() {
        host.login("13800000001")
        // commit writes the changed token at once, so the next request sends a token the backend
        // refuses.
        prefs().edit().putString(PREF.TOKEN, "expired").commit()
        host.tap("ll_withdraw") // the balance request answers 202
        assertEquals("LoginActivity", screenName)
        assertNull(UserUtil.getUser())
        host.type("et_phone_num", "13800000001").tap("tv_get_verificode")
        host.type("et_verficode", backend.Backend.smsCode("13800000001")).tap("cb_potocol").tap("tv_login")
        assertEquals("MainActivity", screenName) // Main runs single-task: the screens above it close
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
        host.tap("ll_withdraw")
        assertEquals("WithDrawActivity", screenName)
        assertTrue(prefs().getString(PREF.TOKEN, "") != "expired")
    }

    @Test
    fun webBridgeOpensLoginAndGoesBack() {
        host.start("WikiDetailActivity", "BREED_STR=1")
        // Finds the page's WebView under the window's decor view and takes the object registered
        // with it under the name androidInteractive.
        fun bridge() = shadowOf(find(host.top!!.window.decorView)).getJavascriptInterface("androidInteractive") as WebJsInterface
        bridge().callbackShouldLogin()
        host.settle()
        assertEquals("LoginActivity", screenName)
        // Closing the login screen that the bridge opened returns to the wiki page.
        host.top!!.finish()
        host.settle()
        assertEquals("WikiDetailActivity", screenName)
        bridge().callbackReback()
        host.settle()
        // callbackReback closes the page, and no activity is left.
        assertNull(host.top)
    }

    /**
     * A depth-first search for the first WebView. A WebView is returned as is, and any other view
     * is searched through its children. Branches without a WebView fail inside runCatching and are
     * skipped, and first throws when none of the children yields one.
     */
    private fun find(v: android.view.View): WebView = (v as? WebView) ?: (v as android.view.ViewGroup).let { g ->
        (0 until g.childCount).mapNotNull { (g.getChildAt(it) as? android.view.ViewGroup ?: g.getChildAt(it) as? WebView)?.let { c -> runCatching { find(c) }.getOrNull() } }.first()
    }
}
