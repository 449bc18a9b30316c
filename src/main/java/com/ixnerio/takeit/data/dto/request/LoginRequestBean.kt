package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName

/**
 *  @Describe 登录的数据bean类
 */
data class LoginRequestBean(
    @SerializedName("account") var account: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("source") var source: Int? = 4)
