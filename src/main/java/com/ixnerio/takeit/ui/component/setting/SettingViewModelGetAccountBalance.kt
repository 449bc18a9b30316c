/*
 * Marks the account balance as loading, then collects the repository's balance flow through
 * SettingViewModelGetAccountBalanceCollector, which clears the loading state and publishes each
 * result.
 */
package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.launch

fun SettingViewModel.getAccountBalance() {
    viewModelScope.launch {
        accountBalanceLiveDataPrivate.value = Resources.Loading()
        EspressoIdlingResource.increment()
        try {
            // collect suspends until the flow ends, so the idling counter stays raised for the
            // whole request.
            dataRepository.catStoreAcountGet().collect(SettingViewModelGetAccountBalanceCollector(viewModel = this@getAccountBalance))
        }finally {
            EspressoIdlingResource.decrement()
        }
    }
}
