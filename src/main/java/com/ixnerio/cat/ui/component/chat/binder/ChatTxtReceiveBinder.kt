/*
 * Shows an incoming text message as a left-side chat row: onCreateViewBinding inflates the layout,
 * and convert puts the text element's content into tvTxt and loads the sender's avatar with
 * GlideUtil, passing the default user icon resource along. There is no onClick override here, so
 * item taps get whatever BaseChatItemBinder does.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemChatTxtLeftBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 接收的文字消息提供者
 */
class ChatTxtReceiveBinder : BaseChatItemBinder<V2TIMMessage, ItemChatTxtLeftBinding>() {


    // 接收方走该逻辑
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemChatTxtLeftBinding>,
        data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()

        val textElem = data.textElem
        binding.tvTxt.text = textElem.text

        // faceUrl is read from the message itself, so each row shows the avatar recorded for that
        // message's sender.
        GlideUtil.loadRoundImage(
            context,
            data.faceUrl,
            binding.ivHeader,
            R.mipmap.ic_default_user_icon
        )

        binding.ivHeader.setOnClickListener {
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatTxtLeftBinding {
        return ItemChatTxtLeftBinding.inflate(layoutInflater, parent, false)
    }


}
