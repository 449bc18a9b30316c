/*
 * Gson model for one bill entry, carrying money values as doubles, related ids and an order
 * number, a creation time string, and integer type and withdrawState codes.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so keys absent from the JSON stay null and callers must
 * null-check each one.
 */
data class BillDetailBean(
    @SerializedName("amount")
    var amount: Double?,
    @SerializedName("balance")
    var balance: Double?,
    @SerializedName("catInfoId")
    var catInfoId: Int?,
    @SerializedName("catName")
    var catName: String?,
    @SerializedName("catStoreId")
    var catStoreId: Int?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("fee")
    var fee: Double?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("orderId")
    var orderId: Int?,
    @SerializedName("orderNumber")
    var orderNumber: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("withdrawState")
    var withdrawState: Int?,
    @SerializedName("withdrawalId")
    var withdrawalId: Int?
)
