/*
 * Shows a confirmation screen after a withdrawal request and displays the amount passed in through
 * the intent. The back icon and the return text both just leave the screen.
 */
package com.ixnerio.takeit.ui.component.setting

import android.view.View
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.databinding.ActivityWithDrawApplySuccessBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.toPriceStr
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WithdrawApplySuccessActivity : Hilt_WithdrawApplySuccessActivity() {
    private lateinit var binding: ActivityWithDrawApplySuccessBinding
    /**
     * Lazy, so the intent is read on first use in initView and not while the activity is being
     * constructed. A missing extra yields 0.0, which is then shown as the amount.
     */
    private val withDrawAmount by lazy { intent.getDoubleExtra(PARAM.WITHDRAW_AMOUNT, 0.0) }
    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initViewBinding(): View {
        binding = ActivityWithDrawApplySuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        binding.tvBalance.text = "提现金额: ¥" + withDrawAmount.toPriceStr()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvReturn.setOnClickListener {
            onBackPressed()
        }
    }
}
