/*
 * Gson maps each @SerializedName key onto a nullable property, so any key missing from the JSON
 * stays null. The class is open so it can be subclassed, and it is Serializable so instances can
 * go through Java serialization.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CatItemBean : Serializable {
    @SerializedName("age")
    var age: String? = null

    @SerializedName("catImages")
    var catImages: List<CatImage>? = null

    /**
     * Must stay Serializable itself, since serializing a CatItemBean whose catImages list is
     * non-null would otherwise throw NotSerializableException.
     */
    class CatImage(@SerializedName("imgUrl") var imgUrl: String? = null) : Serializable

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("breed")
    var breed: String? = null

    @SerializedName("downSale")
    var downSale: Int? = null

    @SerializedName("id")
    var id: Int? = null

    /**
     * Unlike the Int flags around it, this is a Boolean, so the JSON value must be true or false.
     */
    @SerializedName("isNew")
    var isNew: Boolean? = null

    @SerializedName("isRecommend")
    var isRecommend: Int? = null

    @SerializedName("level")
    var level: Int? = null

    @SerializedName("mainImage")
    var mainImage: String? = null

    @SerializedName("minPrice")
    var minPrice: Double? = null

    @SerializedName("noCode")
    var noCode: String? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("profit")
    var profit: Double? = null

    @SerializedName("purchasePrice")
    var purchasePrice: Double? = null

    @SerializedName("recommendImage")
    var recommendImage: String? = null

    @SerializedName("recommendInfo")
    var recommendInfo: String? = null

    @SerializedName("retailPrice")
    var retailPrice: Double? = null

    @SerializedName("sex")
    var sex: Int? = null

    @SerializedName("state")
    var state: Int? = null

    @SerializedName("title")
    var title: String? = null
}
