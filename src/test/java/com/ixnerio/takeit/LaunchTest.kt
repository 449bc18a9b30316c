/*
 * Checks a first launch: the splash screen comes up first, and agreeing to its consent opens
 * LoginActivity.
 */
package com.ixnerio.takeit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTest : HostTest() {
    @Test
    fun firstLaunchAsksConsentThenOpensLogin() {
        assertTrue(host.app is App)
        host.launch()
        assertEquals("SplashActivity", screenName)
        host.tap("tv_agree")
        assertEquals("LoginActivity", screenName)
    }
}
