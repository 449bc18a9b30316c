/*
 * A Gson request body for binding a bank card; all nine fields are nullable but have no defaults,
 * so each must be passed.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys; for example, bankHost is sent as cardHost
 * and bankId as id.
 */
data class BindingBankCardRequest(
    @SerializedName("cardHost")
    var bankHost: String?,
    @SerializedName("cardId")
    var cardId: String?,
    @SerializedName("cardName")
    var bankName: String?,
    @SerializedName("cardNumber")
    var bankNumber: String?,
    @SerializedName("cardSubName")
    var bankSubName: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("id")
    var bankId: Int?,
    @SerializedName("idCard")
    var idCard: String?,
    @SerializedName("province")
    var province: String?,
)
