/*
 * Gson model combining location fields with express details, contact data, an orderId and a
 * catStoreId, all nullable.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class can be built with no arguments and then filled
 * field by field through its var properties.
 */
data class AddressBean(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("catStoreId")
    var catStoreId: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("expressNumber")
    var expressNumber: String? = null,
    @SerializedName("expressPassword")
    var expressPassword: String? = null,
    @SerializedName("expressPhone")
    var expressPhone: String? = null,
    @SerializedName("expressPhoto")
    var expressPhoto: String? = null,
    @SerializedName("expressTime")
    var expressTime: String? = null,
    @SerializedName("expressType")
    var expressType: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("province")
    var province: String? = null,
)
