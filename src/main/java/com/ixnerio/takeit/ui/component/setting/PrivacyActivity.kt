/*
 * Loads the privacy text through SettingViewModel and shows it as formatted HTML. Loading and
 * HideLoading show and hide the flLoading overlay, DataError goes to the view model's handleError,
 * and Success puts the returned config's valX into tvContent.
 */
package com.ixnerio.takeit.ui.component.setting

import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.databinding.ActivityPrivacyBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PrivacyActivity : Hilt_PrivacyActivity() {
    
    private val viewModel: SettingViewModel by viewModels()
    private lateinit var binding: ActivityPrivacyBinding
    
    override fun initViewBinding(): View {
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun initView() {
    }
    
    override fun observeViewModel(): BaseViewModel {
        // Registers retPrivacy for every state posted to privacyLiveData, then hands the view
        // model back to the caller.
        observe(viewModel.privacyLiveData, ::retPrivacy)
        return viewModel
    }
    
    override fun initData() {
        viewModel.getPrivacy()
    }
    
    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
    
    private fun retPrivacy(result: Resources<SystemConfigBean>) {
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
                // A Success without data leaves tvContent as it was.
                result.data?.let {
                    // Html.fromHtml parses the markup in valX into styled text, so tags in the
                    // config value appear as formatting, not as raw text.
                    binding.tvContent.text = Html.fromHtml(it.valX)
                }
            }
        }
    }
}
