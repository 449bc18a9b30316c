/*
 * Runs the login and verification-code requests and publishes their progress and results as
 * LiveData for the UI. Each request launches a coroutine in viewModelScope, sets Loading, then
 * collects the repository flow. The Espresso idling counter is raised before collection and
 * lowered in finally, so UI tests wait until the flow ends.
 */
package com.ixnerio.takeit.ui.component.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.LoginRequestBean
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(val dataRepository: DataRepository) :
    BaseViewModel() {
    /**
     * Only this class writes the mutable holder; observers get the read-only view below.
     */
    private val loginResultLiveDataPrivate: MutableLiveData<Resources<RetLoginBean>> =
        MutableLiveData();
    val loginResultLiveData: LiveData<Resources<RetLoginBean>> =
        loginResultLiveDataPrivate

    private val verifyCodeSendLiveDataPrivate: MutableLiveData<Resources<Boolean>> =
        MutableLiveData()
    val verifyCodeSendLiveData: LiveData<Resources<Boolean>> =
        verifyCodeSendLiveDataPrivate

    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            verifyCodeSendLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.sendLoginCode(phone).collect {
                    // Each emission first sets HideLoading and then the result, so an active
                    // observer on the main thread can dismiss the loading indicator before it
                    // handles the value.
                    verifyCodeSendLiveDataPrivate.value = Resources.HideLoading()
                    verifyCodeSendLiveDataPrivate.value = it
                }
            } finally {
                // The finally block lowers the counter even on an exception or cancellation, which
                // keeps increments and decrements balanced.
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun login(param: LoginRequestBean) {
        viewModelScope.launch {
            loginResultLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.sellLogin(param).collect {
                    loginResultLiveDataPrivate.value = Resources.HideLoading()
                    loginResultLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }


}
