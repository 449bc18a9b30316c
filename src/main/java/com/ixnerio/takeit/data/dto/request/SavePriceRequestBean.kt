/*
 * Gson request body pairing a nullable id with a nullable integer price.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class SavePriceRequestBean(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("price")
    var price: Int?
)
