/*
 * Collects the repository's getFirst flow in the view model's scope and writes each emitted result
 * straight into the version-check LiveData, with no loading state first.
 */
package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun SettingViewModel.checkVersion() {
    viewModelScope.launch {
        EspressoIdlingResource.increment()
        try {
            dataRepository.getFirst().collect { res ->
                versionCheckLiveDataPrivate.value = res
            }
        }finally {
            // Sits in finally so that an error or cancellation still undoes the increment above.
            EspressoIdlingResource.decrement()
        }
    }
}
