/*
 * Runs three separate requests for the share screen: the cat detail, a QR code and a price save.
 * Each is launched in viewModelScope and collects a repository flow. Results go to that request's
 * own private MutableLiveData, which is exposed only as read-only LiveData. The detail and price
 * requests publish Loading first, then HideLoading just before each result the flow emits. The QR
 * code has no loading states and passes on the raw ResponseBody. Every request increments the
 * Espresso idling counter and decrements it in finally, so the counter stays balanced on error or
 * cancellation.
 */
package com.ixnerio.takeit.ui.component.catshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.SavePriceRequestBean
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

@HiltViewModel
class CatShareViewModel @Inject constructor(
    val dataRepository: DataRepository
) : BaseViewModel() {
    private val catDetailLiveDataPrivate = MutableLiveData<Resources<CatSaleDetailBean>>()
    private val qrCodeLiveDataPrivate = MutableLiveData<ResponseBody>()
    private val editPriceLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val catDetailLiveData: LiveData<Resources<CatSaleDetailBean>> = catDetailLiveDataPrivate
    val qrCodeLiveData: LiveData<ResponseBody> = qrCodeLiveDataPrivate
    val editPriceLiveData: LiveData<Resources<Boolean>> = editPriceLiveDataPrivate

    fun getCatDetail(catId: Int) {
        viewModelScope.launch {
            // Setting .value directly works because viewModelScope runs on the main dispatcher by
            // default.
            catDetailLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.detail (catId)
                    .collect {
                        // Observers see HideLoading and then the result for every emission, not
                        // only the first.
                        catDetailLiveDataPrivate.value = Resources.HideLoading()
                        catDetailLiveDataPrivate.value = it
                    }
            } finally {
                // Runs even if collect throws or the scope is cancelled, so tests never wait on a
                // leaked count.
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getQrCode(catId: Int) {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getQrCode(catId)
                    .collect {
                        // Each emitted body replaces the previous one, and nothing is posted while
                        // the request is running.
                        qrCodeLiveDataPrivate.value = it
                    }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun editPrice(price: Int, catId: Int) {
        viewModelScope.launch {
            editPriceLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The request bean takes catId first, which is the reverse of this method's
                // (price, catId) order.
                dataRepository.savePrice(SavePriceRequestBean(catId, price))
                    .collect {
                        editPriceLiveDataPrivate.value = Resources.HideLoading()
                        editPriceLiveDataPrivate.value = it
                    }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
