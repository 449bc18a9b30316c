/*
 * Submits an after-sale request and reports progress through afterSaleAgreeLiveDataPrivate, using
 * the same Loading, HideLoading-then-result sequence as the other order loaders.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.runRefundAgree(param: AfterSaleAgreeRequestBean) {
    afterSaleAgreeLiveDataPrivate.value = Resources.Loading()
    EspressoIdlingResource.increment()
    try {
        dataRepository.afterSaleAgree(param).collect {
            // HideLoading comes before each result, so an observer hides its loading state before
            // it handles success or error.
            afterSaleAgreeLiveDataPrivate.value = Resources.HideLoading()
            afterSaleAgreeLiveDataPrivate.value = it
        }
    } finally {
        EspressoIdlingResource.decrement()
    }
}
