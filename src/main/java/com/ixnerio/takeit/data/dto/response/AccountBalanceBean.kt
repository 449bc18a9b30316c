/*
 * Gson response model with a decimal amount and a nullable hasPassword flag.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class AccountBalanceBean(
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("hasPassword")
    var hasPassword: Boolean?
)
