/*
 * Callbacks for after-sale actions; record actions take a string id, while contact actions accept
 * nullable accounts.
 */
package com.ixnerio.takeit.ui.component.order.listener

interface AfterSaleListener {

    fun connectCustomerService(customerId: String?)

    fun remaindBuyer(buyerImAccount: String?, backAddress: String?)

    fun  connectBuyer(buyerImAccount: String?)

    fun deleteOrder(afterSaleId: String)

    fun rejectRefund(afterSaleId: String)

    fun agreeRefund(afterSaleId: String)
}
