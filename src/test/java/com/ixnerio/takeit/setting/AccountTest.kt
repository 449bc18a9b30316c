/*
 * Tests the shop wallet: withdrawing the whole balance, adding or editing the bank card, and the
 * monthly bill list with its totals and details. withdraw logs in as the owner and opens the
 * withdraw screen, then waits for the balance, so each test starts from loaded figures. The region
 * picker and the month picker are dialogs, driven through Robolectric shadows and by walking the
 * dialog's views. bills reads the adapter's data rather than the views, so the count includes rows
 * that are not laid out.
 */
package com.ixnerio.takeit.setting

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.takeit.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** Withdraw (G4), bank card (G5), bills and bill detail (G6, G7). */
class AccountTest : HostTest() {

    /**
     * The balance loads after the screen opens. Reading it before the wait ends would give an
     * empty string.
     */
    private fun withdraw() = host.login("13800000001").tap("tv_update_after").tap("ll_withdraw").waitFor { text("tv_withdraw_balance").isNotEmpty() }

    /**
     * Returns a view and all its descendants depth first, groups included.
     */
    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** Picks an item of the region picker's current stage. */
    private fun region(index: Int) {
        // The latest alert dialog is the picker's current stage. Clicking an item moves it to the
        // next stage, so calls go province first, then city.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        host.settle()
    }

    /**
     * Only AccountBillBean entries are kept; any other item types in the adapter are dropped.
     */
    private fun bills(): List<AccountBillBean> =
        ((host.view("rv_list") as RecyclerView).adapter as BaseBinderAdapter).data.filterIsInstance<AccountBillBean>()

    /** Taps the bill row at [index] of the list. */
    private fun tapBill(index: Int) {
        val rv = host.view("rv_list") as RecyclerView
        // Scrolling first binds the row so that its view holder exists. Without it,
        // findViewHolderForAdapterPosition can return null and the !! throws.
        rv.scrollToPosition(index)
        host.settle()
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        host.settle()
    }

    @Test
    fun withdrawTakesTheWholeBalanceAndAddsABill() {
        withdraw()
        // The whole balance is the amount; no amount field is typed.
        assertEquals("6200.00", host.text("tv_withdraw_balance"))
        assertEquals("招商银行（6789）", host.text("tv_bank_name"))
        assertTrue(host.view("tv_confirm").isEnabled)
        host.tap("tv_info")
        assertTrue(host.text("tv_withdraw_tips").startsWith("1. 提现申请提交后"))
        host.tap("iv_close")
        assertTrue(host.views("tv_withdraw_tips").isEmpty())

        host.tap("tv_confirm")
        assertEquals("WithdrawApplySuccessActivity", screenName)
        assertEquals("提现金额: ¥6200.00", host.text("tv_balance"))
        host.tap("tv_return")
        assertEquals("MainActivity", screenName)

        // nothing left: the button stays off; the bill list has the withdrawal
        host.tap("ll_withdraw").waitFor { text("tv_withdraw_balance") == "0.00" }
        assertFalse(host.view("tv_confirm").isEnabled)
        host.tap("tv_bill_list").waitFor { bills().isNotEmpty() }
        assertEquals("提现", host.text("tv_content"))
        assertEquals("-6200.00", host.text("tv_price"))
        assertEquals("钱包余额 ¥0.00", host.text("tv_balance"))
        // This month's withdrawals grow from 3000.00 to 9200.00, which is 3000.00 plus this
        // 6200.00.
        assertEquals("提现¥9200.00", host.text("tv_withdraw"))
    }

    @Test
    fun aShopWithoutCardAddsOneThroughTheForm() {
        // This shop has no bank card, so the card block is missing and confirm is off.
        host.login("13800000004").start("WithDrawActivity")
        assertTrue(host.views("cl_bank_info").isEmpty())
        assertFalse(host.view("tv_confirm").isEnabled)
        host.tap("ll_add_card")
        assertEquals("添加银行卡", host.text("tv_title"))
        assertEquals("完成添加", host.text("tv_finish"))

        // Opens the bank list and picks its second entry.
        host.tap("tv_bank_name").tap("tv_txt", 1)
        assertEquals("中国建设银行", host.text("tv_bank_name"))
        host.tap("tv_bank_area")
        // The third province, then that province's first city.
        region(2); region(0)
        assertEquals("浙江省杭州市", host.text("tv_bank_area"))
        host.type("et_bank_num", "6217 0012").type("et_bank_sub_name", "杭州西湖支行").type("et_name", "陈橘子")
        // Every field but the id number is filled, and finish stays off until that one is typed.
        assertFalse(host.view("tv_finish").isEnabled)
        host.type("et_user_id", "330106199202023456")
        assertTrue(host.view("tv_finish").isEnabled)
        // a card number too short is refused by the server; the form stays
        host.tap("tv_finish")
        // The server's error shows as a toast, and the form keeps what was typed.
        assertEquals("银行卡号格式不正确", host.toast())
        assertEquals("AddBankCardActivity", screenName)
        host.type("et_bank_num", "6217001234567890123").tap("tv_finish")
        assertEquals("AddBankSuccessActivity", screenName)
        assertEquals("添加成功", host.text("tv_add_success"))
        host.tap("tv_return")
        assertEquals("WithDrawActivity", screenName)
        // The card label shows the bank and the last four digits of the number, 0123.
        assertEquals("中国建设银行（0123）", host.text("tv_bank_name"))
        assertTrue(host.views("ll_add_card").isEmpty())
        // still no balance to take
        assertFalse(host.view("tv_confirm").isEnabled)
    }

