/*
 * Dialog that shows a given title and message and runs onConfirm when the user confirms. The
 * binding is inflated when the dialog is constructed, and onCreate attaches it and wires the
 * buttons.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.ixnerio.takeit.databinding.DialogConfirmBinding

/**
 * Plain confirm dialog with a title, reusing the confirm dialog layout. Confirm runs onConfirm
 * and closes; cancel and close only close.
 */
class CommonConfirmDialog(
    context: Context,
    val title: String,
    val content: String,
    val onConfirm: () -> Unit
) : Dialog(context) {
    private val binding = DialogConfirmBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvConfirm.setOnClickListener {
            // onConfirm runs before dismiss, so if it throws, the dialog stays open.
            onConfirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
