/*
 * Maps a JSON object of three integer counts. A missing key stays null rather than zero.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class OrderStatBean(
    @SerializedName("toDeliver")
    var toDeliver: Int? = null,
    @SerializedName("toPay")
    var toPay: Int? = null,
    @SerializedName("toReceipt")
    var toReceipt: Int? = null
)
