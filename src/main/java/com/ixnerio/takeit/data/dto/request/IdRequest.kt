/*
 * A request body carrying one optional id, serialized under the key id.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

data class IdRequest(
    @SerializedName("id")
    val id: Int? = null,
)
