/*
 * Gson request body carrying a nullable bank card id and a password.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    @SerializedName("bankCardId")
    var bankCardId: Int?,
    @SerializedName("password")
    var password: String?
)
