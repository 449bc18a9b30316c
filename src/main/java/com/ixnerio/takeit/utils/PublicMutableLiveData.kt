/*
 * Gives a MutableLiveData the same behaviour: an observer never receives the value held when it
 * registers, only later sets. observe holds LiveData's private dispatching flag while both
 * super.observe and hook run. hook marks the new observer's wrapper as having seen the current
 * version. Only then does observe release the flag and drop the re-dispatch LiveData recorded
 * while it was held. If the flag field cannot be found, observe treats dispatch as already running
 * and writes neither flag, but hook still runs.
 */
package com.ixnerio.takeit.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field

class PublicMutableLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val fieldDispatching = liveDataField("mDispatchingValue")
        val fieldInvalidated = liveDataField("mDispatchInvalidated")
        // A missing field counts as already dispatching, so no flag is written and the finally
        // block does nothing.
        val wasDispatching = fieldDispatching?.getBoolean(this) ?: true
        // Holding the dispatching flag turns the dispatch made while registering into a no-op,
        // so the held value is not sent before hook() has run.
        if (!wasDispatching) fieldDispatching?.setBoolean(this, true)
        try {
            super.observe(owner, observer)
            // hook runs inside the held flag, so the wrapper's version is fixed before any
            // dispatch can reach it.
            hook(observer)
        } finally {
            // Only flags raised by this call are cleared; a call made from inside an observer
            // callback leaves the outer dispatch's flags alone.
            if (!wasDispatching) {
                fieldDispatching?.setBoolean(this, false)
                // While the flag was held, LiveData noted the skipped dispatch here; clearing it
                // stops that dispatch from being replayed afterwards.
                fieldInvalidated?.setBoolean(this, false)
            }
        }
    }

    /**
     * Returns null when the field does not exist, so observe can skip the flag handling.
     */
    private fun liveDataField(name: String): Field? = try {
        LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
    } catch (e: Exception) {
        null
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
            // Example: with version 3 stored, the wrapper's last version becomes 3, and it is
            // notified only once a set raises the version to 4.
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
