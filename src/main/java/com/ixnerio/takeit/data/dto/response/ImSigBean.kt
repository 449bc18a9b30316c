/*
 * Gson reads appId, imAccount and userSig into these nullable properties, and any absent key stays
 * null.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class ImSigBean(
    @SerializedName("appId")
    var appId: Int? = null,
    @SerializedName("imAccount")
    var imAccount: String? = null,
    @SerializedName("userSig")
    var userSig: String? = null
)
