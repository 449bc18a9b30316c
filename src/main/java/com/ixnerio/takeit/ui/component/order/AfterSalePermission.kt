/*
 * On each invocation, returns the user permission that UserUtil reports for code 2.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.UserUtil

object AfterSalePermission : Function0<Boolean> {
    override fun invoke() = UserUtil.getPermission(2)
}
