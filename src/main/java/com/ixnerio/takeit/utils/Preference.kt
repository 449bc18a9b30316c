/*
 * Stores typed values in the app's private "takeit" SharedPreferences file and exposes each one as
 * a Kotlin delegated property under a fixed key.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import com.ixnerio.takeit.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate over the app's "takeit" SharedPreferences; each read and write goes to the
 * file, so every holder of the same key sees the same value.
 */
class Preference<T>(val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs get() = App.context.getSharedPreferences("takeit", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The type is taken from the default, not from the stored value. For example,
        // Preference("n", 0) always reads with getInt, and a default of any type other than
        // String, Boolean, Int or Long throws.
        when (default) {
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type")
        } as T
    }

    /**
     * apply() writes to disk in the background, but the in-memory value that the next getValue
     * reads is updated at once.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported preference type")
        }.apply()
    }
}
