/*
 * Launch screen that decides where the app starts. On the first launch it shows a consent dialog.
 * Agreeing initializes the application, clears the first-launch flag, requests staff permissions
 * and opens the main screen or login depending on login state. Declining just closes the screen.
 * Later launches skip the dialog and go straight to the same permission request and routing.
 */
package com.ixnerio.takeit.ui.component.splash

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.App
import com.ixnerio.takeit.PREF
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.databinding.ActivitySplashBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.MainActivity
import com.ixnerio.takeit.ui.component.login.LoginActivity
import com.ixnerio.takeit.ui.widgets.dialog.ProviceDialog
import com.ixnerio.takeit.utils.Preference
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()

    override fun observeViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Reads and writes go through Preference with key PREF.FIRST_ENTER_APP and default true. In
     * this code, only onAgree sets it to false.
     */
    private var firstEnterApp by Preference(PREF.FIRST_ENTER_APP, true)
    override fun initViewBinding(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
    }

    override fun setListener() {
    }

    override fun initData() {
        if (firstEnterApp) {
            ProviceDialog(object : ProviceDialog.DialogListener {
                override fun onAgree() {
                    (application as App).init()
                    firstEnterApp = false
                    viewModel.getStaffPermission()
                    if (UserUtil.isLogined()) {
                        startActivityLauncher.launch(MainActivity::class.java, bundleOf()) { _, _ -> }
                    } else {
                        startActivityLauncher.launch(LoginActivity::class.java, bundleOf()) { _, _ -> }
                    }
                    // Finishing right after the launch keeps the splash screen out of the back
                    // stack. Every branch ends this way, including a disagreement.
                    finish()
                }

                override fun onDisagree() {
                    finish()
                }
            }).show(supportFragmentManager, ProviceDialog::class.java.simpleName)
        } else {
            viewModel.getStaffPermission()
            if (UserUtil.isLogined()) {
                startActivityLauncher.launch(MainActivity::class.java, bundleOf()) { _, _ -> }
            } else {
                startActivityLauncher.launch(LoginActivity::class.java, bundleOf()) { _, _ -> }
            }
            finish()
        }

    }
}
