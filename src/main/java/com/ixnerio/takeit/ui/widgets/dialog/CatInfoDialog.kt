/*
 * Shows a bottom sheet with the details of one cat taken from a CatSaleDetailBean passed to the
 * constructor, and closes from either of two buttons or a tap outside. The text fields are filled
 * once in onViewCreated, and coded values are turned into fixed Chinese labels.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.databinding.DialogCatInfoBinding

class CatInfoDialog() : BottomSheetDialogFragment() {
    lateinit var data: CatSaleDetailBean
    private lateinit var binding: DialogCatInfoBinding

    constructor(data: CatSaleDetailBean) : this() {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the BottomSheetDialog
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A dialog that the system recreates has lost its cat, which no bundle keeps: it closes.
        if (!::data.isInitialized) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCatInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(true)
        setListener()
        binding.tvCatType.text = data.breed
        binding.tvAge.text = data.age
        // A sex value of 0 shows the female label, and any other value shows the male label.
        when (data.sex) {
            0 -> binding.tvSex.text = "母猫"
            else -> binding.tvSex.text = "公猫"
        }
        // A value of 0 shows "not sterilised", and any other value shows "sterilised".
        when (data.sterilization) {
            0 -> binding.tvJueyu.text = "未绝育"
            else -> binding.tvJueyu.text = "已绝育"
        }

        // The weight is shown as its number followed by "Kg", with no rounding or unit conversion.
        binding.tvWeight.text = "${data.catWeight}Kg"
        binding.tvHairColor.text = data.hairColor
        binding.tvEyeColor.text = data.eyeColor

    }

    /**
     * The close icon and the bottom button both just dismiss the dialog and report nothing back.
     */
    private fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBtn.setOnClickListener { dismiss() }
    }
}
