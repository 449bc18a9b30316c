/*
 * Loads settings, bank-card, bill, withdrawal, address and agreement data from DataRepository
 * flows and publishes each result on its own LiveData for the UI to observe. Most request methods
 * follow the same sequence: post Loading, raise the Espresso idling counter, collect the
 * repository flow, post HideLoading and then the emitted Resources for each emission, and lower
 * the counter in finally. getPlaceList and getWithdrawTips are the exceptions: they post no
 * Loading or HideLoading, and they unwrap the data themselves. The shared idling counter must be
 * balanced per call, because tests wait until it returns to idle.
 */
package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.BindingBankCardRequest
import com.ixnerio.takeit.data.dto.request.PurchaseRequestBean
import com.ixnerio.takeit.data.dto.request.WithdrawRequest
import com.ixnerio.takeit.data.dto.response.AccountBalanceBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BillDetailBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.address.AddressDataProvider
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per settings request. Each public getter exposes only a read-only view, so
 * only this class and its SettingViewModel* helpers can post values. Every request runs in
 * viewModelScope and is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    internal val dataRepository: DataRepository
): BaseViewModel() {

    /**
     * Built on first access only; Kotlin's default lazy is synchronized, so concurrent first reads
     * still share one instance.
     */
    private val gson : Gson by lazy {
        Gson()
    }


    /**
     * Marked internal rather than private, so any code in the same module can set this value, not
     * only this class.
     */
    internal val accountBalanceLiveDataPrivate = MutableLiveData<Resources<AccountBalanceBean>>()
    val accountBalanceLiveData : LiveData<Resources<AccountBalanceBean>>
        get() = accountBalanceLiveDataPrivate

    internal val bankCardLiveDataPrivate = MutableLiveData<Resources<BankCardBean>>()
    val bankCardLiveData : LiveData<Resources<BankCardBean>>
        get() = bankCardLiveDataPrivate

    private val billDetailLiveDataPrivate = MutableLiveData<Resources<BillDetailBean>>()
    val billDetailLiveData : LiveData<Resources<BillDetailBean>>
        get() = billDetailLiveDataPrivate

    private val withdrawLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val withdrawLiveData : LiveData<Resources<Boolean>>
        get() = withdrawLiveDataPrivate

    internal val sellerAccountBillLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<AccountBillBean>>>()
    val sellerAccountBillLiveData : LiveData<Resources<BasePageResponse<AccountBillBean>>>
        get() = sellerAccountBillLiveDataPrivate

    internal val sellerAccountBillStatLiveDataPrivate = MutableLiveData<Resources<AccountBillStatBean>>()
    val sellerAccountBillStatLiveData : LiveData<Resources<AccountBillStatBean>>
        get() = sellerAccountBillStatLiveDataPrivate

    private val addBankCardLiveDataPrivate = MutableLiveData<Resources<Int>>()
    val addBankCardLiveData : LiveData<Resources<Int>>
        get() = addBankCardLiveDataPrivate

    private val bankListLiveDataPrivate = MutableLiveData<Resources<List<BankBean>>>()
    val bankListLiveData : LiveData<Resources<List<BankBean>>>
        get() = bankListLiveDataPrivate

    /**
     * This value has no Resources wrapper, so observers see neither loading nor error states here;
     * errors from getPlaceList go to handleError instead.
     */
    private val addressLiveDataPrivate = MutableLiveData<AddressDataProvider>()
    val addressLiveData : LiveData<AddressDataProvider>
        get() = addressLiveDataPrivate

    /**
     * Holds only the unwrapped text. An empty string means the server sent no text, not that the
     * request failed.
     */
    private val withdrawTipsLiveDataPrivate = MutableLiveData<String>()
    val withdrawTipsLiveData : LiveData<String>
        get() = withdrawTipsLiveDataPrivate


    internal val versionCheckLiveDataPrivate = MutableLiveData<Resources<VersionUpdateBean>>()
    val versionCheckLiveData : LiveData<Resources<VersionUpdateBean>>
        get() = versionCheckLiveDataPrivate


    private val privacyLiveDataPrivate = MutableLiveData<Resources<SystemConfigBean>>()
    val privacyLiveData : LiveData<Resources<SystemConfigBean>>
        get() = privacyLiveDataPrivate


    private val registerAgreementLiveDataPrivate = MutableLiveData<Resources<SystemConfigBean>>()
    val registerAgreementLiveData : LiveData<Resources<SystemConfigBean>>
        get() = registerAgreementLiveDataPrivate



    private val purchaseAddLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val purchaseAddLiveData : LiveData<Resources<Boolean>>
        get() = purchaseAddLiveDataPrivate





    /**
     * Each time this is called, a new coroutine starts. Two quick calls run concurrently, and
     * their emissions can interleave on bankCardLiveData.
     */
    fun getBankCard(){
        viewModelScope.launch {
            // The Loading state is set before the idling increment. viewModelScope runs on the
            // main dispatcher, so setValue is allowed here.
            bankCardLiveDataPrivate.value   = Resources.Loading()
            // Each increment has a matching decrement in finally, so the counter stays balanced
            // even when collect throws or the coroutine is cancelled.
            EspressoIdlingResource.increment()
            try {
                dataRepository.getStoreBankCard()
                    .collect{
                        // setValue delivers to active observers synchronously, so an observer sees
                        // HideLoading and then the result. With postValue, only the later value
                        // might be delivered. A flow that emits twice, for example cached data and
                        // then network data, gives Loading, HideLoading, A, HideLoading, B.
                        bankCardLiveDataPrivate.value   = Resources.HideLoading()
                        bankCardLiveDataPrivate.value  = it
                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * The id is passed to accountBillDetail unchanged; a null id is not checked here.
     */
    fun getBillDetail(id:Int?){
        viewModelScope.launch {
            billDetailLiveDataPrivate.value   = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.accountBillDetail(id)
                    .collect{
                        billDetailLiveDataPrivate.value   = Resources.HideLoading()
                        billDetailLiveDataPrivate.value  = it

                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * Uses an expression body, so the caller receives the launched Job and can cancel or join it.
     * The Boolean in the result is whatever the repository reports.
     */
    fun withdraw(param: WithdrawRequest) = viewModelScope.launch {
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

    fun addBankCard(param : BindingBankCardRequest) {
        viewModelScope.launch {
            addBankCardLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The Int inside the emitted Resources comes straight from bindingBankCard and is
                // forwarded without interpretation.
                dataRepository.bindingBankCard(param).collect {
                    addBankCardLiveDataPrivate.value = Resources.HideLoading()
                    addBankCardLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }


    fun getBankList(){
        viewModelScope.launch {
            bankListLiveDataPrivate.value   = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.listBankCard()
                    .collect{
                        bankListLiveDataPrivate.value   = Resources.HideLoading()
                        bankListLiveDataPrivate.value  = it

                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * Unlike the other loaders, this one posts no Loading or HideLoading, so any progress UI must
     * not depend on addressLiveData.
     */
    fun getPlaceList(){
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.placeList()
                    .collect{
                        when(it){
                            is Resources.DataError<*>->{
                                // Error emissions never reach addressLiveData. The code and
                                // message go to BaseViewModel's handleError, so the previous
                                // address provider stays in place.
                                handleError(it.errorCode , it.errorMsg)
                            }
                            else->{
                                // Any other emission, including Loading-type states, updates the
                                // value only when data is non-null. Each non-null list is wrapped
                                // in a new AddressDataProvider.
                                it.data?.let{list->
                                    addressLiveDataPrivate.value = AddressDataProvider(list)
                                }
                            }
                        }
                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * Reads the withdrawal explanation config by its type key. Like withdraw, it returns the Job.
     */
    fun getWithdrawTips() = viewModelScope.launch {
        EspressoIdlingResource.increment()
        try {
            dataRepository
               .getByType("sale_seller_withdraw_explain")
               .collect { result ->
                   if(result is Resources.Success){
                       // A null data or a null valX both become "". For example, a Success whose
                       // bean has valX = null sets the tips to an empty string.
                       withdrawTipsLiveDataPrivate.value = result.data?.valX?:""
                   }
               }
        }finally {
            EspressoIdlingResource.decrement()
        }
    }




    /**
     * Uses the same getByType call as the tips, but forwards the whole Resources<SystemConfigBean>
     * with loading markers instead of extracting valX.
     */
    fun getPrivacy(){
        viewModelScope.launch {
            privacyLiveDataPrivate.value   = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("article_privacy_policy")
                    .collect{
                        privacyLiveDataPrivate.value   = Resources.HideLoading()
                        privacyLiveDataPrivate.value  = it

                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * Same flow as getPrivacy but for the registration agreement key. Here the Job is returned to
     * the caller.
     */
    fun getRegistAgreement() = viewModelScope.launch{
        registerAgreementLiveDataPrivate.value = Resources.Loading()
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



    /**
     * Forwards every emission from purchaseAdd in the same HideLoading-then-result order, so
     * observers can close progress before handling the Boolean outcome.
     */
    fun addPurchase(param : PurchaseRequestBean) {
        viewModelScope.launch {
            purchaseAddLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.purchaseAdd(param).collect {
                    purchaseAddLiveDataPrivate.value = Resources.HideLoading()
                    purchaseAddLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }




}
