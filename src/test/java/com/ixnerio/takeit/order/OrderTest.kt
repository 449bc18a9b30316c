/*
 * Tests the seller's order screens against backend data. It covers per-status list pages inside
 * OrderFragment with tab badges, search, detail, cancel, delete, a price edit with a minimum,
 * transport proofs, chat links and rotation. Helpers find the page for a status through the
 * fragment managers and flatten each row into its shown texts joined by "|". Other helpers tap a
 * view inside the row that contains a marker text, settling after each click. Popup menus are read
 * from the host's window list. Most assertions pick rows by an amount such as "¥4500.00".
 */
package com.ixnerio.takeit.order

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.eachRow
import com.ixnerio.takeit.rowWhere
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.enums.OrderStatusRequest
import com.ixnerio.takeit.ui.component.order.AfterSaleListPageFragment
import com.ixnerio.takeit.ui.component.order.OrderFragment
import com.ixnerio.takeit.ui.component.order.OrderListPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Orders (E1–E7): list by status, search, detail, cancel, delete, edit amount, transport, chat. */
class OrderTest : HostTest() {
    /**
     * Logs in with the given phone, by default the account whose orders these tests expect, and
     * opens the order tab.
     */
    private fun orderTab(phone: String = "13800000001") = host.login(phone).tap("ll_order")

