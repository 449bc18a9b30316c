package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A staff member; permission is a comma list of staff-permission codes, isDisable 0/1.
 */
data class StaffBean(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("account") var account: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("permission") var permission: String? = null,
    @SerializedName("isDisable") var isDisable: Int? = null
) : Serializable
