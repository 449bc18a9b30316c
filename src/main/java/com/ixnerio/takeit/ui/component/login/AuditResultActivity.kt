/*
 * Shows the result of a registration review, driven by the UserBean passed in the intent. Both a
 * fresh launch through initView and a relaunch through onNewIntent read that bean and hand its
 * audit state and reason to uiState. A state of 1, or a missing bean or state, shows the waiting
 * screen, and 2 shows the rejection screen with its reason. The refill button sends the bean and
 * the verification code back to RegistActivity so the user can correct their data.
 */
package com.ixnerio.takeit.ui.component.login

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.ActivityAuditResultBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

class AuditResultActivity : BaseActivity() {
    private lateinit var binding: ActivityAuditResultBinding

    /**
     * The code is read once, on first use, from the intent that started the activity, and is later
     * forwarded unchanged to RegistActivity.
     */
    private val verifyCode by lazy { intent.getStringExtra(PARAM.VERIFIY_CODE) }

    /**
     * This holds the bean from the most recent intent, so a later onNewIntent replaces what the
     * refill button sends.
     */
    private var userBean: UserBean? = null

    /**
     * This runs when an existing instance gets a new intent, and it redraws the state from that
     * intent's bean. Otherwise the screen would keep showing the earlier result.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        userBean = intent?.getSerializableExtra(PARAM.USER_BEAN) as UserBean?
        userBean?.run {
            uiState(auditState ?: 1, auditReason)
        } ?: uiState(1)
    }

    override fun initViewBinding(): View {
        binding = ActivityAuditResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel = BaseViewModel()

    /**
     * This uses the same fallback as onNewIntent: a null bean or a null auditState both resolve to
     * 1, the waiting state.
     */
    override fun initView() {
        userBean = intent?.getSerializableExtra(PARAM.USER_BEAN) as UserBean?
        userBean?.run {
            uiState(auditState ?: 1, auditReason)
        } ?: uiState(1)
    }

    override fun setListener() {
        binding.run {
            tvContact.setOnClickListener {
                BaseViewModel().showToastMessage("正在开发中...")
            }
            tvRefill.setOnClickListener {
                // The result callback is empty, so whatever RegistActivity returns does not change
                // this screen.
                startActivityLauncher.launch(RegistActivity::class.java, bundleOf(PARAM.USER_BEAN to userBean, PARAM.VERIFIY_CODE to verifyCode)) { _, _ ->

                }
            }
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Only states 1 and 2 change the views; any other value leaves the layout as inflated. For
     * example, uiState(2, null) shows the rejection icon and red status, an empty tips line, and
     * makes refill visible.
     */
    private fun uiState(auditState: Int, reason: String? = null) {
        if (auditState == 1) {
            binding.run {
                ivIcon.setImageResource(R.mipmap.ic_auditing)
                tvStatus.text = "审核中，请您耐心等待～"
                tvStatus.setTextColor(Color.parseColor("#000000"))
                tvTips.text = "工作人员将在1-7个工作日内，第一时间联系您并完成审核哦"
                tvContact.toGone()
                tvRefill.toGone()
            }
        } else if (auditState == 2) {
            binding.run {
                ivIcon.setImageResource(R.mipmap.ic_audit_false)
                tvStatus.text = "审核不通过，请重新核对资料～"
                tvStatus.setTextColor(Color.parseColor("#C6514B"))
                tvTips.text = reason ?: ""
                tvContact.toGone()
                tvRefill.toVisible()
            }
        }
    }

    override fun initData() {}
}
