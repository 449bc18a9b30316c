package com.ixnerio.takeit.data.dto.request

/**
 * Filters of the cat list; a null field means no filter.
 */
data class CatSaleListFilterRequestBean(
    var keyWord: String? = null,
    var level: Int? = null,
    var priceOrder: Int? = null,
    var downSale: Int? = null,
    var breed: String? = null
)
