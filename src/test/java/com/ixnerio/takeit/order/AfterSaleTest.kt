/*
 * Exercises the after-sales list inside the order tab and the after-sale detail screen: listing by
 * state, agreeing, rejecting with a reason, reminding the buyer and contacting service. Rows are
 * found by text, not position. rowText flattens a row's visible TextViews into one string joined
 * by a bar, and row and tapIn choose the row whose string contains a refund amount. list is looked
 * up again after each action because the screens above it change. host.settle lets queued work
 * finish before the next read.
 */
package com.ixnerio.takeit.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.eachRow
import com.ixnerio.takeit.rowWhere
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.ui.component.order.AfterSaleListPageFragment
import com.ixnerio.takeit.ui.component.order.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** After-sales (E8–E12): list, detail, agree, reject with a reason, remind the buyer. */
class AfterSaleTest : HostTest() {
    /**
     * Logs in and switches to the order tab, whose after-sale page holds the list.
     */
    private fun afterSales(): RecyclerView {
        host.login("13800000001").tap("ll_order")
        return list()
    }

    /**
     * The list is reached through the activity's OrderFragment and its child
     * AfterSaleListPageFragment. first throws if either is not attached, which fails the test
     * there.
     */
    private fun list(): RecyclerView = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first()
        .childFragmentManager.fragments.filterIsInstance<AfterSaleListPageFragment>().first().requireView().findViewById(com.ixnerio.takeit.R.id.rv_list)

    /**
     * Hidden TextViews give empty strings, so a label that is not shown can never match a marker.
     */
    private fun rowText(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString("|") { rowText(v.getChildAt(it)) }
        else if (v is TextView && v.isShown) v.text.toString() else ""

    private fun RecyclerView.row(marker: String): View = host.rowWhere(this) { rowText(it).contains(marker) }

    private fun RecyclerView.tapIn(marker: String, id: String? = null) {
        val row = row(marker)
        (if (id == null) row else row.findViewById<View>(resources.getIdentifier(id, "id", context.packageName))).performClick()
        host.settle()
    }

    /**
     * Only the top screen is searched. isShown is false when the view or any ancestor is hidden.
     */
    private fun shown(id: String) = host.top!!.findViewById<View>(host.app.resources.getIdentifier(id, "id", host.app.packageName)).isShown

    @Test
    fun listAndDetailByState() {
        val rv = afterSales()
        // Six rows carry a refund amount, one per after-sale of this shop.
        assertEquals(6, host.eachRow(rv) { rowText(it) }.count { it.contains("退款:¥") })
        assertTrue(rowText(rv.row("退款:¥3000.00")).let { it.contains("待处理") && it.contains("买家申请退款中") })
        assertTrue(rowText(rv.row("退款:¥9500.00")).contains("猫咪健康，已提供体检报告"))
        assertTrue(rowText(rv.row("退款:¥12800.00")).contains("退款成功¥12800.00元"))
        rv.tapIn("退款:¥3000.00")
        assertEquals("AfterSaleActivity", screenName)
        assertEquals("AS2025000101", host.text("tv_after_sale_num"))
        assertEquals("健康问题", host.text("tv_return_reason"))
        assertEquals("猫咪到家后精神不好，打喷嚏", host.text("tv_extra_info"))
        assertEquals(2, (host.view("rv_list") as RecyclerView).adapter!!.itemCount)
        // A pending request shows the first progress step with agree and reject, and no reminder.
        assertTrue(shown("cl_progress_1") && shown("tv_agree_refund") && shown("tv_reject_refund") && !shown("tv_remain_buyer"))
        // a rejected one shows the seller's reason and customer service; a foreign id fails
        host.start("AfterSaleActivity", "${PARAM.AFTER_SALE_ID}=AS2025000103")
        assertEquals("拒绝理由：猫咪健康，已提供体检报告", host.text("tv_progress_txt_3_5"))
        assertTrue(shown("tv_customer_service") && !shown("tv_agree_refund"))
        // An id with no after-sale ends in the not-found toast.
        host.start("AfterSaleActivity", "${PARAM.AFTER_SALE_ID}=AS0")
        assertEquals("售后申请不存在", host.toast())
    }

    @Test
    fun agreeRefundFromListAndDetail() {
        val rv = afterSales()
        rv.tapIn("退款:¥3000.00", "tv_agree_refund")
        assertEquals("同意退款", host.text("tv_confirm"))
        host.tap("tv_confirm")
        // refund only: waits for the platform's refund
        assertTrue(rowText(list().row("退款:¥3000.00")).contains("待退款"))
        // goods go back first: the detail turns to "agreed" and offers the reminder
        host.start("AfterSaleActivity", "${PARAM.AFTER_SALE_ID}=AS2025000102").tap("tv_agree_refund").tap("tv_confirm")
        assertEquals("已同意退款申请", host.text("tv_progress_txt_3_4"))
        assertTrue(shown("tv_remain_buyer") && !shown("tv_agree_refund"))
    }

    @Test
    fun rejectNeedsAReason() {
        // Reject opens a reason screen. Its submit button is on only while the reason is not
        // empty.
        afterSales().tapIn("退款:¥4400.00", "tv_reject_refund")
        assertEquals("RejectReasonActivity", screenName)
        assertFalse(host.view("tv_submit").isEnabled)
        host.type("et_reason", "猫咪状态良好")
        assertTrue(host.view("tv_submit").isEnabled)
        // The counter shows the reason's length against a 120 limit: six characters give 6/120.
        assertEquals("6/120", host.text("tv_txt_num"))
        host.type("et_reason", "")
        assertFalse(host.view("tv_submit").isEnabled)
        host.type("et_reason", "猫咪状态良好").tap("tv_submit")
        // Submitting returns to the main screen. The row there shows the rejected state together
        // with the typed reason.
        assertEquals("MainActivity", screenName)
        assertTrue(rowText(list().row("退款:¥4400.00")).let { it.contains("已拒绝") && it.contains("猫咪状态良好") })
    }

    @Test
    fun remindBuyerSendsTheReturnAddressAndServiceOpensChat() {
        val rv = afterSales()
        rv.tapIn("退款:¥3800.00", "tv_remain_buyer")
        assertEquals("ChatActivity", screenName)
        assertEquals("buyer_2002", host.top!!.intent.getStringExtra(PARAM.CHAT_USER_ID))
        // The reminder is sent as an IM text message after the chat opens. The test therefore
        // polls the chat adapter's data for a message carrying the return address.
        host.waitFor {
            ((view("rv_chat_list") as RecyclerView).adapter as com.chad.library.adapter.base.BaseBinderAdapter).data
                .filterIsInstance<com.tencent.imsdk.v2.V2TIMMessage>().any { it.textElem?.text == "请您务必在7天内，寄回宠物猫至以下地址：上海市黄浦区南京东路100号 喵星人猫舍 王小明 13800000001" }
        }
        // Finishing the chat returns to the order tab, so list can be read again.
        host.top!!.finish()
        host.settle()
        list().tapIn("退款:¥9500.00", "tv_customer_service")
        assertEquals("service_01", host.top!!.intent.getStringExtra(PARAM.CHAT_USER_ID))
    }
}
