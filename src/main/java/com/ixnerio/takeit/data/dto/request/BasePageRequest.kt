package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Paging parameters. All three are non-null Ints and must be supplied by the caller.
 */
data class BasePageRequest(
    @SerializedName("pageNo")
    var pageNo: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("shuffle")
    var shuffle: Int,
)
