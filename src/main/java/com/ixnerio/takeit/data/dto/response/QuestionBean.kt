package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * One question and its HTML answer; show tells whether the answer is expanded.
 */
data class QuestionBean(
    @SerializedName("q") var q: String? = null,
    @SerializedName("a") var a: String? = null,
    @SerializedName("show") var show: Boolean? = null
)
