/*
 * Loads the registration agreement when the screen starts and shows it as formatted HTML text.
 * initData asks SettingViewModel for the agreement, and retRegistAgreement handles each state
 * published on registerAgreementLiveData. Loading and hide-loading toggle the flLoading overlay
 * and errors go to handleError. On success, valX is rendered into tvContent.
 */
package com.ixnerio.takeit.ui.component.setting

import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.databinding.ActivityRegistagreementBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RegistAgreementActivity : Hilt_RegistAgreementActivity() {

    private lateinit var binding: ActivityRegistagreementBinding

    private val viewModel: SettingViewModel by viewModels()

    override fun initViewBinding(): View {
        binding = ActivityRegistagreementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Registered before initData triggers the request, assuming the base activity calls them
        // in that order, so no result is missed.
        observe(viewModel.registerAgreementLiveData, ::retRegistAgreement)
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {
        viewModel.getRegistAgreement()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    private fun retRegistAgreement(result: Resources<SystemConfigBean>) {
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
                // Null data leaves tvContent as it was instead of clearing it.
                result.data?.let {
                    // fromHtml turns the markup into styled text, so tags appear as formatting
                    // rather than as literal characters.
                    binding.tvContent.text = Html.fromHtml(it.valX)
                }
            }

            else -> {}
        }
    }
}
