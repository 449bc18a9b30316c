/*
 * Base setup and list helpers for tests that drive the app through Host under Robolectric's paused
 * looper. Each test builds a fresh Host and stops it afterwards; the helpers walk RecyclerView
 * rows by scrolling each one into view and settling.
 */
package com.ixnerio.takeit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
        // The user is cleared before Host is built, so the first screen sees no logged-in user.
        UserUtil.clearUser()
        host = Host()
    }

    @After
    fun shutDown() = host.stop()

    val screenName get() = host.top?.javaClass?.simpleName
}

/**
 * Each row of [rv] in list order, scrolled into view in turn as a person would (loading the next
 * page on reaching the end), given to [read]; the list is left scrolled back to its top.
 */
fun <T> Host.eachRow(rv: RecyclerView, read: (View) -> T): List<T> {
    val out = mutableListOf<T>()
    var i = 0
    while (i < (rv.adapter?.itemCount ?: 0)) {
        // Scrolling and settling lays the row out, so findViewByPosition can find it. itemCount is
        // reread each round, so rows loaded on reaching the end are included.
        rv.scrollToPosition(i)
        settle()
        // Fails if the row was not laid out after settling.
        out += read(rv.layoutManager!!.findViewByPosition(i)!!)
        i++
    }
    rv.scrollToPosition(0)
    settle()
    return out
}

/** The first row of [rv] that [match]es, scrolled into view. */
fun Host.rowWhere(rv: RecyclerView, match: (View) -> Boolean): View {
    // The range is fixed when the loop starts, so rows loaded later are not searched.
    for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
        rv.scrollToPosition(i)
        settle()
        val row = rv.layoutManager!!.findViewByPosition(i)!!
        if (match(row)) return row
    }
    error("no such row")
}
