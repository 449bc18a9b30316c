package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The logged-in seller (shop owner or staff). masterId is null or equal to id for the owner and
 * the owner's id for staff; auditState 1 pending, 2 rejected, 3 approved; sellerType 1 shop, 2 KOL.
 */
data class UserBean(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("masterId") var masterId: Int? = null,
    @SerializedName("imAccount") var imAccount: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("auditState") var auditState: Int? = null,
    @SerializedName("auditReason") var auditReason: String? = null,
    @SerializedName("sellerType") var sellerType: Int? = null,
    @SerializedName("account") var account: String? = null,
    @SerializedName("businessLicense") var businessLicense: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("contactAddress") var contactAddress: String? = null,
    @SerializedName("contactTel") var contactTel: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("idCardFront") var idCardFront: String? = null,
    @SerializedName("idCardBack") var idCardBack: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("storeImage") var storeImage: String? = null,
    @SerializedName("storeVideo") var storeVideo: String? = null,
    @SerializedName("masterName") var masterName: String? = null,
    @SerializedName("permission") var permission: String? = null,
    // 权限开关，仅客户端使用
    var permissionStatus: ArrayList<Boolean>? = null
) : Serializable
