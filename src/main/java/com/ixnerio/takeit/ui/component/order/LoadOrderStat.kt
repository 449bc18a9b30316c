/*
 * Loads order statistics into orderStatLiveDataPrivate: Loading first, then HideLoading followed
 * by each result the repository flow emits.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadOrderStat() {
    orderStatLiveDataPrivate.value = Resources.Loading()
    EspressoIdlingResource.increment()
    try {
        dataRepository.orderStat().collect {
            orderStatLiveDataPrivate.value = Resources.HideLoading()
            orderStatLiveDataPrivate.value = it
        }
    } finally {
        // In finally, so the idling count drops even if collection throws or is cancelled.
        EspressoIdlingResource.decrement()
    }
}
