/*
 * Gson request body sending an order id and its new payAmount.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class OrderEditAmountRequestBean(@SerializedName("id") var orderId: Int? = null, @SerializedName("payAmount") var orderGoodsNewAmount: Double? = null)
