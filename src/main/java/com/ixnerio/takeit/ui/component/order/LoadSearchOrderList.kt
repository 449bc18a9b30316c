/*
 * Runs an order search for one page and keyword with the same Loading, HideLoading-then-result
 * sequence, publishing to orderSearchLiveDataPrivate.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadSearchOrderList(
    basePageRequest: BasePageRequest,
    keyword: String?,
) {
    orderSearchLiveDataPrivate.value = Resources.Loading()
    EspressoIdlingResource.increment()
    try {
        // The middle argument is always null here; only the page request and the keyword, which
        // may itself be null, vary.
        dataRepository.orderList(basePageRequest, null, keyword).collect {
            orderSearchLiveDataPrivate.value = Resources.HideLoading()
            orderSearchLiveDataPrivate.value = it
        }
    } finally {
        EspressoIdlingResource.decrement()
    }
}
