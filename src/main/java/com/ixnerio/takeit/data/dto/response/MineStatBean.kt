/*
 * Carries client, order and money figures that Gson reads from same-named JSON keys.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null.
 */
data class MineStatBean(
    @SerializedName("clientCount")
    var clientCount: Int? = null,
    @SerializedName("curMoney")
    var curMoney: Double? = null,
    @SerializedName("orderAmount")
    var orderAmount: Double? = null,
    @SerializedName("orderCount")
    var orderCount: Int? = null,
    @SerializedName("totalMoney")
    var totalMoney: Double? = null,
    @SerializedName("wishMoney")
    var wishMoney: Double? = null
)
