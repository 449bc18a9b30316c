package com.ixnerio.takeit.ui.component.order

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * 订单详情
     */
    val orderDetailLiveData: MediatorLiveData<Resources<OrderDetailBean>> = MediatorLiveData()
    private val orderDetailLiveDataPrivate: MutableLiveData<Resources<OrderDetailBean>> = MutableLiveData()

    fun getOrderDetail(orderId: Int) {
        // viewModelScope runs on the main dispatcher, so the plain value setter is allowed here,
        // and the job is cancelled when the ViewModel is cleared. Each call starts a new
        // coroutine, so overlapping calls can interleave their emissions.
        viewModelScope.launch {
            orderDetailLiveDataPrivate.value = Resources.Loading()
            // Marks the app busy for Espresso until the flow finishes. This must be paired with
            // the decrement in finally.
            EspressoIdlingResource.increment()

            try {
                dataRepository.orderDetail(orderId)
                    .collect {
                        // HideLoading is set before every emitted item, so active observers see it
                        // just ahead of the result. An inactive observer only receives the last
                        // value that was set.
                        orderDetailLiveDataPrivate.value = Resources.HideLoading()
                        orderDetailLiveDataPrivate.value = it
                    }

            } finally {
                // Runs on success, on exception and on cancellation, so the idling counter always
                // returns to its level before this call.
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }

    }

    /**
     * 售后详情
     */
    val afterSaleDetailLiveData = MediatorLiveData<Resources<AfterSaleBean>>()
    private val afterSaleDetailLiveDataPrivate = MutableLiveData<Resources<AfterSaleBean>>()

    fun getAfterSaleDetail(afterSaleId: String) {
        viewModelScope.launch {

            afterSaleDetailLiveDataPrivate.value = Resources.Loading()
            // Same busy/idle pairing as in getOrderDetail.
            EspressoIdlingResource.increment()

            try {

                dataRepository.afterSaleDetail(afterSaleId)
                    .collect {
                        afterSaleDetailLiveDataPrivate.value = Resources.HideLoading()
                        afterSaleDetailLiveDataPrivate.value = it
                    }

            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * 售后列表
     */
    val afterSaleListLiveData = MediatorLiveData<Resources<BasePageResponse<AfterSaleBean>>>()
    private val afterSaleListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<AfterSaleBean>>>()

    fun getAfterSaleList(basePageRequest: BasePageRequest) {
        viewModelScope.launch {

            afterSaleListLiveDataPrivate.value = Resources.Loading()
            // Same busy/idle pairing as in getOrderDetail.
            EspressoIdlingResource.increment()

            try {

                dataRepository.afterSaleList(basePageRequest)
                    .collect {
                        afterSaleListLiveDataPrivate.value = Resources.HideLoading()
                        afterSaleListLiveDataPrivate.value = it
                    }

            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    /**
     * 修改价格
     */
    val editAmountLiveData = MediatorLiveData<Resources<String>>()
    private val editAmountLiveDataPrivate = MutableLiveData<Resources<String>>()

    fun editPrice(param: OrderEditAmountRequestBean) {
        viewModelScope.launch {

            editAmountLiveDataPrivate.value = Resources.Loading()
            // Same busy/idle pairing as in getOrderDetail.
            EspressoIdlingResource.increment()

            try {

                dataRepository.orderEditAmount(param)
                    .collect {
                        // Only the loading state is cleared here. The emitted value itself is not
                        // stored in editAmountLiveDataPrivate.
                        editAmountLiveDataPrivate.value = Resources.HideLoading()
                    }

            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }
}
