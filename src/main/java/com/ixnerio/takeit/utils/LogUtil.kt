/*
 * Sends error-level messages to logcat under the single tag TakeIt.
 */
package com.ixnerio.takeit.utils

import android.util.Log

object LogUtil {
    private const val TAG = "TakeIt"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
