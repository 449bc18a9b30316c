/*
 * Gson request body for saving a staff member, built empty with defaults or copied from a
 * StaffBean.
 */
package com.ixnerio.takeit.data.dto.request

import com.google.gson.annotations.SerializedName
import com.ixnerio.takeit.data.dto.response.StaffBean

data class SaveStaffRequestBean(
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("isDisable")
    var isDisable: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("permission")
    var permission: String? = null,
    @SerializedName("source")
    var source: Int? = 4,
    @SerializedName("validCode")
    var validCode: String? = null
) {
    /**
     * Copies five fields from the bean, leaving source at its default 4 and validCode null; a null
     * bean leaves those five null.
     */
    constructor(it: StaffBean?) : this() {
        account = it?.account
        id = it?.id
        isDisable = it?.isDisable
        name = it?.name
        permission = it?.permission

    }
}
