/*
 * Wraps a result as one of four states: data for success or loading, and an error code plus
 * message for errors.
 */
package com.ixnerio.takeit.data

sealed class Resources<out T>(
    val data: T? = null,
    val errorCode: Int? = null,
    val errorMsg: String? = null
) {
    class Success<out R>(data: R) : Resources<R>(data)
    class Loading<out R>(data: R? = null) : Resources<R>(data)
    class HideLoading<out R>(data: R? = null) : Resources<R>(data)
    class DataError<out R>(errorCode: Int, errorMsg: String) : Resources<R>(errorCode = errorCode, errorMsg = errorMsg)

    override fun toString(): String {
        /**
         * The when needs no else branch because the sealed class has exactly these four
         * subclasses; error output shows errorCode but not errorMsg.
         */
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is DataError<*> -> "Error[exception=$errorCode]"
            is Loading<*> -> "Loading"
            is HideLoading<*> -> "HideLoading"
        }
    }
}
