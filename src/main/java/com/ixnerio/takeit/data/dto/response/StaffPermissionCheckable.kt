/*
 * Pairs a permission with a mutable switch state; name reads through to the bean.
 */
package com.ixnerio.takeit.data.dto.response

/**
 * A staff permission with its switch state on the permission screen.
 */
data class StaffPermissionCheckable(val bean: StaffPermissionBean, var checked: Boolean) {
    val name: String?
        get() = bean.name
}
