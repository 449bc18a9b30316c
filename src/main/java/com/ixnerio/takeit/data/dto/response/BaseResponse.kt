/*
 * Gson envelope that wraps a payload of type T with a status code, message, success flag and
 * numeric timestamp.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T> (

    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: T,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("timestamp")
    val timestamp: Long
)
