package com.ixnerio.takeit

import com.ixnerio.takeit.data.dto.response.StaffPermissionBean
import com.ixnerio.takeit.data.dto.response.WxCallbackData
import com.ixnerio.takeit.utils.Preference

// 登录token
var token: String by Preference(PREF.TOKEN, "")

// 顾问im账号
var CONSULTANT_ID: String? = null

// 客服im账号
var CUSTOMER_ID: String? = null

// 经办人权限列表
var STAFF_PERMISSION: List<StaffPermissionBean>? = null

// 微信回调结果
val wxResult = WxCallbackData()
