/*
 * Checks the push and IM side of a session: binding the push account and tag after login,
 * unbinding at logout, the one receiver for push broadcasts, and the deep links MainActivity
 * handles. link builds takeit view intents aimed at MainActivity, so a test only supplies a path
 * and its query. imLoggedIn reads the IM SDK's login state. Several steps poll that state because
 * the IM login finishes after the screen does.
 */
package com.ixnerio.takeit.message

import android.content.Intent
import android.net.Uri
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.ui.component.MainActivity
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** M1-M3: push account binding, the receiver, and the notification links MainActivity opens. */
class PushTest : HostTest() {
    private fun link(path: String, query: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("takeit://com.ixnerio.takeit/$path?$query")).setClass(host.app, MainActivity::class.java)

    private fun imLoggedIn() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    @Test
    fun accountBoundAfterImLoginAndUnboundAtLogout() {
        // The account map is static state that outlives a single test. It is emptied under its own
        // lock before this test binds anything.
        synchronized(XGPushManager.accounts) { XGPushManager.accounts.clear() }
        // A nonzero badge count before login shows that logging in resets it to 0.
        XGPushConfig.badgeNum = 3
        host.loginOwner()
        assertEquals(0, XGPushConfig.badgeNum)
        // The binding arrives only after login has gone on in the background, so it is polled
        // rather than asserted at once.
        host.waitFor { XGPushManager.accounts[XGPushManager.AccountType.UNKNOWN.value] == "shop_1001" }
        assertEquals(setOf("prod_pet"), XGPushManager.tags)
        host.waitFor { imLoggedIn() }

        // Exactly one receiver in the app's own package may answer the push action.
        val push = Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(host.app.packageName)
        assertEquals(listOf("com.ixnerio.takeit.receiver.TpReceiver"),
            host.app.packageManager.queryBroadcastReceivers(push, 0).map { it.activityInfo.name })

        host.start("SettingActivity").tap("tv_logout").tap("tv_confirm")
        host.waitFor { screenName == "LoginActivity" }
        // After logout the account map is empty again.
        assertTrue(XGPushManager.accounts.isEmpty())
    }

    @Test
    fun chatLinkOpensChatNowOrAfterImLogin() {
        host.loginOwner()
        host.waitFor { imLoggedIn() }
        host.start(link("chat", "customContent=buyer_2003")).waitFor { screenName == "ChatActivity" && host.text("tv_title") == "猫奴阿杰" }
        host.tap("iv_back").waitFor { screenName == "MainActivity" }

        // a cold start from the link: the chat waits for the IM login
        V2TIMManager.getInstance().logout(null)
        host.waitFor { !imLoggedIn() }
        host.start(link("chat", "customContent=buyer_2001")).waitFor { screenName == "ChatActivity" }
        host.waitFor { host.text("tv_title") == "Alice" }
        assertTrue(imLoggedIn())
    }

    @Test
    fun pushLinkOpensOrderOrAfterSale() {
        host.loginOwner()
        // The page path and its own query are URL-encoded into the data parameter. MainActivity
        // decodes them and opens the detail for order 3.
        val order = Uri.encode("/pages/order/catOrderDetail?orderId=3")
        host.start(link("push", "data=$order")).waitFor { screenName == "OrderDetailActivity" }
        assertEquals(3, host.top!!.intent.getIntExtra(PARAM.ORDER_ID, -1))
        host.tap("iv_back").waitFor { screenName == "MainActivity" }

        val afterSale = Uri.encode("/pages/order/catAfterSaleDetail?afterSaleId=AS2025000101")
        host.start(link("push", "data=$afterSale")).waitFor { screenName == "AfterSaleActivity" }
        assertEquals("AS2025000101", host.top!!.intent.getStringExtra(PARAM.AFTER_SALE_ID))
        host.tap("iv_back").waitFor { screenName == "MainActivity" }

        // an order link without a usable id, and a link for another host, open nothing
        host.start(link("push", "data=" + Uri.encode("/pages/order/catOrderDetail?orderId=x")))
        assertEquals("MainActivity", screenName)
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("takeit://other/chat?customContent=buyer_2001")).setClass(host.app, MainActivity::class.java))
        assertEquals("MainActivity", screenName)
    }
}
