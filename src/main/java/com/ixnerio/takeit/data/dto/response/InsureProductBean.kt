/*
 * Holds one insurance product record that Gson decodes from a JSON response, matching each JSON
 * key named in @SerializedName to the property beside it.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so Kotlin generates a no-argument
 * constructor and a key missing from the JSON leaves its property null; counts, flags and prices
 * are Int or Double, while percentages and deductions stay String, so Gson rejects a non-numeric
 * value only for the numeric ones.
 */
data class InsureProductBean(
    @SerializedName("basicMedical")
    var basicMedical: String? = null,
    @SerializedName("basicMedicalDeduction")
    var basicMedicalDeduction: String? = null,
    @SerializedName("catLevel")
    var catLevel: Int? = null,
    @SerializedName("compensationPercent")
    var compensationPercent: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("insureName")
    var insureName: String? = null,
    @SerializedName("intro")
    var intro: String? = null,
    @SerializedName("isDisable")
    var isDisable: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("marketPrice")
    var marketPrice: Double? = null,
    @SerializedName("monthMax")
    var monthMax: Int? = null,
    @SerializedName("monthMin")
    var monthMin: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("recommended")
    var recommended: String? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("spec")
    var spec: String? = null,
    @SerializedName("surgery")
    var surgery: String? = null,
    @SerializedName("surgeryDeduction")
    var surgeryDeduction: String? = null,
    @SerializedName("type")
    var type: Int? = null
)
