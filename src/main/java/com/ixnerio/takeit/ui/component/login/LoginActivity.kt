/*
 * Runs a phone-number login that uses an SMS verification code. The phone field enables the code
 * request once it holds exactly 11 characters. A successful send starts a 60-second countdown that
 * locks the request button. The login button needs both fields filled and the agreement box
 * checked. The login result then routes to registration, the main screen or an audit-result
 * screen, depending on the returned user. The countdown subscription in timeDisposable is shared
 * state, stopped on login success and in onDestroy.
 */
package com.ixnerio.takeit.ui.component.login

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.LoginRequestBean
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.databinding.ActivityLoginBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.MainActivity
import com.ixnerio.takeit.ui.component.setting.PrivacyActivity
import com.ixnerio.takeit.ui.component.setting.RegistAgreementActivity
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var binding: ActivityLoginBinding

    /**
     * Holds the running countdown subscription so it can be disposed when login succeeds or the
     * activity is destroyed.
     */
    private var timeDisposable: Disposable? = null
    /**
     * Countdown length in seconds; startVerifyCodeCount emits resendCodeCount + 1 values, from 60
     * down to 0.
     */
    private val resendCodeCount = 60//重新获取时间
    /**
     * Refers to this activity and is used as the start context inside the span click handlers.
     */
    private val context by lazy { this }

    override fun initViewBinding(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        viewModel.run {
            observe(verifyCodeSendLiveData) { retVerifyCodeCount(it) }
            observe(loginResultLiveData) { retLogin(it) }
        }
        return viewModel
    }

    /**
     * Turns the URLSpans in the agreement string resource into in-app ClickableSpans, so the links
     * open activities instead of URLs.
     */
    override fun initView() {

        val text = getText(R.string.login_privacy)
        val spanned = Spannable.Factory.getInstance().newSpannable(text)

        if (spanned is Spannable) {
            val urls =
                spanned.getSpans(0, spanned.length, URLSpan::class.java)

            val ssb = SpannableStringBuilder(spanned)
            // Removes the original URLSpans so only the ClickableSpans added below react to taps;
            // each one is placed at the same start and end as the URLSpan it replaces.
            ssb.clearSpans()

            for (url in urls) {
                val span = object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        // The target is chosen by position in the array from getSpans. Index 0
                        // opens the registration agreement and index 1 opens the privacy page. Any
                        // further span does nothing.
                        val index = urls.indexOf(url)
                        if (index == 0) {
                            context?.startActivity(
                                Intent(
                                    context,
                                    RegistAgreementActivity::class.java
                                )
                            )
                        } else if (index == 1) {
                            context?.startActivity(Intent(context, PrivacyActivity::class.java))
                        }
                    }
                }

                ssb.setSpan(
                    span,
                    spanned.getSpanStart(url),
                    spanned.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvPotocol.movementMethod = LinkMovementMethod.getInstance()

            binding.tvPotocol.text = ssb
        }
    }


    override fun initData() {
    }

    override fun setListener() {
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {

                // Enables the code request only at exactly 11 characters; for example, 10 or 12
                // digits leave it disabled.
                binding.tvGetVerificode.isEnabled =
                    (!binding.etPhoneNum.text.isNullOrEmpty() && binding.etPhoneNum.text?.length == 11)
                checkBtn()
            }
        })
        binding.etVerficode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkBtn()
            }
        })

        binding.tvGetVerificode.setOnClickListener {
            viewModel.getVerifyCode(binding.etPhoneNum.text.toString())
        }
        // Re-checks the login button whenever the agreement box changes, including when it is
        // toggled by the tvPotocol click below.
        binding.cbPotocol.setOnCheckedChangeListener { _, _ -> checkBtn() }
        binding.tvLogin.setOnClickListener {
            val phone: String = binding.etPhoneNum.text.toString()
            val code: String = binding.etVerficode.text.toString()
            viewModel.login(LoginRequestBean(phone, code))
        }
        // A tap on the agreement text outside a link toggles the checkbox.
        binding.tvPotocol.setOnClickListener {
            binding.cbPotocol.isChecked = !binding.cbPotocol.isChecked
        }
    }

    /**
     * Sends the user to the home screen instead of finishing, so back cannot skip past login.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    /**
     * Login is enabled only when both fields are non-empty and the agreement is checked; phone
     * length is not checked here, only for the code request.
     */
    private fun checkBtn() {
        binding.tvLogin.isEnabled =
            !(binding.etPhoneNum.text.isNullOrEmpty()
                    || binding.etVerficode.text.isNullOrEmpty()
                    || !binding.cbPotocol.isChecked)
    }

    /**
     * 开始倒计时
     */
    fun startVerifyCodeCount() {
        // interval fires immediately and then every second with 0, 1, 2…. take limits it to 61
        // ticks, and map turns tick n into 60 − n. So the label reads 60s at start, 55s after five
        // seconds, and resets at 0. observeOn moves delivery to the main thread because the view
        // is updated.
        timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(resendCodeCount.toLong() + 1)
            .map { integer -> resendCodeCount - integer!!.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { timer -> countVerifyCodeTimer(timer) })
    }

    private fun countVerifyCodeTimer(timer: Int) {
        // Zero is the last emitted value, so this restores the label and re-enables the button.
        if (timer == 0) {
            binding.tvGetVerificode.text = "获取验证码"
            binding.tvGetVerificode.isEnabled = true
        } else {
            binding.tvGetVerificode.text = String.format("%ss后重试", timer)
            binding.tvGetVerificode.isEnabled = false
        }
    }

    private fun retVerifyCodeCount(response: Resources<Boolean>) {
        // Loading states toggle the progress UI. An error is passed to the view model's
        // handleError. A successful send starts the resend countdown.
        when (response) {
            is Resources.Loading -> showLoading()
            is Resources.HideLoading -> hideLoading()
            is Resources.DataError -> {
                hideLoading()
                viewModel.handleError(response.errorCode, response.errorMsg)
            }
            is Resources.Success -> {
                hideLoading()
                startVerifyCodeCount()
            }
        }
    }

    private fun retLogin(response: Resources<RetLoginBean?>) {
        when (response) {
            is Resources.Loading -> showLoading("正在登录中...")
            is Resources.HideLoading -> hideLoading()
            is Resources.DataError -> {
                // Login errors are handed to the view model's handleError without a hideLoading
                // call in this branch.
                viewModel.handleError(response.errorCode, response.errorMsg)
            }
            is Resources.Success -> {
                // Stops the countdown and resets the request button, so the screen is usable again
                // if the user comes back.
                timeDisposable?.dispose()
                binding.tvGetVerificode.text = "获取验证码"
                binding.tvGetVerificode.isEnabled = true
                val user = response.data?.user
                // A missing user sends the phone and code on to registration.
                if (user == null) {
                    val pairs = arrayOf(
                        PARAM.PHONE to binding.etPhoneNum.text.toString(),
                        PARAM.VERIFIY_CODE to binding.etVerficode.text.toString(),
                    )
                    startActivityLauncher.launch(RegistActivity::class.java, bundleOf(*pairs)) { result, it ->

                    }
                } else when (user.auditState) {
                    // Only auditState 3, or 1 and 2 below, start a screen; any other value leaves
                    // the user on this login screen.
                    3 -> {
                        // a screen that lost its session (code 202) reloads once this login closes
                        setResult(RESULT_OK)
                        val pairs = arrayOf<Pair<String, Any?>>(
                        )
                        startActivityLauncher.launch(MainActivity::class.java, bundleOf(*pairs)) { result, it ->

                        }
                    }
                    // States 1 and 2 show the audit result, passing the user object and the code
                    // entered.
                    1, 2 -> {
                        val pairs = arrayOf(
                            PARAM.USER_BEAN to user,
                            PARAM.VERIFIY_CODE to binding.etVerficode.text.toString(),
                        )
                        startActivityLauncher.launch(AuditResultActivity::class.java, bundleOf(*pairs)) { result, it ->

                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops countdown callbacks from touching the binding after the activity is
        // gone.
        timeDisposable?.dispose()
    }
}
