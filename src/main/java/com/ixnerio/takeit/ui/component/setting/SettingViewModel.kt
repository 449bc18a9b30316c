package com.ixnerio.takeit.ui.component.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.BillDetailBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.ui.component.address.AddressDataProvider
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared; results
 * are posted with value, which requires the main thread.
 */
class SettingViewModel : BaseViewModel() {
    /**
     * LiveData
     */
    private var privacyLiveDataPrivate  = MutableLiveData<Resources<SystemConfigBean>>()
    /**
     * This exposes the same mutable instance rather than a read-only LiveData, so callers can also
     * write to it.
     */
    var privacyLiveData = privacyLiveDataPrivate

    private var billDetailLiveDataPrivate  = MutableLiveData<Resources<BillDetailBean>>()
    var billDetailLiveData = billDetailLiveDataPrivate

    private var bankListLiveDataPrivate  = MutableLiveData<Resources<MutableList<BankCardBean>>>()
    var bankListLiveData = bankListLiveDataPrivate

    private var bankCardLiveDataPrivate  = MutableLiveData<Resources<BankCardBean?>>()
    var bankCardLiveData = bankCardLiveDataPrivate

    private var addressLiveDataPrivate  = MutableLiveData<AddressDataProvider>()
    var addressLiveData = addressLiveDataPrivate

    fun getPrivacy(){
        viewModelScope.launch {
            privacyLiveDataPrivate.value   = Resources.Loading()
            // Incremented after the Loading value is set, so tests stay blocked until the collect
            // finishes or the coroutine is cancelled.
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("article_privacy_policy")
                    .collect{
                        // HideLoading is set before the result so an observer clears its loading
                        // state first; LiveData keeps only the last value, so an observer that
                        // attaches later sees only the result.
                        privacyLiveDataPrivate.value   = Resources.HideLoading()
                        privacyLiveDataPrivate.value  = it

                    }
            } finally {
                // Runs on success, error and cancellation, so every increment is matched and
                // Espresso is never left waiting on a busy count.
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * The id is passed through as-is, even when it is null.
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

    fun getBankCard(){
        viewModelScope.launch {
            bankCardLiveDataPrivate.value   = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.getStoreBankCard()
                    .collect{
                        bankCardLiveDataPrivate.value   = Resources.HideLoading()
                        bankCardLiveDataPrivate.value  = it
                    }
            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }


    /**
     * Unlike the other loaders, this one emits no Loading or HideLoading state.
     */
    fun getPlaceList(){
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.placeList()
                    .collect{
                        // Errors go to handleError instead of a LiveData; addressLiveData is only
                        // set on success with data present.
                        when(it){
                            is Resources.DataError<*>->{
                                handleError(it.errorCode , it.errorMsg)
                            }
                            else->{
                                // A null data payload is skipped, so observers keep the previous
                                // address list.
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

}
