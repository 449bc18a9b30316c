/*
 * A Gson request body holding agree, id and sellerOpReason; every field is optional and defaults
 * to null.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class AfterSaleAgreeRequestBean(
    @SerializedName("agree")
    var agree: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("sellerOpReason")
    var sellerOpReason: String? = null,
)
