/*
 * Supplies the five pages of an order tab pager: four order lists filtered by status, then an
 * after-sale list.
 */
package com.ixnerio.takeit.ui.component.order.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.component.order.AfterSaleListPageFragment
import com.ixnerio.takeit.ui.component.order.OrderListPageFragment

class OrderTabAdapter(fragment: BaseFragment): FragmentStateAdapter(fragment) {

    /**
     * Must match the positions handled in createFragment; raising it without adding a case makes
     * the extra pages show the ALL list.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> {
                OrderListPageFragment.newInstance(OrderStatusRequest.ALL)
            }
            1 -> {
                OrderListPageFragment.newInstance(OrderStatusRequest.PENDING_PAYMENT)
            }
            2 -> {
                OrderListPageFragment.newInstance(OrderStatusRequest.WAIT_DELIVERED)
            }
            3 -> {
                OrderListPageFragment.newInstance(OrderStatusRequest.DELIVERED)
            }
            4 -> {
                // Position 4 is the only page not built from OrderListPageFragment.
                AfterSaleListPageFragment.newInstance()
            }
            else -> {
                // Any unmatched position falls back to the unfiltered order list.
                OrderListPageFragment.newInstance(OrderStatusRequest.ALL)
            }
        }
    }
}
