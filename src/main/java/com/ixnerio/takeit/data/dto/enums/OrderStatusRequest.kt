/*
 * Maps order status filters to integer codes; ALL carries a null code.
 */
package com.ixnerio.takeit.data.dto.enums

enum class OrderStatusRequest(val type: Int?) {
    ALL(null),
    PENDING_PAYMENT(1),
    WAIT_DELIVERED(2),
    DELIVERED(3),
    AFTER_SALE(4)
}
