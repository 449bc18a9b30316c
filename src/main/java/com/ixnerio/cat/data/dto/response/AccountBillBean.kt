package com.ixnerio.cat.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 对应交易流水的Bean
 */
data class AccountBillBean(
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("balance")
    var balance: Double?,
    @SerializedName("catStoreId")
    var catStoreId: Int?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("orderId")
    var orderId: Int?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("withdrawalId")
    var withdrawalId: Int?
)
