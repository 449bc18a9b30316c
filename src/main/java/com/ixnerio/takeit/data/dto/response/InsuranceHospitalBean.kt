/*
 * Holds one hospital record parsed from a JSON response, with each property bound to its JSON key
 * through Gson's serialized name.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor; a key
 * missing from the JSON leaves its property null, and callers must null-check before use. The
 * properties are mutable vars, so a record can be changed after parsing.
 */
data class InsuranceHospitalBean(

    @SerializedName("city") var city: String? = null,
    @SerializedName("cityCode") var cityCode: String? = null,
    @SerializedName("createBy") var createBy: String? = null,
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("district") var district: String? = null,
    @SerializedName("districtCode") var districtCode: String? = null,
    @SerializedName("hospitalAddress") var hospitalAddress: String? = null,
    @SerializedName("hospitalName") var hospitalName: String? = null,
    @SerializedName("hospitalPhone") var hospitalPhone: String? = null,
    @SerializedName("hospitalTel") var hospitalTel: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("provinceCode") var provinceCode: String? = null,
    @SerializedName("updateBy") var updateBy: String? = null,
    @SerializedName("updateTime") var updateTime: String? = null,
    @SerializedName("distance") var distance: Long? = null

)
