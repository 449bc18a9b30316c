/*
 * Exposes repository calls for the main screen. Each fetch method launches a coroutine in
 * viewModelScope, collects a repository Flow of Resources and passes every emitted value to a
 * private MutableLiveData, which is read through a getter-only LiveData. The two IM account
 * methods instead store Success data in the top-level CONSULTANT_ID and CUSTOMER_ID variables.
 * Each launch increments the Espresso idling counter before collecting and decrements it in
 * finally, so tests wait until the flow ends. Repeated calls start separate collections that write
 * the same LiveData.
 */
package com.ixnerio.takeit.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixnerio.takeit.CONSULTANT_ID
import com.ixnerio.takeit.CUSTOMER_ID
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.ImSigBean
import com.ixnerio.takeit.data.dto.response.NoticeMsgState
import com.ixnerio.takeit.data.dto.response.OrderStatBean
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(val dataRepository: DataRepository) :
    BaseViewModel() {

    private val gson: Gson by lazy { Gson() }

    private val userSigLiveDataPrivate = MutableLiveData<Resources<ImSigBean>>()
    /**
     * Observers get this read-only view, so only this class can post values.
     */
    val userSigLiveData: LiveData<Resources<ImSigBean>> get() = userSigLiveDataPrivate

    fun getUserSig() {

        // viewModelScope runs on the main dispatcher, which setting LiveData.value requires. The
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getUserSig().collect {
                    userSigLiveDataPrivate.value = it
                }
            } finally {
                // finally runs on completion, on an exception or on cancellation, so every
                // increment is matched and the idling counter cannot stay above zero.
                EspressoIdlingResource.decrement()
            }
        }
    }

    //订单状态
    private val orderStatCountLiveDataPrivate = MutableLiveData<Resources<OrderStatBean>>()
    /**
     * Fed by getOrderStatCount, which passes on each emission of orderStat unchanged.
     */
    val orderStatCountLiveData: LiveData<Resources<OrderStatBean>> get() = orderStatCountLiveDataPrivate
    fun getOrderStatCount() {

        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.orderStat().collect {
                    orderStatCountLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    //系统消息
    private val statLiveDataPrivate = MutableLiveData<Resources<NoticeMsgState>>()
    val statLiveData: LiveData<Resources<NoticeMsgState>> get() = statLiveDataPrivate
    fun getStatCount() {

        viewModelScope.launch {
            // For a flow that emits one result, observers see Loading, HideLoading, then that
            // result. Each further emission is preceded by another HideLoading.
            statLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.msgStat().collect {
                    statLiveDataPrivate.value = Resources.HideLoading()
                    statLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getConsultantImAccount() {

        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("consultant_im_account").collect {
                    // Emissions other than Success are ignored and leave CONSULTANT_ID unchanged.
                    // A Success with null data sets it to null.
                    if (it is Resources.Success) {
                        CONSULTANT_ID = it.data?.valX
                    }
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getCustomerImAccount() {

        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("service_im_account").collect {
                    // As for the consultant account, only Success writes CUSTOMER_ID, and null
                    // data clears it.
                    if (it is Resources.Success) {
                        CUSTOMER_ID = it.data?.valX
                    }
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    //检查版本更新
    private val versionCheckLiveDataPrivate = MutableLiveData<Resources<VersionUpdateBean>>()
    val versionCheckLiveData: LiveData<Resources<VersionUpdateBean>> get() = versionCheckLiveDataPrivate
    fun checkVersion() {

        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {

                // Loading and error states from getFirst reach observers unchanged, alongside the
                // update data.
                dataRepository.getFirst().collect {
                    versionCheckLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

}
