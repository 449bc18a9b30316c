/*
 * Fetches the waiting-for-delivery orders page and publishes the flow's emissions to
 * waitDeliveredOrderListLiveDataPrivate, between an idling increment and a decrement. Nothing is
 * caught, so an exception from the repository leaves the LiveData at its last value and propagates
 * to the caller.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Passes WAIT_DELIVERED's type (2) to orderList and feeds waitDeliveredOrderListLiveDataPrivate;
 * otherwise identical to the other loaders.
 */
internal suspend fun OrderViewModel.getWaitDeliveredOrderList(
    basePageRequest: BasePageRequest
) {

    // Observers see Loading before any emission of the flow.
    waitDeliveredOrderListLiveDataPrivate.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        dataRepository.orderList(basePageRequest, OrderStatusRequest.WAIT_DELIVERED.type).collect {

            // Order matters: clear loading, then publish the emitted value.
            waitDeliveredOrderListLiveDataPrivate.value = Resources.HideLoading()

            waitDeliveredOrderListLiveDataPrivate.value = it


        }

    } finally {

        // Balances the increment on every exit path, including exceptions.
        EspressoIdlingResource.decrement()

    }

}
