/*
 * Extends OrderItemBean with an addressVo that Gson parses into AddressBean.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

open class OrderDetailBean : OrderItemBean() {
	@SerializedName("addressVo")
	var addressVo: AddressBean? = null
}
