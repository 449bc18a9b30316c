package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Tree of places; children may be null or empty at leaves, so recursion must stop on both.
 */
data class PlaceBean(
    @SerializedName("children")
    var children: List<PlaceBean>?,
    @SerializedName("placeId")
    var placeId: Int?,
    @SerializedName("title")
    var title: String?,
    // UI selection state, not part of the JSON payload
    var isSelected: Boolean = false
)
