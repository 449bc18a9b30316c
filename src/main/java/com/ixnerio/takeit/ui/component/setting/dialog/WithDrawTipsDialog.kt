/*
 * Bottom sheet that shows a withdrawal explanation text, or a fixed placeholder when none was
 * given. It closes on the close icon or an outside tap.
 */
package com.ixnerio.takeit.ui.component.setting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.DialogWithdrawTipsBinding

class WithDrawTipsDialog(val tips: String?) :
    BottomSheetDialogFragment() {
    /**
     * The no-argument constructor leaves tips null. A sheet rebuilt this way, as fragment
     * restoration does, therefore shows the placeholder text.
     */
    constructor() : this(null)
    private lateinit var binding: DialogWithdrawTipsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or the sheet will
        // not use it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithdrawTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding.tvWithdrawTips.text = tips ?: "暂无提现说明"
        setListener()
    }

    private fun setListener() {

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface DialogListener {
        fun submit(price: Double)
    }
}
