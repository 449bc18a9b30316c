/*
 * Turns error codes into user-facing text from app string resources, through the application
 * context that Hilt injects. getErrorsMap builds a new map on every call and resolves each string
 * at that moment.
 */
package com.ixnerio.takeit.data.error.mapper

import android.content.Context
import androidx.annotation.StringRes
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.error.NETWORK_ERROR
import com.ixnerio.takeit.data.error.NO_INTERNET_CONNECTION
import com.ixnerio.takeit.data.error.TOKEN_FAILED
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(
    @ApplicationContext
    val context: Context
) : ErrorMapperSource {

    override fun getErrorString(@StringRes errorId: Int): String = context.getString(errorId)

    override fun getErrorsMap(): Map<Int, String> = mapOf(
        NO_INTERNET_CONNECTION to getErrorString(R.string.no_internet),
        NETWORK_ERROR to getErrorString(R.string.network_error),
        TOKEN_FAILED to getErrorString(R.string.token_failed)
    ).withDefault { getErrorString(R.string.network_error) }
}
