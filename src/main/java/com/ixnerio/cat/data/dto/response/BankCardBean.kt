package com.ixnerio.cat.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 银行卡Bean
 */
data class BankCardBean(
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
    @SerializedName("catStoreId")
    var catStoreId: Int?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("isBinding")
    var isBinding: Int?,
    @SerializedName("province")
    var province: String?,
    @SerializedName("idCard")
    var idCard: String?
)
