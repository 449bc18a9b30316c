/*
 * Adds a new staff member, or edits the one passed in the intent under PARAM.STAFF_DATA. A null
 * staff means add mode. initView picks the mode and fills the fields and a SaveStaffRequestBean.
 * Text watchers on the four inputs re-run checkBtn, so Save is enabled only while the form is
 * complete. A code request goes through the view model, and its success starts a per-second
 * countdown that locks the button. Permissions come back from StaffPermissionActivity as a list,
 * which is joined into codes and display names; Save copies the fields into the bean and finishes
 * with RESULT_OK when the save succeeds.
 */
package com.ixnerio.takeit.ui.component.staffmanage

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.data.dto.response.StaffPermissionBean
import com.ixnerio.takeit.databinding.ActivityAddEditStaffBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.getStaffPermissionNameByCodes
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseActivity::class)
class AddEditStaffActivity : Hilt_AddEditStaffActivity() {
    private val viewModel by viewModels<StaffViewModel>()// 使用viewModels扩展函数, 没有参数
    private lateinit var binding: ActivityAddEditStaffBinding
    /**
     * Built in initView in both modes, then changed by the permission result and the Save click;
     * the non-null assertion on Save depends on initView having set it.
     */
    private var param: SaveStaffRequestBean? = null
    /**
     * Read lazily from the intent on first use; the nullable cast turns a missing extra into null,
     * which is what selects add mode throughout the class.
     */
    val data by lazy { intent.getSerializableExtra(PARAM.STAFF_DATA) as StaffBean? }
    /**
     * Holds the current countdown subscription and is replaced each time a code request succeeds.
     */
    private var timeDisposable: Disposable? = null
    /**
     * False in add mode, where a new phone always needs a code; in edit mode it is recomputed as
     * the phone is typed.
     */
    private var editWithSamePhone = true
    /**
     * Length of the resend countdown in seconds; it also sets how many ticks are taken, so the
     * shown values run from 60 down to 0.
     */
    private val resendCodeCount = 60

