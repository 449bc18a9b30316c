package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Paging parameters. pageNo and pageSize must be supplied by the caller; shuffle and total default
 * to 0.
 */
data class BasePageRequest(
    @SerializedName("pageNo")
    var pageNo: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("shuffle")
    var shuffle: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
)
