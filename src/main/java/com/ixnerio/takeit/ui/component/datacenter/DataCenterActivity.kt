/*
 * Shows a statistics screen where the user picks a date range and sees order totals, a visitor
 * list and a category history list for that range. One shared DataCenterRequest, `param`, holds
 * the range. Every filter tap or date-picker choice rewrites it and calls getData, which sends
 * three view-model requests. Their results come back on three observed LiveData streams to
 * retOrderCounter, retVisitor and retCatHistory. The two lists share one area, and changeSubFilter
 * decides which is visible. `param` is lateinit and is first assigned by changeFilter(0) at the
 * end of initView.
 */
package com.ixnerio.takeit.ui.component.datacenter

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.DataCenterRequest
import com.ixnerio.takeit.data.dto.response.CatHistoryBean
import com.ixnerio.takeit.data.dto.response.OrderCounterBean
import com.ixnerio.takeit.data.dto.response.VisitorBean
import com.ixnerio.takeit.databinding.ActivityDataCenterBinding
import com.ixnerio.takeit.databinding.ItemDataCenterNoMoreBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.datacenter.adapter.CatHistoryAdapter
import com.ixnerio.takeit.ui.component.datacenter.adapter.VisitorAdapter
import com.ixnerio.takeit.utils.StringUtils
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint(BaseActivity::class)
class DataCenterActivity : Hilt_DataCenterActivity() {
    private val viewModel by viewModels<DataCenterViewModel>()

    private lateinit var binding: ActivityDataCenterBinding

    private val visitorAdapter = VisitorAdapter()

    private val catHistoryAdapter = CatHistoryAdapter()

    /**
     * Last custom start date as yyyy-MM-dd text, defaulting to today. It survives switches between
     * presets, so choosing Custom again reuses the last picked range.
     */
    private var selectStartTime = DateTime().toString("yyyy-MM-dd")

    /**
     * Last custom end date, kept like selectStartTime. Each picker changes only its own field but
     * writes both fields into param.
     */
    private var selectEndTime = DateTime().toString("yyyy-MM-dd")

    private lateinit var customStartTimeDialog: CardDatePickerDialog

    private lateinit var customEndTimeDialog: CardDatePickerDialog

    /**
     * Reading this before any changeFilter call throws UninitializedPropertyAccessException.
     * Presets replace the object, while Custom and the pickers overwrite its two dates in place.
     */
    private lateinit var param: DataCenterRequest

