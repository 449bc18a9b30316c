/*
 * Collects a written reason for an after-sale request and submits it through the shared
 * OrderViewModel. The after-sale id comes from the launching intent, the reason from the text
 * field, and refundAgree sends both. Progress, success and errors come back through
 * afterSaleAgreeLiveData, which the observer turns into a loading dialog, closing the page, or
 * handleError.
 */
package com.ixnerio.takeit.ui.component.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.databinding.ActivityRejectReasonBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.observe
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 拒绝商家退款申请填写理由页面
 */
@AndroidEntryPoint(BaseActivity::class)
class RejectReasonActivity : Hilt_RejectReasonActivity() {
    private val viewModel: OrderViewModel by viewModels()

    private lateinit var binding: ActivityRejectReasonBinding

    /**
     * Read once on first use; it is null when the intent lacks the AFTER_SALE_ID extra, and that
     * null goes into the request unchanged.
     */
    private val afterSaleId: String? by lazy {
        intent.getStringExtra(PARAM.AFTER_SALE_ID)
    }

    override fun initViewBinding(): View {
        binding = ActivityRejectReasonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.afterSaleAgreeLiveData) {
            when (it) {
                is Resources.Loading -> {
                    showLoading("正在处理退款申请...")
                }
                is Resources.HideLoading -> hideLoading()

                is Resources.Success -> {
                    // Only a true payload closes the page; false or null data leaves it open with
                    // no message.
                    if (it.data == true) {
                        finish()
                    }
                }
                is Resources.DataError -> viewModel.handleError(it.errorCode, it.errorMsg)
                else -> {}
            }
        }
        return viewModel
    }

    override fun initData() {
    }

    override fun initView() {
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.etReason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit from the field's text, so 15 typed characters shows
                // 15/120.
                binding.tvTxtNum.text = "${binding.etReason.text.length}/120"

                // After any edit, submit is enabled only while the reason has at least one
                // character.
                binding.tvSubmit.isEnabled = binding.etReason.text.isNotEmpty()

            }

        })
        binding.tvSubmit.setOnClickListener {
            // The first constructor argument is fixed at 0; the outcome arrives through
            // afterSaleAgreeLiveData observed above.
            viewModel.refundAgree(AfterSaleAgreeRequestBean(0,afterSaleId,binding.etReason.text.toString()))
        }
    }
}
