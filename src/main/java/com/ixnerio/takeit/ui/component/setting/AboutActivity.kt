/*
 * Shows the app's about screen with a version label, a rounded logo, back navigation, links to the
 * privacy and agreement screens, and an update check. Tapping the check-update text calls
 * viewModel.checkVersion(). Results come back through versionCheckLiveData, which observeViewModel
 * routes to retVersionCheck. That handler shows or hides the loading indicator, sends errors to
 * handleError, and on success compares version codes to either open the update dialog or show a
 * toast. The update dialog is kept in a field so the download dialog's failure callback can show
 * it again.
 */
package com.ixnerio.takeit.ui.component.setting

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.cat.ui.widgets.dialog.VersionDownloadDialog
import com.ixnerio.cat.ui.widgets.dialog.VersionUpdateDialog
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.databinding.ActivityAboutBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.getAppVersionCode
import com.ixnerio.takeit.utils.getAppVersionName
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AboutActivity : Hilt_AboutActivity() {
    /**
     * Obtained lazily through viewModels(), so it is scoped to this activity and created on first
     * access.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Stays null until a success result first needs an update, then is reused for every later
     * offer.
     */
    private var versionCheckDialog: VersionUpdateDialog? = null

    private lateinit var binding: ActivityAboutBinding
    override fun initViewBinding(): View {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Without this registration no version-check result would ever reach retVersionCheck.
        observe(viewModel.versionCheckLiveData, ::retVersionCheck)
        return viewModel
    }

    override fun initData() {

    }

    override fun initView() {
        // The label is a fixed prefix followed by the installed version name.
        binding.tvVersion.text = "随它${getAppVersionName(this)}"
        GlideUtil.loadRoundImage(this, R.mipmap.ic_logo, binding.ivLogo)
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvCheckUpdate.setOnClickListener { viewModel.checkVersion() }
        binding.tvPrivacy.setOnClickListener {
            // The result callback ignores both arguments, so returning from the opened screen has
            // no effect here.
            startActivityLauncher.launch(
                PrivacyActivity::class.java,
                bundleOf()
            ) { _, _ -> }
        }
        binding.tvProtocol.setOnClickListener {
            startActivityLauncher.launch(
                RegistAgreementActivity::class.java,
                bundleOf()
            ) {_,_ ->  }
        }
    }


    private fun retVersionCheck(resource: Resources<VersionUpdateBean>) {
        when (resource) {
            is Resources.Loading -> {
                showLoading("检查更新中...")
            }
            is Resources.HideLoading -> {
                hideLoading()
            }
            is Resources.Success -> {
                resource.data?.apply {
                    // A null buildCode counts as 0, so it never offers an update. For example,
                    // installed code 12 against buildCode 15 opens the dialog, while buildCode 12
                    // or null falls through to the toast.
                    if (getAppVersionCode(this@AboutActivity) < (buildCode ?: 0)) {
                        // Only the first update offer builds the dialog, so its listener stays
                        // bound to that first bean even on later checks.
                        if (versionCheckDialog == null) {
                            versionCheckDialog = VersionUpdateDialog(
                                this@apply,
                                object : VersionUpdateDialog.DialogListener {
                                    override fun downloadNow() {
                                        // The update dialog is dismissed before the download
                                        // dialog opens, so only one of them is on screen.
                                        versionCheckDialog?.dismiss()
                                        VersionDownloadDialog(
                                            this@apply,
                                            object : VersionDownloadDialog.DialogListener {
                                                override fun downloadFailed() {
                                                    GlobalScope.launch(Dispatchers.Main) {
                                                        viewModel.showSnakeBar("下载失败")
                                                    }
                                                    // After a failed download the cached update dialog
                                                    // is shown again, so the user can retry.
                                                    versionCheckDialog?.show(
                                                        supportFragmentManager,
                                                        VersionUpdateDialog::class.java.simpleName
                                                    )
                                                }
                                            }).show(
                                            supportFragmentManager,
                                            VersionDownloadDialog::class.java.name
                                        )
                                    }
                                })
                        }
                        versionCheckDialog?.show(
                            supportFragmentManager,
                            VersionUpdateDialog::class.java.simpleName
                        )
                    } else {
                       viewModel.showToastMessage("已经是最新版本")
                    }
                } ?: kotlin.run {
                   viewModel.showToastMessage("已经是最新版本")
                }
            }
            is Resources.DataError -> viewModel.handleError(
                resource.errorCode,
                resource.errorMsg,
            )
        }
    }

}
