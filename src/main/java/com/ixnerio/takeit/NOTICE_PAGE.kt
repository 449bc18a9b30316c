/*
 * Holds string constants naming the order-detail and after-sale page paths.
 */
package com.ixnerio.takeit

/**
 * 接受通知页面路径
 */
object NOTICE_PAGE {

    /**
     * 订单详情
     */
    val CAT_ORDER_DETAIL = "/pages/order/catOrderDetail"

    val CAT_ORDER_AFTER_SALE = "/pages/order/catAfterSaleDetail"

}
