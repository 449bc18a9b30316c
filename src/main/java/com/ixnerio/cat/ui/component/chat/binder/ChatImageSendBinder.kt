/*
 * Shows an image message sent by the current user as a chat row on the right layout, with the same
 * steps as the receive side: convert sets the image view's height from the picture's aspect ratio,
 * then loads the picture and the avatar with GlideUtil, and wires avatar taps to onClickHeader.
 * onClick reports the message ID through onImageClick.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemChatImageRightBinding
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 发送的图片消息提供者
 */
class ChatImageSendBinder : BaseChatItemBinder<V2TIMMessage, ItemChatImageRightBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemChatImageRightBinding>, data: V2TIMMessage
    ) {
        //设置数据
        val binding = holder.viewBinding
        //数据发送方id
        data.sender.chatToUserId()



//取出图片消息elem
        val imageMessage = data.imageElem.imageList[0]

//可以先撑开消息气泡。
        val width = ScreenUtils.dip2px(context, 200f).toDouble()
        // Height is the 200dp width in pixels times the image's height over its width, e.g. 600 /
        // 1080 * 1920 = 1066.67 for a portrait 1080x1920 image; the index 0 above needs a
        // non-empty imageList.
        val height = width / imageMessage.width * imageMessage.height
        val layoutParams = binding.ivImg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height.toInt()
        // Assigning the params back triggers a new layout pass. The cast needs ivImg to have a
        // RelativeLayout parent.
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
            // Sends mine's id, or -1 when mine is null.
            listener?.onClickHeader(mine?.id ?: -1)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatImageRightBinding {
        return ItemChatImageRightBinding.inflate(layoutInflater, parent, false)
    }

    override fun onClick(
        holder: BinderVBHolder<ItemChatImageRightBinding>,
        view: View,
        data: V2TIMMessage,
        position: Int
    ) {
        listener?.onImageClick(data.msgID)
    }


}
