/*
 * A request body with a downSale value and an optional, untyped idsList that defaults to null.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class DownSaleRequestBean(
    @SerializedName("downSale")
    var downSale: Int?,
    @SerializedName("idsList")
    var idsList: List<Any>? = null,
)
