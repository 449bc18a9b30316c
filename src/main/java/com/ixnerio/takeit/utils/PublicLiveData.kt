/*
 * Makes a LiveData that does not replay its current value to an observer at registration, so only
 * values set afterwards reach it. observe raises LiveData's private dispatching flag around
 * super.observe, which turns the dispatch for an already started owner into an early return. It
 * then restores the flag and calls hook. hook finds the observer's wrapper in the private observer
 * map and copies the LiveData's version into the wrapper's last-seen version. All of this relies
 * on private androidx member names; any reflection failure is printed and swallowed, so the
 * observer gets normal replay.
 */
package com.ixnerio.takeit.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class PublicLiveData<T> : LiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Hold back the dispatch that super.observe runs for an already started owner, so the
        // held value is not delivered before the wrapper's version is updated.
        val dispatching = setDispatching(true)
        try {
            super.observe(owner, observer)
        } finally {
            // Restores the earlier value rather than false, so an observe made during an ongoing
            // dispatch keeps that dispatch's flag.
            setDispatching(dispatching)
        }
        // Runs after registration even when the owner is not yet started, so the activation
        // dispatch later also finds the value already seen.
        hook(observer)
    }

    /**
     * Returns the flag's previous value so the caller can put it back; on any reflection error it
     * prints the trace and returns false.
     */
    private fun setDispatching(value: Boolean): Boolean {
        return try {
            val fieldDispatching = LiveData::class.java.getDeclaredField("mDispatchingValue")
            fieldDispatching.isAccessible = true
            val previous = fieldDispatching.getBoolean(this)
            fieldDispatching.setBoolean(this, value)
            previous
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun hook(observer: Observer<in T>) {
        try {
            //get wrapper's version
            val classLiveData = LiveData::class.java
            val fieldObservers = classLiveData.getDeclaredField("mObservers")
            fieldObservers.isAccessible = true
            //get the map
            val objectObservers = fieldObservers.get(this) ?: return
            val classObservers = objectObservers.javaClass
            //get the map's method "get"
            val methodGet = classObservers.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            //get entry in map
            val objectWrapperEntry = methodGet.invoke(objectObservers, observer)
            var objectWrapper: Any? = null
            if (objectWrapperEntry is MutableMap.MutableEntry<*, *>) {
                objectWrapper = objectWrapperEntry.value
            } else {
                return
            }
            if (objectWrapper == null) {
                throw NullPointerException("Wrapper can not be null!")
            }
            //get the wrapper
            val classObserverWrapper = objectWrapper.javaClass.superclass ?: return
            //get the wrapper's version
            val fieldLastVersion = classObserverWrapper.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true

            //get livedata's version
            val methodLiveDataGetVersion = classLiveData.getDeclaredMethod("getVersion")
            methodLiveDataGetVersion.isAccessible = true
            val objectVersion = methodLiveDataGetVersion.invoke(this)
            // Example: after two setValue calls the version is 1 and the new wrapper starts below
            // it; copying 1 means only the next set, version 2, is delivered.
            fieldLastVersion[objectWrapper] = objectVersion

            //set access false
            fieldObservers.isAccessible = false
            methodGet.isAccessible = false
            fieldLastVersion.isAccessible = false
            methodLiveDataGetVersion.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
