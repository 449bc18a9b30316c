/*
 * Supplies the insurance screens with data held in read-only LiveData fields. Each fetch method
 * starts a coroutine in viewModelScope, collects a Flow from the repository and writes what it
 * emits into a private MutableLiveData. The product fetch and both hospital fetches first post
 * Loading, then post HideLoading before each emitted result. The place fetch sends DataError to
 * handleError and wraps other data in AddressDataProvider. Every fetch raises the Espresso idling
 * counter before collecting and lowers it in finally, so tests wait until the flow completes,
 * fails or is cancelled.
 */
package com.ixnerio.takeit.ui.component.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.data.dto.response.InsureProductBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.address.AddressDataProvider
import com.ixnerio.takeit.utils.EspressoIdlingResource

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InsuranceViewModel @Inject constructor(private val dataRepository: DataRepository) :
    BaseViewModel() {

    /**
     * Mutable backing fields stay private and are exposed only through LiveData getters, so only
     * this class can post values.
     */
    private val insureProductListLiveDataPrivate = MutableLiveData<Resources<List<InsureProductBean>>>()
    private val hospitalHomeLiveDataPrivate =
        MutableLiveData<Resources<BasePageResponse<InsuranceHospitalBean>>>()
    /**
     * Kept apart from the home-list field so the preview and the full list never overwrite each
     * other, even though both come from the same repository call.
     */
    private val hospitalListLiveDataPrivate =
        MutableLiveData<Resources<BasePageResponse<InsuranceHospitalBean>>>()
    private val addressLiveDataPrivate = MutableLiveData<AddressDataProvider>()
    val insureProductListLiveData: LiveData<Resources<List<InsureProductBean>>>
        get() = insureProductListLiveDataPrivate
    val hopitalHomeLiveData: LiveData<Resources<BasePageResponse<InsuranceHospitalBean>>>
        get() = hospitalHomeLiveDataPrivate
    val hopitalListLiveData: LiveData<Resources<BasePageResponse<InsuranceHospitalBean>>>
        get() = hospitalListLiveDataPrivate
    val addressLiveData: LiveData<AddressDataProvider>
        get() = addressLiveDataPrivate

    // 省市类别列表
    fun getPlaceList() {
        // On a DataError, or on success with null data, addressLiveData keeps its previous value,
        // so observers see nothing new.
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                dataRepository.placeList().collect {
                    if (it is Resources.DataError) {
                        handleError(it.errorCode, it.errorMsg)
                    } else {
                        it.data?.let {
                            addressLiveDataPrivate.value = AddressDataProvider(it)
                        }
                    }
                }
            } finally {
                // Decrementing in finally keeps the idling counter balanced even if collect throws
                // or the scope is cancelled.
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun getInsureProductList(){
        viewModelScope.launch {
            // Loading is posted as soon as the coroutine starts, before anything is collected.
            insureProductListLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.insureProductList().collect {
                    // setValue dispatches at once to active observers, so each emission reaches
                    // them as HideLoading followed by the actual result.
                    insureProductListLiveDataPrivate.value = Resources.HideLoading()
                    insureProductListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
    /* 保险界面的问诊信息界面列表*/
    fun getHosipitalHomeList(
        city: String? = null,
        province: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        viewModelScope.launch {
            hospitalHomeLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // The page request is fixed here instead of being passed in, so every call asks
                // for the same page.
                val request = BasePageRequest(1, 2, 0)
                dataRepository.hospitalHomeList(
                    basePageRequest = request,
                    city = city,
                    province = province,
                    latitude = latitude,
                    longitude = longitude
                )
                    .collect {
                        hospitalHomeLiveDataPrivate.value = Resources.HideLoading()
                        hospitalHomeLiveDataPrivate.value = it
                    }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
    /* 更多问诊查看列表*/
    fun getHosipitalList(basePageRequest: BasePageRequest,
        city: String? = null,
        province: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        name: String? = null
    ){
        viewModelScope.launch {
            hospitalListLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // Arguments are positional, unlike the named call above, so they must stay in the
                // repository parameter order: name first, then the page request, city, province,
                // latitude and longitude.
                dataRepository.hospitalHomeList(name,basePageRequest,city,province,latitude,longitude).collect{
                    hospitalListLiveDataPrivate.value = Resources.HideLoading()
                    hospitalListLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
