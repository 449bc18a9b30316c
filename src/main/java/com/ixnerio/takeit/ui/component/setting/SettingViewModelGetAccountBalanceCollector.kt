/*
 * Flow collector that, for each balance result, writes HideLoading and then the result itself to
 * the given view model's balance LiveData.
 */
package com.ixnerio.takeit.ui.component.setting

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.AccountBalanceBean
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelGetAccountBalanceCollector(val viewModel: SettingViewModel)
    :FlowCollector<Resources<AccountBalanceBean>> {
     override suspend fun emit(value: Resources<AccountBalanceBean>) {
        viewModel.apply { 
            // Set before the result, so an observer sees loading end before the data arrives.
            accountBalanceLiveDataPrivate.value =  Resources.HideLoading()
            accountBalanceLiveDataPrivate.value = value
        }
    }
}
