/*
 * Gson fills OrderItemBean from an order JSON object, and reads the buyer and catVo keys into
 * nested objects. Every property is nullable and defaults to null, so a key missing from the
 * payload stays null. Timestamps stay raw strings, and flags and states stay raw integers, with no
 * mapping here.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so other classes can extend it. Its implicit no-argument constructor lets
 * Gson create an instance before setting fields.
 */
open class OrderItemBean {

    /**
     * The SerializedName string, not the Kotlin property name, decides the JSON key. A property
     * can therefore be renamed without breaking parsing.
     */
    @SerializedName("afterSaleId")
    var afterSaleId: String? = null
    @SerializedName("buyer")
    var buyer: Buyer? = null
    @SerializedName("cancelRemark")
    var cancelRemark: String? = null
    @SerializedName("cancelTime")
    var cancelTime: String? = null
    @SerializedName("catInfoId")
    var catInfoId: Int? = null
    @SerializedName("catInfoImage")
    var catInfoImage: String? = null
    @SerializedName("catInfoTitle")
    var catInfoTitle: String? = null
    @SerializedName("catVo")
    var catVo: CatItemBean? = null
    @SerializedName("createTime")
    var createTime: String? = null
    @SerializedName("delFlag")
    var delFlag: Int? = null
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null
    @SerializedName("fullPayDeadline")
    var fullPayDeadline: String? = null
    @SerializedName("fullPayState")
    var fullPayState: Int? = null
    @SerializedName("fullPayTime")
    var fullPayTime: String? = null
    @SerializedName("fullPayType")
    var fullPayType: Int? = null
    /**
     * Amounts are Double, so sums of them may carry binary rounding error.
     */
    @SerializedName("fullRefund")
    var fullRefund: Double? = null
    @SerializedName("fullRefundAmount")
    var fullRefundAmount: Double? = null
    @SerializedName("fullRefundTime")
    var fullRefundTime: String? = null
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("insureOrderId")
    var insureOrderId: Int? = null
    @SerializedName("isArrival")
    var isArrival: Int? = null
    @SerializedName("isAutoCancel")
    var isAutoCancel: Int? = null
    @SerializedName("isAutoReceipt")
    var isAutoReceipt: Int? = null
    @SerializedName("isDelivery")
    var isDelivery: Int? = null
    @SerializedName("orderNumber")
    var orderNumber: String? = null
    @SerializedName("orderState")
    var orderState: Int? = null
    @SerializedName("payAmount")
    var payAmount: Double? = null
    @SerializedName("profit")
    var profit: Double? = null
    @SerializedName("receiptTime")
    var receiptTime: String? = null
    @SerializedName("remark")
    var remark: String? = null
    @SerializedName("sellerId")
    var sellerId: Int? = null
    @SerializedName("sellerRemark")
    var sellerRemark: String? = null
    @SerializedName("userId")
    var userId: Int? = null

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor for Buyer. As
     * a data class, Buyer gets value-based equals and copy.
     */
    data class Buyer(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("imAccount")
        var imAccount: String? = null,
        @SerializedName("logo")
        var logo: String? = null,
        @SerializedName("name")
        var name: String? = null
    )
}
