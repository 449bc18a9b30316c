/*
 * Lets the user withdraw their account balance to a bound bank card. Startup requests the card,
 * balance and tips text from SettingViewModel, and observers write the results into the views and
 * into the balance, selectCardId and withDrawTips fields. checkBtn re-checks those fields after
 * each card or balance result, so the confirm button turns on only once both a positive balance
 * and a card id are known. Confirming sends a withdraw request; success opens the success screen
 * with the balance and closes this one with RESULT_OK.
 */
package com.ixnerio.takeit.ui.component.setting

import android.app.Activity
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import com.dylanc.activityresult.launcher.launch
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.WithdrawRequest
import com.ixnerio.takeit.databinding.ActivityWithDrawBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.setting.dialog.WithDrawTipsDialog
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_WithDrawActivity as a subclass of BaseActivity, so this screen inherits
 * BaseActivity's lifecycle hooks through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class WithDrawActivity : Hilt_WithDrawActivity() {

    private lateinit var binding: ActivityWithDrawBinding

    private val viewModel: SettingViewModel by viewModels()

    /**
     * Starts at 0.0, so confirm stays disabled until a successful balance response arrives.
     */
    private var balance: Double? = 0.0
    /**
     * -1 means no card yet; checkBtn treats null or any id of 0 or less as no card.
     */
    private var selectCardId: Int? = -1
    /**
     * Null until the tips response arrives; the dialog gets whatever is stored at tap time.
     */
    private var withDrawTips: String? = null

    override fun initViewBinding(): View {
        binding = ActivityWithDrawBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.bankCardLiveData, ::retGetBindingBank)
        observe(viewModel.withdrawLiveData, ::retWithDraw)
        observe(viewModel.accountBalanceLiveData) {
            if (it is Resources.Success) {
                // Balance and card responses can arrive in either order, so both handlers call
                // checkBtn to re-evaluate with the latest values.
                balance = it.data?.amount
                binding.tvWithdrawBalance.text = it.data?.amount.toPriceStr()
                checkBtn()
            }
        }
        observe(viewModel.withdrawTipsLiveData) {
            withDrawTips = it
        }
        return viewModel
    }

    override fun initData() {
        // Three independent requests whose results come back only through the observers registered
        // in observeViewModel.
        viewModel.getBankCard()
        viewModel.getAccountBalance()
        viewModel.getWithdrawTips()
    }

    override fun initView() {
        binding.apply {
            fakeStatusBar.apply {
                layoutParams =
                    layoutParams.apply { height = ScreenUtils.getStatusBarHeight(this@WithDrawActivity) }
            }
            tvBillList.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.llAddCard.setOnClickListener {
            startActivityLauncher.launch<AddBankCardActivity> { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK triggers a re-fetch; a cancelled add leaves the current card
                    // state as shown.
                    viewModel.getBankCard()
                }
            }
        }

        binding.tvBillList.setOnClickListener {
            startActivityLauncher.launch<BillActivity> { _, _ ->
            }
        }

        binding.clBankInfo.setOnClickListener {
            startActivityLauncher.launch<AddBankCardActivity> { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getBankCard()
                }
            }
        }

        binding.tvConfirm.setOnClickListener {
            // The button is enabled only after checkBtn has seen a positive card id, which is what
            // is sent here.
            viewModel.withdraw(WithdrawRequest(selectCardId, null))
        }
        binding.tvInfo.setOnClickListener {
            WithDrawTipsDialog(withDrawTips).show(
                supportFragmentManager, WithDrawTipsDialog::class.java.name
            )
        }
    }

    private fun retGetBindingBank(result: Resources<BankCardBean>) {
        when (result) {
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.HideLoading -> {}
            is Resources.Loading -> {}
            is Resources.Success -> {
                if (result.data != null) {
                    // Stored before checkBtn runs below so the button can enable.
                    selectCardId = result.data.id
                    binding.llAddCard.toGone()
                    binding.clBankInfo.toVisible()
                    // last four digits of the card number
                    val subStr = result.data.cardNumber?.let {
                        it.substring(
                            startIndex = it.length - 4,
                            endIndex = it.length
                        )
                    }
                    // For example, card number 6222000011112222 with card name X shows X（2222）.
                    binding.tvBankName.text = subStr.let {
                        "${result.data.cardName}（${it}）"
                    }
                } else {
                    // No bound card: show the add-card entry and hide the card details.
                    binding.llAddCard.toVisible()
                    binding.clBankInfo.toGone()
                }
                checkBtn()
            }
        }
    }

    private fun retWithDraw(result: Resources<Boolean>) {
        when (result) {
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.HideLoading -> hideLoading()
            is Resources.Loading -> showLoading("正在申请提现...")
            is Resources.Success -> {
                // Passes the whole current balance as the withdrawn amount to the success screen.
                if (result.data != null) {
                    startActivityLauncher.launch<WithdrawApplySuccessActivity>(
                        PARAM.WITHDRAW_AMOUNT to balance
                    ) { _, _ ->
                    }
                    // RESULT_OK lets the launching screen know a withdrawal was requested.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun checkBtn() {
        binding.tvConfirm.apply {
            // Example: balance 12.5 and card id 7 enable the button; a null balance counts as 0.0
            // and keeps it disabled.
            isEnabled = ((balance ?: 0.0) > 0.0) && ((selectCardId ?: 0) > 0)
        }
    }
}
