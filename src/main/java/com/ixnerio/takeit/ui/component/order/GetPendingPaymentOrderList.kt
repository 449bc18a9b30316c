/*
 * Loads one page of pending-payment orders, reporting Loading first and then every value the
 * repository flow emits, while EspressoIdlingResource counts the request as in flight. The
 * function suspends until the flow completes, and exceptions pass through to the caller.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Same load as getAllOrderList, but passes PENDING_PAYMENT's type (1) to orderList and posts to
 * pendingPaymentOrderListLiveDataPrivate.
 */
internal suspend fun OrderViewModel.getPendingPaymentOrderList(
    basePageRequest: BasePageRequest
) {

    pendingPaymentOrderListLiveDataPrivate.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        // The status type is the only argument that differs from the other loaders; the page
        // request is passed on unchanged.
        dataRepository.orderList(basePageRequest, OrderStatusRequest.PENDING_PAYMENT.type).collect {

            // HideLoading precedes each result so the loading state never outlives an emission.
            pendingPaymentOrderListLiveDataPrivate.value = Resources.HideLoading()

            pendingPaymentOrderListLiveDataPrivate.value = it

        }

    } finally {

        // Decrements in finally so a failed or cancelled flow cannot leave the idling resource
        // busy.
        EspressoIdlingResource.decrement()

    }

}
