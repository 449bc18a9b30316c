/*
 * Shows a paged list of notice messages in a RecyclerView, with pull-to-refresh and load-more.
 * Requests go through MsgViewModel, and each Resources result comes back to retNoticeList through
 * the observed noticeListLiveData. The activity and BaseListViewHandler share one BasePageRequest,
 * so its pageNo decides whether a result replaces the list or is appended to it. initView must run
 * before setListener and before any result arrives, because both use the lateinit listViewHandler.
 */
package com.ixnerio.takeit.ui.component.message

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.databinding.ActivitySystemNotificationBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.message.adapter.NoticeSystemAdapter
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description: 系统通知页
 */
@AndroidEntryPoint(BaseActivity::class)
class NotificationSystemActivity : Hilt_NotificationSystemActivity() {
    private lateinit var binding: ActivitySystemNotificationBinding

    private val viewModel: MsgViewModel by viewModels()

    private val adapter by lazy {
        NoticeSystemAdapter()
    }

    /**
     * The same instance goes to the handler and to every getNoticeList call, so the paging state
     * lives here rather than in the view model.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)

    private lateinit var listViewHandler: BaseListViewHandler

    override fun initViewBinding(): View {
        binding = ActivitySystemNotificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.noticeListLiveData, ::retNoticeList)
        return viewModel
    }

    override fun initData() {
        viewModel.getNoticeList(basePageRequest, 1)
        GlobalScope.launch(Dispatchers.Main) {

        }
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        // The handler is tied to the adapter's load-more module and reads the shared request.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
    }

    override fun setListener() {
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getNoticeList(basePageRequest, 1)
            }
        })
        binding.srfRefresh.setOnRefreshListener {
            // Resetting to page one makes the next Success replace the list instead of appending
            // to it.
            basePageRequest.pageNo = 1
            viewModel.getNoticeList(basePageRequest, 1)
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun retNoticeList(result: Resources<BasePageResponse<NoticeMsgItem>>) {
        // The handler sees every result, including loading and error states, before the UI
        // branches below.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                // Only a first-page load shows the refresh spinner; later pages do not.
                if (basePageRequest.pageNo == 1)
                    binding.srfRefresh.isRefreshing = true
            }
            is Resources.HideLoading -> {
                if (binding.srfRefresh.isRefreshing)
                    binding.srfRefresh.isRefreshing = false
            }

            is Resources.Success -> {
                val response = result.data
                if (response != null) {
                    // On page one, a null or empty record list clears the adapter and shows the
                    // empty layout; otherwise the records replace the current list.
                    if (basePageRequest.pageNo == 1) {
                        if (response.record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_info_empty_view)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(response.record!!.toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // Later pages are appended to what is already shown.
                        adapter.addData(response.record!!.toMutableList())
                    }
                }
            }
            is Resources.DataError -> {
                // Errors go to the view model's handler, and the list is left unchanged.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            else -> {

            }
        }
    }

}
