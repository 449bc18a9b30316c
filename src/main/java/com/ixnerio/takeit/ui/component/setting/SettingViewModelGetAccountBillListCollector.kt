/*
 * Receives each paged bill-list result and writes HideLoading, then the result, into the view
 * model's seller bill LiveData, so observers see loading end before the page arrives.
 */
package com.ixnerio.takeit.ui.component.setting

import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelGetAccountBillListCollector(val viewModel: SettingViewModel)
    : FlowCollector<Resources<BasePageResponse<AccountBillBean>>> {
     override suspend fun emit(value: Resources<BasePageResponse<AccountBillBean>>) {
        viewModel.apply {
            sellerAccountBillLiveDataPrivate.value = Resources.HideLoading()
            // Overwrites HideLoading at once. LiveData keeps only this latest value for observers
            // that subscribe later.
            sellerAccountBillLiveDataPrivate.value = value
        }
    }
}
