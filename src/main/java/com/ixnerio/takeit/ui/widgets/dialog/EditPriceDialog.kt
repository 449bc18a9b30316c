/*
 * Shows a bottom sheet where the user types a new retail price for a CatItemBean and, on confirm,
 * passes it to a DialogListener. Each edit checks the text against the item's minPrice, which
 * enables or disables the confirm button and recolors the text. While the text fits, the tips line
 * is rebuilt with profit equal to the entered price minus purchasePrice. Both data and listener
 * must be set through the secondary constructor before the sheet is shown, because onViewCreated
 * reads them.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.DialogEditPriceBinding
import com.ixnerio.takeit.utils.toPriceStr

class EditPriceDialog() : BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor; the no-argument constructor leaves both unset, and
     * reading an unset one throws.
     */
    lateinit var data: CatItemBean
    lateinit var listener: DialogListener
    private lateinit var binding: DialogEditPriceBinding

    constructor(data: CatItemBean, listener: DialogListener) : this() {
        this.data = data
        this.listener = listener
    }

    fun interface DialogListener {
        fun submit(price: Double)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // A dialog that the system recreates has lost its listener, which no bundle keeps: it
        // closes, and its screen shows a new one where needed.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogEditPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the close icon and the confirm button end the sheet, not a tap outside it.
        dialog?.setCanceledOnTouchOutside(false)
        binding.etPrice.setHint("当前零售价¥${data.price.toPriceStr()}")
        // With no argument, the tips show the item's stored profit until a fitting price is typed.
        setTips()
        setListener()
        binding.etPrice.requestFocus()
    }

    private fun setListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The watcher enables this button only while the text parses and meets the minimum.
            listener.submit(binding.etPrice.text.toString().toDouble())
            dismiss()
        }
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val isFit = isPriceFit()
                binding.tvConfirm.isEnabled = isFit
                binding.etPrice.setTextColor(Color.parseColor(if (isFit) "#000000" else "#ffa6433e"))
                if (isFit) {
                    val settle = binding.etPrice.text.toString().toDouble()
                    // A null purchasePrice counts as 0; for example, 25 typed with purchasePrice
                    // 18 gives 7 before formatting, and text that does not fit leaves the last
                    // tips unchanged.
                    setTips((settle - (data.purchasePrice ?: 0.0)).toPriceStr())
                }
            }
        })
    }

    private fun isPriceFit(): Boolean {
        if (binding.etPrice.text.isNotEmpty()) {
            // A null minPrice counts as 0. A price exactly equal to the minimum is accepted; a
            // text that is no number (a lone ".") does not fit.
            if ((binding.etPrice.text.toString().toDoubleOrNull() ?: return false) >= (data.minPrice ?: 0.0)
            ) {
                return true
            }
        }
        return false
    }

    private fun setTips(profit: String? = null) {
        val priceStr = profit ?: data.profit.toPriceStr()
        val msg =
            "*预计可赚¥${priceStr}，分销价¥${data.purchasePrice.toPriceStr()}，改价不可低于¥${data.minPrice.toPriceStr()}"
        val ssb = SpannableStringBuilder(msg)
        val keywordSp = ForegroundColorSpan(Color.parseColor("#ffa6433e"))
        // The prefix before the profit figure is six characters, so the span covers that prefix
        // plus the figure; with a four-character priceStr it covers indices 0 until 10.
        ssb.setSpan(keywordSp, 0, 6 + priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.text = ssb
    }
}
