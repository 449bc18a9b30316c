package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.WithdrawRequest
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SettingViewModel(val dataRepository: DataRepository): ViewModel() {


    /**
     * Created only on first access.
     */
    val gson : Gson by lazy { Gson() }

    // 協議
    private val registerAgreementLiveDataPrivate = MutableLiveData<Resources<SystemConfigBean>>()
    val registerAgreementLiveDataPublic : LiveData<Resources<SystemConfigBean>> get() = registerAgreementLiveDataPrivate
    fun getRegistAgreement() = viewModelScope.launch{
        registerAgreementLiveDataPrivate.value = Resources.Loading()
        // Paired with the decrement in finally so the idling counter returns to balance even when
        // the collect throws or the scope is cancelled.
        EspressoIdlingResource.increment()
        try {
            dataRepository
                .getByType("article_register_agreement")
                .collect { result ->
                    registerAgreementLiveDataPrivate.value = Resources.HideLoading()
                    registerAgreementLiveDataPrivate.value = result
                }
        }finally {
            EspressoIdlingResource.decrement()
        }
    }

    // 提現提醒
    private val withdrawTipsLiveDataPrivate = MutableLiveData<String>()
    val withdrawTipsLiveDataPublic : LiveData<String> get() = withdrawTipsLiveDataPrivate
    fun getWithdrawTips() = viewModelScope.launch {
        EspressoIdlingResource.increment()
        try {
            dataRepository
               .getByType("sale_seller_withdraw_explain")
               .collect { result ->
                   if(result is Resources.Success){
                       withdrawTipsLiveDataPrivate.value = result.data?.valX?:""
                   }
               }
        }finally {
            EspressoIdlingResource.decrement()
        }
    }

    // 提現
    private val withdrawLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val withdrawLiveDataPublic : LiveData<Resources<Boolean>> get() = withdrawLiveDataPrivate
    fun withdraw(param: WithdrawRequest) = viewModelScope.launch {
        // Loading is posted before the request starts so a repeated tap sees the pending state at
        // once.
        withdrawLiveDataPrivate.value = Resources.Loading()
        EspressoIdlingResource.increment()
        try {
            dataRepository
                .withdraw(param)
                .collect { result ->
                    withdrawLiveDataPrivate.value = Resources.HideLoading()
                    withdrawLiveDataPrivate.value = result
                }
        }finally {
            EspressoIdlingResource.decrement()
        }
    }

}
