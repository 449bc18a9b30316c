/*
 * Gson request body for a purchase; varity serializes as breed and number as num, the rest keep
 * names.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class PurchaseRequestBean(
   @SerializedName("age")
    var age: String?= null,
    @SerializedName("breed")
    var varity: String?= null,
    @SerializedName("num")
    var number: Int?= null,
    @SerializedName("price")
    var price: Int?= null,
    @SerializedName("sex")
    var sex: Int?= null
)
