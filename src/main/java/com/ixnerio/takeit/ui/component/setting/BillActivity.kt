/*
 * Shows one month of account bills as a paged list with pull-to-refresh, next to income and
 * withdrawal totals. initData requests the first page and the totals, and the results arrive
 * through the two observed live data streams in retList and retStat. basePageRequest is shared by
 * the view model calls, the load-more handler and retList, which reads pageNo to choose between
 * replacing the list and appending to it. Picking a month or refreshing sets pageNo to 1 before
 * the request, while load-more resends the same request object with its current pageNo.
 */
package com.ixnerio.takeit.ui.component.setting

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.databinding.ActivityBillBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.setting.adapter.BillAdapter
import com.ixnerio.takeit.ui.component.setting.itembinder.BillItemBinder
import com.ixnerio.takeit.utils.StringUtils
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toPriceStr
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import kotlin.math.abs

@AndroidEntryPoint(BaseActivity::class)
class BillActivity : Hilt_BillActivity() {
    private val viewModel: SettingViewModel by viewModels()
    private lateinit var binding: ActivityBillBinding
    private val tempList: MutableList<Any> = arrayListOf()
    private val adapter: BillAdapter by lazy { BillAdapter() }
    /**
     * Month label in "yyyy年MM月" form, sent with every list request and shown in tvTime; it starts
     * at the current month.
     */
    private var selectedMonth = DateTime.now().toString("yyyy年MM月")
    /**
     * One mutable request object is reused for every list call, so pageNo changes made here, in
     * retList and in the handler all affect later requests.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)
    private lateinit var listViewHandler: BaseListViewHandler
    private lateinit var cardDatePickerDialog : CardDatePickerDialog

    override fun initViewBinding(): View {
        binding = ActivityBillBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.sellerAccountBillLiveData, ::retList)
        observe(viewModel.sellerAccountBillStatLiveData, ::retStat)
        return viewModel
    }

    override fun initData() {
        viewModel.getAccountBillList(basePageRequest, selectedMonth)
        viewModel.getAccountBillStat()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Only AccountBillBean has a binder, so the adapter's list must hold only those records.
        adapter.addItemBinder(AccountBillBean::class.java, BillItemBinder(), null)
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.animationEnable = true
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
        // Built after the load-more settings and before setListener, which calls the lateinit
        // handler.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)

        binding.tvTime.text = selectedMonth
        cardDatePickerDialog = CardDatePickerDialog.builder(this)
            .setDisplayType(ArrayList<Int>().apply {
                add(0)
                add(1)
            })
            .setBackGroundModel(2)
            .showBackNow(false)
            .setMaxTime(DateTime().millis)
            .setWrapSelectorWheel(false)
            .setThemeColor(Color.parseColor("#000000"))
            .showDateLabel(true)
            .showFocusDateInfo(true)
            .setOnChoose(
                "选择"
            ) {
                selectedMonth = StringUtils.conversionTime(it, "yyyy年MM月")
                binding.tvTime.text = selectedMonth
                // Setting pageNo to 1 makes retList replace the old month's records rather than
                // append to them.
                basePageRequest.pageNo = 1
                viewModel.getAccountBillList(basePageRequest, selectedMonth)
            }
            .setOnCancel(
                "关闭"
            ) {}
            .build()

        // tempList is empty, so the list shows nothing until the first successful page arrives.
        adapter.setNewInstance(tempList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setListener() {
        binding.srlRefresh.setOnRefreshListener {
            basePageRequest.pageNo = 1
            viewModel.getAccountBillList(basePageRequest, selectedMonth)
        }

        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getAccountBillList(basePageRequest, selectedMonth)
            }
        })

        binding.llTime.setOnClickListener {
            cardDatePickerDialog.show()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun retList(result: Resources<BasePageResponse<AccountBillBean>>) {
        // The handler gets every result, Loading and errors included, before the screen's own
        // handling below.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                // Later pages do not turn on the pull-to-refresh spinner.
                if (basePageRequest.pageNo == 1) {
                    binding.srlRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
                binding.srlRefresh.isRefreshing = false
            }
            is Resources.Success -> {
                if (result.data == null) {
                    // A success with no data leaves the current list untouched.
                    return
                } else {
                    if (basePageRequest.pageNo == 1) {
                        // An empty first page clears the list and shows the empty layout; an empty
                        // later page appends nothing.
                        if(result.data!!.record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_info_empty_view)
                            adapter.setList(null)
                        }else {
                            adapter.setNewInstance(result.data!!.record.toMutableList())
                        }
                    } else {
                        // Any page after the first is added below the records already shown.
                        adapter.addData(result.data!!.record.toMutableList())
                    }
                }
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    private fun retStat(result: Resources<AccountBillStatBean>) {
        when (result) {
            is Resources.Loading -> {

            }
            is Resources.HideLoading -> {

            }
            is Resources.Success -> {
                result.data?.let {
                    binding.tvIncome.text = "收入¥${it.income?.toPriceStr()}"
                    // Withdrawal is shown as an absolute value, so -50.0 and 50.0 both display as
                    // the same price; a missing value becomes 0.0.
                    binding.tvWithdraw.text = "提现¥${abs(it.withdrawal ?: 0.0).toPriceStr()}"
                }
            }
            is Resources.DataError -> {
                // Stat errors go to the same view model handler as list errors.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

}
