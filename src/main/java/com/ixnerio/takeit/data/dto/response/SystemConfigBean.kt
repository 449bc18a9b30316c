/*
 * A config entry by type; the JSON key "val" maps to valX.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class SystemConfigBean(
    @SerializedName("type") var type: String? = null,
    @SerializedName("val") var valX: String? = null
)
