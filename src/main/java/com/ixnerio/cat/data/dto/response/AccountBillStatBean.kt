package com.ixnerio.cat.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 对应交易流水页面下方的两个数字的 Bean
 */
data class AccountBillStatBean(
    @SerializedName("income")
    var income: Double?,
    @SerializedName("withdrawal")
    var withdrawal: Double?
)
