/*
 * Fills the row for a sent message whose content is never read: onCreateViewBinding inflates the
 * unknown-sender layout, and convert loads the avatar with GlideUtil and makes a tap on it call
 * onClickHeader with mine's id.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemUnknowSenderItemBindingBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 发送的未知消息提供者
 */
class ChatUnknowSendBinder : BaseChatItemBinder<V2TIMMessage, ItemUnknowSenderItemBindingBinding>() {


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUnknowSenderItemBindingBinding {
        // The view is inflated against parent for its layout params but not attached, because the
        // RecyclerView adds it itself.
        return ItemUnknowSenderItemBindingBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemUnknowSenderItemBindingBinding>,
        data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()

        GlideUtil.loadRoundImage(
            context,
            data.faceUrl,
            binding.ivHeader,
            R.mipmap.ic_default_user_icon
        )

        binding.ivHeader.setOnClickListener {
            // Falls back to -1 when mine is null, the same value the other send binders use.
            listener?.onClickHeader(mine?.id ?: -1)
        }
    }


}
