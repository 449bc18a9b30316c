package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.repository.DataRepositorySource
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Passes 2 to orderList and feeds orderListLiveDataPrivate2; otherwise identical to the other
 * loaders.
 */
internal suspend fun OrderViewModel.getOrderList3(
    basePageRequest: BasePageRequest
) {

    orderListLiveDataPrivate2.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        val dataRepository = dataRepository as DataRepositorySource

        val flow = dataRepository.orderList(basePageRequest, 2)

        flow.collect {

            // Order matters: clear loading, then publish the emitted value.
            orderListLiveDataPrivate2.value = Resources.HideLoading()

            orderListLiveDataPrivate2.value = it


        }

    } finally {

        // Balances the increment on every exit path, including exceptions.
        EspressoIdlingResource.decrement()

    }

}
