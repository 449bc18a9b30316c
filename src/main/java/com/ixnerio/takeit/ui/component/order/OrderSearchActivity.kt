/*
 * Order search screen: it sends a typed query to OrderViewModel and shows the paged results in a
 * load-more list. One BasePageRequest is shared by the pull-to-refresh, load-more, keyboard search
 * and LiveData refresh paths. Each path except load-more resets pageNo to 1 before it calls
 * getSearchOrderList with the current text. retOrderList reads that same pageNo to choose between
 * replacing the list and appending to it. Row actions come in through the OrderListener, which
 * opens dialogs or screens and calls the view model. The edit, cancel and delete results only
 * drive the loading overlay and error handling.
 */
package com.ixnerio.takeit.ui.component.order

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.databinding.ActivityOrderSearchBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.order.adapter.OrderListAdapter
import com.ixnerio.takeit.ui.component.order.itembinder.OrderListItemBinder
import com.ixnerio.takeit.ui.component.order.listener.OrderListener
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog
import com.ixnerio.takeit.utils.hideKeyboard
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OrderSearchActivity : Hilt_OrderSearchActivity() {
    private lateinit var binding: ActivityOrderSearchBinding
    private val viewModel: OrderViewModel by viewModels()
    private val adapter = OrderListAdapter()
    /**
     * Shared paging state. The same instance goes to BaseListViewHandler and to every search call,
     * so any change to pageNo affects both the next request and how its result is applied.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)
    /**
     * This is lateinit and assigned in initView, so setListener fails if it runs before initView.
     */
    private lateinit var listViewHandler: BaseListViewHandler
    override fun initViewBinding(): View {
        binding = ActivityOrderSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel() = viewModel.apply {
        // This fires when a row countdown ends, because timeCountEnd writes this LiveData. It
        // reloads the first page for the query currently in the box.
        observe(LiveDataParam.catOrderStatusChange) {
            //倒计时结束刷新列表
            basePageRequest.pageNo = 1
            getSearchOrderList(basePageRequest, binding.etSearch.text.toString())
        }
        observe(viewModel.refreshLiveData) {
            basePageRequest.pageNo = 1
            viewModel.getSearchOrderList(basePageRequest, binding.etSearch.text.toString())
        }

        // Each result stream is routed to its own handler below. All four handlers accept null and
        // then do nothing.
        observe(orderSearchLiveData, ::retOrderList)
        observe(editAmountLiveData, ::retEditAmount)
        observe(cancelOrderLiveData, ::retCancelOrder)
        observe(deleteOrderLiveData, ::retDeleteOrder)
    }

    override fun initData() {
    }

    override fun initView() {
        adapter.addItemBinder(OrderItemBean::class.java, OrderListItemBinder(listener))
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Scrolling near the end triggers load-more even when the first page does not fill the
        // screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.animationEnable = true
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
        // The handler receives the shared request and the adapter's load-more module, so both
        // paging controls work on the same state.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
        binding.etSearch.requestFocus()
        adapter.setEmptyView(R.layout.item_no_order_data)
        // The screen starts with an empty list, so the no-order view shows until the first search.
        adapter.setNewInstance(null)

    }

    override fun setListener() {
        //下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            basePageRequest.pageNo = 1
            viewModel.getSearchOrderList(basePageRequest, binding.etSearch.text.toString())
        }

        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getSearchOrderList(basePageRequest, binding.etSearch.text.toString())
            }
        })

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Only the keyboard search action is handled. Returning false for other actions leaves
        // them to the default behaviour.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With an empty query no request is made. The list is cleared to the empty view,
                // and focus moves off the field to close the keyboard.
                if (binding.etSearch.text == null || binding.etSearch.text.isEmpty()) {
                    adapter.setEmptyView(R.layout.item_no_order_data)
                    adapter.setNewInstance(null)
                    binding.etSearch.hideKeyboard()
                    binding.rvList.requestFocus()
                    return@setOnEditorActionListener true
                }
                basePageRequest.pageNo = 1
                viewModel.getSearchOrderList(basePageRequest, binding.etSearch.text.toString())
                binding.etSearch.hideKeyboard()
                binding.rvList.requestFocus()
                return@setOnEditorActionListener true
            }
            false

        }
    }

    /**
     * 订单列表
     */
    private fun retOrderList(orderListResultBean: Resources<BasePageResponse<OrderItemBean>>?) {
        // The handler sees every result, null included, before the UI branches below.
        listViewHandler.handleLoadMore(orderListResultBean)
        orderListResultBean?.run {
            when (this) {
                is Resources.Loading -> if (basePageRequest.pageNo == 1) binding.srlRefresh.isRefreshing =
                    true
                is Resources.HideLoading -> binding.srlRefresh.isRefreshing = false
                is Resources.Success -> {
                    // A Success with null data changes nothing.
                    data ?: return
                    // Example: if a search runs with pageNo 1 and the records are empty, the list
                    // is cleared to the empty view. A later result with pageNo 2 is appended after
                    // the existing rows.
                    if (basePageRequest.pageNo == 1) {

                        if (data!!.record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_no_order_data)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(data!!.record.toMutableList())
                        }

                    } else {
                        adapter.addData(data!!.record.toMutableList())
                    }
                }
                is Resources.DataError -> {
                    // Errors go to the view model, and the list is left as it was.
                    viewModel.handleError(errorCode, errorMsg)
                }
            }
        }
    }

    private fun retEditAmount(retCommon: Resources<Boolean>?) {
        // The Success branch makes no UI change here; Loading and HideLoading only toggle the
        // overlay.
        retCommon?.run {
            when (this) {
                is Resources.Loading -> showLoading("正在修改价格...")
                is Resources.HideLoading -> hideLoading()
                is Resources.Success -> null
                is Resources.DataError -> {
                    viewModel.handleError(errorCode, errorMsg)
                }
            }
        }
    }

    /**
     * 取消订单
     */
    private fun retCancelOrder(retCommon: Resources<Boolean>?) {
        // This follows the same pattern as retEditAmount, with its own loading text.
        retCommon?.run {
            when (this) {
                is Resources.Loading -> showLoading("正在取消订单")
                is Resources.HideLoading -> hideLoading()
                is Resources.Success -> null
                is Resources.DataError -> {
                    viewModel.handleError(errorCode, errorMsg)
                }
            }
        }
    }

    /**
     * 删除订单
     */
    private fun retDeleteOrder(retDeleteOrder: Resources<Boolean>?) {
        // This follows the same pattern as retEditAmount, with its own loading text.
        retDeleteOrder?.run {
            when (this) {
                is Resources.Loading -> showLoading("正在删除订单...")
                is Resources.HideLoading -> hideLoading()
                is Resources.Success -> null
                is Resources.DataError -> {
                    viewModel.handleError(errorCode, errorMsg)
                }
            }
        }
    }

    /**
     * Each list row gets this listener through OrderListItemBinder in initView.
     */
    private val listener: OrderListener = object : OrderListener {
        override fun timeCountEnd() {
            //倒计时结束刷新列表
            LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
        }

        override fun editPrice(orderId: Int, data: CatItemBean) {
            //编辑价格
            EditPriceDialog(data, object : EditPriceDialog.DialogListener {
                override fun submit(price: Double) {
                    viewModel.editPrice(OrderEditAmountRequestBean(orderId, price))
                }

            }).show(supportFragmentManager, EditPriceDialog::class.java.name)
        }

        override fun cancelOrder(orderId: Int) {
            //取消订单
            ConfirmDialog.Builder()
                .setCancelStr("让我想想")
                .setConfirmStr("坚决取消")
                .setContent("您是否要取消订单？")
                .setListener(object : ConfirmDialog.DialogListener {
                    override fun onConfirm() {
                        viewModel.cancelOrder(orderId)
                    }
                })
                .build()
                .show(supportFragmentManager, ConfirmDialog.TAG)
        }

        override fun deleteOrder(orderId: Int) {
            //删除订单
            ConfirmDialog.Builder()
                .setCancelStr("让我想想")
                .setConfirmStr("坚决删除")
                .setContent("您是否要删除订单？")
                .setListener(object : ConfirmDialog.DialogListener {
                    override fun onConfirm() {
                        viewModel.deleteOrder(orderId)
                    }
                })
                .build()
                .show(supportFragmentManager, ConfirmDialog.TAG)
        }

        override fun connectBuyer(buyerImAccount: String?) {
            // The buyer account may be null and is passed as is. The result callback ignores
            // whatever the chat screen returns.
            startActivityLauncher.launch(
                ChatActivity::class.java,
                bundleOf(PARAM.CHAT_USER_ID to buyerImAccount)
            ) { _, _ -> }
        }

        override fun checkTranspot(orderId: Int) {
            // This opens the transport screen for the order and ignores its result.
            startActivityLauncher.launch(
                TranspotActivity::class.java,
                bundleOf(PARAM.ORDER_ID to orderId)
            ) { _, _ -> }
        }
    }
}
