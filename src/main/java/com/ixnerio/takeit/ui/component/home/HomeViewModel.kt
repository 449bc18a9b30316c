/*
 * Loads the home screen's data, breed list and paged cat list from the repository and hands each
 * to observers through its own LiveData. Each public method starts a coroutine in viewModelScope
 * and posts Loading. It then collects a repository flow, posting HideLoading and then the emitted
 * value for every item. Espresso's idling counter is raised and lowered around each collection.
 */
package com.ixnerio.takeit.ui.component.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.HomeBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel
    @Inject constructor(
        val dataRepository: DataRepository) : BaseViewModel() {

    // Only this class writes the mutable backing field; observers get the read-only view below.
    private val homeLiveDataPrivate: MutableLiveData<Resources<HomeBean>> = MutableLiveData()
    val homeLiveData: LiveData<Resources<HomeBean>> get() = homeLiveDataPrivate

    private val breedCatListLiveDataPrivate: MutableLiveData<Resources<List<BreedItemBean>>> = MutableLiveData()
    val breedCatListLiveData: LiveData<Resources<List<BreedItemBean>>> get() = breedCatListLiveDataPrivate

    private val catListLiveDataPrivate: MutableLiveData<Resources<BasePageResponse<CatItemBean>>> = MutableLiveData()
    val catListLiveData: LiveData<Resources<BasePageResponse<CatItemBean>>> get() = catListLiveDataPrivate

    fun getHomeData() {
        // viewModelScope runs on the main thread, which setValue requires. Repeated calls are not
        // deduplicated, so two collections can write the same LiveData at once.
        viewModelScope.launch {
            homeLiveDataPrivate.value = Resources.Loading()
            // The increment sits before try and the decrement in finally, so the counter is
            // lowered once even if collect throws or the coroutine is cancelled.
            EspressoIdlingResource.increment()
            try {
                dataRepository.home().collect {
                    // Because setValue delivers synchronously, active observers see HideLoading
                    // and then the value for every emission, not just the first.
                    homeLiveDataPrivate.value = Resources.HideLoading()
                    homeLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getBreedCatList(level: Int) {
        viewModelScope.launch {
            breedCatListLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.listByCat(level).collect {
                    breedCatListLiveDataPrivate.value = Resources.HideLoading()
                    breedCatListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    // keyWord and priceOrder default to null; all filters pass to catList unchanged.
    fun getCatList(basePageRequest: BasePageRequest, breed: String?, keyWord: String? = null, level: Int?, priceOrder: Int? = null) {
        viewModelScope.launch {
            catListLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.catList(basePageRequest, breed, keyWord, level, priceOrder).collect {
                    catListLiveDataPrivate.value = Resources.HideLoading()
                    catListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
