/*
 * Modal progress dialog. The binding exists only between onCreateView and onDestroyView, and
 * setProgress writes through it when it is present. Each new view starts at 0%, and the back key
 * and outside taps do not close it.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixnerio.takeit.databinding.DialogVideoDownloadBinding

/**
 * Progress of a video download. The host feeds the percentage through [setProgress] and closes
 * the dialog when the download ends; cancel only closes it.
 */
class VideoDownloadDialog : DialogFragment() {
    private var binding: DialogVideoDownloadBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogVideoDownloadBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setProgress(0.0)
        binding?.tvCancelDownload?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the view is not held after destruction; setProgress then does nothing.
        binding = null
    }

    /**
     * Progress may arrive before the view exists or after it is gone; it is then ignored.
     */
    fun setProgress(percent: Double) {
        binding?.run {
            progressBar.max = 100
            // Fractions are cut off, not rounded: 42.9 shows as 42 and sets progress 42 out of a
            // max of 100.
            progressBar.progress = percent.toInt()
            tvTitle.text = "视频下载中 ${percent.toInt()}%"
        }
    }
}
