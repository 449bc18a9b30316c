package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Bank card binding body. Each property's JSON key is set by its SerializedName, so renaming a
 * property does not change the wire field.
 */
data class BindingBankCardRequest(
    @SerializedName("cardHost")
    var cardHost: String?,
    @SerializedName("cardId")
    var cardId: String?,
    @SerializedName("cardName")
    var cardName: String?,
    @SerializedName("cardNumber")
    var cardNumber: String?,
    @SerializedName("cardSubName")
    var cardSubName: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("idCard")
    var idCard: String?,
    @SerializedName("province")
    var province: String?,
)
