/*
 * Reports, on each call, the result of UserUtil.getPermission(1).
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.UserUtil

object EditOrderPricePermissionGetter : () -> Boolean {
    override fun invoke() = UserUtil.getPermission(1)
}
