/*
 * Carries Gson-parsed order statistics: three nullable counts and two nullable Double amounts,
 * each left null when its JSON key is absent.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

data class OrderCounterBean(

	@field:SerializedName("catCount")
	var catCount: Int? = null,

	@field:SerializedName("clientCount")
	var clientCount: Int? = null,

	@field:SerializedName("money")
	var money: Double? = null,

	@field:SerializedName("orderAmount")
	var orderAmount: Double? = null,

	@field:SerializedName("orderCount")
	var orderCount: Int? = null
)
