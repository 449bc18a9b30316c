/*
 * Shows an incoming image message as a chat row: onCreateViewBinding inflates the left image
 * layout, convert scales the image view's height to the picture's aspect ratio before loading the
 * picture and the sender's avatar with GlideUtil, and onClick passes the message ID to the
 * listener from BaseChatItemBinder.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemChatImageLeftBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 接收的图片消息提供者
 */
class ChatImageReceiveBinder :
    BaseChatItemBinder<V2TIMMessage, ItemChatImageLeftBinding>() {


    // 接收方走该逻辑
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemChatImageLeftBinding>,
        data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()
        // Assumes imageList has at least one entry; an empty list throws here.
        val imageMessage = data.imageElem.imageList[0]
        val width = ScreenUtils.dip2px(context, 200f).toDouble()
        // The width is a Double, so this is not integer division: 600px (200dp at density 3) with
        // a 1080x1920 image gives 600 / 1080 * 1920 = 1066.67, which is set below as 1066.
        val height = width / imageMessage.width * imageMessage.height
        // The cast requires ivImg to sit directly in a RelativeLayout; any other parent throws a
        // ClassCastException.
        val layoutParams = binding.ivImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height.toInt()
        // Assigning the params back, rather than only changing them, makes the view lay out again
        // at the new height.
        binding.ivImg.layoutParams = layoutParams

        GlideUtil.loadRectImage(
            context,
            imageMessage.url,
            binding.ivImg,
            4f
        ) //展示图片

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
    ): ItemChatImageLeftBinding {
        return ItemChatImageLeftBinding.inflate(layoutInflater, parent, false)
    }

    override fun onClick(
        holder: BinderVBHolder<ItemChatImageLeftBinding>,
        view: View,
        data: V2TIMMessage,
        position: Int
    ) {
        listener?.onImageClick(data.msgID)
    }


}
