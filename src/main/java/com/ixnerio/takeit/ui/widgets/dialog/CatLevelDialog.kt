package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.DialogCatLevelBinding

/**
 * Explains a cat level: 3 is the diamond tier, every other value the star tier (as on the cat
 * detail page).
 */
class CatLevelDialog() : DialogFragment() {
    constructor(level: Int) : this() {
        arguments = bundleOf(PARAM.LEVEL to level)
    }

    /** Read from the arguments, which a dialog that the system recreates gets back. */
    val level by lazy { requireArguments().getInt(PARAM.LEVEL) }
    private lateinit var binding: DialogCatLevelBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCatLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.text = "品种猫等级说明"
        if (level == 3) {
            binding.ivIcon.setImageResource(R.mipmap.ic_detail_level)
            binding.tvLevelTitle.text = "钻级品种猫"
            binding.tvContent.text = "综合方面均达到了较高的水准"
        } else {
            binding.ivIcon.setImageResource(R.mipmap.ic_detail_level_star)
            binding.tvLevelTitle.text = "星级品种猫"
            binding.tvContent.text = "长相甜美与好性格并存"
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
