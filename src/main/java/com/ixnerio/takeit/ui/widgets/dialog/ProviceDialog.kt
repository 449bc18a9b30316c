package com.ixnerio.takeit.ui.widgets.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixnerio.takeit.databinding.DialogProviceTipsBinding
import com.ixnerio.takeit.ui.component.setting.PrivacyActivity
import com.ixnerio.takeit.ui.component.setting.RegistAgreementActivity

/**
 * Privacy consent shown on first launch. It cannot be dismissed except through agree or
 * disagree, and each closes it before calling the listener.
 */
class ProviceDialog() : DialogFragment() {
    lateinit var listener: DialogListener
    private lateinit var binding: DialogProviceTipsBinding

    constructor(listener: DialogListener) : this() {
        this.listener = listener
    }

    interface DialogListener {
        fun onAgree()
        fun onDisagree()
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
        binding = DialogProviceTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.text = "用户协议和隐私政策"
        val agreement = "《用户协议》"
        val privacy = "《隐私政策》"
        val msg = "感谢您使用本应用！我们非常重视您的个人信息和隐私保护。在使用服务前，请您仔细阅读" +
                agreement + "和" + privacy + "，了解我们如何收集、使用、存储和保护您的个人信息。" +
                "点击“同意”即表示您已阅读并同意上述协议的全部内容。"
        val ssb = SpannableStringBuilder(msg)
        // Each link opens the same page as the links on the login screen.
        setLink(ssb, msg.indexOf(agreement), agreement.length, RegistAgreementActivity::class.java)
        setLink(ssb, msg.indexOf(privacy), privacy.length, PrivacyActivity::class.java)
        binding.tvContent.text = ssb
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvAgree.setOnClickListener {
            dismiss()
            listener.onAgree()
        }
        binding.tvDisagree.setOnClickListener {
            dismiss()
            listener.onDisagree()
        }
    }

    private fun setLink(ssb: SpannableStringBuilder, start: Int, length: Int, page: Class<*>) {
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), page))
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
