/*
 * A view model that loads a seller's home-screen data. Each public method launches a coroutine in
 * viewModelScope, collects one DataRepository flow, and writes each emission into its own private
 * MutableLiveData, which is exposed as read-only LiveData. All methods except getBreedList and
 * getQrCode post Loading first, then post HideLoading and the result for every emission. Each
 * coroutine raises the Espresso idling counter before its request and lowers it in a finally
 * block, so instrumented tests wait for the work to finish. The methods share no state apart from
 * the repository, so they can be called in any order.
 */
package com.ixnerio.takeit.ui.component.home

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.VisibleForTesting.Companion.PRIVATE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.CatSaleListFilterRequestBean
import com.ixnerio.takeit.data.dto.request.DownSaleRequestBean
import com.ixnerio.takeit.data.dto.request.SavePriceRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.BreedTypeFilterFragment
import com.ixnerio.takeit.utils.EspressoIdlingResource
import java.util.Collections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class StoreHomeViewModel @Inject constructor(val dataRepository: DataRepository) :
    BaseViewModel() {

    /**
     * Public only so tests can read it or set it directly; the annotation marks that any other
     * access is meant to be private.
     */
    @VisibleForTesting(otherwise = PRIVATE)
    val breedListLiveDataPrivate = MutableLiveData<Resources<List<Any>>>()
    /**
     * UI code observes this read-only view, so only this class can post values.
     */
    val breedListLiveData: LiveData<Resources<List<Any>>> get() = breedListLiveDataPrivate

    fun getBreedList() {
        val basePageRequest = BasePageRequest(1, 1000, 0)
        viewModelScope.launch {
            // The increment sits outside try and the decrement inside finally, so the counter
            // stays balanced when collection throws or the scope is cancelled.
            EspressoIdlingResource.increment()
            try {
                dataRepository.listBreedPedia(basePageRequest).collect {
                    // Any emission that is not Success becomes DataError, with -1 or a fixed
                    // message when the code or message is null. return@collect skips only this
                    // emission; the flow keeps being collected.
                    if (it !is Resources.Success) {
                        breedListLiveDataPrivate.value = Resources.DataError(
                            it.errorCode ?: -1,
                            it.errorMsg ?: "未知错误"
                        )
                        return@collect
                    }
                    val list = ArrayList<Any>()
                    val data = it.data
                    // If data or record is null, no rows are added and an empty Success list is
                    // still posted.
                    data?.record?.let { beans ->
                        Collections.sort(beans) { o1, o2 ->
                            o1.firstPinyin!!.compareTo(o2.firstPinyin!!)
                        }
                        // Insert a pinyin header before the first breed of each new initial
                        var firstHeader = "null"
                        // The beans are sorted by initial, so a header is emitted only when the
                        // initial changes. For example, initials A, A, B give ["A", row1, row2,
                        // "B", row3].
                        for (bean in beans) {
                            if (firstHeader != bean.firstPinyin!!) {
                                list.add(bean.firstPinyin!!)
                            }
                            // Each breed is wrapped in the filter fragment's row type, so the list
                            // mixes String headers with BreedTypeBean rows.
                            list.add(BreedTypeFilterFragment.BreedTypeBean(bean))
                            firstHeader = bean.firstPinyin!!
                        }
                    }
                    // Observers must check each element's type to tell header strings from breed
                    // rows.
                    breedListLiveDataPrivate.value = Resources.Success(list)
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val catSaleListLiveDataPivate = MutableLiveData<Resources<BasePageResponse<CatItemBean>>>()
    val catSaleListLiveData: LiveData<Resources<BasePageResponse<CatItemBean>>> get() = catSaleListLiveDataPivate

    fun getCatSaleList(
        basePageRequest: BasePageRequest,
        filterRequestBean: CatSaleListFilterRequestBean
    ){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed,
            // and observers see Loading before the request starts.
            catSaleListLiveDataPivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.listByManage(basePageRequest, filterRequestBean).collect {
                    // HideLoading is posted before each result, and setValue delivers
                    // synchronously, so observers always receive the pair in this order.
                    catSaleListLiveDataPivate.value = Resources.HideLoading()
                    catSaleListLiveDataPivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val downSaleLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val downSaleLiveData: LiveData<Resources<Boolean>> get() = downSaleLiveDataPrivate

    fun downSale(isDownSale: Int, catId: Int) {
        viewModelScope.launch {
            downSaleLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // A single cat id is wrapped in a one-element list. isDownSale is passed through
                // unchanged as an Int.
                val requestBean = DownSaleRequestBean(isDownSale, arrayListOf(catId))
                dataRepository.downSale(requestBean).collect {
                    downSaleLiveDataPrivate.value = Resources.HideLoading()
                    downSaleLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val editPriceLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val editPriceLiveData: LiveData<Resources<Boolean>> get() = editPriceLiveDataPrivate

    fun editPrice(price: Int, catId: Int) {
        viewModelScope.launch {
            editPriceLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The request takes catId first and price second, the reverse of this method's
                // parameters.
                val requestBean = SavePriceRequestBean(catId, price)
                dataRepository.savePrice(requestBean).collect {
                    editPriceLiveDataPrivate.value = Resources.HideLoading()
                    editPriceLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val myUserInfoLiveDataPrivate = MutableLiveData<Resources<UserBean>>()
    val myUserInfoLiveData: LiveData<Resources<UserBean>> get() = myUserInfoLiveDataPrivate

    fun getMine() {
        viewModelScope.launch {
            myUserInfoLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.sellCurrent().collect {
                    myUserInfoLiveDataPrivate.value = Resources.HideLoading()
                    myUserInfoLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val mineStatLiveDataPrivate = MutableLiveData<Resources<MineStatBean>>()
    val mineStatLiveData: LiveData<Resources<MineStatBean>> get() = mineStatLiveDataPrivate

    fun getMineStat() {
        viewModelScope.launch {
            mineStatLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.mineStat().collect {
                    mineStatLiveDataPrivate.value = Resources.HideLoading()
                    mineStatLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    @VisibleForTesting(otherwise = PRIVATE)
    val editAvaterLiveDataPrivate = MutableLiveData<Resources<UserBean>>()
    val editAvaterLiveData: LiveData<Resources<UserBean>> get() = editAvaterLiveDataPrivate

    fun editAvater(context: Context, avaterPath: String?) {
        viewModelScope.launch {
            editAvaterLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The context and the nullable path are passed to the repository unchanged; this
                // method does no check of its own.
                dataRepository.editAvatar(context, avaterPath).collect {
                    editAvaterLiveDataPrivate.value = Resources.HideLoading()
                    editAvaterLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Holds the raw response body with no Resources wrapper, so observers get no loading or error
     * state. An OkHttp ResponseBody can be read only once.
     */
    @VisibleForTesting(otherwise = PRIVATE)
    val sellerQrCodeLiveDataPrivate = MutableLiveData<ResponseBody>()
    val sellerQrCodeLiveData: LiveData<ResponseBody> get() = sellerQrCodeLiveDataPrivate

    fun getQrCode() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                // Each body emitted by the flow replaces the previous value; a failing flow posts
                // nothing before the exception leaves the coroutine.
                dataRepository.sellerGetQrCode().collect {
                    sellerQrCodeLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
