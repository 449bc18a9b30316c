package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * 猫咪浏览历史
 * @property catInfoId Int?
 * @property lastTime String?
 * @property mainImage String?
 * @property pageView Int?
 * @property title String?
 * @property userView Int?
 */
data class CatHistoryBean(
    @SerializedName("catInfoId")
    var catInfoId: Int? = null,
    @SerializedName("lastTime")
    var lastTime: String? = null,
    @SerializedName("mainImage")
    var mainImage: String? = null,
    @SerializedName("pageView")
    var pageView: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("userView")
    var userView: Int? = null
)
