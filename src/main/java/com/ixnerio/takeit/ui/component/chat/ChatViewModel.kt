/*
 * Exposes two repository lookups as LiveData: a user's simple profile and the "after_sale_address"
 * configuration. Each call runs in viewModelScope and increments the Espresso idling counter for
 * as long as its flow is collected. The matching decrement is in finally, so the counter is
 * released on completion, error or cancellation.
 */
package com.ixnerio.takeit.ui.component.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.dto.response.UserSimpleBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    val dataRepository: DataRepository,
) : BaseViewModel() {

    private val userSimpleLiveDataPrivate = MutableLiveData<Resources<UserSimpleBean>>()
    val userSimpleLiveData: LiveData<Resources<UserSimpleBean>>
        get() = userSimpleLiveDataPrivate

    private val afterSaleAddressLiveDataPrivate = MutableLiveData<Resources<SystemConfigBean>>()
    val afterSaleAddressLiveData: LiveData<Resources<SystemConfigBean>>
        get() = afterSaleAddressLiveDataPrivate

    fun getUser(userId: Int) {
        viewModelScope.launch {
            // Loading is posted before the request starts so observers can show progress.
            userSimpleLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.getUserInfo(userId).collect {
                    // Every emission is preceded by HideLoading, so observers drop the progress
                    // state before receiving the result; both are set on the main thread in order.
                    userSimpleLiveDataPrivate.value = Resources.HideLoading()
                    userSimpleLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getAfterSaleAddress() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("after_sale_address").collect{
                    // Loading and error emissions are dropped, so observers only ever receive
                    // successful results and otherwise keep the last value.
                    if (it is Resources.Success) {
                        afterSaleAddressLiveDataPrivate.value = it
                    }
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
