/*
 * Models a Gson-decoded search response: status, message, count, request id and region title
 * around a list of SearchPoiBean results.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, data has no default, so Kotlin callers must always pass it.
 */
data class MapPoiBaseBean(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("region")
    var region: Region? = null,
    @SerializedName("request_id")
    var requestId: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: List<SearchPoiBean>
) {
    data class Region(
        @SerializedName("title")
        var title: String? = null
    )
}
