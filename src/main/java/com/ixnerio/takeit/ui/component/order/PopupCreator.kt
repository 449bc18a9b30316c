/*
 * Builds a black, vertical, cancelable popup menu for the order detail screen that offers cancel
 * and, only when the activity's editOrderPricePermission is true, a price edit entry. Item clicks
 * go back to the activity's listener, using the order data the activity holds at click time.
 */
package com.ixnerio.takeit.ui.component.order

import android.graphics.Color
import android.view.View
import com.wanglu.lib.WPopup
import com.wanglu.lib.WPopupModel

class PopupCreator(private val activity: OrderDetailActivity) : () -> WPopup {
    override fun invoke(): WPopup {
        val list: ArrayList<WPopupModel> = if (activity.editOrderPricePermission) {
            arrayListOf(
                WPopupModel("取消订单"),
                WPopupModel("修改价格")
            )
        } else {
            arrayListOf(
                WPopupModel("取消订单")
            )
        }
        return WPopup.Builder(activity)
            .setData(list)
            .setPopupBgColor(Color.parseColor("#000000"))
            .setDividerColor(Color.parseColor("#8C8C8C"))
            .setCancelable(true)
            .setPopupOrientation("VERTICAL")
            .setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Positions follow the list order: 0 is cancel and 1 is edit price, which is
                    // present only with permission.
                    when (position) {
                        // A null order id is passed on as -1.
                        0 -> {
                            //主动取消订单
                            activity.listener.cancelOrder(activity.data.id ?: -1)
                        }
                        // If catVo is null, the edit dialog is not opened.
                        1 -> {
                            //修改价格
                            activity.data.catVo?.let { activity.listener.editPrice(activity.data.id ?: -1, it) }
                        }
                    }
                }
            })
            .create()
    }
}
