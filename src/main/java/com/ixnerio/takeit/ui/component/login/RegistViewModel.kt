/*
 * Backs a screen that loads a place list and submits one shared request bean through either regist
 * or edit. Each method launches a coroutine in viewModelScope, collects a DataRepository flow, and
 * publishes the results to read-only LiveData. Each method increments the Espresso idling counter
 * before collecting and decrements it in a finally block.
 */
package com.ixnerio.takeit.ui.component.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.RegistRequestBean
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.address.AddressDataProvider
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RegistViewModel @Inject constructor(val dataRepository: DataRepository) : BaseViewModel() {
    private val addressLiveDataPrivate = MutableLiveData<AddressDataProvider>()
    val addressLiveData: LiveData<AddressDataProvider>
        get() = addressLiveDataPrivate
    private val registLiveDataPrivate = MutableLiveData<Resources<RetLoginBean>>()
    val registLiveData: LiveData<Resources<RetLoginBean>>
        get() = registLiveDataPrivate
    /**
     * One mutable instance that callers fill in before calling regist or edit; both methods send
     * this same object.
     */
    val registRequestBean = RegistRequestBean()
    fun getPlaceList() {
        viewModelScope.launch {
            EspressoIdlingResource.increment() // App is busy until further notice
            try {
                // For each emission, a DataError goes to handleError, and anything else with
                // non-null data replaces the address value. Null data is ignored.
                dataRepository.placeList().collect {
                    when (it) {
                        is Resources.DataError -> handleError(it.errorCode, it.errorMsg)
                        else -> it.data?.let { list ->
                            addressLiveDataPrivate.value = AddressDataProvider(list)
                        }
                    }
                }
            } finally {
                // Running in finally keeps the idling counter balanced even when the flow throws
                // or the scope is cancelled.
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun regist(context: Context) {
        viewModelScope.launch {
            // Loading is posted before any network emission, so observers can show progress at
            // once.
            registLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment() // App is busy until further notice
            try {
                dataRepository.sellRegister(context, registRequestBean).collect {
                    // Each emission first posts HideLoading and then the result itself, so
                    // observers see the loading state end before the outcome.
                    registLiveDataPrivate.value = Resources.HideLoading()
                    registLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun edit(context: Context) {
        viewModelScope.launch {
            // Same sequence as regist, but it submits through sellEidt.
            registLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment() // App is busy until further notice
            try {
                dataRepository.sellEidt(context, registRequestBean).collect {
                    registLiveDataPrivate.value = Resources.HideLoading()
                    registLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
