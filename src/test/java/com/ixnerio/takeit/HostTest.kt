package com.ixnerio.takeit

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Each test gets a fresh backend replacement, fresh preferences and no cached user. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class HostTest {
    lateinit var host: Host

    @Before
    fun boot() {
        UserUtil.clearUser()
        host = Host()
    }

    @After
    fun shutDown() = host.stop()

    val screenName get() = host.top?.javaClass?.simpleName
}
