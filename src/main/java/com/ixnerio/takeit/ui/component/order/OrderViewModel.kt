/*
 * Holds the order screens' state: each public method launches a coroutine in viewModelScope that
 * asks DataRepository for orders, statistics, details or after-sale records, or for a write such
 * as delete, cancel or price change, and publishes the outcome through a LiveData pair. Every pair
 * is a MutableLiveData written here plus a read-only LiveData view that the UI observes. The
 * direct fetches share one sequence: post Loading, raise the Espresso idling counter, collect the
 * repository flow posting HideLoading before each result, then lower the counter in finally.
 * refreshData carries only a timestamp, as a signal for observers to reload.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.data.dto.response.OrderStatBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies the DataRepository. viewModelScope cancels all launched
 * work when the ViewModel is cleared, and that cancellation still runs each finally block below,
 * so the idling counter is lowered.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * The mutable side of each pair is visible to tests so they can set states directly; screens
     * are meant to read only the LiveData view declared next to it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val allOrderListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<OrderItemBean>>>()
    val allOrderListLiveData: LiveData<Resources<BasePageResponse<OrderItemBean>>> = allOrderListLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val pendingPaymentOrderListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<OrderItemBean>>>()
    val pendingPaymentOrderListLiveData: LiveData<Resources<BasePageResponse<OrderItemBean>>> = pendingPaymentOrderListLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val waitDeliveredOrderListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<OrderItemBean>>>()
    val waitDeliveredOrderListLiveData: LiveData<Resources<BasePageResponse<OrderItemBean>>> = waitDeliveredOrderListLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val deliveredOrderListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<OrderItemBean>>>()
    val deliveredOrderListLiveData: LiveData<Resources<BasePageResponse<OrderItemBean>>> = deliveredOrderListLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val orderStatLiveDataPrivate = MutableLiveData<Resources<OrderStatBean>>()
    val orderStatLiveData: LiveData<Resources<OrderStatBean>> = orderStatLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val orderDetailLiveDataPrivate = MutableLiveData<Resources<OrderDetailBean>>()
    val orderDetailLiveData: LiveData<Resources<OrderDetailBean>> = orderDetailLiveDataPrivate

    /**
     * Holds a wall-clock time in milliseconds rather than a Resources value, and only refreshData
     * writes it.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private val refreshLiveDataPrivate = MutableLiveData<Long>()
    val refreshLiveData: LiveData<Long> = refreshLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val deleteOrderLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val deleteOrderLiveData: LiveData<Resources<Boolean>> = deleteOrderLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val cancelOrderLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val cancelOrderLiveData: LiveData<Resources<Boolean>> = cancelOrderLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val editAmountLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val editAmountLiveData: LiveData<Resources<Boolean>> = editAmountLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val afterSaleListLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<AfterSaleBean>>>()
    val afterSaleListLiveData: LiveData<Resources<BasePageResponse<AfterSaleBean>>> = afterSaleListLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val afterSaleDetailLiveDataPrivate = MutableLiveData<Resources<AfterSaleBean>>()
    val afterSaleDetailLiveData: LiveData<Resources<AfterSaleBean>> = afterSaleDetailLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val afterSaleAgreeLiveDataPrivate = MutableLiveData<Resources<Boolean>>()
    val afterSaleAgreeLiveData: LiveData<Resources<Boolean>> = afterSaleAgreeLiveDataPrivate

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val orderSearchLiveDataPrivate = MutableLiveData<Resources<BasePageResponse<OrderItemBean>>>()
    val orderSearchLiveData: LiveData<Resources<BasePageResponse<OrderItemBean>>> = orderSearchLiveDataPrivate

    /**
     * Each status tab has its own LiveData, named for its status, so pages loading at once for
     * different tabs never overwrite one another.
     */
    fun getOrderList(basePageRequest: BasePageRequest, orderStatusRequest: OrderStatusRequest) {
        // Each branch starts its own coroutine, so two calls for one status start two loads whose
        // results reach the same LiveData in the order they finish.
        when (orderStatusRequest) {
            OrderStatusRequest.ALL -> {
                viewModelScope.launch {
                    getAllOrderList(basePageRequest)
                }
            }

            OrderStatusRequest.PENDING_PAYMENT -> {
                viewModelScope.launch {
                    getPendingPaymentOrderList(basePageRequest)
                }
            }

            OrderStatusRequest.WAIT_DELIVERED -> {
                viewModelScope.launch {
                    getWaitDeliveredOrderList(basePageRequest)
                }
            }
            OrderStatusRequest.DELIVERED -> {
                viewModelScope.launch {
                    getDeliveredOrderList(basePageRequest)
                }
            }
            else -> {
                // Any other status starts no coroutine and leaves every LiveData unchanged.
                return
            }
        }
    }

    /**
     * Loading, result and error handling for this and the other fetches are left to the helper
     * loaders (loadOrderStat, getAllOrderList and the other status loaders, loadSearchOrderList, runRefundAgree).
     */
    fun getOrderStat() {
        viewModelScope.launch {
            loadOrderStat()
        }
    }

    fun getOrderDetail(orderId: Int) {
        viewModelScope.launch {
            // Loading is set before the counter is raised and outside the try, so observers see it
            // at once. viewModelScope runs on the main thread, which lets value be assigned
            // directly instead of through postValue.
            orderDetailLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()

            try {
                // collect suspends until the repository flow completes. For every emission,
                // HideLoading is set first and then the result, and an active observer receives
                // both in turn. If the flow ends without emitting, the LiveData stays at Loading.
                dataRepository.orderDetail(orderId)
                    .collect {
                        orderDetailLiveDataPrivate.value = Resources.HideLoading()
                        orderDetailLiveDataPrivate.value = it
                    }

            } finally {
                // finally runs on normal completion, on an exception from the flow and on
                // cancellation, so every increment is matched by exactly one decrement and
                // Espresso tests are not left waiting.
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }

    }

    fun refreshData() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                // Date().time is milliseconds since the epoch. A call made one second after
                // another yields a number 1000 higher, so each refresh delivers a distinct value
                // to observers.
                refreshLiveDataPrivate.value = Date().time
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun deleteOrder(orderId: Int) {
        viewModelScope.launch {
            deleteOrderLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // Delete and cancel differ only in the repository call and the LiveData they
                // write. Both wrap the id in an IdRequest and publish a Resources<Boolean> for the
                // outcome.
                dataRepository.orderDelete(IdRequest(orderId)).collect {
                    deleteOrderLiveDataPrivate.value = Resources.HideLoading()
                    deleteOrderLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun cancelOrder(orderId: Int) {
        viewModelScope.launch {
            cancelOrderLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                // Cancelling reuses the same Loading, HideLoading and result sequence as
                // deleteOrder, with its own LiveData, so a delete and a cancel running together do
                // not overwrite each other.
                dataRepository.orderCancel(IdRequest(orderId)).collect {
                    cancelOrderLiveDataPrivate.value = Resources.HideLoading()
                    cancelOrderLiveDataPrivate.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    fun editPrice(param: OrderEditAmountRequestBean) {
        viewModelScope.launch {

            editAmountLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()

            try {

                // param goes to the repository exactly as given, and no amount or field is checked
                // here.
                dataRepository.orderEditAmount(param)
                    .collect {
                        editAmountLiveDataPrivate.value = Resources.HideLoading()
                        editAmountLiveDataPrivate.value = it
                    }

            } finally {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }
    }

    fun getAfterSaleList(basePageRequest: BasePageRequest) {
        viewModelScope.launch {

            afterSaleListLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()

            try {

                // One LiveData serves every after-sale page. When two requests overlap, the one
                // that finishes later replaces the other's result.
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

    fun getAfterSaleDetail(afterSaleId: String) {
        viewModelScope.launch {

            afterSaleDetailLiveDataPrivate.value = Resources.Loading()
            EspressoIdlingResource.increment()

            try {

                // afterSaleId is passed as a String, unlike the Int order ids used by the order
                // methods above.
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

    fun refundAgree(param: AfterSaleAgreeRequestBean) {
        viewModelScope.launch {
            // Each call starts a separate coroutine and none is cancelled or deduplicated here, so
            // two quick calls send two agree requests.
            runRefundAgree(param)
        }
    }

    /**
     * A null keyword is passed through to the repository unchanged; its meaning there is decided
     * by orderList.
     */
    fun getSearchOrderList(basePageRequest: BasePageRequest, keyword: String?) {
        // An earlier search is not cancelled when a new one starts, so results from overlapping
        // searches may arrive in either order.
        viewModelScope.launch {
            loadSearchOrderList(basePageRequest, keyword)
        }
    }
}
