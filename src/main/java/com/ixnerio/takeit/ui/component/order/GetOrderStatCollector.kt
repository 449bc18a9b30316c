/*
 * Pushes each order-statistics resource from a flow into the view model's live data, always
 * preceded by a hide-loading state.
 */
package com.ixnerio.takeit.ui.component.order

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.OrderStatBean

import kotlinx.coroutines.flow.FlowCollector

internal class GetOrderStatCollector(private val viewModel: OrderViewModel) : FlowCollector<Any>  {

    override suspend fun emit(value: Any) {

        val it = value as Resources<OrderStatBean>

        // LiveData only accepts value assignments on the main thread, so this collector must run
        // there.
        viewModel.orderStatLiveDataPrivate.value = Resources.HideLoading()

        viewModel.orderStatLiveDataPrivate.value = it

    }

}
