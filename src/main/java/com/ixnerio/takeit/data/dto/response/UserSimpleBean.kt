/*
 * A Gson-mapped short user profile: id, IM account, logo and name, each null when absent.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class UserSimpleBean(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("imAccount") var imAccount: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("name") var name: String? = null
)
