/*
 * Settings screen that wires back navigation, a logout confirmation and links to the about and
 * privacy screens. The view binding is inflated in initViewBinding, and setListener reads it, so
 * setListener must run after inflation.
 */
package com.ixnerio.takeit.ui.component.setting

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.databinding.ActivitySettingBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.ui.component.login.LoginActivity
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SettingActivity as a subclass of BaseActivity, so the class extends that
 * generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class SettingActivity: Hilt_SettingActivity() {

    private val viewModel by viewModels<SettingViewModel>()

    /**
     * lateinit, so reading it before initViewBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingBinding
    override fun initViewBinding(): View {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {}

    override fun initData() {}

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvLogout.setOnClickListener {
            ConfirmDialog.Builder().setContent("是否确定要退出登录？")
                .setConfirmStr("坚决退出")
                .setCancelStr("让我想想")
                .setListener(object : ConfirmDialog.DialogListener {
                    override fun onConfirm() {
                        // The user is logged out before the login screen opens, and finish then
                        // drops settings from the back stack so Back cannot return to it.
                        UserUtil.logOutUser()
                        startActivityLauncher.launch(LoginActivity::class.java, bundleOf()) { _, _ -> }
                        finish()
                    }
                })
                .build()
                .show(supportFragmentManager, ConfirmDialog.TAG)
        }
        binding.rlAbout.setOnClickListener {
            // Both launches pass an empty bundle and ignore the result callback.
            startActivityLauncher.launch(AboutActivity::class.java, bundleOf()) { _, _ -> }
        }
        binding.rlPrivacy.setOnClickListener {
            startActivityLauncher.launch(PrivacyActivity::class.java, bundleOf()) { _, _ -> }
        }
    }
}
