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
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per settings request. Each public getter exposes only a read-only view, so
 * only this class can post values. Every request runs in viewModelScope and is cancelled when the
 * ViewModel is cleared.
 */
class SettingViewModel @Inject constructor(
    private val dataRepository: DataRepository
): BaseViewModel() {

    private val gson : Gson by lazy {
        Gson()
    }


    private val accountBalanceLiveDataPrivate = MutableLiveData<Resources<AccountBalanceBean>>()
    val accountBalanceLiveData : LiveData<Resources<AccountBalanceBean>>
        get() = accountBalanceLiveDataPrivate

    private val bankCardLiveDataPrivate = MutableLiveData<Resources<BankCardBean>>()
    val bankCardLiveData : LiveData<Resources<BankCardBean>>
        get() = bankCardLiveDataPrivate

    private val billDetailLiveDataPrivate = MutableLiveData<Resources<BillDetailBean>>()
    val billDetailLiveData : LiveData<Resources<BillDetailBean>>
        get() = billDetailLiveDataPrivate

    private val withdrawLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val withdrawLiveData : LiveData<Resources<Boolean>>
        get() = withdrawLiveDataPrivate

    private val sellerAccountBillLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<AccountBillBean>>>()
    val sellerAccountBillLiveData : LiveData<Resources<BasePageResponse<AccountBillBean>>>
        get() = sellerAccountBillLiveDataPrivate

    private val sellerAccountBillStatLiveDataPrivate = MutableLiveData<Resources<AccountBillStatBean>>()
    val sellerAccountBillStatLiveData : LiveData<Resources<AccountBillStatBean>>
        get() = sellerAccountBillStatLiveDataPrivate

    private val addBankCardLiveDataPrivate = MutableLiveData<Resources<Int>>()
    val addBankCardLiveData : LiveData<Resources<Int>>
        get() = addBankCardLiveDataPrivate

    private val bankListLiveDataPrivate = MutableLiveData<Resources<List<BankBean>>>()
    val bankListLiveData : LiveData<Resources<List<BankBean>>>
        get() = bankListLiveDataPrivate

    private val addressLiveDataPrivate = MutableLiveData<AddressDataProvider>()
    val addressLiveData : LiveData<AddressDataProvider>
        get() = addressLiveDataPrivate

    private val withdrawTipsLiveDataPrivate = MutableLiveData<String>()
    val withdrawTipsLiveData : LiveData<String>
        get() = withdrawTipsLiveDataPrivate


    private val versionCheckLiveDataPrivate = MutableLiveData<Resources<VersionUpdateBean>>()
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


    fun getAccountBalance() {
        viewModelScope.launch {
            // The idling counter goes up before collection starts and comes down in the finally
            // block. The counter is then balanced when the flow completes, throws or is cancelled
            // with the scope, so Espresso tests do not wait forever on a stuck count.
            EspressoIdlingResource.increment()
            try {
                // Collection keeps going until the repository flow completes. Each emitted value
                // replaces the previous one, so observers see only the latest state of the
                // request.
                dataRepository.getAccountBalance().collect {
                    accountBalanceLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getAccountBillStat() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getAccountBillStat().collect {
                    sellerAccountBillStatLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * month is nullable and is passed through unchanged. Each page result overwrites the previous
     * one in the same LiveData, so any list that spans pages has to be built by the observer.
     */
    fun getAccountBillList(basePageRequest: BasePageRequest, month : String?) {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getAccountBillList(basePageRequest, month).collect {
                    sellerAccountBillLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getBankCard() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getBankCard().collect {
                    bankCardLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * id is nullable and goes to the repository as it is. No check happens here.
     */
    fun getBillDetail(id : Int?) {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getBillDetail(id).collect {
                    billDetailLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Calling this again while a withdrawal is still in flight starts a second coroutine. Both
     * then write into the same LiveData, and whichever emits last wins.
     */
    fun withdraw(param : WithdrawRequest) {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.withdraw(param).collect {
                    withdrawLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun addBankCard(param : BindingBankCardRequest) {
        viewModelScope.launch {
            // Loading is set before the idling counter goes up and before the repository call, so
            // the screen shows progress even when the flow is slow to emit its first value.
            addBankCardLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                val resource = dataRepository.bindingBankCard(param)
                resource.collect {
                    // HideLoading is posted just before each emitted value, so the observer clears
                    // the spinner and then gets the result. Because LiveData setValue on the main
                    // thread delivers each value at once, both values reach an active observer in
                    // this order. If only the last value mattered, dropping this line would leave
                    // the spinner showing.
                    addBankCardLiveDataPrivate.value = Resources.HideLoading()
                    addBankCardLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }


    fun getBankList() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getBankList().collect {
                    bankListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Unlike most requests here, this one publishes the bare AddressDataProvider with no Resources
     * wrapper. Observers get no loading or error state from this LiveData.
     */
    fun getPlaceList() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getPlaceList().collect {
                    addressLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The tips arrive as a plain String with no Resources wrapper, so no error state reaches the
     * observer.
     */
    fun getWithdrawTips() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getWithdrawTips().collect {
                    withdrawTipsLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }

    }



    fun checkVersion() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.checkVersion().collect {
                    versionCheckLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getPrivacy() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getPrivacy().collect {
                    privacyLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The result goes to registerAgreementLiveData, kept apart from privacyLiveData even though
     * both carry SystemConfigBean. Each observer therefore gets only its own document.
     */
    fun getRegistAgreement() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getRegistAgreement().collect {
                    registerAgreementLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }



    fun addPurchase(param : PurchaseRequestBean) {
        viewModelScope.launch {
            // Loading comes first here for the same reason as in addBankCard. This screen's
            // purchase result uses the same Loading, HideLoading, then result sequence.
            purchaseAddLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                val resource = dataRepository.purchaseAdd(param)
                resource.collect {
                    // HideLoading goes out before every emission, not only the first, so an
                    // observer sees the pair repeated if the flow emits more than once.
                    purchaseAddLiveDataPrivate.value = Resources.HideLoading()
                    purchaseAddLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }




}
