package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.repository.DataRepositorySource
import com.ixnerio.takeit.utils.EspressoIdlingResource

/**
 * Passes 3 to orderList and feeds orderListLiveDataPrivate3; otherwise identical to the other
 * loaders.
 */
internal suspend fun OrderViewModel.getOrderList4(
    basePageRequest: BasePageRequest
) {

    orderListLiveDataPrivate3.value = Resources.Loading()

    EspressoIdlingResource.increment()

    try {

        val dataRepository = dataRepository as DataRepositorySource

        val flow = dataRepository.orderList(basePageRequest, 3)

        flow.collect {

            // Loading is hidden before each emitted result is posted.
            orderListLiveDataPrivate3.value = Resources.HideLoading()

            orderListLiveDataPrivate3.value = it


        }

    } finally {

        // Balances the increment even if collect throws.
        EspressoIdlingResource.decrement()

    }

}
