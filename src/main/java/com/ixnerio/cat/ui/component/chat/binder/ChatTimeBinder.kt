/*
 * Binds a plain String into the time-separator row of the chat list: onCreateViewBinding inflates
 * the layout and convert shows the string as given, so any formatting has to happen before the
 * string is added to the adapter.
 */
package com.ixnerio.cat.ui.component.chat.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.databinding.ItemChatTimeItemBinderBinding

/**
 * 聊天时间提供者
 */
class ChatTimeBinder : QuickViewBindingItemBinder<String, ItemChatTimeItemBinderBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemChatTimeItemBinderBinding {
        return ItemChatTimeItemBinderBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemChatTimeItemBinderBinding>,
        data: String
    ) {

        holder.viewBinding.tvTime.text = data
    }

}