    override fun initViewBinding(): View {
        binding = ActivityAddEditStaffBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.verifyCodeSendLiveData, ::retVerifyCodeCount)
        observe(viewModel.saveStaffLiveData, ::retSaveStaff)
        return viewModel
    }

    override fun initView() {
        data?.apply {
            binding.etPhone.setText(account)
            binding.etName.setText(name)
            // In edit mode the request is built from the existing staff, so any value not
            // overwritten on Save, such as permission when it is left unchanged, keeps the
            // original.
            param = SaveStaffRequestBean(this)
            // 编辑的时候，默认隐藏验证码输入框
            binding.flVerficode.toGone()
            editWithSamePhone = true
            binding.tvTitle.setText("编辑员工")
            // The stored permission codes are shown as names; a null permission shows "无权限", which
            // checkBtn still treats as filled.
            binding.etPermission.setText(permission?.getStaffPermissionNameByCodes() ?: "无权限")
        } ?: kotlin.run {
            param = SaveStaffRequestBean()
            editWithSamePhone = false
            binding.tvTitle.setText("添加员工")
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvGetVerificode.setOnClickListener {
            viewModel.getVerifyCode(binding.etPhone.text.toString())
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 如果编辑员工中， 验证码布局需要动态展示或是隐藏
                binding.tvGetVerificode.isEnabled =!binding.etPhone.text.isNullOrEmpty() && binding.etPhone.text?.length == 11
                // 编辑的时候，如果有更改电话号码，则需要显示验证码布局
                data?.let {
                    // 是否是等于原数据
                    editWithSamePhone = (binding.etPhone.text.toString().equals(it.account))
                    if (editWithSamePhone) binding.flVerficode.toGone() else binding.flVerficode.toVisible()
                }
                // 检查收否能够点击保存按钮
                checkBtn()
            }

        })
        binding.etPermission.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }
        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }
        })
        binding.etVerficode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBtn()
            }
        })
        binding.tvSave.setOnClickListener {
            param?.account = binding.etPhone.text.toString()
            param?.name = binding.etName.text.toString()
            param?.validCode = binding.etVerficode.text.toString()
            // The code text is copied even when its field is hidden, so in edit mode with an
            // unchanged phone it may be empty.
            viewModel.saveStaff(param!!)
        }
        binding.vPermission.setOnClickListener {
            // In add mode data is null, so the bundle carries a null staff.
            startActivityLauncher.launch(
                StaffPermissionActivity::class.java,
                bundleOf(PARAM.STAFF_DATA to data)
            ) { resultCode: Int, intent: Intent? ->
                if (resultCode == RESULT_OK) {
                    // Example: a list holding code 1/name A and code 3/name B builds "1,3," and
                    // "A、B、"; dropping the last character gives "1,3" and "A、B". A null or empty
                    // list leaves both empty, so the field shows "无权限" and the codes are "".
                    var permissionCodes = ""
                    var permissionNames = ""
                    val list = intent?.getSerializableExtra(PARAM.STAFF_PERMISSION) as List<StaffPermissionBean>?
                    list?.forEach {
                        permissionCodes += "${it.code},"
                        permissionNames += "${it.name}、"
                    }
                    if (permissionCodes.length > 0) {
                        // 去掉最后一个字符
                        permissionCodes = permissionCodes.dropLast(1)
                    }
                    if (permissionNames.length > 0) {
                        // 去掉最后一个字符
                        permissionNames = permissionNames.dropLast(1)
                    }
                    binding.etPermission.setText(if (permissionNames.isNotEmpty()) permissionNames else "无权限")
                    // 明确地指定Bean的属性
                    data?.let { it.permission = permissionCodes }
                    param?.permission = permissionCodes
                }
            }
        }
        // Evaluates Save once up front instead of waiting for the first edit.
        checkBtn()
    }

    /**
     * interval(0, 1s) emits 0 at once and then once per second; take(61) keeps 0..60, and map
     * turns them into 60..0. The button therefore reads "60s后重试" immediately and is enabled again
     * about 60 seconds later. Ticks are observed on the main thread because they update views.
     */
    fun startVerifyCodeCount() {
        timeDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(resendCodeCount.toLong() + 1)
            .map { resendCodeCount - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::countVerifyCodeTimer)
    }

    private fun countVerifyCodeTimer(count: Int) {

        // 0 is the last value the countdown emits, so this branch ends the lock.
        if (count == 0) {
            binding.tvGetVerificode.text = "获取验证码"
            binding.tvGetVerificode.isEnabled = true
        } else {
            binding.tvGetVerificode.text = String.format("%ss后重试", count)
            binding.tvGetVerificode.isEnabled = false
        }
    }

    /**
     * Any Success starts the countdown; its Boolean value is not checked.
     */
    private fun retVerifyCodeCount(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> showLoading()
            is Resources.HideLoading -> hideLoading()
            is Resources.DataError -> {
                hideLoading()
                viewModel.handleError(result.errorCode, result.errorMsg)
            }

            is Resources.Success -> {
                startVerifyCodeCount()
            }
        }
    }

    /**
     * Success reports RESULT_OK to the caller and closes the screen.
     */
    private fun retSaveStaff(result: Resources<StaffBean>) {
        when (result) {
            is Resources.Loading -> showLoading("正在保存中...")
            is Resources.HideLoading -> hideLoading()
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }

            is Resources.Success -> {
                viewModel.showToastMessage("保存成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun checkBtn() {
        // Save needs an 11-character phone, a name and permission text. A verification code is
        // required only when editWithSamePhone is false, i.e. a new staff or an edited staff's
        // phone differs from the original account. "无权限" counts as non-empty text, so having no permissions does not
        // block saving.
        binding.tvSave.isEnabled = !binding.etPhone.text.isNullOrEmpty() && binding.etPhone.text?.length == 11 &&
                ((!editWithSamePhone && !binding.etVerficode.text.isNullOrEmpty()) || editWithSamePhone) &&
                !binding.etPermission.text.isNullOrEmpty() &&
                !binding.etName.text.isNullOrEmpty()
    }
}
