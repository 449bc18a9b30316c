/*
 * Holds one visitor record for Gson; since every field defaults to null, a no-argument constructor
 * exists and absent keys stay null.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class VisitorBean(
    @SerializedName("lastTime")
    var lastTime: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("userId")
    var userId: Int? = null
)
