/*
 * Callbacks for order-row actions keyed by integer order id, plus a countdown-end signal and buyer
 * contact.
 */
package com.ixnerio.takeit.ui.component.order.listener

import com.ixnerio.takeit.data.dto.response.CatItemBean

interface OrderListener {

    fun timeCountEnd()

    fun  connectBuyer(buyerImAccount: String?)

    fun deleteOrder(orderId: Int)

    fun editPrice(orderId: Int, catItemBean: CatItemBean)

    fun checkTranspot(orderId: Int)

    fun cancelOrder(orderId: Int)
}
