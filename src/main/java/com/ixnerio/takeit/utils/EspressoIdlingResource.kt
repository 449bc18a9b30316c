/*
 * Process-wide counter of work in flight, raised and lowered by the order loaders and by
 * wrapEspressoIdlingResource, which wraps any block in one increment and one decrement.
 */
package com.ixnerio.takeit.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests in flight; the app is idle while the count is zero.
 */
object EspressoIdlingResource {

    private val counter = AtomicInteger(0)

    fun increment() {
        counter.getAndIncrement()
    }

    fun decrement() {
        counter.getAndDecrement()
    }
}

inline fun <T> wrapEspressoIdlingResource(block: () -> T): T {
    EspressoIdlingResource.increment() // Set app as busy.
    return try {
        block()
    } finally {
        EspressoIdlingResource.decrement() // Set app as idle.
    }
}
