/*
 * Runs a for-sale screen's four requests to DataRepository and publishes each result as Resources
 * through a private MutableLiveData behind a read-only LiveData. Each method launches in
 * viewModelScope, increments EspressoIdlingResource before collecting the repository flow and
 * decrements it in finally, so UI tests wait until the flow ends or is cancelled. getCatSaleList,
 * downSale and editPrice post Loading first, then HideLoading and the emission itself for each
 * item the flow emits. getBreedList turns a successful breed list into a flat list with a header
 * before each initial. The four calls share no state and can run in any order.
 */
package com.ixnerio.takeit.ui.component.forsale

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
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.BreedTypeFilterFragment
import com.ixnerio.takeit.utils.EspressoIdlingResource
import java.util.Collections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ForSaleViewModel @Inject constructor(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * The list element type is Any because it holds both String initials and BreedTypeBean rows.
     */
    private val breedListLiveDataPrivate = MutableLiveData<Resources<List<Any>>>()
    val breedListLiveData: LiveData<Resources<List<Any>>> get() = breedListLiveDataPrivate
    fun getBreedList() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                // Loads page 1 with a page size of 1000, so all breeds come from a single request.
                dataRepository.listBreedPedia(BasePageRequest(1, 1000, 0)).collect {
                    if (it is Resources.Success) {
                        val displayList = ArrayList<Any>()
                        // If record is null, nothing is added, and an empty list is still posted
                        // as Success.
                        it.data?.record?.let { breedList ->
                            Collections.sort(breedList, Comparator { o1, o2 ->
                                o1.firstPinyin!!.compareTo(o2.firstPinyin!!)
                            })
                            // Insert the initial as a header entry whenever it changes
                            var lastFirstPinyin = "null"
                            // Sorting first keeps breeds with the same initial next to each other,
                            // so each initial gets exactly one header.
                            breedList.forEach { breed ->
                                val firstPinyin = breed.firstPinyin!!
                                // For initials A, A, B the result is ["A", bean, bean, "B", bean].
                                if (lastFirstPinyin != firstPinyin) {
                                    displayList.add(firstPinyin)
                                }
                                displayList.add(BreedTypeFilterFragment.BreedTypeBean(breed))
                                lastFirstPinyin = firstPinyin
                            }
                        }
                        breedListLiveDataPrivate.value = Resources.Success(displayList)
                    } else {
                        // Any emission that is not Success becomes a DataError, with -1 and a
                        // fallback message when the code or message is missing.
                        breedListLiveDataPrivate.value = Resources.DataError(
                            it.errorCode ?: -1,
                            it.errorMsg ?: "未知错误"
                        )
                    }
                }
            } finally {
                // Runs on exceptions and on coroutine cancellation as well, so the idling counter
                // always returns to its earlier value.
                EspressoIdlingResource.decrement()
            }
        }
    }

    private val catSaleListLiveDataPivate = MutableLiveData<Resources<BasePageResponse<CatItemBean>>>()
    val catSaleListLiveData: LiveData<Resources<BasePageResponse<CatItemBean>>> get() = catSaleListLiveDataPivate
    fun getCatSaleList(basePageRequest: BasePageRequest, filterRequestBean: CatSaleListFilterRequestBean) {
        viewModelScope.launch {
            catSaleListLiveDataPivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.listByManage(basePageRequest, filterRequestBean).collect {
                    // setValue notifies active observers synchronously, so they see HideLoading
                    // before it is replaced by the result.
                    catSaleListLiveDataPivate.value = Resources.HideLoading()
                    catSaleListLiveDataPivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    private val downSaleLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val downSaleLiveData: LiveData<Resources<Boolean>> get() = downSaleLiveDataPrivate
    fun downSale(isDownSale: Int, catId: Int) {
        viewModelScope.launch {
            downSaleLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The single catId is wrapped in a one-element list, and isDownSale is passed
                // through unchanged.
                dataRepository.downSale(DownSaleRequestBean(isDownSale, arrayListOf(catId))).collect {
                    downSaleLiveDataPrivate.value = Resources.HideLoading()
                    downSaleLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    private val editPriceLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val editPriceLiveData: LiveData<Resources<Boolean>> get() = editPriceLiveDataPrivate
    fun editPrice(price: Int, catId: Int) {
        viewModelScope.launch {
            editPriceLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The argument order changes here: SavePriceRequestBean takes catId first, while
                // editPrice takes price first.
                dataRepository.savePrice(SavePriceRequestBean(catId, price)).collect {
                    editPriceLiveDataPrivate.value = Resources.HideLoading()
                    editPriceLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }


}
