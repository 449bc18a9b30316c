package com.ixnerio.takeit.ui.component.message.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemMsgItemBinding
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.ImUtil.ImUtil
import com.ixnerio.takeit.utils.formatChatListDate
import com.ixnerio.takeit.utils.msgCountFormat
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.tencent.imsdk.v2.V2TIMConversation
import org.joda.time.DateTime
import com.tencent.imsdk.v2.V2TIMMessage

class MsgItemBinder : QuickViewBindingItemBinder<V2TIMConversation, ItemMsgItemBinding>() {
    override fun convert(holder: BinderVBHolder<ItemMsgItemBinding>, data: V2TIMConversation) {
        val binding = holder.viewBinding
        // The unread badge is hidden for the signed-in user's own conversation; a null current id
        // is treated as "" so it never matches a real userID.
        if (data.unreadCount > 0 && (ImUtil.currentUserId ?: "") != data.userID) {
            binding.tvMsgCount.toVisible()
            binding.tvMsgCount.text = data.unreadCount.msgCountFormat()
        } else {
            binding.tvMsgCount.toGone()
        }

        GlideUtil.loadRoundImage(
            context,
            data.faceUrl,
            binding.ivIcon,
            R.mipmap.ic_default_user_icon
        )
        binding.tvName.text = data.showName
        // The message timestamp is in seconds and DateTime takes milliseconds, e.g. 1700000000
        // becomes 1700000000000.
        val time = DateTime(data.lastMessage.timestamp * 1000)
        binding.tvTime.text = formatChatListDate(time.millis)

        when (data.lastMessage.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                binding.tvContent.text = data.lastMessage.textElem.text.toString()
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                binding.tvContent.text = data.lastMessage.customElem.description.toString()
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                binding.tvContent.text = "[图片]"
            }
        }
        binding.root.run {
            setOnClickListener {
                // Hides the badge at once on tap; the unread count itself is not cleared here.
                binding.tvMsgCount.toGone()
                val intent = android.content.Intent(
                    this@MsgItemBinder.context,
                    ChatActivity::class.java
                )
                intent.putExtra(PARAM.CHAT_USER_ID, data.userID)
                this@MsgItemBinder.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMsgItemBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemMsgItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }
}
