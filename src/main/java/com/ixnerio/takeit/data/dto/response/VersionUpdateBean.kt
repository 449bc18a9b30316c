/*
 * Holds a version-update response that Gson fills by serialized name; every field is nullable, so
 * any key missing from the JSON stays null.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class VersionUpdateBean(
    @SerializedName("apkUrl")
    var apkUrl: String?,
    @SerializedName("buildCode")
    var buildCode: Int?,
    @SerializedName("buildVersion")
    var buildVersion: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("forceUpgrade")
    var forceUpgrade: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("type")
    var type: Int?
)
