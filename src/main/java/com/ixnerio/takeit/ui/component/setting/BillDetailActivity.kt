/*
 * Shows one bill record. It asks SettingViewModel for the bill whose id came in the launching
 * intent, then renders the Resources states posted to billDetailLiveData. Loading and HideLoading
 * show and hide the flLoading overlay, DataError goes back to the view model's handleError, and
 * Success fills one of two layouts. A positive amount selects the income layout, which links to
 * the cat's sale page. Any other amount selects the withdrawal layout, with the fee and review
 * status.
 */
package com.ixnerio.takeit.ui.component.setting

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.BillDetailBean
import com.ixnerio.takeit.databinding.ActivityBillDetailBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BillDetailActivity : Hilt_BillDetailActivity() {
    
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Read lazily from the intent on first use in initData; it is -1 when the extra is absent, and
     * that value is still sent to getBillDetail.
     */
    private val billId by lazy { intent.getIntExtra(PARAM.BILL_ID, -1) }
    
    private lateinit var binding: ActivityBillDetailBinding
    
    override fun initViewBinding(): View {
        binding = ActivityBillDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun initView() {    
    }
    
    override fun observeViewModel(): BaseViewModel {
        // Registers retBillDetail for every state posted to billDetailLiveData, then returns the
        // view model to the caller.
        observe(viewModel.billDetailLiveData, ::retBillDetail)
        return viewModel
    }
    
    override fun initData() {
        viewModel.getBillDetail(billId)
    }
    
    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
    
    private fun retBillDetail(result: Resources<BillDetailBean>) {
        when (result) {
            is Resources.Loading -> {
                binding.flLoading.toVisible()
            }
            is Resources.HideLoading -> {
                binding.flLoading.toGone()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // A Success with null data changes nothing on screen.
                result.data?.let {
                    // A null amount counts as 0.0, so 12.5 goes to the income layout while 0, -30
                    // or null go to the withdrawal layout.
                    if ((it.amount ?: 0.0) > 0) {
                        binding.llWithdraw.toGone()
                        binding.llIncome.toVisible()
                        binding.tvPrice2.setTextColor(Color.parseColor("#7CB305"))
                        binding.tvPrice2.text = "+${it.amount.toPriceStr()}"
                        binding.tvRemark2.text = "收入-${it.remark}"
                        binding.tvOrderNo.text = it.orderNumber
                        binding.tvCatName.text = it.catName
                        binding.tvCatName.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        // Naming the view parameter _ keeps it pointing at the bill, whose
                        // catInfoId is passed as CAT_ID; the result callback ignores whatever
                        // comes back.
                        binding.tvCatName.setOnClickListener { _ ->
                            startActivityLauncher.launch(CatSaleDetailActivity::class.java, bundleOf(
                                PARAM.CAT_ID to it.catInfoId
                            )) { _, _ -> }
                        }
                    } else {
                        binding.llWithdraw.toVisible()
                        binding.llIncome.toGone()
                        binding.tvPrice1.setTextColor(Color.parseColor("#000000"))
                        binding.tvPrice1.text = it.amount.toPriceStr()
                        binding.tvRemark1.text = "提现-${it.remark}"
                        binding.tvServiceCharge.text = "¥${it.fee.toPriceStr()}"
                        // Only states 1 to 4 set a label; any other value, or null, leaves
                        // tvStatus as it was.
                        when (it.withdrawState) {
                            1 -> {
                                binding.tvStatus.text = "待审核"
                            }
                            2 -> {
                                binding.tvStatus.text = "提现"
                            }
                            3 -> {
                                binding.tvStatus.text = "提现成功"
                            }
                            4 -> {
                                binding.tvStatus.text = "审核不通过"
                            }
                        }
                    }
                    // Time and balance are written to both layouts whichever branch ran, so the
                    // visible layout always has them.
                    binding.tvTime1.text = it.createTime
                    binding.tvTime2.text = it.createTime
                    binding.tvBalance1.text = "¥${it.balance.toPriceStr()}"
                    binding.tvBalance2.text = "¥${it.balance.toPriceStr()}"
                }
            }
        }
    }
}
