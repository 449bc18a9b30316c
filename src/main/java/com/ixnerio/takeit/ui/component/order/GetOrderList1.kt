package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.repository.DataRepositorySource
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Loads one page of orders with no status filter into orderListLiveDataPrivate0; the second
 * orderList argument selects the list, here null.
 */
internal suspend fun OrderViewModel.getOrderList1(
    basePageRequest: BasePageRequest
) {

    orderListLiveDataPrivate0.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        val dataRepository = dataRepository as DataRepositorySource

        val flow = dataRepository.orderList(basePageRequest, null)

        flow.collect {

            // Every emission first posts HideLoading, then the result, so observers always see the
            // spinner cleared before data.
            orderListLiveDataPrivate0.value = Resources.HideLoading()

            orderListLiveDataPrivate0.value = it

        }

    } finally {

        // Runs even when collection throws or is cancelled, keeping the idling counter balanced
        // with the increment above.
        EspressoIdlingResource.decrement()

    }

}
