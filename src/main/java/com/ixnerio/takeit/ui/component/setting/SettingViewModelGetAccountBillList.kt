/*
 * Starts a paged bill-list request for the given month. It posts Loading and raises the idling
 * counter, then collects the repository flow through SettingViewModelGetAccountBillListCollector.
 * It lowers the counter once collection ends or fails.
 */
package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.launch

fun SettingViewModel.getAccountBillList(basePageRequest: BasePageRequest, month: String) {
    viewModelScope.launch {
        sellerAccountBillLiveDataPrivate.value = Resources.Loading()
        EspressoIdlingResource.increment()
        try {
            // The page request and month pass through unchanged and are not checked here.
            dataRepository.accountBillList( basePageRequest, month).collect(
                SettingViewModelGetAccountBillListCollector(viewModel = this@getAccountBillList)
            )
        }finally {
            EspressoIdlingResource.decrement()
        }
    }
}
