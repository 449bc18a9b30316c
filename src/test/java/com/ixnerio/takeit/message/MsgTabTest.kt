/*
 * Drives the messages tab as the shop owner and checks what it lists: the notice headers, the
 * conversations, and the system and trade notice screens reached from them. openTab waits for two
 * things before any test reads the screen: the unread total in the main badge, then the six list
 * rows. The notice tests check that reading a notice list lowers that total once the main screen
 * is back.
 */
package com.ixnerio.takeit.message

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.PARAM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** F1-F3: the messages tab, its notice headers and the two notice lists. */
class MsgTabTest : HostTest() {
    private fun openTab() {
        // Waiting on the badge text holds the test until the unread counts have loaded. The later
        // tests compare against this starting total of 7.
        host.loginOwner().waitFor { host.text("tv_msg_budget") == "7" } // 1 system + 3 trade + 3 chat unread
        // The six rows are one row holding both notice headers, four conversations and the
        // no-more-data footer.
        host.tap("cl_msg").waitFor { host.rows("rv_list").size == 6 }
    }

    @Test
    fun tabShowsNoticeHeadersAndConversations() {
        openTab()
        val rows = host.rows("rv_list")
        // the two notice headers: newest notice, unread count, name, time
        assertTrue(rows[0], rows[0].startsWith("钻级猫咪保障期延长至12个月。 | 1 | 系统通知 | 昨天"))
        // Row 0 carries both notice headers, so the system header is matched at its start and the
        // trade header at its end.
        assertTrue(rows[0], rows[0].endsWith("新订单待支付 | 3 | 交易通知 | 10分钟前"))
        // newest conversation first, with its last message and unread count
        assertEquals("好的，我已经下单了，麻烦尽快安排 | 1 | Alice | 15分钟前", rows[1])
        assertEquals("这只银渐层多大了？ | 2 | 小周 | 58分钟前", rows[2])
        assertTrue(rows[3], rows[3].startsWith("猫咪收到了，谢谢！ | 猫奴阿杰"))
        assertTrue(rows[4], rows[4].startsWith("您好，有问题随时联系平台客服。 | 平台客服"))
        assertEquals("没有更多数据", rows[5])
        // Index 2 counts the tv_name views in order. Indices 0 and 1 are the two header names, so
        // index 2 is the first conversation.
        host.tap("tv_name", 2).waitFor { screenName == "ChatActivity" }
        assertEquals("Alice", host.text("tv_title"))
    }

    @Test
    fun bannerAsksToOpenNotificationsUntilClosed() {
        host.loginOwner().tap("cl_msg")
        assertTrue(host.views("cl_notification_tips").isEmpty())
        // Turning notifications off on the shadow manager only reaches the tab when the tab
        // resumes. That is why the test makes a round trip through another screen.
        shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        host.start("SettingActivity").back() // the tab resumes
        assertTrue(host.views("cl_notification_tips").isNotEmpty())
        host.tap("tv_open_notification")
        // The last recorded outgoing intent must open this app's own notification settings page.
        val settings = host.external.last()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(host.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Closing the banner removes it and its open button, although notifications are still off.
        host.tap("iv_close")
        assertTrue(host.views("cl_notification_tips").isEmpty())
        assertTrue(host.views("tv_open_notification").isEmpty())
    }

    @Test
    fun systemNoticesAreListedAndThenRead() {
        openTab()
        host.tap("tv_name", 0).waitFor { screenName == "NotificationSystemActivity" && host.rows("rv_list").size == 4 }
        val rows = host.rows("rv_list")
        assertTrue(rows[0], rows[0].startsWith("保险服务升级 | 钻级猫咪保障期延长至12个月。"))
        assertTrue(rows[1].startsWith("系统维护通知"))
        assertTrue(rows[2].startsWith("欢迎入驻"))
        // Reading the one unread system notice drops the total from 7 to 6. The header row then
        // has no count between its text and its name.
        host.tap("iv_back").waitFor { screenName == "MainActivity" && host.text("tv_msg_budget") == "6" }
        assertTrue(host.rows("rv_list")[0], host.rows("rv_list")[0].startsWith("钻级猫咪保障期延长至12个月。 | 系统通知 | 昨天"))
    }

    @Test
    fun tradeNoticeOpensItsOrderOrAfterSale() {
        openTab()
        // Index 1 is the trade header's name.
        host.tap("tv_name", 1).waitFor { screenName == "NotificationOrderActivity" && host.rows("rv_list").size == 4 }
        val rows = host.rows("rv_list")
        assertTrue(rows[0], rows[0].startsWith("新订单待支付"))
        assertTrue(rows[0], rows[0].contains("订单编号"))
        assertTrue(rows[2], rows[2].startsWith("售后申请"))
        host.tap("tv_title", 0).waitFor { screenName == "OrderDetailActivity" }
        assertEquals(1, host.top!!.intent.getIntExtra(PARAM.ORDER_ID, -1))
        host.back().waitFor { screenName == "NotificationOrderActivity" }
        host.tap("tv_title", 2).waitFor { screenName == "AfterSaleActivity" }
        assertEquals("AS2025000101", host.top!!.intent.getStringExtra(PARAM.AFTER_SALE_ID))
        host.back().back().waitFor { screenName == "MainActivity" }
        // Opening the list and two of its items reads the three unread trade notices. The total
        // falls from 7 to 4 and the trade header loses its count.
        assertTrue(host.rows("rv_list")[0], host.rows("rv_list")[0].endsWith("新订单待支付 | 交易通知 | 10分钟前"))
        assertEquals("4", host.text("tv_msg_budget"))
    }
}
