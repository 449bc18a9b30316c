/*
 * Carries an error code and its text; an exception becomes DEFAULT_ERROR with its message, or
 * empty text if the message is null.
 */
package com.ixnerio.takeit.data.error

class Error(val code: Int, val description: String) {
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message ?: "")
}
