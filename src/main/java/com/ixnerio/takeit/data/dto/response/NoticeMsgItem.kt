/*
 * Carries one notice message parsed by Gson from same-named JSON keys: text, time, ids, integer
 * type codes and a nested OrderItemBean.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, so absent keys stay null.
 */
data class NoticeMsgItem(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("orderVo")
    var orderVo: OrderItemBean? = null,
    @SerializedName("targetId")
    var targetId: String? = null,
    @SerializedName("targetType")
    var targetType: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null
)
