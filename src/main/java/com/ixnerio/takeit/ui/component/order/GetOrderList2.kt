package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.repository.DataRepositorySource
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Same load as getOrderList1, but passes 1 to orderList and posts to orderListLiveDataPrivate1.
 */
internal suspend fun OrderViewModel.getOrderList2(
    basePageRequest: BasePageRequest
) {

    orderListLiveDataPrivate1.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        val dataRepository = dataRepository as DataRepositorySource

        val flow = dataRepository.orderList(basePageRequest, 1)

        flow.collect {

            // HideLoading precedes each result so the loading state never outlives an emission.
            orderListLiveDataPrivate1.value = Resources.HideLoading()

            orderListLiveDataPrivate1.value = it

        }

    } finally {

        // Decrements in finally so a failed or cancelled flow cannot leave the idling resource
        // busy.
        EspressoIdlingResource.decrement()

    }

}
