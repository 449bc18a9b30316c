/*
 * A two-step sign-up or profile-edit screen that shows its steps in a ViewPager2 and switches
 * pages only through its own buttons and back handling. initData fills the view model's
 * registRequestBean from intent extras, and the adapter's pages edit that request. On the second
 * page the next button submits through edit when a UserBean was passed, or regist otherwise.
 * registLiveData results then drive the loading dialog and, on success, open AuditResultActivity.
 */
package com.ixnerio.takeit.ui.component.login

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.ActivityRegistBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.login.adapter.RegistStepAdapter
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RegistActivity : Hilt_RegistActivity() {
    private lateinit var binding: ActivityRegistBinding

    private val viewModel: RegistViewModel by viewModels()
    /**
     * Intent extras are read lazily on first access and stay fixed for the activity's lifetime.
     */
    private val phone: String? by lazy { intent.getStringExtra(PARAM.PHONE) }
    private val verifyCode: String? by lazy { intent.getStringExtra(PARAM.VERIFIY_CODE) }
    private val userBean: UserBean? by lazy { intent.getSerializableExtra(PARAM.USER_BEAN) as UserBean? }
    /**
     * The same UserBean goes to the adapter; it is null on a plain registration.
     */
    private val stepAdapter by lazy { RegistStepAdapter(this, userBean) }

    override fun initViewBinding(): View {
        binding = ActivityRegistBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.registLiveData, ::retRegister)
        return viewModel
    }

    override fun initData() {
        viewModel.getPlaceList()
        // Without a phone/code pair the screen edits the passed-in user instead of registering
        if (phone.isNullOrEmpty() || verifyCode.isNullOrEmpty()) {
            // In this branch code is still copied from verifyCode, so it may be null or empty.
            userBean?.let { viewModel.registRequestBean.userBean = it }
            viewModel.registRequestBean.code = verifyCode
        } else {
            viewModel.registRequestBean.account = phone
            viewModel.registRequestBean.code = verifyCode
        }
    }

    override fun initView() {
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        // Keeps neighbouring pages attached, so step views are not recreated when moving between
        // the two pages.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = stepAdapter
        binding.tvStep1.isSelected = true
        // Swiping is off; the page changes only through tvNext, llBack and onBackPressed.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onBackPressed() {
        // On the second step, back returns to the first step instead of closing the screen.
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvNext.setOnClickListener {
            when (binding.viewPager.currentItem) {
                0 -> binding.viewPager.setCurrentItem(1, true)
                1 -> {
                    // Runs before edit or regist so anything the step pages do there happens
                    // before the request is sent.
                    stepAdapter.finishDataRequest()
                    // The choice rests on userBean alone, not on the phone/code check in initData.
                    if (userBean != null) {
                        viewModel.edit(this)
                    } else {
                        viewModel.regist(this)
                    }
                }
            }
        }
        binding.llBack.setOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.llBack.toGone()
                        binding.flStep1.isSelected = true
                        binding.tvStep1.isSelected = true
                        binding.tvStep1.toVisible()
                        binding.ivStepRight1.toGone()
                        binding.flStep2.isSelected = false
                        binding.tvStep2.isSelected = false
                        binding.tvNext.text = "下一步"
                    }
                    1 -> {
                        binding.llBack.toVisible()
                        binding.ivStepRight1.toVisible()
                        binding.tvStep1.toGone()
                        binding.flStep1.isSelected = false
                        binding.flStep2.isSelected = true
                        binding.tvStep2.isSelected = true
                        binding.tvNext.text = "提交审核"
                    }
                }
                // Evaluated on every page selection. For example, if sellerType is still null when
                // page 1 is selected, the submit button is disabled.
                binding.tvNext.isEnabled = null != viewModel.registRequestBean.sellerType
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    private fun retRegister(result: Resources<RetLoginBean>) {
        when (result) {
            is Resources.HideLoading -> hideLoading()
            is Resources.Loading -> showLoading("提交注册申请中...")
            is Resources.Success -> result.data?.user?.let {
                startActivityLauncher.launch(AuditResultActivity::class.java, bundleOf()) { _, _ ->

                }
            }
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
        }
    }

    /**
     * Exposes the next/submit button to callers outside the activity.
     */
    fun getBtn(): TextView {
        return binding.tvNext
    }
}
