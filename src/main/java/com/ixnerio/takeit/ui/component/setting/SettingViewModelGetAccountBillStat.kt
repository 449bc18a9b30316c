/*
 * Fetches the seller's bill statistics. It posts Loading, then collects the repository's
 * statistics flow into SettingViewModelGetAccountBillStatCollector between an idling increment and
 * decrement.
 */
package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.launch

fun SettingViewModel.getAccountBillStat() {
    viewModelScope.launch {
        sellerAccountBillStatLiveDataPrivate.value = Resources.Loading()
        EspressoIdlingResource.increment()
        try {
            dataRepository.accountBillStat().collect(SettingViewModelGetAccountBillStatCollector(viewModel = this@getAccountBillStat))
        }finally {
            // Reached after collection, even on cancellation, so the counter returns to its
            // earlier value.
            EspressoIdlingResource.decrement()
        }
    }
}
