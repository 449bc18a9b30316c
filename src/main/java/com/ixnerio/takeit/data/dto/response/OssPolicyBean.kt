/*
 * Mirrors a JSON object of six string fields. Each field is nullable with no default, and expire
 * stays a string rather than a number.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class OssPolicyBean(
    @SerializedName("accessid")
    var accessid: String?,
    @SerializedName("dir")
    var dir: String?,
    @SerializedName("expire")
    var expire: String?,
    @SerializedName("host")
    var host: String?,
    @SerializedName("policy")
    var policy: String?,
    @SerializedName("signature")
    var signature: String?
)
