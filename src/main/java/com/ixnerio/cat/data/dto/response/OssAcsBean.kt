/*
 * Carries four nullable strings that Gson fills from matching JSON keys: key id, key secret,
 * expiration and security token.
 */
package com.ixnerio.cat.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so callers must check it before use.
 */
data class OssAcsBean(
    @SerializedName("accessKeyId")
    var accessKeyId: String?,
    @SerializedName("accessKeySecret")
    var accessKeySecret: String?,
    @SerializedName("expiration")
    var expiration: String?,
    @SerializedName("securityToken")
    var securityToken: String?
)
