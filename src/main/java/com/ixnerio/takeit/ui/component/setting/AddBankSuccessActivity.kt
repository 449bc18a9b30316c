/*
 * Shows a confirmation screen after a bank card is added or edited. The IS_EDIT boolean extra
 * picks the title and result text, and both the back icon and the return button simply close the
 * screen.
 */
package com.ixnerio.takeit.ui.component.setting

import android.view.View
import com.ixnerio.takeit.databinding.ActivityAddBankSuccessBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddBankSuccessActivity : Hilt_AddBankSuccessActivity() {
    private lateinit var binding: ActivityAddBankSuccessBinding
    /**
     * Read from the launching intent on first use in initView. A missing extra defaults to false,
     * which selects add mode.
     */
    private val isEdit by lazy { intent.getBooleanExtra("IS_EDIT", false) }
    override fun initViewBinding(): View {
        binding = ActivityAddBankSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {


        // No screen-specific view model exists here, so a fresh plain BaseViewModel is returned.
        return BaseViewModel()
    }

    override fun initData() {

    }

    override fun initView() {
        if (isEdit) {
            binding.tvTitle.text = "编辑银行卡"
            binding.tvAddSuccess.text = "修改成功"
        } else {
            binding.tvTitle.text = "添加银行卡"
            binding.tvAddSuccess.text = "添加成功"
        }
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvReturn.setOnClickListener { onBackPressed() }
    }
}
