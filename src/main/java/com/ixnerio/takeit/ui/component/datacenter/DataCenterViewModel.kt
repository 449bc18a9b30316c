/*
 * Loads three reports for a date range (an order counter, a visitor list and a history list) and
 * exposes each through its own read-only LiveData. Each public method launches a coroutine in
 * viewModelScope, sets a Loading state, then collects the repository flow. For every emitted item
 * it sets HideLoading, then the item itself. The Espresso idling counter is raised before
 * collection and lowered when the flow ends or the coroutine is cancelled. The three requests
 * share no state and can run in any order or at the same time.
 */
package com.ixnerio.takeit.ui.component.datacenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.DataCenterRequest
import com.ixnerio.takeit.data.dto.response.CatHistoryBean
import com.ixnerio.takeit.data.dto.response.OrderCounterBean
import com.ixnerio.takeit.data.dto.response.VisitorBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class DataCenterViewModel @Inject constructor(private val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Only this class writes the backing holder; observers get the read-only view below.
     */
    private val _orderCounter = MutableLiveData<Resources<OrderCounterBean>>()
    val orderCounterLiveData: LiveData<Resources<OrderCounterBean>>
        get() = _orderCounter

    private val _visitors = MutableLiveData<Resources<List<VisitorBean>>>()
    val visitorLiveData: LiveData<Resources<List<VisitorBean>>>
        get() = _visitors

    private val _catHistory = MutableLiveData<Resources<List<CatHistoryBean>>>()
    val catHistoryLiveData: LiveData<Resources<List<CatHistoryBean>>>
        get() = _catHistory

    fun getOrderCounter(param: DataCenterRequest) {
        viewModelScope.launch {

            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher provides.
            _orderCounter.value = Resources.Loading()

            // Set idling resource busy while the request runs
            EspressoIdlingResource.increment()
            // The finally block keeps increment and decrement paired even if collection throws or
            // is cancelled; the exception itself still propagates.
            try {
                dataRepository.orderCounter(param.endDate, param.startDate).collect {
                    // Each emission causes two updates. An observer that is inactive at that
                    // moment only receives the latest value, the item itself.
                    _orderCounter.value = Resources.HideLoading()
                    _orderCounter.value = it
                }
            } finally {
                // Release idling resource back to idle
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Same flow as getOrderCounter, writing to the visitor stream.
     */
    fun getVisitor(param: DataCenterRequest) {
        viewModelScope.launch {

            _visitors.value = Resources.Loading()

            // Set idling resource busy while the request runs
            EspressoIdlingResource.increment()
            try {
                dataRepository.visitorList(param.endDate, param.startDate).collect {
                    _visitors.value = Resources.HideLoading()
                    _visitors.value = it
                }
            } finally {
                // Release idling resource back to idle
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Same flow again, writing to the history stream.
     */
    fun getCatHistory(param: DataCenterRequest) {
        viewModelScope.launch {

            _catHistory.value = Resources.Loading()

            // Set idling resource busy while the request runs
            EspressoIdlingResource.increment()
            try {
                dataRepository.catHistoryList(param.endDate, param.startDate).collect {
                    _catHistory.value = Resources.HideLoading()
                    _catHistory.value = it
                }
            } finally {
                // Release idling resource back to idle
                EspressoIdlingResource.decrement()
            }
        }
    }

}