    /**
     * Finds OrderFragment among the top activity's fragments, so the top screen must be a
     * FragmentActivity.
     */
    private fun orderFragment() = (host.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first()

    /**
     * The page for a status is the first child fragment with that status, and its rv_list is the
     * list being read.
     */
    private fun list(status: OrderStatusRequest): RecyclerView = orderFragment().childFragmentManager.fragments
        .filterIsInstance<OrderListPageFragment>().first { it.status == status }.requireView().findViewById(com.ixnerio.takeit.R.id.rv_list)

    private fun RecyclerView.texts(): List<String> = host.eachRow(this) { rowText(it) }

    /**
     * Flattens a row depth-first. A group joins its children's texts with "|", a shown text view
     * gives its text, and anything else, hidden text views included, gives "". A group of two
     * shown texts "a" and "b" thus gives "a|b".
     */
    private fun rowText(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString("|") { rowText(v.getChildAt(it)) }
        else if (v is TextView && v.isShown) v.text.toString() else ""

    /** Clicks the view [id] inside the row of [rv] whose texts contain [marker]. */
    private fun RecyclerView.tapIn(marker: String, id: String) {
        val row = host.rowWhere(this) { rowText(it).contains(marker) }
        // The id name is resolved through resources at run time, so id is a layout id name given
        // as a string.
        row.findViewById<View>(resources.getIdentifier(id, "id", context.packageName)).performClick()
        host.settle()
    }

    private fun RecyclerView.tapRow(marker: String) {
        host.rowWhere(this) { rowText(it).contains(marker) }.performClick()
        host.settle()
    }

    /** Whether the view [id] of the top screen is shown. */
    private fun shown(id: String) = host.top!!.findViewById<View>(host.app.resources.getIdentifier(id, "id", host.app.packageName)).isShown

    /**
     * Returns the badge of the tab at position tab. The !! make a missing tab or badge fail the
     * test.
     */
    private fun badge(tab: Int) = (orderFragment().view!!.findViewById<TabLayout>(com.ixnerio.takeit.R.id.tabs)).getTabAt(tab)!!.badge!!

    /** Taps an item of the popup menu (WPopup) by its text. */
    private fun popup(text: String) {
        // Lists a view together with all its descendants. Of all matches over the host's windows,
        // the last one in that order is clicked.
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        host.windows().flatMap { all(it) }.last { it is TextView && it.text.toString() == text && it.isShown }.performClick()
        host.settle()
    }

    /**
     * Reads only the last window and keeps leaf text views, so items come in layout order.
     */
    private fun popupItems(): List<String> = host.windows().last().let { w ->
        fun all(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        all(w).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun ordersByStatusWithBadgesPagingAndRefresh() {
        orderTab()
        // The tabs at positions 1, 2 and 3 carry badges of 2, 1 and 2, while the first tab shows
        // none.
        assertEquals(listOf(2, 1, 2), listOf(badge(1).number, badge(2).number, badge(3).number))
        assertTrue(badge(1).isVisible && !badge(0).isVisible)
        // 12 orders: page 1 (10) and page 2 (2), then no more
        val all = list(OrderStatusRequest.ALL)
        assertTrue(all.getChildAt(0).height > 0) // a row has its content's height
        // All 12 orders are found by counting rows that show a price sign.
        assertEquals(12, all.texts().count { it.contains("¥") })
        assertEquals(2, list(OrderStatusRequest.PENDING_PAYMENT).texts().count { it.contains("待付款") })
        assertTrue(list(OrderStatusRequest.WAIT_DELIVERED).texts().single { it.contains("¥") }.contains("待平台运输活体"))
        assertTrue(list(OrderStatusRequest.DELIVERED).texts().let { it[0].contains("活体运输中") && it[1].contains("活体运输已完成") })
        // pull to refresh restarts at page 1: the list is replaced, not extended
        val refresh = orderFragment().childFragmentManager.fragments.filterIsInstance<OrderListPageFragment>().first { it.status == OrderStatusRequest.ALL }
            .requireView() as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field by
        // reflection and called directly, as a pull gesture would call it.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.settle()
        // Still 12 rows after the refresh, so the list was replaced rather than appended to.
        assertEquals(12, all.texts().count { it.contains("¥") })
        // The spinner is off once the reload has finished.
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun searchByKeywordAndEmptyKeyword() {
        orderTab().tap("ll_search")
        assertEquals("OrderSearchActivity", screenName)
        // Types the keyword, fires the search action, settles and returns the texts of the result
        // rows.
        fun search(k: String): List<String> {
            host.type("et_search", k)
            (host.view("et_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            host.settle()
            return (host.view("rv_list") as RecyclerView).texts()
        }
        assertEquals(4, search("布偶").count { it.contains("布偶") })
        assertEquals(3, search("Alice").count { it.contains("¥") })
        assertTrue(search("TK202500031676").single { it.contains("¥") }.contains("金吉拉"))
        // An empty keyword shows no orders at all.
        assertTrue(search("").none { it.contains("¥") })
        assertTrue(search("没有这个").none { it.contains("¥") })
    }

    @Test
    fun detailShowsBuyerAmountsCountdownAndActions() {
        orderTab()
        // Opens the first row whose texts contain this amount.
        list(OrderStatusRequest.ALL).tapRow("¥4500.00")
        assertEquals("OrderDetailActivity", screenName)
        assertEquals("买家待支付订单", host.text("tv_order_status_txt"))
        assertEquals("小周", host.text("tv_buyer"))
        assertEquals("浙江省,杭州市,西湖区文三路6号", host.text("tv_address"))
        assertEquals("¥4500.00", host.text("tv_order_price"))
        assertEquals("TK202500015838", host.text("tv_order_no"))
        // The countdown minutes are only checked to lie within 110 to 119, so the exact elapsed
        // time does not matter.
        assertTrue(host.text("tv_minute").toInt() in 110..119)
        // A pending order offers more actions but no delete button.
        assertTrue(shown("ll_more_operator") && !shown("tv_del_order"))
        // an order in transport: no countdown, transport entry shown; a paid one names the payment
        host.start("OrderDetailActivity", "${PARAM.ORDER_ID}=4")
        assertEquals("活体运输中", host.text("tv_order_status_txt"))
        assertEquals("微信支付", host.text("tv_pay_way"))
        assertEquals("汽车运输", host.text("tv_transport_way"))
        assertTrue(!shown("ll_time_count") && shown("tv_check_transpot"))
        // an order that is not there
        host.start("OrderDetailActivity", "${PARAM.ORDER_ID}=999")
        // An unknown id shows this toast.
        assertEquals("订单不存在", host.toast())
    }

    @Test
    fun cancelAfterConfirmingClosesTheOrder() {
        orderTab()
        val pending = list(OrderStatusRequest.PENDING_PAYMENT)
        pending.tapIn("¥4500.00", "ll_more_operator")
        popup("取消订单")
        host.tap("tv_cancel") // 让我想想: nothing happens
        // The badge is unchanged, so the order was not cancelled.
        assertEquals(2, badge(1).number)
        pending.tapIn("¥4500.00", "ll_more_operator")
        popup("取消订单")
        assertEquals("坚决取消", host.text("tv_confirm"))
        host.tap("tv_confirm")
        // Confirming lowers the pending badge by one, and the order then shows as closed in the
        // all list.
        assertEquals(1, badge(1).number)
        assertTrue(list(OrderStatusRequest.ALL).texts().first { it.contains("¥4500.00") }.contains("交易关闭"))
        assertEquals(1, pending.texts().count { it.contains("待付款") })
    }

    @Test
    fun deleteClosedOrderFromDetail() {
        orderTab()
        host.start("OrderDetailActivity", "${PARAM.ORDER_ID}=8")
        assertEquals("交易关闭", host.text("tv_order_status_txt"))
        // A closed order is deleted after confirming, and the screen returns to main.
        host.tap("tv_del_order").tap("tv_confirm")
        assertEquals("MainActivity", screenName)
        assertNotEquals("订单不存在", host.toast())
        val all = list(OrderStatusRequest.ALL)
        // One fewer than the 12 orders remains, and the deleted closed order's row is gone.
        assertEquals(11, all.texts().count { it.contains("¥") })
        assertTrue(all.texts().none { it.contains("待付款:¥2600.00") })
    }

    @Test
    fun editAmountShowsNewAmountInListAndDetail() {
        orderTab()
        val all = list(OrderStatusRequest.ALL)
        all.tapIn("¥4500.00", "ll_more_operator")
        // This account sees both cancel and price edit in the popup.
        assertEquals(listOf("取消订单", "修改价格"), popupItems())
        popup("修改价格")
        assertFalse(host.view("tv_confirm").isEnabled) // nothing typed yet
        host.type("et_price", ".") // no number: refused without a crash
        assertFalse(host.view("tv_confirm").isEnabled)
        host.type("et_price", "3000") // below the cat's minPrice 3500: confirm stays off
        assertFalse(host.view("tv_confirm").isEnabled)
        host.type("et_price", "4000")
        assertTrue(host.view("tv_confirm").isEnabled)
        host.tap("tv_confirm")
        // The list row now shows the new amount together with an expected earning.
        assertTrue(all.texts().any { it.contains("待付款:¥4000.00") && it.contains("预计可赚¥1000.00") })
        host.start("OrderDetailActivity", "${PARAM.ORDER_ID}=2")
        assertEquals("¥4000.00", host.text("tv_order_price"))
    }

    @Test
    fun staffWithoutPermissionOneCannotEditAmount() {
        // through the launcher, as the splash loads the permission list that staff flags come from
        host.launch().tap("tv_agree").type("et_phone_num", "13800000002").tap("tv_get_verificode")
        host.type("et_verficode", backend.Backend.smsCode("13800000002")).tap("cb_potocol").tap("tv_login").tap("ll_order")
        list(OrderStatusRequest.ALL).tapIn("¥4500.00", "ll_more_operator")
        // This staff account is offered cancel only.
        assertEquals(listOf("取消订单"), popupItems())
    }

    @Test
    fun transportByCarAndByAirWithPhotos() {
        orderTab()
        list(OrderStatusRequest.DELIVERED).tapIn("¥3900.00", "tv_check_transpot")
        assertEquals("TranspotActivity", screenName)
        // A car proof fills the same number fields that an air proof uses, and it has one photo
        // against the air proof's two.
        assertEquals("汽运凭证 丨 Car", host.text("tv_tips"))
        assertEquals("SF1000000004", host.text("tv_plane_no"))
        assertEquals("13900000000", host.text("tv_withdraw_no"))
        assertEquals(1, (host.view("rv_list") as RecyclerView).adapter!!.itemCount)
        host.back()
        list(OrderStatusRequest.DELIVERED).tapIn("¥9600.00", "tv_check_transpot")
        assertEquals("空运凭证 丨 Air", host.text("tv_tips"))
        assertEquals(listOf("CA1234", "AWB7841234", "900100002742"), listOf("tv_plane_no", "tv_withdraw_no", "tv_clip_num").map { host.text(it) })
        val photos = host.view("rv_list") as RecyclerView
        assertEquals(2, photos.adapter!!.itemCount)
        // Clicking a proof photo opens the image preview.
        photos.getChildAt(1).performClick()
        host.settle()
        assertEquals("ImagePreviewActivity", screenName)
    }

    @Test
    fun contactBuyerFromRowAndDetailOpensChat() {
        orderTab()
        list(OrderStatusRequest.ALL).tapIn("¥4500.00", "tv_connect_buyer")
        assertEquals("ChatActivity", screenName)
        // The chat is opened with the buyer's IM id in the CHAT_USER_ID extra.
        assertEquals("buyer_2002", host.top!!.intent.getStringExtra(PARAM.CHAT_USER_ID))
        host.back()
        host.start("OrderDetailActivity", "${PARAM.ORDER_ID}=5").tap("tv_buyer")
        assertEquals("buyer_2001", host.top!!.intent.getStringExtra(PARAM.CHAT_USER_ID))
        // the consultant, from the cat's sale page
        host.start("CatSaleDetailActivity", "${PARAM.CAT_ID}=1").tap("tv_consult")
        assertEquals("consultant_01", host.top!!.intent.getStringExtra(PARAM.CHAT_USER_ID))
    }

    @Test
    fun orderPagesKeepTheirStatusThroughARotation() {
        orderTab()
        host.rotate()
        // After recreation the pending page still shows its two orders, so each page kept its
        // status.
        assertEquals(2, list(OrderStatusRequest.PENDING_PAYMENT).texts().count { it.contains("待付款") })
    }
}
