package com.ixnerio.cat.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.databinding.DialogVersionUpdateBinding
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

/**
 * Offers a newer version. A forced upgrade (forceUpgrade == 1) hides "later" and cannot be
 * dismissed, so the only way on is to download.
 */
class VersionUpdateDialog() : DialogFragment() {
    lateinit var bean: VersionUpdateBean
    lateinit var listener: DialogListener
    private lateinit var binding: DialogVersionUpdateBinding

    constructor(bean: VersionUpdateBean, listener: DialogListener) : this() {
        this.bean = bean
        this.listener = listener
    }

    interface DialogListener {
        fun downloadNow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has lost its listener, which no bundle keeps: it
        // closes, and its screen shows a new one where needed.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogVersionUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val force = bean.forceUpgrade == 1
        isCancelable = !force
        binding.tvTitle.text = "发现新版本"
        binding.tvTips.text = "V${bean.buildVersion ?: ""}"
        binding.tvContent.text = bean.content
        if (force) binding.tvUpdateAfter.toGone() else binding.tvUpdateAfter.toVisible()
        binding.tvUpdateAfter.setOnClickListener { dismiss() }
        binding.tvUpdateNow.setOnClickListener { listener.downloadNow() }
    }
}
