/*
 * Robolectric tests that start web screens through the host, then compare the URL last loaded by
 * the top screen's WebView with a page address plus a query tail. The tail holds the token, a
 * navigation height, source and the URL-encoded user JSON. It reads the token and user when it is
 * called, so it must follow login.
 */
package com.ixnerio.takeit.web

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebPageTest : HostTest() {
    /**
     * Searches depth-first and returns the first WebView in child order, or null if there is none;
     * the WebView check comes first because a WebView is itself a ViewGroup.
     */
    private fun find(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** The URL the screen on top asked its web view to load. */
    private fun url(): String = shadowOf(find(host.top!!.window.decorView)!!).lastLoadedUrl

    private fun tail(height: Int) = "&token=$token&kNavigationHeight=$height&source=APP&userInfo=${Uri.encode(UserUtil.getUserJson())}"

    @Test
    fun breedWikiCarriesBreedTokenAndUser() {
        host.login("13800000001")
        host.start("WikiDetailActivity", "BREED_STR=布偶猫")
        // Checks that login filled in both values, so the comparison below cannot pass on empty
        // ones.
        assertTrue(token.isNotEmpty() && UserUtil.getUserJson().contains("\"id\":1001"))
        assertEquals("https://p5.webpages.example/#/pages/cat/wikiDetail?breed=布偶猫" + tail(0), url())
        host.tap("iv_back")
        assertEquals("MainActivity", screenName)
        // the loaded page shows the second bar, whose back arrow closes the screen too
        host.start("WikiDetailActivity", "BREED_STR=布偶猫")
        // Robolectric's web view loads nothing, so onPageFinished is called by hand to bring up
        // the second bar.
        find(host.top!!.window.decorView)!!.let { shadowOf(it).webViewClient.onPageFinished(it, url()) }
        host.settle().tap("iv_back_2")
        assertEquals("MainActivity", screenName)
    }

    @Test
    fun brandPagesCarryTheBrandAndStatusBarHeight() {
        host.login("13800000001")
        host.start("BrandDetailActivity", "BRAND_ID=7")
        val bar = com.ixnerio.takeit.utils.StatusBarUtil.getStatusBarHeight(host.top!!)
        assertEquals("https://p5.webpages.example/#/pages/brand/detail?brandId=7" + tail(bar), url())
        host.start("BrandListActivity")
        // The tail starts with '&', so this address reads '?&token='.
        assertEquals("https://p5.webpages.example/#/pages/brand/index?" + tail(0), url())
    }

    @Test
    fun withoutLoginNoTokenIsSent() {
        host.start("WikiDetailActivity", "BREED_STR=英短")
        assertEquals("https://p5.webpages.example/#/pages/cat/wikiDetail?breed=英短&kNavigationHeight=0&source=APP&userInfo=${Uri.encode(UserUtil.getUserJson())}", url())
    }
}
