/*
 * Hosts order list pages in a ViewPager with a tab strip on top and shows count badges on the
 * tabs. initView attaches a TabLayoutMediator that gives every tab a hidden badge and keeps the
 * badges for positions 1 to 4 in fields. The order stat LiveData feeds retOrderStat, which sets
 * badge numbers and visibility. Stats are requested on every onResume and whenever
 * LiveDataParam.catOrderStatusChange emits.
 */
package com.ixnerio.takeit.ui.component.order

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.OrderStatBean
import com.ixnerio.takeit.databinding.FragmentOrderBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.order.adapter.OrderTabAdapter
import com.ixnerio.takeit.utils.msgCountFormat
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OrderFragment : Hilt_OrderFragment() {

    private lateinit var binding: FragmentOrderBinding

    companion object {
        val TAG = javaClass.simpleName

        fun newInstance() = OrderFragment()
    }

    /**
     * Stay null until the mediator callback reaches their position. retOrderStat uses safe calls,
     * so stats that arrive earlier leave the badges untouched.
     */
    private var toPayBadge: BadgeDrawable? = null
    private var toWaitDeliverBadge: BadgeDrawable? = null
    private var toDeliverBadge: BadgeDrawable? = null
    private var toAfterSaleBadge: BadgeDrawable? = null

    /**
     * One title per tab, indexed by position. The pager must expose this many pages, or the
     * mediator callback goes out of range.
     */
    private val tabTitle = arrayListOf("全部", "待支付", "待运输", "运输中", "售后")

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private val viewModel: OrderViewModel by viewModels()

    private val adapter: OrderTabAdapter by lazy {
        OrderTabAdapter(this)
    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.orderStatLiveData, ::retOrderStat)
        // The emitted value is ignored. Any emission simply refetches the counts.
        observe(this, LiveDataParam.catOrderStatusChange) {
            viewModel.getOrderStat()
        }
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        //获取订单数量
        viewModel.getOrderStat()
    }

    override fun initView() {
        binding.viewPager.adapter = adapter
        // With five tabs and a limit of 5, every page is kept alive once created, so switching
        // tabs does not rebuild the lists.
        binding.viewPager.offscreenPageLimit = 5
        binding.tabs.setTabRippleColorResource(android.R.color.transparent)
        TabLayoutMediator(
            binding.tabs, binding.viewPager
        ) { tab, position ->
            tab.text = tabTitle[position]
            // Each badge starts hidden with a black background in the top-end corner. It becomes
            // visible only once retOrderStat sees a count above zero.
            val badge = tab.orCreateBadge
            badge.backgroundColor = Color.parseColor("#000000")
            badge.badgeGravity = BadgeDrawable.TOP_END
            badge.isVisible = false
            // Position 0 gets a badge that no field keeps, so it stays hidden.
            when (position) {
                1 -> {
                    toPayBadge = badge
                }
                2 -> {
                    toWaitDeliverBadge = badge
                }
                3 -> {
                    toDeliverBadge = badge
                }
                4 -> {
                    toAfterSaleBadge = badge
                }
            }
        }.attach()
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // Moves the pager to match the tapped tab. The listener assumes a non-null tab.
                binding.viewPager.currentItem = tab!!.position


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.llSearch.setOnClickListener {
            // Opens search with an empty bundle, and the result callback does nothing.
            startActivityLauncher.launch(OrderSearchActivity::class.java, bundleOf()) { _, _ ->

            }
        }
    }

    private fun retOrderStat(result: Resources<OrderStatBean>) {

        // Loading states change nothing here.
        if (result is Resources.Loading || result is Resources.HideLoading) {
        } else if (result is Resources.DataError) {
            viewModel.handleError(result.errorCode, result.errorMsg)
        } else if (result is Resources.Success) {
            val data = result.data
            data?.run {
                // A null count counts as 0 and hides the badge. With toDeliver = 3, the badge on
                // position 2 shows the formatted value converted back to Int. toInt throws if
                // msgCountFormat returns something other than a plain integer.
                if ((toDeliver ?: 0) > 0) {
                    toWaitDeliverBadge?.number = toDeliver.msgCountFormat().toInt()
                    toWaitDeliverBadge?.isVisible = true
                } else {
                    toWaitDeliverBadge?.isVisible = false
                }
                if ((toPay ?: 0) > 0) {
                    toPayBadge?.number = toPay.msgCountFormat().toInt()
                    toPayBadge?.isVisible = true
                } else {
                    toPayBadge?.isVisible = false
                }
                // toReceipt drives the badge on position 3, not toDeliver.
                if ((toReceipt ?: 0) > 0) {
                    toDeliverBadge?.number = toReceipt.msgCountFormat().toInt()
                    toDeliverBadge?.isVisible = true
                } else {
                    toDeliverBadge?.isVisible = false
                }
            }

        }

    }
}
