/*
 * Holds a Gson-parsed notice summary: an order count and latest order message, plus a system count
 * and latest system message. The two nested message classes read the same JSON keys and differ
 * only in how orderVo is typed.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin generates a no-argument constructor
 * and any key missing from the JSON stays null.
 */
data class NoticeMsgState(

	@field:SerializedName("orderCount")
	var orderCount: Int? = null,

	@field:SerializedName("orderMsg")
	var orderMsg: OrderMsg? = null,

	@field:SerializedName("sysCount")
	var sysCount: Int? = null,

	@field:SerializedName("sysMsg")
	var sysMsg: SysMsg? = null
) {
	data class OrderMsg(

		@field:SerializedName("content")
		var content: String? = null,

		@field:SerializedName("createTime")
		var createTime: String? = null,

		@field:SerializedName("id")
		var id: Int? = null,

		@field:SerializedName("orderVo")
		var orderVo: OrderItemBean? = null,

		@field:SerializedName("targetId")
		var targetId: String? = null,

		@field:SerializedName("targetType")
		var targetType: Int? = null,

		@field:SerializedName("title")
		var title: String? = null,

		@field:SerializedName("type")
		var type: Int? = null,

		@field:SerializedName("userId")
		var userId: Int? = null
	)

	/**
	 * orderVo is typed Any?, so Gson fills it with a generic map, list or primitive instead of an
	 * OrderItemBean as in OrderMsg.
	 */
	data class SysMsg(

		@field:SerializedName("content")
		var content: String? = null,

		@field:SerializedName("createTime")
		var createTime: String? = null,

		@field:SerializedName("id")
		var id: Int? = null,

		@field:SerializedName("orderVo")
		var orderVo: Any? = null,

		@field:SerializedName("targetId")
		var targetId: String? = null,

		@field:SerializedName("targetType")
		var targetType: Int? = null,

		@field:SerializedName("title")
		var title: String? = null,

		@field:SerializedName("type")
		var type: Int? = null,

		@field:SerializedName("userId")
		var userId: Int? = null
	)
}
