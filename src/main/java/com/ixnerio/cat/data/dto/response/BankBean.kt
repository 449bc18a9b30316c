package com.ixnerio.cat.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Description: 具体银行的Bean
 */
data class BankBean(
    @SerializedName("cardId")
    var cardId: String?,
    @SerializedName("cardName")
    var cardName: String?,
    @SerializedName("sort")
    var sort: Int?
)
