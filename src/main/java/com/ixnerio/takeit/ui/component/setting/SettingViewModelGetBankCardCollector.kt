/*
 * Holds the view model it updates. For each bank card result, it overwrites
 * bankCardLiveDataPrivate twice: first with HideLoading, then with the result.
 */
package com.ixnerio.takeit.ui.component.setting

import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.data.Resources
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelGetBankCardCollector(val viewModel: SettingViewModel)
    : FlowCollector<Resources<BankCardBean>> {
     /**
      * Clears the spinner, then publishes the bank card result.
      */
     override suspend fun emit(value: Resources<BankCardBean>) {
        viewModel.apply {
            bankCardLiveDataPrivate.value = Resources.HideLoading()
            // Replaces HideLoading, so a later observer reads the received result, not
            // HideLoading.
            bankCardLiveDataPrivate.value = value
        }
    }
}
