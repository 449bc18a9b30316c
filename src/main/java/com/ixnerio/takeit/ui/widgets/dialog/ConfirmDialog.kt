/*
 * Confirm dialog whose texts and callbacks are held in fields that Builder writes before the
 * dialog is shown. onViewCreated copies any text that was set over the layout's defaults and wires
 * the three buttons. TAG gives a tag based on the class name.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixnerio.takeit.databinding.DialogConfirmBinding

/**
 * Centered confirm dialog built through [Builder]. Confirm calls the listener, cancel and close
 * call the cancel listener; both then dismiss the dialog.
 */
class ConfirmDialog : DialogFragment() {
    private lateinit var binding: DialogConfirmBinding
    /**
     * Null leaves the layout's own text; the same holds for the two button labels below.
     */
    private var content: String? = null
    private var cancelStr: String? = null
    private var confirmStr: String? = null
    /**
     * Without a listener, confirm only dismisses; likewise, a null cancelListener makes cancel and
     * close only dismiss.
     */
    private var listener: DialogListener? = null
    private var cancelListener: (() -> Unit)? = null

    interface DialogListener {
        fun onConfirm()
    }

    companion object {
        val TAG: String = ConfirmDialog::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the buttons close it, so every way out runs one of the two listeners.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Applied in onViewCreated, so changing a field after the view exists does not change the
        // text shown.
        content?.let { binding.tvContent.text = it }
        cancelStr?.let { binding.tvCancel.text = it }
        confirmStr?.let { binding.tvConfirm.text = it }
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
    }

    /**
     * Commits even after the host saved its state, e.g. when shown from a picker result.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    class Builder {
        /**
         * Each Builder holds one dialog. Every setter writes straight into it and build returns
         * that same instance, so calling build twice gives one dialog.
         */
        private val dialog = ConfirmDialog()

        /**
         * apply returns the Builder, so setters can be chained.
         */
        fun setContent(content: String) = apply { dialog.content = content }

        fun setCancelStr(cancelStr: String) = apply { dialog.cancelStr = cancelStr }

        fun setConfirmStr(confirmStr: String) = apply { dialog.confirmStr = confirmStr }

        fun setListener(listener: DialogListener) = apply { dialog.listener = listener }

        fun setCancelListener(cancelListener: () -> Unit) =
            apply { dialog.cancelListener = cancelListener }

        fun build(): ConfirmDialog = dialog
    }
}
