/*
 * Bottom sheet with fixed help text, styled by BottomSheetDialog and closed by the close icon, the
 * button or a tap outside.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.DialogTranspotHelpBinding

/**
 * Sheet explaining how the platform transports the cat; the text itself is in the layout.
 */
class TranspotHelpDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogTranspotHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogTranspotHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding.tvTitle.text = "运输说明"
        binding.ivClose.setOnClickListener { dismiss() }
        // Both the icon and the bottom button only dismiss; no result is sent anywhere.
        binding.tvBtn.setOnClickListener { dismiss() }
    }
}
