/*
 * Implements the order listener for the order detail screen by turning each user action into a
 * dialog, a ViewModel call or an activity launch. Price edits, cancels and deletes first show a
 * dialog on the activity's fragment manager, and they call the activity's viewModel only after the
 * user submits or confirms. The chat and logistics screens open through the activity's
 * startActivityLauncher with an id in the bundle, and their results are ignored.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.core.os.bundleOf
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.order.listener.OrderListener
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog

class OrderDetailListener(private val activity: OrderDetailActivity) : OrderListener {
    override fun timeCountEnd() {
        //通知订单状态已变更
        LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
    }

    /**
     * Nothing is sent when the dialog opens; the order id captured here is paired with the price
     * entered at submit.
     */
    override fun editPrice(orderId: Int, data: CatItemBean) {
        EditPriceDialog(data, object : EditPriceDialog.DialogListener {
            override fun submit(price: Double) {
                //修改价格
                activity.viewModel.editPrice(OrderEditAmountRequestBean(orderId, price))
            }
        }).show(activity.supportFragmentManager, EditPriceDialog::class.java.name)
    }

    /**
     * The cancel and delete dialogs are shown under the same tag, ConfirmDialog.TAG.
     */
    override fun cancelOrder(orderId: Int) {
        //弹窗进行取消订单确认
        ConfirmDialog.Builder()
            .setCancelStr("让我想想")
            .setConfirmStr("坚决取消")
            .setContent("您是否要取消订单？")
            .setListener(object : ConfirmDialog.DialogListener {
                // Only confirm reaches the view model; pressing the cancel button calls nothing
                // here.
                override fun onConfirm() {
                    //取消订单
                    activity.viewModel.cancelOrder(orderId)
                }
            })
            .build()
            .show(activity.supportFragmentManager, ConfirmDialog.TAG)
    }

    override fun deleteOrder(orderId: Int) {
        //弹窗进行删除订单确认
        ConfirmDialog.Builder()
            .setCancelStr("让我想想")
            .setConfirmStr("坚决删除")
            .setContent("您是否要删除订单？")
            .setListener(object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    //删除订单
                    activity.viewModel.deleteOrder(orderId)
                }
            })
            .build()
            .show(activity.supportFragmentManager, ConfirmDialog.TAG)
    }

    /**
     * buyerImAccount may be null and is put into the bundle unchanged.
     */
    override fun connectBuyer(buyerImAccount: String?) {
        //联系买家
        activity.startActivityLauncher.launch(
            ChatActivity::class.java,
            bundleOf(PARAM.CHAT_USER_ID to buyerImAccount)
        ) { _, _ -> }
    }

    override fun checkTranspot(orderId: Int) {
        //查看物流
        activity.startActivityLauncher.launch(
            TranspotActivity::class.java,
            bundleOf(PARAM.ORDER_ID to orderId)
        ) { _, _ -> }
    }
}
