/*
 * Shows notice messages in a vertical list with pull-to-refresh and paging. initData asks the view
 * model for the first page, and every Resources state it publishes on noticeListLiveData comes
 * back through retNoticeList. That method drives the refresh spinner and either replaces or
 * appends adapter rows. Refresh and load-more both reuse one request object, which the list
 * handler also holds.
 */
package com.ixnerio.takeit.ui.component.message

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.databinding.ActivityOrderNotificationBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.message.adapter.NoticeOrderAdapter
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class NotificationOrderActivity : Hilt_NotificationOrderActivity() {

    private lateinit var binding: ActivityOrderNotificationBinding
    private val viewModel: MsgViewModel by viewModels()
    private lateinit var listViewHandler: BaseListViewHandler
    private val adapter by lazy { NoticeOrderAdapter() }
    /**
     * The same instance goes to the list handler and to every request, so its pageNo decides in
     * retNoticeList whether a response replaces or extends the list.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)

    override fun initViewBinding(): View {
        binding = ActivityOrderNotificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.noticeListLiveData, ::retNoticeList)
        return viewModel
    }

    override fun initData() {
        viewModel.getNoticeList(basePageRequest, 2)
        GlobalScope.launch(Dispatchers.Main) {}
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter
        // setListener dereferences this lateinit handler, so initView has to run before it.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
    }

    override fun setListener() {
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener{
            override fun onLoadMore() {
                viewModel.getNoticeList(basePageRequest, 2)
            }
        })

        binding.srfRefresh.setOnRefreshListener {
           // Resetting to page 1 makes the next Success replace the list rather than append to it.
           basePageRequest.pageNo = 1
           viewModel.getNoticeList(basePageRequest, 2)
        }

        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun retNoticeList(result: Resources<BasePageResponse<NoticeMsgItem>>){
        // The handler receives every state, including errors, before the spinner and adapter logic
        // below runs.
        listViewHandler.handleLoadMore(result)
        when(result){
            is Resources.Loading -> {
                // Only a first-page load shows the swipe spinner, so loading later pages leaves it
                // hidden.
                if (basePageRequest.pageNo == 1){
                    binding.srfRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
              if (binding.srfRefresh.isRefreshing){
                  binding.srfRefresh.isRefreshing = false
              }
            }
            is Resources.Success -> { result.data?.let {
                // On page 1 (a refresh or the first load), the records replace the list; on any
                // other page, they are appended after the rows already shown.
                if (basePageRequest.pageNo == 1){
                    // A null or empty first page clears the list and installs the empty-state
                    // layout.
                    if (it.record.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.item_info_empty_view)
                        adapter.setList(null)
                    }else {
                        adapter.setNewInstance(it.record.toMutableList())
                        adapter.notifyDataSetChanged()
                    }
                }else {
                    adapter.addData(it.record.toMutableList())
                }
            }
            }
            is Resources.DataError -> { viewModel.handleError(result.errorCode,result.errorMsg) }
        }
    }
}
