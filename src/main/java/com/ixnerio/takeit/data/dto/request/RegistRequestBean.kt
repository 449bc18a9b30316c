/*
 * Registration request body serialized by Gson, in which source defaults to 4 unless set
 * otherwise. Assigning userBean copies that UserBean's fields into the serialized properties, so a
 * form can be prefilled from an existing user and then edited before sending. The copy runs one
 * way only: later edits to these properties are never written back to userBean.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName
import com.ixnerio.takeit.data.dto.response.UserBean

/**
 *  Describe 注册请求的参数bean
 */
data class RegistRequestBean(@SerializedName("account") var account: String? = null,
                             @SerializedName("businessLicense") var businessLicense: String? = null,
                             @SerializedName("city") var city: String? = null,
                             @SerializedName("code") var code: String? = null,
                             @SerializedName("contactAddress") var contactAddress: String? = null,
                             @SerializedName("contactTel") var contactTel: String? = null,
                             @SerializedName("description") var description: String? = null,
                             @SerializedName("idCardBack") var idCardBack: String? = null,
                             @SerializedName("idCardFront") var idCardFront: String? = null,
                             @SerializedName("latitude") var latitude: Double? = null,
                             @SerializedName("logo") var logo: String? = null,
                             @SerializedName("longitude") var longitude: Double? = null,
                             @SerializedName("name") var name: String? = null,
                             @SerializedName("province") var province: String? = null,
                             @SerializedName("sellerType") var sellerType: Int? = null,
                             @SerializedName("source") var source: Int? = 4,
                             @SerializedName("storeImage") var storeImage: String? = null,
                             @SerializedName("storeVideo") var storeVideo: String? = null,
                             @SerializedName("masterName") var masterName: String? = null){

    // Kotlin applies @Transient to the backing field, and Gson skips transient fields by default,
    // so userBean itself never appears in the JSON.
    @Transient
    var userBean: UserBean? = null
        set(userBean) {
        // The field is stored before the null check, so assigning null clears userBean but leaves
        // every previously copied property unchanged.
        field = userBean
        userBean ?: return
        // Each copy overwrites the current value, even with null when userBean lacks it; code and
        // source are not copied and keep their own values.
        account = userBean.account
        businessLicense = userBean.businessLicense
        city = userBean.city
        contactAddress = userBean.contactAddress
        contactTel = userBean.contactTel
        description = userBean.description
        idCardBack = userBean.idCardBack
        idCardFront = userBean.idCardFront
        latitude = userBean.latitude
        logo = userBean.logo
        longitude = userBean.longitude
        name = userBean.name
        province = userBean.province
        sellerType = userBean.sellerType
        storeImage = userBean.storeImage
        storeVideo = userBean.storeVideo
        masterName = userBean.masterName
    }
}
