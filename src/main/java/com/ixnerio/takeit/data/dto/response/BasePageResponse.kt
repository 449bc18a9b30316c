/*
 * Gson model for one page of a paged result, holding paging counters and flags alongside the list
 * of items of type T.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key records fills the property named record, so code must read record rather than
 * records.
 */
data class BasePageResponse<T>(
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("records")
    val record: List<T>

)
