/*
 * Loads one page of orders for the all-orders list. It posts Loading, marks the app busy, then
 * collects the repository flow and forwards each emission to the LiveData until the flow
 * completes. Exceptions from the flow are not caught here and reach the caller after the idling
 * count is restored.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Loads one page of orders with no status filter into allOrderListLiveDataPrivate; the second
 * orderList argument selects the list, here ALL's type (null).
 */
internal suspend fun OrderViewModel.getAllOrderList(
    basePageRequest: BasePageRequest
) {

    allOrderListLiveDataPrivate.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        // collect suspends until the flow completes, so the caller resumes only after the last
        // emission.
        dataRepository.orderList(basePageRequest, OrderStatusRequest.ALL.type).collect {

            // Every emission first posts HideLoading, then the result, so observers always see the
            // spinner cleared before data.
            allOrderListLiveDataPrivate.value = Resources.HideLoading()

            allOrderListLiveDataPrivate.value = it

        }

    } finally {

        // Runs even when collection throws or is cancelled, keeping the idling counter balanced
        // with the increment above.
        EspressoIdlingResource.decrement()

    }

}
