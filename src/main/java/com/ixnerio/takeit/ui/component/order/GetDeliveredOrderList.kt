/*
 * Loads the delivered-orders list. It posts Loading, raises the idling counter, forwards every
 * emission of the repository flow, and lowers the counter once collection ends or fails.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Passes DELIVERED's type (3) to orderList and feeds deliveredOrderListLiveDataPrivate; otherwise
 * identical to the other loaders.
 */
internal suspend fun OrderViewModel.getDeliveredOrderList(
    basePageRequest: BasePageRequest
) {

    // Set before the counter is raised, so observers see Loading even if the request fails at
    // once.
    deliveredOrderListLiveDataPrivate.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        dataRepository.orderList(basePageRequest, OrderStatusRequest.DELIVERED.type).collect {

            // Loading is hidden before each emitted result is posted.
            deliveredOrderListLiveDataPrivate.value = Resources.HideLoading()

            deliveredOrderListLiveDataPrivate.value = it


        }

    } finally {

        // Balances the increment even if collect throws.
        EspressoIdlingResource.decrement()

    }

}