    override fun initViewBinding(): View {
        binding = ActivityDataCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.orderCounterLiveData, ::retOrderCounter)
        observe(this, viewModel.visitorLiveData, ::retVisitor)
        observe(this, viewModel.catHistoryLiveData, ::retCatHistory)
        return viewModel
    }

    /**
     * Sends the same range to all three requests. Nothing checks whether the range changed, so
     * each tap or pick fires three new requests.
     */
    private fun getData(){
        viewModel.getOrderCounter(param)
        viewModel.getVisitor(param)
        viewModel.getCatHistory(param)
    }

    override fun initView() {
        // The timestamp is taken once when the view is built and is not refreshed when the range
        // changes later.
        binding.tvTimeTips.text = "据统计日期:截止至${DateTime().toString("yyyy.MM.dd HH:mm:ss")}"
        binding.rvVisitor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCatHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvVisitor.adapter = visitorAdapter
        binding.rvCatHistory.adapter = catHistoryAdapter

        // Each adapter gets its own inflated footer, because an Android view can have only one
        // parent.
        visitorAdapter.addFooterView(ItemDataCenterNoMoreBinding.inflate(layoutInflater).root)
        catHistoryAdapter.addFooterView(ItemDataCenterNoMoreBinding.inflate(layoutInflater).root)

        // Labels start at today, matching the defaults of selectStartTime and selectEndTime.
        binding.tvStartTime.text = DateTime().toString("yyyy-MM-dd")
        binding.tvEndTime.text = DateTime().toString("yyyy-MM-dd")

        var list = arrayListOf(0, 1, 2)

        // Max time is set to now, so no future start date can be picked. Nothing compares the
        // start with the end, and both go to the request as picked.
        customStartTimeDialog = CardDatePickerDialog.builder(this@DataCenterActivity)
            .setDisplayType(list)//显示类型
            .setBackGroundModel(2)//背景
            .showBackNow(false)//显示当前时间
            .setDefaultTime(DateTime().millis)//默认显示时间
            .setMaxTime(DateTime().millis)//滚动最大时间
            .setWrapSelectorWheel(false)//滚动是否循环
            .setThemeColor(Color.parseColor("#000000"))
            .showDateLabel(true)//显示标签
            .showFocusDateInfo(true)//显示焦点信息
            .setOnChoose("选择") {
                // Formats the chosen value with the same yyyy-MM-dd pattern the preset filters
                // use.
                selectStartTime = StringUtils.conversionTime(it, "yyyy-MM-dd")
                binding.tvStartTime.text = selectStartTime
                // Both dates are written because param may still hold a preset range. Writing only
                // the start would mix a custom start with a preset end.
                param.startDate = selectStartTime
                param.endDate = selectEndTime
                getData()
            }.setOnCancel("关闭") {

            }
            .build()

        // Mirrors the start picker but updates the end date. The same limit of no later than now
        // applies.
        customEndTimeDialog = CardDatePickerDialog.builder(this@DataCenterActivity)
            .setDisplayType(list)//显示类型
            .setBackGroundModel(2)//背景
            .showBackNow(false)//显示当前时间
            .setDefaultTime(DateTime().millis)//默认显示时间
            .setMaxTime(DateTime().millis)//滚动最大时间
            .setWrapSelectorWheel(false)//滚动是否循环
            .setThemeColor(Color.parseColor("#000000"))
            .showDateLabel(true)//显示标签
            .showFocusDateInfo(true)//显示焦点信息
            .setOnChoose("选择") {
                selectEndTime = StringUtils.conversionTime(it, "yyyy-MM-dd")
                binding.tvEndTime.text = selectEndTime
                param.startDate = selectStartTime
                param.endDate = selectEndTime
                getData()
            }.setOnCancel("关闭") {

            }
            .build()

        // First assignment of param in this class: selects Today and fetches its data at once.
        changeFilter(0)
        // The visitor list is shown first and the history list is hidden.
        changeSubFilter(0)
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvTimeToday.setOnClickListener {
            changeFilter(0)
        }
        binding.tvTimeYesterday.setOnClickListener {
            changeFilter(1)
        }
        binding.tvTimeWeek.setOnClickListener {
            changeFilter(2)
        }
        binding.tvTimeMonth.setOnClickListener {
            changeFilter(3)
        }
        binding.tvTimeCustom.setOnClickListener {
            changeFilter(4)
        }
        binding.tvVistor.setOnClickListener {
            changeSubFilter(0)
        }
        binding.tvCatHistory.setOnClickListener {
            changeSubFilter(1)
        }
        binding.tvStartTime.setOnClickListener {
            customStartTimeDialog.show()
        }
        binding.tvEndTime.setOnClickListener {
            customEndTimeDialog.show()
        }
    }

    /**
     * Positions 0 to 4 are Today, Yesterday, Week, Month and Custom, and any other value does
     * nothing. Each branch marks exactly one tab selected. Presets hide the custom date row and
     * build a new request before fetching.
     */
    private fun changeFilter(position: Int){
        when(position){
            0 -> {
                binding.tvTimeToday.isSelected = true
                binding.tvTimeYesterday.isSelected = false
                binding.tvTimeWeek.isSelected = false
                binding.tvTimeMonth.isSelected = false
                binding.tvTimeCustom.isSelected = false

                binding.llCustomTime.toGone()
                val date = DateTime()
                // The same date is used for start and end, so the request covers one day.
                param = DataCenterRequest(date.toString("yyyy-MM-dd"), date.toString("yyyy-MM-dd"))
                getData()
            }
            1 -> {
                binding.tvTimeToday.isSelected = false
                binding.tvTimeYesterday.isSelected = true
                binding.tvTimeWeek.isSelected = false
                binding.tvTimeMonth.isSelected = false
                binding.tvTimeCustom.isSelected = false

                binding.llCustomTime.toGone()
                // Yesterday is also a single-day range, one day before the current date.
                val date = DateTime().minusDays(1)
                param = DataCenterRequest(date.toString("yyyy-MM-dd"), date.toString("yyyy-MM-dd"))
                getData()
            }
            2 -> {
                binding.tvTimeToday.isSelected = false
                binding.tvTimeYesterday.isSelected = false
                binding.tvTimeWeek.isSelected = true
                binding.tvTimeMonth.isSelected = false
                binding.tvTimeCustom.isSelected = false

                binding.llCustomTime.toGone()
                val end = DateTime()
                // Counting six days back from today gives seven days including both ends. For
                // example, an end on the 10th gives a start on the 4th.
                val start = end.minusDays(6)
                param = DataCenterRequest(start.toString("yyyy-MM-dd"), end.toString("yyyy-MM-dd"))
                getData()
            }
            3 -> {
                binding.tvTimeToday.isSelected = false
                binding.tvTimeYesterday.isSelected = false
                binding.tvTimeWeek.isSelected = false
                binding.tvTimeMonth.isSelected = true
                binding.tvTimeCustom.isSelected = false

                binding.llCustomTime.toGone()
                // Covers the whole current month, from its first day to its last, so the end date
                // can be in the future. In a 30-day month the range is always 01 to 30.
                val start = DateTime().dayOfMonth().withMinimumValue()
                val end = DateTime().dayOfMonth().withMaximumValue()
                param = DataCenterRequest(start.toString("yyyy-MM-dd"), end.toString("yyyy-MM-dd"))
                getData()
            }
            4 -> {
                binding.tvTimeToday.isSelected = false
                binding.tvTimeYesterday.isSelected = false
                binding.tvTimeWeek.isSelected = false
                binding.tvTimeMonth.isSelected = false
                binding.tvTimeCustom.isSelected = true

                binding.llCustomTime.toVisible()
                // Reuses the last picked custom dates, which are today if nothing was picked. It
                // mutates the request a preset already created.
                param.startDate = selectStartTime
                param.endDate = selectEndTime
                getData()
            }
        }
    }

    /**
     * Only switches which list is visible. getData loads both lists whatever this is set to.
     */
    private fun changeSubFilter(position: Int){
        when(position){
            0 -> {
                binding.tvVistor.isSelected = true
                binding.tvCatHistory.isSelected = false

                binding.rvVisitor.toVisible()
                binding.rvCatHistory.toGone()
            }
            1 -> {
                binding.tvVistor.isSelected = false
                binding.tvCatHistory.isSelected = true

                binding.rvVisitor.toGone()
                binding.rvCatHistory.toVisible()
            }
        }
    }

    /**
     * Only this handler shows and hides the loading overlay, so the list handlers ignore Loading
     * states. A Success with null data leaves the previous figures on screen.
     */
    private fun retOrderCounter(result: Resources<OrderCounterBean>){
        when(result){
            is Resources.Loading -> binding.flLoading.toVisible()
            is Resources.HideLoading -> binding.flLoading.toGone()
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.Success -> {
                val data = result.data
                if (data != null) {
                    binding.tvOrderAmount.text = data.orderAmount.toPriceStr()
                    binding.tvTotalAmount.text = data.money.toPriceStr()
                    binding.tvOrderNumber.text = data.orderCount.toString()
                    binding.tvVistorNum.text = data.clientCount.toString()
                }
            }
        }
    }

    /**
     * On Success the whole visitor list is replaced with a mutable copy. Null data keeps the old
     * rows, and loading states fall through to the empty branch.
     */
    private fun retVisitor(result: Resources<List<VisitorBean>>){
        when(result){
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.Success -> {
                val data = result.data
                if (data != null) {
                    visitorAdapter.setNewInstance(data.toMutableList())
                }
            }
            else -> {}
        }
    }

    /**
     * Same handling as retVisitor, applied to the category history adapter.
     */
    private fun retCatHistory(result: Resources<List<CatHistoryBean>>){
        when(result){
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.Success -> {
                val data = result.data
                if (data != null) {
                    catHistoryAdapter.setNewInstance(data.toMutableList())
                }
            }
            else -> {}
        }
    }
}
