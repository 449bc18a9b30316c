/*
 * Screen for binding a new bank card or editing the one already on file. initData fires three
 * independent loads, and the observers route them: the bank list fills the bottom selection
 * dialog, region data is kept for the area picker, and an existing card prefills the form and
 * switches the screen between add and edit mode. The shared fields selectedBank, selectedProvince,
 * selectedCity, bankId and isEdit carry picker and prefill results into the request built on
 * finish. One text watcher re-runs checkBtn on every field change, and a successful save returns
 * RESULT_OK, opens the success screen and closes this one.
 */
package com.ixnerio.takeit.ui.component.setting

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.github.zhourenjun.RegionPicker
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BindingBankCardRequest
import com.ixnerio.takeit.data.dto.response.SelectItemCheckBean
import com.ixnerio.takeit.databinding.ActivityAddBankCardBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.address.AddressDataProvider
import com.ixnerio.takeit.ui.widgets.dialog.BottomSelectableDialog
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.ixnerio.takeit.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * With a base class given, Hilt generates Hilt_AddBankCardActivity as a subclass of BaseActivity,
 * so the template hooks below come from BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddBankCardActivity : Hilt_AddBankCardActivity() {

    private lateinit var binding: ActivityAddBankCardBinding
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Stays null until addressLiveData emits, and until then tapping the area field does nothing.
     */
    var addressData: AddressDataProvider? = null
    /**
     * Filled either by the region picker or by prefill from an existing card, and sent as province
     * in the request.
     */
    var selectedProvince: String? = null
    var selectedCity: String? = null
    /**
     * Set only through switchNewEdit; it picks the loading message and the IS_EDIT extra passed to
     * the success screen.
     */
    private var isEdit = false
    /**
     * Null for a new card; holds the existing card's id after prefill and is passed through
     * unchanged as bankId.
     */
    private var bankId: Int? = null
    /**
     * Required by checkBtn, so finish stays disabled until a bank is picked from the dialog or
     * prefilled.
     */
    private var selectedBank: SelectItemCheckBean? = null

    override fun initViewBinding(): View {
        binding = ActivityAddBankCardBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Observers are registered here, before the requests in initData, so no emission is missed;
     * the view model is returned for the base class.
     */
    override fun observeViewModel(): BaseViewModel = viewModel.also { vm ->
        observe(vm.addBankCardLiveData, ::retAddBankCard)
        observe(vm.bankListLiveData, ::retListBank)
        observe(vm.addressLiveData) { addressData = it }
        observe(vm.bankCardLiveData, ::retBankCard)
    }

    override fun initView() {
    }

    /**
     * The three responses may arrive in any order, since each one updates its own part of the
     * form.
     */
    override fun initData() {
        viewModel.getPlaceList()
        viewModel.getBankList()
        viewModel.getBankCard()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.apply {
            // All six fields share one watcher, and programmatic setText during prefill or picking
            // also fires it, which keeps the button state current.
            tvBankArea.addTextChangedListener(textWatcher)
            etBankNum.addTextChangedListener(textWatcher)
            tvBankName.addTextChangedListener(textWatcher)
            etBankSubName.addTextChangedListener(textWatcher)
            etName.addTextChangedListener(textWatcher)
            etUserId.addTextChangedListener(textWatcher)
            tvBankName.setOnClickListener {
                selecDialogFragment.show(
                    supportFragmentManager,
                    BottomSelectableDialog::class.java.simpleName
                )
            }
            tvBankArea.setOnClickListener {
                addressData?.let {
                    RegionPicker(this@AddBankCardActivity, it).apply {
                        setOnAddressPickSuccessListener { region ->
                            selectedProvince = region.province
                            selectedCity = region.city
                            // Province and city are joined with no separator, so "A" and "B" show
                            // as "AB".
                            tvBankArea.setText(region.province + region.city)
                        }
                        show()
                    }
                }
            }
            tvFinish.setOnClickListener {
                // cardId comes from the selected bank's id through a string template, while
                // bankName is that item's display text.
                val request = BindingBankCardRequest(
                    bankHost = etName.text.toString(),
                    cardId = "${selectedBank?.id}",
                    bankName = selectedBank?.data,
                    bankNumber = etBankNum.text.toString(),
                    bankSubName = etBankSubName.text.toString(),
                    city = selectedCity,
                    bankId = bankId,
                    idCard = etUserId.text.toString(),
                    province = selectedProvince
                )
                viewModel.addBankCard(request)
            }
            tvDelete.setOnClickListener {

            }

        }
    }


    private fun retAddBankCard(bean: Resources<Int>) {
        // Loading, HideLoading, DataError and Success arrive as a sequence around one request, and
        // errors are passed on to the view model's shared handler.
        when (bean) {
            is Resources.Loading -> {
                if (isEdit)
                    showLoading("正在编辑银行卡...")
                else
                    showLoading("正在添加银行卡...")
            }

            is Resources.HideLoading -> {
                hideLoading()
            }

            is Resources.DataError -> {
                viewModel.handleError(
                    bean.errorCode,
                    bean.errorMsg
                )
            }

            is Resources.Success -> {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                startActivityLauncher.launch(
                    AddBankSuccessActivity::class.java,
                    bundleOf(
                        "IS_EDIT" to isEdit
                    )
                ) { _, _ -> }
                // Finishing right after launching removes this form from the back stack, so Back
                // from the success screen skips it.
                finish()
            }
        }
    }

    /**
     * Stores the picked item and mirrors its text into tvBankName, which in turn triggers checkBtn
     * through the watcher.
     */
    private val bottomListener = object : BottomSelectableDialog.BottomDialogListener {
        override fun onSelected(item: SelectItemCheckBean) {
            selectedBank = item
            binding.tvBankName.setText(item.data)
        }
    }

    /**
     * Created on first use, either by the first bank list response or by the first tap on the bank
     * name.
     */
    private val selecDialogFragment by lazy {
        BottomSelectableDialog(bottomListener)
    }

    private fun retListBank(bean: Resources<List<BankBean>>) {
        when (bean) {
            is Resources.Loading -> {
                binding.flLoading.toVisible()
            }

            is Resources.HideLoading -> {
                binding.flLoading.toGone()
            }

            is Resources.DataError -> {
                viewModel.handleError(
                    bean.errorCode,
                    bean.errorMsg
                )
            }

            is Resources.Success -> {
                val datas = mutableListOf<SelectItemCheckBean>()
                bean.data?.forEach {
                    // cardId is parsed with toInt, so it must be numeric text; a null cardId stays
                    // null.
                    datas.add(SelectItemCheckBean(it.cardId?.toInt(), it.cardName, false))
                    selecDialogFragment.setData(datas.toTypedArray())
                }
            }
        }
    }

    private fun retBankCard(bean: Resources<BankCardBean>) {
        when (bean) {
            is Resources.Loading -> {
                binding.flLoading.toVisible()
            }

            is Resources.HideLoading -> {
                binding.flLoading.toGone()
            }

            is Resources.DataError -> {
                viewModel.handleError(
                    bean.errorCode,
                    bean.errorMsg
                )
            }

            is Resources.Success -> {
                // Null data means no card is bound yet, so the form opens empty in add mode.
                if (bean.data != null) {
                    // selectedBank is set before the text fields, so the watcher calls fired by
                    // setText already see a chosen bank.
                    selectedBank =
                        SelectItemCheckBean(
                            bean.data.cardId?.toInt(),
                            bean.data.cardName,
                            false
                        )
                    selectedCity = bean.data.city
                    selectedProvince = bean.data.province
                    bankId = bean.data.id
                    binding.tvTitle.text = "添加银行卡"
                    binding.etBankNum.setText(bean.data.cardNumber)
                    binding.tvBankName.text = bean.data.cardName
                    binding.etName.setText(bean.data.cardHost)
                    binding.tvBankArea.setText("${bean.data.province}${bean.data.city}")
                    binding.etBankSubName.setText(bean.data.cardSubName)
                    binding.etUserId.setText(bean.data.idCard)
                    // switchNewEdit sets the final title and button label for the chosen mode.
                    switchNewEdit(true)
                } else {
                    binding.tvTitle.text = "编辑银行卡"
                    switchNewEdit(false)
                }
            }
        }
    }

    /**
     * Stores the mode, updates the labels and re-checks the button, because prefill may already
     * have made the form complete.
     */
    private fun switchNewEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        if (isEdit) {
            binding.tvDelete.toGone()
            binding.tvFinish.text = "保存"
            binding.tvTitle.text = "修改银行卡"
        } else {
            binding.tvDelete.toGone()
            binding.tvFinish.text = "完成添加"
            binding.tvTitle.text = "添加银行卡"
        }
        checkBtn()
    }

    private fun checkBtn() {
        binding.run {
            // Enabled only when all five text fields are non-empty and a bank is chosen. The area
            // is judged by its displayed text, not by selectedProvince or selectedCity.
            tvFinish.isEnabled = tvBankArea.text.isNotEmpty() && etBankNum.text.isNotEmpty() &&
                    selectedBank != null && etBankSubName.text.isNotEmpty() &&
                    etName.text.isNotEmpty() && etUserId.text.isNotEmpty()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Only afterTextChanged does work, so the button is re-checked once per edit with the
        // final text in place.
        override fun afterTextChanged(s: Editable?) {
            checkBtn()
        }
    }
}
