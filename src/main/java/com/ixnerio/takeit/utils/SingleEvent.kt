/*
 * Wraps a value so getContentIfNotHandled returns it once and then null, while peekContent always
 * returns it.
 */
package com.ixnerio.takeit.utils

open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }


    fun peekContent() = content
}
