/*
 * Shows a text message sent by the current user as a right-side chat row: onCreateViewBinding
 * inflates the layout, and convert fills tvTxt from the text element and loads the avatar with
 * GlideUtil. A tap on that avatar calls onClickHeader on the listener from BaseChatItemBinder.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemChatTxtRightBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 发送的文字消息提供者
 */
class ChatTxtSendBinder : BaseChatItemBinder<V2TIMMessage, ItemChatTxtRightBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemChatTxtRightBinding>, data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()

        val textElem = data.textElem
        binding.tvTxt.text = textElem.text

        GlideUtil.loadRoundImage(
            context,
            data.faceUrl,
            binding.ivHeader,
            R.mipmap.ic_default_user_icon
        )
        binding.ivHeader.setOnClickListener {
            // Passes mine's id, or -1 when mine is null, so the handler has to treat -1 as no
            // user.
            listener?.onClickHeader(mine?.id ?: -1)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatTxtRightBinding {
        return ItemChatTxtRightBinding.inflate(layoutInflater, parent, false)
    }


}
