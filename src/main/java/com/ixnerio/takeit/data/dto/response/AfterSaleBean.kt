package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * 售后信息dto
 */
data class AfterSaleBean(
    @SerializedName("amount")           // 金额
    var amount: Double? = null,

    @SerializedName("buyer")            // 买家信息
    var buyer: OrderItemBean.Buyer? = null,

    @SerializedName("catInfoId")        // 猫id
    var catInfoId: Int? = null,

    @SerializedName("catVo")            // 猫
    var catVo: CatItemBean? = null,

    @SerializedName("createId")         // 创建者id
    var createId: Int? = null,

    @SerializedName("createTime")       // 创建时间
    var createTime: String? = null,

    @SerializedName("expressNumber")    // 快递单号
    var expressNumber: String? = null,

    @SerializedName("expressPassword")
    var expressPassword: String? = null,

    @SerializedName("expressPhone")
    var expressPhone: String? = null,

    @SerializedName("expressPhoto")
    var expressPhoto: String? = null,

    @SerializedName("expressTime")      // 送件时间
    var expressTime: String? = null,

    @SerializedName("expressType")      // 送件方式
    var expressType: Int? = null,

    @SerializedName("finishTime")       // 完成时间
    var finishTime: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("imGroupId")
    var imGroupId: String? = null,

    @SerializedName("issue")   // 问题
    var issue: String? = null,

    @SerializedName("issueImage")  // 图片
    var issueImage: String? = null,

    @SerializedName("mainReason") // 主要原因
    var mainReason: String? = null,

    @SerializedName("mgtOpReason")
    var mgtOpReason: String? = null,

    @SerializedName("orderId")  // 订单id
    var orderId: Int? = null,

    @SerializedName("orderNumber") // 订单编号
    var orderNumber: String? = null,

    @SerializedName("refund")   // 退款
    var refund: Double? = null,

    @SerializedName("sellerId") // 卖家id
    var sellerId: Int? = null,

    @SerializedName("sellerOpReason")
    var sellerOpReason: String? = null,

    @SerializedName("state")   // 状态
    var state: Int? = null,

    @SerializedName("subState")
    var subState: Int? = null,

    @SerializedName("type")     // 选择售后类型
    var type: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("backAddress") //收货地址
    var backAddress: String? = null

)
