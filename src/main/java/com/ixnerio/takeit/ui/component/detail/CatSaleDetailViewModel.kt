/*
 * Loads a sale detail, saves an edited price and fetches two system configuration entries,
 * exposing each result through read-only LiveData backed by a private mutable field. Each public
 * call launches a coroutine in viewModelScope, collects one repository flow and writes every
 * emission to its own LiveData. Each call raises the Espresso idling counter before collecting and
 * lowers it in finally, so tests wait until the flow ends, fails or is cancelled. Calls may
 * overlap; the only shared state is the lazily built Gson.
 */
package com.ixnerio.takeit.ui.component.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.SavePriceRequestBean
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.data.dto.response.QuestionBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CatSaleDetailViewModel @Inject constructor(
    val dataRepository: DataRepository,
) :
    BaseViewModel() {

    /**
     * Built on first use, which only happens in getQuestionList.
     */
    private val gson by lazy {
        Gson()
    }

    private val catSaleDetailLiveDataPrivate = MutableLiveData<Resources<CatSaleDetailBean>>()
    val catSaleDetailLiveData: LiveData<Resources<CatSaleDetailBean>>
        get() = catSaleDetailLiveDataPrivate

    private val editPriceLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val editPriceLiveData: LiveData<Resources<Boolean>>
        get() = editPriceLiveDataPrivate

    private val systemConfigLiveDataPrivate = MutableLiveData<Resources<SystemConfigBean>>()
    val systemConfigLiveData: LiveData<Resources<SystemConfigBean>>
        get() = systemConfigLiveDataPrivate

    private val questionListLiveDataPrivate = MutableLiveData<List<QuestionBean>>()
    val questionListLiveData: LiveData<List<QuestionBean>>
        get() = questionListLiveDataPrivate

    fun getDetail(catInfoId: Int) {
        viewModelScope.launch {
            // Loading is set before collection starts. Each emission then sets HideLoading
            // followed by the resource itself, so an active observer receives both values in that
            // order.
            catSaleDetailLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.detail(catInfoId).collect {
                    catSaleDetailLiveDataPrivate.value = Resources.HideLoading()
                    catSaleDetailLiveDataPrivate.value = it
                }
            } finally {
                // Runs on normal completion, on an exception and on cancellation, keeping
                // increments and decrements balanced.
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * The request constructor takes catId first and price second, the reverse of this method's
     * parameter order.
     */
    fun editPrice(price: Int, catId: Int) {
        viewModelScope.launch {
            editPriceLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.savePrice(
                    SavePriceRequestBean(catId, price)
                ).collect {
                    editPriceLiveDataPrivate.value = Resources.HideLoading()
                    editPriceLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Requests the config type "sale_seller_notice" and posts every emission unchanged, with no
     * Loading or HideLoading states.
     */
    fun getBuyerNotice() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.getByType("sale_seller_notice").collect {
                    systemConfigLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getQuestionList() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                // Only a Success whose valX is non-empty is parsed. Other states and empty
                // payloads leave the previous list in place, while a valX of "[]" posts an empty
                // list.
                dataRepository.getByType("question_and_answer").collect {
                    when (it) {
                        is Resources.Success -> {
                            if (!it.data?.valX.isNullOrEmpty()) {
                                // The anonymous TypeToken keeps the generic element type, so Gson
                                // builds QuestionBean objects. Malformed JSON throws out of
                                // collect, and finally still decrements the counter.
                                questionListLiveDataPrivate.value =
                                    gson.fromJson<ArrayList<QuestionBean>>(
                                        it.data?.valX, object :
                                            TypeToken<ArrayList<QuestionBean>>() {}.type
                                    )
                            }
                        }
                        else -> {}
                    }
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
