package com.ixnerio.takeit.ui.component.detail

import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.utils.toGone
import io.reactivex.rxjava3.functions.Consumer

// Shows the remaining seconds as mm:ss and hides the order banner once it reaches zero.
internal class RemainingTimeConsumer(private val bean: CatSaleDetailBean, private val activity: CatSaleDetailActivity) : Consumer<Int> {
    /**
     * 125 seconds shows as "02分05秒", and the banner is hidden only at exactly zero.
     */
    override fun accept(integer: Int) {
        activity.binding.tvStatusTxt.text = "当前有买家下单，剩余" + String.format("%02d", integer!! / 60) + "分" + String.format("%02d", integer % 60) + "秒"
        if (integer == 0) {
            activity.binding.llOrderStatus.toGone()
        }
    }
}
