/*
 * Forwards each bill-statistics result to the view model, writing HideLoading and then the result
 * to the same LiveData.
 */
package com.ixnerio.takeit.ui.component.setting

import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.takeit.data.Resources
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelGetAccountBillStatCollector(val viewModel: SettingViewModel)
    : FlowCollector<Resources<AccountBillStatBean>> {
     override suspend fun emit(value: Resources<AccountBillStatBean>) {
        viewModel.apply {
            // Setting value needs the main thread. Collection runs in viewModelScope, which uses
            // the main dispatcher by default.
            sellerAccountBillStatLiveDataPrivate.value = Resources.HideLoading()
            sellerAccountBillStatLiveDataPrivate.value = value
        }
    }
}
