package com.ixnerio.takeit.ui.component.setting

import com.ixnerio.takeit.data.Resources
import kotlinx.coroutines.flow.FlowCollector

class SettingViewModelGetBankCardCollector(val viewModel: SettingViewModel)
    : FlowCollector<Resources<Any?>> {
     /**
      * The payload type is Any?, so observers must cast whatever the bank card result holds.
      */
     override suspend fun emit(value: Resources<Any?>) {
        viewModel.apply {
            bankCardLiveDataPrivate.value = Resources.HideLoading()
            bankCardLiveDataPrivate.value = value
        }
    }
}
