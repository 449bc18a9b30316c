/*
 * Bundles a breed list and three CatItemBean lists. The JSON key breedList fills breedItemList,
 * and Kotlin callers must pass all four properties because none has a default.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class HomeBean(
    @SerializedName("breedList")
    var breedItemList: List<BreedItemBean>?,
    @SerializedName("catDiamondList")
    var catDiamondList: List<CatItemBean>?,
    @SerializedName("catRecommendList")
    var catRecommendList: List<CatItemBean>?,
    @SerializedName("catStarList")
    var catStarList: List<CatItemBean>?
)
