/*
 * Collects a purchase entry (age, breed, count, price and sex) and submits it through
 * SettingViewModel.addPurchase, then reacts to the result on purchaseAddLiveData. The submit
 * button stays disabled until changeBtnStatus finds every field filled and a sex chosen. Each text
 * change re-runs that check. The sex comes from a bottom dialog: its listener stores the picked id
 * in selectSex and writes the label into etSex, and that text change triggers the same check. A
 * loading state shows a progress message and errors go to handleError. A true success shows a
 * toast and closes the screen.
 */
package com.ixnerio.takeit.ui.component.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.PurchaseRequestBean
import com.ixnerio.takeit.data.dto.response.SelectItemCheckBean
import com.ixnerio.takeit.databinding.ActivityPurchaseBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.widgets.dialog.BottomSelectableDialog
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PurchaseActivity : Hilt_PurchaseActivity() {

    private lateinit var binding: ActivityPurchaseBinding

    private val viewModel: SettingViewModel by viewModels()

    // -1 until a sex has been picked in the dialog
    private var selectSex = -1

    /**
     * Lazy so the dialog is built only on first use, in initView. By then bottomListener, which is
     * declared further down and so initialised later during construction, already holds its
     * object. An eager initialiser here would pass it while still null.
     */
    private val selecDialogFragment: BottomSelectableDialog by lazy {
        BottomSelectableDialog(bottomListener)
    }

    override fun initViewBinding(): View {
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Hooks the purchase result into retPurchaseAdd. The view model is returned so the base
        // activity can work with it too.
        observe(viewModel.purchaseAddLiveData, ::retPurchaseAdd)
        return viewModel
    }

    override fun initView() {
        // Starts disabled because every field is empty at first. Only changeBtnStatus turns it
        // back on.
        binding.tvSubmit.isEnabled = false

        // The ids 0 and 1 are what bottomListener copies into selectSex, so they are the sex
        // values sent in the request.
        selecDialogFragment.setData(
            arrayOf(
                SelectItemCheckBean(0, "母猫", false),
                SelectItemCheckBean(1, "公猫", false)
            )
        )
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvSubmit.setOnClickListener {
            // Only reachable while enabled, so changeBtnStatus has already seen every field
            // non-empty and a sex picked. The number and price texts are parsed to Int; the other
            // fields are sent as raw strings.
            viewModel.addPurchase(
                PurchaseRequestBean(
                    age = binding.etAge.text.toString(),
                    varity = binding.etBreed.text.toString(),
                    number = binding.etNum.text.toString().toInt(),
                    price = binding.etPrice.text.toString().toInt(),
                    sex = selectSex
                )
            )
        }


        // The five watchers below all do the same thing: after any edit they re-run the full
        // enable check, not just a check of their own field.
        binding.etAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })

        // etSex is filled by bottomListener's setText rather than by typing. This watcher is what
        // re-checks the button after a sex is picked.
        binding.etSex.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })

        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })

        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })

        binding.etBreed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })

        binding.vSex.setOnClickListener {
            // The dialog's class name serves as the fragment tag.
            selecDialogFragment.show(
                supportFragmentManager,
                BottomSelectableDialog::class.java.simpleName
            )
        }
    }

    /**
     * Enabled only when all five texts are non-empty and selectSex is 0 or more. For example, with
     * every box filled but selectSex still -1, the expression is !(true) and the button stays
     * disabled.
     */
    private fun changeBtnStatus() {
        binding.tvSubmit.isEnabled =
            !(binding.etAge.text.isNullOrEmpty() || binding.etBreed.text.isNullOrEmpty() || binding.etNum.text.isNullOrEmpty() || binding.etPrice.text.isNullOrEmpty() || binding.etSex.text.isNullOrEmpty() || selectSex < 0)
    }

    private fun retPurchaseAdd(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> {
                showLoading("正在提交...")
            }

            is Resources.HideLoading -> {
                hideLoading()
            }

            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }

            is Resources.Success -> {
                // A null result counts as failure here, just like false. Only an explicit true
                // closes the screen.
                if (result.data == true) {
                    viewModel.showToastMessage("添加成功！")
                    finish()
                } else {
                    viewModel.showToastMessage("添加失败，请稍后重试！")
                }

            }

            else -> {}
        }
    }

    private val bottomListener = object : BottomSelectableDialog.BottomDialogListener {
        override fun onSelected(item: SelectItemCheckBean) {
            // A null id maps back to -1, which keeps the submit button disabled even though etSex
            // now shows text.
            selectSex = item.id ?: -1
            binding.etSex.setText(item.data)
        }
    }
}
