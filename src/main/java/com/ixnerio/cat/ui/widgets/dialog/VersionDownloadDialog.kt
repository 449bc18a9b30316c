package com.ixnerio.cat.ui.widgets.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.databinding.DialogUpdateDownloadBinding
import com.ixnerio.takeit.utils.createTaskManager
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.TaskManager

/**
 * Downloads the new apk as soon as it is shown. When the download completes, "install now"
 * becomes enabled; a failure closes the dialog and reports it through the listener.
 */
class VersionDownloadDialog() : DialogFragment() {
    lateinit var bean: VersionUpdateBean
    lateinit var listener: DialogListener
    private lateinit var binding: DialogUpdateDownloadBinding
    private var taskManager: TaskManager? = null
    private var subscribeTag: Any? = null

    interface DialogListener {
        fun downloadFailed()
    }

    constructor(bean: VersionUpdateBean, listener: DialogListener) : this() {
        this.bean = bean
        this.listener = listener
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
        binding = DialogUpdateDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.text = "正在下载新版本"
        binding.progressBar.max = 100
        binding.tvInstallNow.isEnabled = false
        binding.tvInstallNow.setOnClickListener { install() }
        val manager = (bean.apkUrl ?: "").createTaskManager()
        taskManager = manager
        // Started first, so a retry after a failure does not get the old failure back.
        manager.start()
        // Status changes arrive on the main thread.
        subscribeTag = manager.subscribe { status ->
            when (status) {
                is Downloading -> binding.progressBar.progress = status.progress.percent().toInt()
                is Completed -> {
                    binding.progressBar.progress = 100
                    binding.tvInstallNow.isEnabled = true
                }
                is Failed -> {
                    dismiss()
                    listener.downloadFailed()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscribeTag?.let { taskManager?.dispose(it) }
    }

    /**
     * Hands the downloaded apk to the system installer through the app's file provider.
     */
    private fun install() {
        val context = requireContext()
        val uri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", taskManager!!.file()
        )
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
