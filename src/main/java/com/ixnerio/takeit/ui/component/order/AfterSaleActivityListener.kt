/*
 * Turns after-sale actions from AfterSaleActivity into screens and requests. Buyer and
 * customer-service contacts open ChatActivity with the chat user id in the bundle, and rejecting a
 * refund opens RejectReasonActivity. Agreeing goes through a confirmation dialog and then the
 * activity's view model. Every launch uses the activity's startActivityLauncher with an empty
 * result callback, so returned results are ignored.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.order.listener.AfterSaleListener
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog

class AfterSaleActivityListener(private val activity: AfterSaleActivity) : AfterSaleListener {
    /**
     * A null account is placed in the bundle as it is.
     */
    override fun connectBuyer(buyerImAccount: String?) {
        activity.startActivityLauncher.launch(
            ChatActivity::class.java,
            bundleOf(PARAM.CHAT_USER_ID to buyerImAccount)
        ) { _, _ -> }
    }

    override fun connectCustomerService(customerId: String?) {
        activity.startActivityLauncher.launch(
            ChatActivity::class.java,
            bundleOf(PARAM.CHAT_USER_ID to customerId)
        ) { _, _ -> }
    }

    override fun agreeRefund(afterSaleId: String) {
        // The view model's refundAgree is called only from onConfirm, so no request is made unless
        // the user confirms.
        ConfirmDialog.Builder().setContent(" 确定要同意买家退款申请？").setCancelStr("让我想想")
            .setConfirmStr("同意退款").setListener(object : ConfirmDialog.DialogListener {
                override fun onConfirm() {
                    activity.viewModel.refundAgree(
                        AfterSaleAgreeRequestBean().apply {
                            agree = 1
                            id = afterSaleId
                        })
                }
            }).build().show(activity.supportFragmentManager, ConfirmDialog.TAG)
    }

    override fun rejectRefund(afterSaleId: String) {
        activity.startActivityLauncher.launch(
            RejectReasonActivity::class.java,
            bundleOf(PARAM.AFTER_SALE_ID to afterSaleId)
        ) { _, _ -> }
    }

    /**
     * Both values go into one bundle, and either may be null.
     */
    override fun remaindBuyer(buyerImAccount: String?, backAddress: String?) {
        activity.startActivityLauncher.launch(
            ChatActivity::class.java,
            bundleOf(
                PARAM.CHAT_USER_ID to buyerImAccount,
                PARAM.AUTO_SEND_AFTER_SALE_ADDRESS to backAddress
            )
        ) { _, _ -> }
    }

    override fun deleteOrder(afterSaleId: String) {

    }
}
