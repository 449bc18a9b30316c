/*
 * Loads a breed's detail and a filtered page of cats from DataRepository, and publishes each
 * through its own LiveData as Resources states. Each call launches in viewModelScope and sets
 * Loading. Then, for every item the repository flow emits, it sets HideLoading followed by that
 * item.
 */
package com.ixnerio.takeit.ui.component.breed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class BreedDetailViewModel @Inject constructor(val dataRepository: DataRepository) :
    BaseViewModel() {
    private val breedDetailLiveDataPrivate = MutableLiveData<Resources<BreedItemBean>>()
    val breedDetailLiveData: LiveData<Resources<BreedItemBean>>
        get() = breedDetailLiveDataPrivate

    private val catListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<CatItemBean>>>()
    val catListLiveData: LiveData<Resources<BasePageResponse<CatItemBean>>>
        get() = catListLiveDataPrivate

    fun getBreedDetail(breedId: Int) {
        viewModelScope.launch {
            breedDetailLiveDataPrivate.value = Resources.Loading()

            // The counter is raised before collecting and lowered in finally, so it returns to its
            // start even if collection throws or the coroutine is cancelled.
            EspressoIdlingResource.increment()
            try {
                dataRepository.getBreedPedia(breedId).collect {
                    // HideLoading is set before every emitted item, so a flow that emits twice
                    // yields HideLoading, item, HideLoading, item.
                    breedDetailLiveDataPrivate.value = Resources.HideLoading()
                    breedDetailLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * breed and level have no default but accept null; every filter is passed unchanged to
     * catList.
     */
    fun getCatList(
        basePageRequest: BasePageRequest, breed: String?, keyWord: String? = null, level: Int? , priceOrder: Int? = null
    ) {
        viewModelScope.launch {
            catListLiveDataPrivate.value = Resources.Loading()

            EspressoIdlingResource.increment()
            try {
                dataRepository.catList(
                    basePageRequest, breed, keyWord, level, priceOrder
                ).collect {
                    // This uses the same order as getBreedDetail: each emission clears loading,
                    // then replaces the page.
                    catListLiveDataPrivate.value = Resources.HideLoading()
                    catListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
