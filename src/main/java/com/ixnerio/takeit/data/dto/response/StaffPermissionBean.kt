/*
 * A Gson-mapped permission code and name; the secondary constructor copies both from a switch
 * row's bean.
 */
package com.ixnerio.takeit.data.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StaffPermissionBean(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("name") var name: String? = null
) : Serializable {
    constructor(it: StaffPermissionCheckable) : this(it.bean.code, it.bean.name)
}
