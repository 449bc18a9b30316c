/*
 * A bottom sheet that offers cancel, download and share to its caller, which passes the two
 * actions in through the second constructor. The binding is inflated in onCreateView and the click
 * listeners are attached in onViewCreated, so setListener relies on binding already being set. The
 * download and share buttons each run their callback and then close the sheet.
 */
package com.ixnerio.takeit.ui.component.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.DialogShopShareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShopShareDailog() : Hilt_ShopShareDailog() {
    /**
     * Reading share or download before they are assigned throws, so both are meant to be set
     * through the second constructor.
     */
    lateinit var share: () -> Unit
    lateinit var download: () -> Unit

    /**
     * The framework recreates fragments through the no-argument constructor, so the callbacks
     * arrive only through this one.
     */
    constructor(share: () -> Unit, download: () -> Unit) : this() {
        this.share = share
        this.download = download
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A dialog that the system recreates has lost its callbacks, which no bundle keeps: it
        // closes, and its screen shows a new one where needed.
        if (!::share.isInitialized) dismiss()
    }

    private lateinit var binding: DialogShopShareBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShopShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside closes the sheet without running either callback.
        dialog?.setCanceledOnTouchOutside(true)
        setListener()
    }

    private fun setListener() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDownload.setOnClickListener {
                // The callback runs before dismiss, while the sheet is still attached.
                download()
                dismiss()
            }
            tvShared.setOnClickListener {
                share()
                dismiss()
            }
        }
    }
}
