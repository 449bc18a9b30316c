/*
 * Drives the consent dialog shown at launch. Declining closes the app, and the dialog comes back
 * on the next launch. Agreeing loads the staff permission list and moves on to login, and later
 * launches then skip the dialog.
 */
package com.ixnerio.takeit.login

import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.STAFF_PERMISSION
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsentTest : HostTest() {
    @Test
    fun disagreeClosesAndAsksAgainNextLaunch() {
        // Clearing the permission list first means the wait after agreeing only ends once the
        // splash has loaded the list again.
        STAFF_PERMISSION = null
        host.launch().tap("tv_disagree")
        // Declining leaves no activity on top.
        assertNull(host.top)
        host.launch()
        assertEquals("SplashActivity", screenName)
        assertEquals("用户协议和隐私政策", host.text("tv_title"))
        host.tap("tv_agree").waitFor { STAFF_PERMISSION != null }
        assertEquals("LoginActivity", screenName)
        assertEquals(listOf("修改猫咪售价", "修改订单价格", "处理售后", "猫咪上下架", "提现"), STAFF_PERMISSION!!.map { it.name })
    }

    @Test
    fun laterLaunchesSkipConsentAndFollowTheSavedLogin() {
        host.launch().tap("tv_agree")
        host.launch()
        assertEquals("LoginActivity", screenName)
        assertTrue(host.views("tv_agree").isEmpty())
        host.login("13800000001")
        assertEquals("MainActivity", screenName)
        com.ixnerio.takeit.UserUtil.clearUser() // a cold start reads the saved user
        host.launch()
        assertEquals("MainActivity", screenName)
    }

    @Test
    fun consentIsAskedOnceMoreAfterARotation() {
        host.launch().rotate()
        // After the turn the dialog is shown exactly once, not stacked twice.
        assertEquals(1, host.views("tv_agree").size)
        host.tap("tv_agree").waitFor { screenName == "LoginActivity" }
    }
}
