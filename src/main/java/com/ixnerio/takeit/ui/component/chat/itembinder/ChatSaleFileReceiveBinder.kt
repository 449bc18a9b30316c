/*
 * Binds received chat messages whose custom element carries a sale listing as JSON, decoded with
 * Gson into a CatItemBean. convert fills in the title, image, sender avatar and price, and sets a
 * row tap that opens CatSaleDetailActivity with the listing id. onClick decodes the payload again
 * and forwards the id to the listener, so the bytes are parsed on every bind and click rather than
 * cached.
 */
package com.ixnerio.takeit.ui.component.chat.itembinder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ItemChatSaleFileLeftBindingBinding
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.chatToUserId
import com.ixnerio.takeit.utils.toPriceStr
import com.tencent.imsdk.v2.V2TIMMessage

class ChatSaleFileReceiveBinder : BaseChatItemBinder<V2TIMMessage, ItemChatSaleFileLeftBindingBinding>() {

    /**
     * Created on the first bind and then reused for every later parse in this binder.
     */
    private val gson by lazy {
        Gson()
    }

    override fun convert(
        holder: BinderVBHolder<ItemChatSaleFileLeftBindingBinding>,
        data: V2TIMMessage
    ) {
        // The bytes become a String in the platform default charset, and Gson throws here if the
        // payload is not valid JSON.
        val saleFile = gson.fromJson(String(data.customElem.data), CatItemBean::class.java)
        holder.viewBinding.apply {
            data.sender.chatToUserId()
            tvTitle.text = saleFile.title ?: ""
            GlideUtil.loadRectImageCenterCrop(context,saleFile.mainImage,ivImg,2f)
            GlideUtil.loadRoundImage(context, data.faceUrl, ivHeader, R.mipmap.ic_default_user_icon)
            ivHeader.setOnClickListener {
            }
            // The amount is formatted by toPriceStr and shown after a yuan sign.
            tvPrice.text = "¥${saleFile.price.toPriceStr()}"
            root.setOnClickListener {
                val intent = Intent(context, CatSaleDetailActivity::class.java)
                intent.putExtra(PARAM.CAT_ID, saleFile.id)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatSaleFileLeftBindingBinding {
        val viewBinding = ItemChatSaleFileLeftBindingBinding.inflate(layoutInflater,parent,false)
        return viewBinding
    }

    override fun onClick(
        holder: BinderVBHolder<ItemChatSaleFileLeftBindingBinding>,
        view: View,
        data: V2TIMMessage,
        position: Int
    ) {
        val bean = gson.fromJson(String(data.customElem.data), CatItemBean::class.java)
        // A null id is passed on as -1, so the listener always receives an Int.
        listener?.onCatSaleClick(bean.id ?: -1)
    }
}
