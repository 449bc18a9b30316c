/*
 * Maps a mixed list of timestamp strings and IM SDK messages onto row layouts for a chat screen.
 * getItemViewType classifies each item by sender side and element type into a MsgType code, and
 * getItemBinder turns that code back into one shared binder instance that renders the row. The two
 * methods must stay in step: each code returned by the first needs a matching branch in the
 * second. Implementing UpFetchModule attaches a fetch module that fires near the top of the list.
 */
package com.ixnerio.takeit.ui.component.chat.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.cat.ui.component.chat.binder.ChatImageReceiveBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatImageSendBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatTimeBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatTxtReceiveBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatTxtSendBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatUnknowReceiverBinder
import com.ixnerio.cat.ui.component.chat.binder.ChatUnknowSendBinder
import com.ixnerio.takeit.ui.component.chat.itembinder.ChatSaleFileReceiveBinder
import com.ixnerio.takeit.ui.component.chat.itembinder.ChatSingleTipsBinder
import com.tencent.imsdk.v2.V2TIMMessage

class ChatAdapter : BaseBinderAdapter() ,UpFetchModule{
    /**
     * The numeric codes are the RecyclerView view types, so each must stay unique; TIME uses -1 to
     * stay clear of the message codes.
     */
    enum class MsgType(val code: Int) {
        TIME(-1),
        TXT_RECEIVE(0),
        TXT_SEND(1),
        IMAGE_RECEIVE(2),
        IMAGE_SEND(3),

        CAT_SALE_RECEIVE(7),

        UNKNOW_RECEIVE(9),
        UNKNOW_SENDER(10)
    }

    override fun getItemViewType(position: Int): Int {
        //时间戳条目
        if (data[position] is String){
            return MsgType.TIME.code
        }
        // Every item that is not a String must be a V2TIMMessage, or this cast throws.
        val msg = data[position] as V2TIMMessage
        return when {
            // Messages sent by the current user never map to the sale code; a sent custom element
            // falls through to UNKNOW_SENDER.
            msg.isSelf -> {
                when (msg.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        MsgType.TXT_SEND.code
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                        MsgType.IMAGE_SEND.code
                    }
                    else ->{
                        MsgType.UNKNOW_SENDER.code
                    }
                }
            }
            else -> {
                when (msg.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        // A received custom element counts as a sale card only when its
                        // description starts with this fixed prefix. For example, a description
                        // beginning with the prefix yields code 7, which selects
                        // chatSaleFileReceiveBinder. Any other description yields 9.
                        if (msg.customElem.description.startsWith("[猫咪] 出售")){
                            MsgType.CAT_SALE_RECEIVE.code
                        }else{
                            MsgType.UNKNOW_RECEIVE.code
                        }
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                        MsgType.TXT_RECEIVE.code
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                        MsgType.IMAGE_RECEIVE.code
                    }
                    else ->{
                        MsgType.UNKNOW_RECEIVE.code
                    }
                }
            }
        }
    }
    /**
     * Each binder is created lazily the first time its view type is requested, then reused for
     * every row of that type in this adapter.
     */
    private val timeBinder by lazy { ChatTimeBinder() }
    private val chatTxtSendBinder by lazy { ChatTxtSendBinder() }
    private val chatTxtReceiveBinder by lazy{ChatTxtReceiveBinder()}
    private val chatImageSendBinder by lazy{ChatImageSendBinder()}
    private val chatImageReceiveBinder by lazy{ChatImageReceiveBinder()}
    private val chatSaleFileReceiveBinder by lazy{
        ChatSaleFileReceiveBinder()
    }
    private val chatUnknownSendBinder by lazy{ChatUnknowSendBinder()}
    private val chatUnknowReceiverBinder by lazy { ChatUnknowReceiverBinder() }
    private val chatSingleTipsBinder by lazy { ChatSingleTipsBinder() }
    /**
     * The casts widen each typed binder to the adapter's Any-based signature. This is sound only
     * because getItemViewType sends each binder the item kind it handles.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItemBinder(viewType: Int): BaseItemBinder<Any, BaseViewHolder> {
        return when (viewType) {
            MsgType.TXT_RECEIVE.code ->{
                chatTxtReceiveBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.IMAGE_SEND.code ->{
                chatImageSendBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.IMAGE_RECEIVE.code ->{
                chatImageReceiveBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.TXT_SEND.code ->{
                chatTxtSendBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.CAT_SALE_RECEIVE.code -> {
                chatSaleFileReceiveBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.UNKNOW_RECEIVE.code ->{
                chatUnknowReceiverBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            MsgType.UNKNOW_SENDER.code -> {
                chatUnknownSendBinder as BaseItemBinder<Any, BaseViewHolder>
            }
            else -> {
                timeBinder as BaseItemBinder<Any, BaseViewHolder>
            }
        }
    }

    /**
     * Called by the base adapter because this class implements UpFetchModule; the returned module
     * is bound to the adapter passed in.
     */
    override fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter )
    }

}
