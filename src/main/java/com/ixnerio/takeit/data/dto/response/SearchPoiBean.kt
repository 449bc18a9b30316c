/*
 * A Gson-mapped place found by the map search; it and its nested Location are Serializable, so the
 * whole object can travel in an Intent extra or a Bundle.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A place found by the map search.
 */
data class SearchPoiBean(
    @SerializedName("title") var title: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("location") var location: Location? = null
) : Serializable {
    /**
     * lat and lng stay null when absent.
     */
    data class Location(
        @SerializedName("lat") var lat: Double? = null,
        @SerializedName("lng") var lng: Double? = null
    ) : Serializable
}
