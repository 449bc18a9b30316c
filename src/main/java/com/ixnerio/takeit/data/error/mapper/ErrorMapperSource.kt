/*
 * Contract for turning error codes and string resource ids into text, implemented by ErrorMapper.
 */
package com.ixnerio.takeit.data.error.mapper

import androidx.annotation.StringRes

interface ErrorMapperSource {
    fun getErrorsMap(): Map<Int, String>
    fun getErrorString(@StringRes errorId: Int): String
}
