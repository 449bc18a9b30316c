/*
 * Shows a paged, pull-to-refresh list of after-sale requests and lets the seller act on each
 * entry. An adapter with one item binder forwards row actions to the listener, which opens the
 * chat or reject-reason screens or, after confirmation, sends an agree request through the view
 * model. One mutable page request is shared by refresh, load-more, the status-change signal and
 * the list result handler. The handler reads that request's page number to decide whether to
 * replace or append rows. setListener relies on initView having already created listViewHandler,
 * or the lateinit access throws.
 */
package com.ixnerio.takeit.ui.component.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.databinding.FragmentAfterSaleListPageBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.order.adapter.AfterSaleAdapter
import com.ixnerio.takeit.ui.component.order.itembinder.AfterSaleItemBinder
import com.ixnerio.takeit.ui.component.order.listener.AfterSaleListener
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AfterSaleListPageFragment : Hilt_AfterSaleListPageFragment() {

    companion object {
        fun newInstance(): AfterSaleListPageFragment = AfterSaleListPageFragment()
    }

    private lateinit var binding: FragmentAfterSaleListPageBinding
    private lateinit var listViewHandler: BaseListViewHandler
    private val viewModel: OrderViewModel by viewModels()
    private val adapter = AfterSaleAdapter()
    /**
     * Shared page state: every reload path resets pageNo to 1, and the same instance goes to
     * BaseListViewHandler and is read in retAfterSaleList.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)

    /**
     * Row callbacks handed to AfterSaleItemBinder; each opens another screen or a dialog and
     * ignores the launch result.
     */
    private val listener = object : AfterSaleListener {

        /**
         * 联系买家
         */
        override fun connectBuyer(buyerImAccount: String?) {
            startActivityLauncher.launch(
                ChatActivity::class.java, bundleOf(
                    PARAM.CHAT_USER_ID to buyerImAccount,
                )
            ) { _, _ -> }
        }

        /**
         * 联系客服
         */
        override fun connectCustomerService(customerId: String?) {
            startActivityLauncher.launch(
                ChatActivity::class.java, bundleOf(
                    PARAM.CHAT_USER_ID to customerId,
                )
            ) { _, _ -> }
        }

        /**
         * 提醒买家退货
         */
        override fun remaindBuyer(buyerImAccount: String?, backAddress: String?) {
            // Unlike connectBuyer, this also passes the return address under the auto-send key, so
            // the chat screen receives it with the buyer account.
            startActivityLauncher.launch(
                ChatActivity::class.java, bundleOf(
                    PARAM.CHAT_USER_ID to buyerImAccount,
                    PARAM.AUTO_SEND_AFTER_SALE_ADDRESS to backAddress,
                )
            ) { _, _ -> }
        }


        /**
         * 同意退款
         */
        override fun agreeRefund(afterSaleId: String) {
            val confirmTitle = " 确定要同意买家退款申请？"
            // Only the confirm button sends a request; cancelling closes the dialog without
            // calling the view model.
            ConfirmDialog.Builder()
                .setContent(confirmTitle)
                .setCancelStr("让我想想")
                .setConfirmStr("同意退款")
                .setListener(object : ConfirmDialog.DialogListener {
                    override fun onConfirm() {
                        val bean = AfterSaleAgreeRequestBean()
                        // agree = 1 marks acceptance; the result arrives through
                        // afterSaleAgreeLiveData in retRefundAgree.
                        bean.agree = 1
                        bean.id = afterSaleId
                        viewModel.refundAgree(bean)
                    }
                })
                .build()
                .show(parentFragmentManager, ConfirmDialog.TAG)
        }


        /**
         * 拒绝退款
         */
        override fun rejectRefund(afterSaleId: String) {
            startActivityLauncher.launch(
                RejectReasonActivity::class.java, bundleOf(
                    PARAM.AFTER_SALE_ID to afterSaleId,
                )
            ) { _, _ -> }
        }

        override fun deleteOrder(afterSaleId: String) {
        }
    }

    /**
     * 返回ViewBinding对象
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentAfterSaleListPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * 观察ViewModel
     */
    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.afterSaleListLiveData, ::retAfterSaleList)
        observe(viewModel.afterSaleAgreeLiveData, ::retRefundAgree)
        // Any posted status change resets to the first page and reloads, so the result replaces
        // the rows instead of appending.
        observe(LiveDataParam.aftersaleStatusChange) {
            basePageRequest.pageNo = 1
            viewModel.getAfterSaleList(basePageRequest)
        }
        return viewModel
    }

    /**
     * 加载初始数据
     */
    override fun initData() {
        // Fetches with the initial page state, so the first result takes the first-page path in
        // retAfterSaleList.
        viewModel.getAfterSaleList(basePageRequest)
    }


    /**
     * 初始化UI
     */
    override fun initView() {
        // The binder must be registered for AfterSaleBean before rows arrive, or the adapter has
        // no view type for them.
        adapter.addItemBinder(AfterSaleBean::class.java, AfterSaleItemBinder(listener))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.animationEnable = true
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
        // Created here from the shared request and load-more module; setListener reads it.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
    }

    /**
     * 监听器
     */
    override fun setListener() {
        binding.srlRefresh.setOnRefreshListener {
            basePageRequest.pageNo = 1
            viewModel.getAfterSaleList(basePageRequest)
        }
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getAfterSaleList(basePageRequest)
            }
        })
    }

    //region

    private fun retAfterSaleList(result: Resources<BasePageResponse<AfterSaleBean>>) {
        // Runs for every result state before the switch, so load-more state updates even when
        // Success returns early on null data.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                // The refresh spinner shows only for first-page loads, so a load-more fetch does
                // not also show it.
                if (basePageRequest.pageNo == 1) {
                    binding.srlRefresh.isRefreshing = true
                }
            }

            is Resources.HideLoading -> {
                binding.srlRefresh.isRefreshing = false
            }

            is Resources.Success -> {
                // A Success without data leaves the list untouched.
                val data = result.data ?: return
                // Example: pageNo 1 with an empty record shows item_no_order_data and clears the
                // list; pageNo 3 with 10 records appends them after the existing rows.
                if (basePageRequest.pageNo == 1) {
                    if (data.record.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.item_no_order_data)
                        adapter.setList(null)
                    } else {
                        adapter.setNewInstance(data.record.toMutableList())
                    }
                } else {
                    adapter.addData(data.record.toMutableList())
                }
            }

            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * Success falls to the empty branch: after a refund is agreed, this handler only hides the
     * loading dialog and does not reload the list.
     */
    private fun retRefundAgree(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> showLoading("正在处理退款申请...")
            is Resources.HideLoading -> hideLoading()
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            else -> {}
        }
    }

    //endregion
}
