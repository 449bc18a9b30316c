/*
 * Renders a platform notice row in the chat list from a plain Int flag. A value of 1 shows the
 * protocol row and divider together with a reassurance about trading on the platform. Any other
 * value hides both and shows a notice that this store has not enabled platform trading.
 */
package com.ixnerio.takeit.ui.component.chat.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.Gson
import com.ixnerio.takeit.databinding.ItemChatSingleTipsItemBindingBinding
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

class ChatSingleTipsBinder : BaseChatItemBinder<Int, ItemChatSingleTipsItemBindingBinding>() {

    private val gson by lazy {
        Gson()
    }

    override fun convert(holder: BinderVBHolder<ItemChatSingleTipsItemBindingBinding>, data: Int) {
        holder.viewBinding.apply {
            // Only exactly 1 takes this branch; 0, negative numbers and 2 all fall through to the
            // else.
            if (data == 1){
                rlCheckBuyCatProtocol.toVisible()
                vLine.toVisible()
                tvTitle.text = "平台交易安心又保障"
                tvContent.text = "切勿离开平台私下交易，此行为将可能产生重大风险及损失，谨防钓鱼诈骗！"
            }else{
                // Both views are hidden explicitly because a recycled holder may still show them
                // from an earlier bind with flag 1.
                rlCheckBuyCatProtocol.toGone()
                vLine.toGone()
                tvTitle.text = "平台提示"
                tvContent.text = "该猫舍暂未开通平台交易及相关保障服务，平台仅提供信息展示，若因此发生交易纠纷一概与平台无关，如需购买请慎重决定！"
            }
            rlCheckBuyCatProtocol.setOnClickListener {
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatSingleTipsItemBindingBinding {
        // attachToParent is false so that the RecyclerView attaches the inflated view itself.
        val viewBinding =
            ItemChatSingleTipsItemBindingBinding.inflate(layoutInflater, parent, false)
        return viewBinding
    }
}
