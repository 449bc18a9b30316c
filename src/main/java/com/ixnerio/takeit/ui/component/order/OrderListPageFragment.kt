/*
 * Shows one tab of the order list, filtered by the OrderStatusRequest kept in the fragment
 * arguments, inside a pull-to-refresh RecyclerView with paging. The OrderViewModel comes from the
 * parent fragment, so all tab pages share it, and each page listens only to the list LiveData that
 * matches its status. One BasePageRequest object is shared by the refresh paths, which reset
 * pageNo to 1, and by BaseListViewHandler, which drives load-more. retOrderList then replaces the
 * list for page 1 and appends for later pages. Row actions from OrderListItemBinder reach the
 * anonymous OrderListener, which opens dialogs or activities and sends edits, cancels and deletes
 * to the view model.
 */
package com.ixnerio.takeit.ui.component.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.databinding.FragmentOrderListPageBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.order.adapter.OrderListAdapter
import com.ixnerio.takeit.ui.component.order.itembinder.OrderListItemBinder
import com.ixnerio.takeit.ui.component.order.listener.OrderListener
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description:订单列表Fragment
 *
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderListPageFragment() : Hilt_OrderListPageFragment() {
    /**
     * The status goes only into the arguments bundle under PARAM.ORDER_TAB, and the lazy status
     * property reads it from there. A page built with the no-argument constructor and no arguments
     * therefore fails on the first access of status.
     */
    constructor(status: OrderStatusRequest) : this() {
        arguments = bundleOf(PARAM.ORDER_TAB to status)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val status by lazy { requireArguments().getSerializable(PARAM.ORDER_TAB) as OrderStatusRequest }

    companion object {
        /**
         * Only calls the one-argument constructor.
         */
        fun newInstance(status: OrderStatusRequest): OrderListPageFragment {
            return OrderListPageFragment(status)
        }
    }

    private lateinit var binding: FragmentOrderListPageBinding
    private lateinit var viewModel: OrderViewModel
    private lateinit var listViewHandler: BaseListViewHandler
    private val adapter: OrderListAdapter = OrderListAdapter()
    /**
     * Mutable paging state shared with BaseListViewHandler. Every refresh path sets pageNo back to
     * 1 on this same object before requesting, so a refresh and load-more use one page counter.
     */
    private val basePageRequest: BasePageRequest = BasePageRequest(1, 10, 0)

    private val listener = object : OrderListener{
        // Writing the current time into the global LiveData makes every observer of
        // catOrderStatusChange reload from page 1, this page included.
        override fun timeCountEnd() {
            // 倒计时结束 刷新列表
            LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
        }
        // The dialog returns only the new price. The request pairs it with the orderId captured
        // here, and the result comes back through editAmountLiveData to retEditAmount.
        override fun editPrice(orderId: Int,data: CatItemBean) {
            val dialog = EditPriceDialog(data,object : EditPriceDialog.DialogListener{
                override fun submit(price: Double) {
                    viewModel.editPrice(OrderEditAmountRequestBean(orderId = orderId, orderGoodsNewAmount = price))
                }
            })
            dialog.show(parentFragmentManager, EditPriceDialog::class.java.name)
        }

        // Nothing is sent until the user confirms. The outcome arrives on cancelOrderLiveData and
        // is handled by retCancelOrder.
        override fun cancelOrder(orderId: Int) {
            ConfirmDialog.Builder()
                .setCancelStr("让我想想")
                .setConfirmStr("坚决取消")
                .setContent("您是否要取消订单？")
                .setListener(object : ConfirmDialog.DialogListener{
                    override fun onConfirm() {
                        viewModel.cancelOrder(orderId)
                    }
                })
                .build()
                .show(parentFragmentManager, ConfirmDialog.TAG)
        }

        // Same confirm-first flow as cancelOrder, but the result is delivered on
        // deleteOrderLiveData to retDeleteOrder.
        override fun deleteOrder(orderId: Int) {
            ConfirmDialog.Builder()
                .setCancelStr("让我想想")
                .setConfirmStr("坚决删除")
                .setContent("您是否要删除订单？")
                .setListener(object : ConfirmDialog.DialogListener{
                    override fun onConfirm() {
                        viewModel.deleteOrder(orderId)
                    }
                })
                .build()
                .show(parentFragmentManager, ConfirmDialog.TAG)
        }

        // buyerImAccount may be null and is passed on as it is. The empty result callback means
        // nothing happens when the chat screen returns.
        override fun connectBuyer(buyerImAccount:String?) {
            startActivityLauncher.launch(ChatActivity::class.java, bundleOf(
                PARAM.CHAT_USER_ID to buyerImAccount
            )){ _, _ ->  }
        }

        // Opens TranspotActivity with the order id. As with connectBuyer, its result is ignored.
        override fun checkTranspot(orderId: Int) {
            startActivityLauncher.launch(TranspotActivity::class.java, bundleOf(
                PARAM.ORDER_ID to orderId
            )) { _, _ ->  }
        }


    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOrderListPageBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Scoped to the parent fragment, so all tab pages share one OrderViewModel and its
        // LiveData. requireParentFragment throws if this fragment is not nested in another
        // fragment.
        viewModel = ViewModelProvider(requireParentFragment())[OrderViewModel::class.java]
        // Exactly one list LiveData is observed per page. Any other status falls to the else
        // branch, so such a page never receives list results in retOrderList.
        when (status) {
            OrderStatusRequest.ALL ->  { observe(this,viewModel.allOrderListLiveData, ::retOrderList) }
            OrderStatusRequest.PENDING_PAYMENT ->  {  observe(this,viewModel.pendingPaymentOrderListLiveData, ::retOrderList) }
            OrderStatusRequest.WAIT_DELIVERED ->  {  observe(this,viewModel.waitDeliveredOrderListLiveData, ::retOrderList) }
            OrderStatusRequest.DELIVERED ->  {  observe(this,viewModel.deliveredOrderListLiveData, ::retOrderList) }
            else -> {}
        }

        // 订单状态变化 刷新列表
        observe(this, LiveDataParam.catOrderStatusChange){
            // Any order status change restarts this page at page 1 with its own status.
            basePageRequest.pageNo = 1
            viewModel.getOrderList(basePageRequest, status)
        }
        // 刷新列表
        observe(this, viewModel.refreshLiveData){
            basePageRequest.pageNo = 1
            viewModel.getOrderList(basePageRequest, status)
        }
        // Each tab page registers these observers on the shared view model, so every live page
        // handles the same edit, cancel and delete results.
        observe(this, viewModel.editAmountLiveData, ::retEditAmount)
        observe(this, viewModel.cancelOrderLiveData, ::retCancelOrder)
        observe(this, viewModel.deleteOrderLiveData, ::retDeleteOrder)

        return viewModel
    }


    override fun initData() {
        // The first load uses pageNo 1 from the construction of basePageRequest. It needs
        // viewModel, which observeViewModel assigns.
        viewModel.getOrderList(basePageRequest, status)
    }

    override fun initView() {

        adapter.run {
            // Every OrderItemBean row is bound by OrderListItemBinder, which reports its button
            // taps through the listener above.
            addItemBinder(OrderItemBean::class.java, OrderListItemBinder(listener))
        }

        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@OrderListPageFragment.context, RecyclerView.VERTICAL, false)
        }

        adapter.loadMoreModule.run {
            isAutoLoadMore = true
            // Load-more stays enabled even when the first page does not fill the screen, so a
            // short first page can still trigger onLoadMore.
            isEnableLoadMoreIfNotFullPage = true
        }
        adapter.animationEnable = true
        // Lets the adapter show the empty view that retOrderList sets when page 1 comes back
        // empty.
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter

        // Created after the loadMoreModule is configured and given the shared basePageRequest.
        // setListener uses this lateinit field, so calling it before initView throws.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
    }

    override fun setListener() {
        // 下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            // Pull-to-refresh resets to the first page, and retOrderList then replaces the adapter
            // content instead of appending.
            basePageRequest.pageNo = 1
            viewModel.getOrderList(basePageRequest, status)
        }
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener{
            override fun onLoadMore() {
                // Load-more does not touch pageNo here. Whatever value the shared basePageRequest
                // holds at this point is what gets requested.
                viewModel.getOrderList(basePageRequest, status)
            }
        })
    }

    private fun retOrderList(result: Resources<BasePageResponse<OrderItemBean>>) {
        // Runs for every result state before the branches below, so the load-more state is updated
        // from the same result.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                // The refresh spinner shows only for first-page loads, so load-more requests do
                // not trigger it.
                if(basePageRequest.pageNo == 1) {
                    binding.srlRefresh.run {
                        isRefreshing = true
                    }
                }
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // A success without data leaves the list unchanged.
                val data = result.data ?: return
                val record = data.record
                if(basePageRequest.pageNo == 1) {
                    // Example: page 1 with a null or empty record shows item_no_order_data and
                    // clears the list, and page 1 with 10 records replaces the list. Page 2 with 3
                    // records appends them, while page 2 with a null record adds nothing.
                    if ( record == null || record.isEmpty() ) {
                        adapter.setEmptyView(R.layout.item_no_order_data)
                        adapter.setList(null)
                    }else {
                        adapter.setNewInstance(record.toMutableList())
                    }
                }else {
                    record?.let { adapter.addData(it.toMutableList()) }
                }
            }
            is Resources.HideLoading -> {
                binding.srlRefresh.run {
                    // This is the only place in this file where the spinner is turned off, whether
                    // the load ended in success or error.
                    isRefreshing = false
                }
            }
        }

    }

    private fun retEditAmount(result: Resources<Boolean>) {
        // Only shows and hides the blocking loader and reports errors. A successful edit gets no
        // handling here.
        when (result) {
            is Resources.Loading -> {
                showLoading("正在修改价格...")
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {

            }
            is Resources.HideLoading -> {
                hideLoading()
            }
        }
    }

    /**
     * Same pattern as retEditAmount, with the cancel message.
     */
    private fun retCancelOrder(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> {
                showLoading("正在取消订单")
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {

            }
            is Resources.HideLoading -> {
                hideLoading()
            }
        }
    }

    /**
     * Same pattern as retEditAmount, with the delete message.
     */
    private fun retDeleteOrder(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> {
                showLoading("正在删除订单...")
            }
            is Resources.DataError -> {
                // Errors go to the shared view model's handleError, like the other result
                // handlers.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {

            }
            is Resources.HideLoading -> {
                hideLoading()
            }
        }
    }

}
