/*
 * Fills the row for an incoming message whose content is never read. After onCreateViewBinding
 * inflates the unknown-receiver layout, convert only loads the sender's avatar with GlideUtil.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemUnknowReceiverItemBindingBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 接收的未知消息提供者
 */
class ChatUnknowReceiverBinder : BaseChatItemBinder<V2TIMMessage, ItemUnknowReceiverItemBindingBinding>() {


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUnknowReceiverItemBindingBinding {
        // Passing false for attachToParent leaves adding the view to the RecyclerView; an already
        // attached view would make it throw.
        return ItemUnknowReceiverItemBindingBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemUnknowReceiverItemBindingBinding>,
        data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()


        // faceUrl is the only message field this row reads, and the default user icon resource is
        // passed along to GlideUtil.
        GlideUtil.loadRoundImage(
            context,
            data.faceUrl,
            binding.ivHeader,
            R.mipmap.ic_default_user_icon
        )

        binding.ivHeader.setOnClickListener {
        }
    }


}
