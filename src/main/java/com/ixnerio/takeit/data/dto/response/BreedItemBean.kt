/*
 * Gson model for one breed entry, holding names, titles, a summary and several image strings, plus
 * integer codes for hair, liveWay and beautyFrequency.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Declared open so other classes can extend it; every property starts as null and Gson sets it
 * only when its key appears in the JSON.
 */
open class BreedItemBean {
    @SerializedName("alias")
    var alias: String? = null

    @SerializedName("bannerImage")
    var bannerImage: String? = null

    @SerializedName("beautyFrequency")
    var beautyFrequency: Int? = null

    @SerializedName("bigTitle")
    var bigTitle: String? = null

    @SerializedName("brandImage")
    var brandImage: String? = null

    @SerializedName("breed")
    var breed: String? = null

    @SerializedName("breedEn")
    var breedEn: String? = null

    @SerializedName("displayThumbImage")
    var displayThumbImage: String? = null

    @SerializedName("firstPinyin")
    var firstPinyin: String? = null

    @SerializedName("hair")
    var hair: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("liveWay")
    var liveWay: Int? = null

    @SerializedName("smallTitle")
    var smallTitle: String? = null

    @SerializedName("summary")
    var summary: String? = null
}