    @Test
    fun boundCardIsEditedInPlace() {
        withdraw().tap("cl_bank_info")
        assertEquals("修改银行卡", host.text("tv_title"))
        // The form opens filled from the bound card, with finish already on.
        assertEquals("6225880112346789", host.text("et_bank_num"))
        assertEquals("招商银行", host.text("tv_bank_name"))
        assertEquals("上海市上海市", host.text("tv_bank_area"))
        assertTrue(host.view("tv_finish").isEnabled)
        host.type("et_bank_sub_name", "")
        // Clearing the branch turns finish off, so every field is required when editing too.
        assertFalse(host.view("tv_finish").isEnabled)
        host.type("et_bank_sub_name", "上海陆家嘴支行").type("et_bank_num", "6225880112340001").tap("tv_finish")
        assertEquals("修改成功", host.text("tv_add_success"))
        host.tap("tv_return")
        // The label now ends with the last four digits of the new number, 0001.
        assertEquals("招商银行（0001）", host.text("tv_bank_name"))
        host.back()
        // Reopening the form reloads the saved card, so the test waits for the branch field to
        // fill.
        host.tap("ll_withdraw").tap("cl_bank_info").waitFor { text("et_bank_sub_name").isNotEmpty() }
        assertEquals("上海陆家嘴支行", host.text("et_bank_sub_name"))
        assertEquals("招商银行", host.text("tv_bank_name"))
    }

    @Test
    fun billsByMonthWithTotalsAndDetails() {
        withdraw().tap("tv_bill_list").waitFor { text("tv_income").isNotEmpty() }
        val fmt = DateTimeFormatter.ofPattern("yyyy年MM月")
        // The bill list opens on the current month.
        assertEquals(YearMonth.now().format(fmt), host.text("tv_time"))
        assertEquals("收入¥9200.00", host.text("tv_income"))
        assertEquals("提现¥3000.00", host.text("tv_withdraw"))

        // the month of the seeded withdrawal, 30 days back
        val month = YearMonth.from(LocalDate.now().minusDays(30))
        // These are day offsets back from today. Counting those that fall in the chosen month
        // gives the expected number of bills on any run date.
        val expected = listOf(17L, 32, 30, 6, 6, 12, 22).count { YearMonth.from(LocalDate.now().minusDays(it)) == month }
        host.tap("ll_time")
        val picker = ShadowDialog.getLatestDialog() as Dialog
        // DatePicker months start at zero, hence monthValue − 1, and day 1 is set.
        all(picker.window!!.decorView).filterIsInstance<DatePicker>().first().updateDate(month.year, month.monthValue - 1, 1)
        // The dialog's confirm button is found by its label.
        all(picker.window!!.decorView).filterIsInstance<Button>().first { it.text == "选择" }.performClick()
        host.settle()
        assertEquals(month.format(fmt), host.text("tv_time"))
        val list = bills()
        assertEquals(expected, list.size)

        // The first bill of type 8 shows a negative amount, a status, a zero fee and no order
        // number.
        tapBill(list.indexOfFirst { it.type == 8 })
        assertEquals("BillDetailActivity", screenName)
        assertEquals("-3000.00", host.text("tv_price_1"))
        assertEquals("提现成功", host.text("tv_status"))
        assertEquals("¥0.00", host.text("tv_service_charge"))
        assertTrue(host.views("tv_order_no").isEmpty())
        host.back()

        // The first bill of type 1 shows a positive amount with an order number, and its cat name
        // links to the cat's sale page.
        tapBill(list.indexOfFirst { it.type == 1 })
        assertTrue(host.text("tv_price_2").startsWith("+"))
        assertTrue(host.text("tv_order_no").isNotEmpty())
        assertTrue(host.views("tv_status").isEmpty())
        host.tap("tv_cat_name")
        assertEquals("CatSaleDetailActivity", screenName)
    }
}
