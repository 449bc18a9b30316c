package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Login/registration result; user is null for a phone that has no account yet.
 */
data class RetLoginBean(
    @SerializedName("token") var token: String? = null,
    @SerializedName("user") var user: UserBean? = null
)
