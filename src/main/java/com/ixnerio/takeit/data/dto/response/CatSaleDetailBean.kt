/*
 * Holds a detailed cat sale record that Gson builds from JSON, with each field bound to its key by
 * @SerializedName, so the Kotlin names can change without breaking parsing. The nested Feed and
 * Image classes fill feedList and imageList, and orderVo holds the attached order. Every value is
 * nullable and defaults to null, so any key missing from the JSON leaves its field null.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson create the object and then set its fields. The generated equals,
 * hashCode, toString and copy use only these constructor properties and ignore anything inherited
 * from CatItemBean.
 */
data class CatSaleDetailBean(

    //three in one
    @SerializedName("catTriad")
    var catTriad: Int? = null,
    //three in one brand
    @SerializedName("catTriadBrand")
    var catTriadBrand: String? = null,
    //three in one date
    @SerializedName("catTriadDate")
    var catTriadDate: String? = null,

    //weight
    @SerializedName("catWeight")
    var catWeight: Double? = null,

    //detect date 检测日期
    @SerializedName("detectDate")
    var detectDate: String? = null,
    //防御力
    @SerializedName("detectFcv")
    var detectFcv: String? = null,
    //健康力
    @SerializedName("detectFhv")
    var detectFhv: String? = null,
    //活力
    @SerializedName("detectFpv")
    var detectFpv: String? = null,

    @SerializedName("editTime")
    var editTime: String? = null,

    //眼睛
    @SerializedName("eyeColor")
    var eyeColor: String? = null,
    //喂养的食物Ids
    @SerializedName("feedIds")
    var feedIds: String? = null,

    @SerializedName("feedList")
    var feedList: List<Feed>? = null,

    //是否包邮
    @SerializedName("freightFree")
    var freightFree: Int? = null,

    //毛色
    @SerializedName("hairColor")
    var hairColor: String? = null,
    @SerializedName("imageList")
    var imageList: List<Image>? = null,

    //体内外驱虫
    @SerializedName("parasite")
    var parasite: Int? = null,
    //体内外驱虫品牌
    @SerializedName("parasiteBrand")
    var parasiteBrand: String? = null,
    //体内外驱虫 接种日期
    @SerializedName("parasiteDate")
    var parasiteDate: String? = null,

    @SerializedName("shareWxCode")
    var shareWxCode: String? = null,

    //拍摄日期
    @SerializedName("shootDate")
    var shootDate: String? = null,

    //绝育情况
    @SerializedName("sterilization")
    var sterilization: Int? = null,

    @SerializedName("orderVo")
    var orderVo: OrderItemBean? = null

    ) : CatItemBean(), Serializable{

    // One entry of feedList. It implements Serializable like its parent, because Java
    // serialization fails on any non-transient field whose object is not serializable.
    data class Feed(
        @SerializedName("brand")
        var brand: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("brandId")
        var brandId: Int? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("product")
        var product: String? = null
    ) : Serializable

    // One picture entry of imageList. The kind and type values stay raw integers, and nothing here
    // maps them to meanings.
    data class Image(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("kind")
        var kind: Int? = null,
        @SerializedName("type")
        var type: Int? = null
    ) : Serializable

}
