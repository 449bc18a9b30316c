/*
 * Observes LiveData with a plain lambda, taking the owner either as an argument or as the
 * receiver.
 */
package com.ixnerio.takeit.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner, Observer { action(it) })
}

/**
 * Without this, both functions would share one JVM signature.
 */
@JvmName("observeOn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this, Observer { action(it) })
}
