/*
 * Exercises chat with buyers through the IM SDK against the backend replacement, using ImPeer to
 * act as the buyer side. Opening a conversation marks it read, and sent text and images reach the
 * buyer's history. Incoming messages raise the message-tab badge, and outside a chat they post a
 * local notification whose intent opens the chat. History shows the newest page first and loads
 * older messages when the list reaches its top. Helpers wait for IM login, read messages straight
 * from the chat adapter and send through the keyboard action.
 */
package com.ixnerio.takeit.message

import android.app.NotificationManager
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.R
import com.ixnerio.takeit.rowWhere
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** F4: one-to-one chat; incoming messages; the local notification that opens the chat (M2). */
class ChatTest : HostTest() {
    /**
     * Waits until the SDK reports logged in, since the message list and unread counts come after
     * it.
     */
    private fun loginIm() {
        host.loginOwner().waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
    }

    /**
     * Reads the adapter's data directly and keeps only message items, ignoring any other item type
     * in the list.
     */
    private fun messages(): List<V2TIMMessage> =
        ((host.view("rv_chat_list") as RecyclerView).adapter as BaseBinderAdapter).data.filterIsInstance<V2TIMMessage>()

    /**
     * Sends as the keyboard's send key would, then settles so the list and the backend reflect the
     * result.
     */
    private fun imeSend(text: String) {
        host.type("et_content", text)
        (host.view("et_content") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEND)
        host.settle()
    }

    /** Logs in and opens the chat with 小周 from the message tab, with its two messages shown. */
    private fun openXiaoZhou() {
        loginIm()
        // Waits for at least six conversation rows before searching them for the buyer's name.
        host.tap("cl_msg").waitFor { host.rows("rv_list").size >= 6 }
        host.rowWhere(host.view("rv_list") as RecyclerView) { it.findViewById<TextView>(R.id.tv_name)?.text == "小周" }.performClick()
        host.waitFor { screenName == "ChatActivity" && messages().size == 2 }
    }

    @Test
    fun chatShowsHistoryMarksReadAndSendsTextAndImage() {
        openXiaoZhou()
        assertEquals("小周", host.text("tv_title"))
        assertEquals(listOf(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_TEXT), messages().map { it.elemType })
        assertEquals(Backend.host() + "/files/img/cat4.png", messages()[0].imageElem.imageList[0].url)
        val shop = ImPeer("shop_1001")
        assertEquals(1L, shop.unread()) // 小周's two were read on open, Alice's one is left

        val buyer = ImPeer("buyer_2002")
        // An empty text is not sent, so the buyer's history still holds only the two earlier
        // messages.
        imeSend("")
        assertEquals(2, buyer.history("shop_1001").size)
        imeSend("还有一只蓝猫")
        host.waitFor { messages().size == 3 }
        // Sending clears the input. The newest entry, index 0 of the buyer's history, carries the
        // text both as its body and as its push description.
        assertEquals("", host.text("et_content"))
        val sent = buyer.history("shop_1001")[0]
        assertEquals("shop_1001", sent["sender"].asString)
        assertEquals("还有一只蓝猫", sent["text"].asString)
        assertEquals("还有一只蓝猫", sent["pushDesc"].asString)
        assertTrue(host.rows("rv_chat_list").last().contains("还有一只蓝猫"))

        // An 8 by 6 image written with ImageIO gives the picker a real PNG to upload.
        val png = File.createTempFile("cat", ".png").apply { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", this) }
        host.tap("iv_open_panel").tap("rl_picture").pick(png.path)
        host.waitFor { messages().size == 4 }
        val image = messages().last()
        assertTrue(image.isSelf)
        val url = image.imageElem.imageList[0].url
        // The image is uploaded under this account's IM file path, and the same URL is what the
        // buyer receives.
        assertTrue(url, url.startsWith(Backend.host() + "/files/im/shop_1001/"))
        assertEquals(url, buyer.history("shop_1001")[0]["imageUrl"].asString)
    }

    @Test
    fun incomingMessageUpdatesBadgeListAndOpenChat() {
        loginIm()
        // The unread total starts at 7 before the new message.
        host.waitFor { host.text("tv_msg_budget") == "7" }
        val lily = ImPeer("buyer_2004")
        lily.send("shop_1001", "请问有英短吗？")
        host.waitFor { host.text("tv_msg_budget") == "8" }
        // not in a chat: a local notification that opens the chat through MainActivity's link
        val nm = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Exactly one notification exists, the one for the new message.
        val note = nm.allNotifications.single()
        assertEquals("Lily", shadowOf(note).contentTitle)
        assertEquals("请问有英短吗？", shadowOf(note).contentText)

        host.tap("cl_msg").waitFor { host.rows("rv_list").size == 7 }
        // A conversation row joins the last message, unread count, name and time with " | ".
        assertEquals("请问有英短吗？ | 1 | Lily | 刚刚", host.rows("rv_list")[1])
        // Starting the notification's saved intent must end on the chat screen with that one
        // message.
        host.start(shadowOf(note.contentIntent).savedIntent).waitFor { screenName == "ChatActivity" && messages().size == 1 }
        assertEquals("Lily", host.text("tv_title"))

        lily.send("shop_1001", "蓝白的")
        // A message from another buyer arrives as well, and it must not appear in this chat.
        ImPeer("buyer_2001").send("shop_1001", "发货了吗")
        host.waitFor { messages().size == 2 }
        assertEquals("蓝白的", messages()[1].textElem.text)
        // Settling once more makes sure the other buyer's message never joins this list.
        host.settle()
        assertEquals(listOf("请问有英短吗？", "蓝白的"), messages().map { it.textElem.text })
        assertEquals(1, nm.allNotifications.size) // none while a chat is open
        host.tap("iv_back").waitFor { screenName == "MainActivity" }
        host.tap("cl_msg").waitFor { host.rows("rv_list").getOrNull(1)?.startsWith("发货了吗 | 2 | Alice") == true }
        assertTrue(host.rows("rv_list")[2], host.rows("rv_list")[2].startsWith("蓝白的 | "))
        assertEquals("9", host.text("tv_msg_budget")) // Alice 2, 小周 2, Lily 1, notices 4
    }

    @Test
    fun historyPagesUpward() {
        loginIm()
        val lily = ImPeer("buyer_2004")
        // 25 messages are more than the first page of 20.
        repeat(25) { lily.send("shop_1001", "消息${it + 1}") }
        val nm = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        host.waitFor { nm.allNotifications.any { shadowOf(it).contentText == "消息25" } } // all polled in before the chat opens
        // the newest 20 first; showing the top of the list fetches the older ones
        host.start("ChatActivity", "CHAT_USER_ID=buyer_2004").waitFor { messages().size >= 20 }
        // Only the last 20 are compared, because the wait ends as soon as 20 are shown. They must
        // be messages 6 to 25.
        assertEquals((6..25).map { "消息$it" }, messages().takeLast(20).map { it.textElem.text })
        (host.view("rv_chat_list") as RecyclerView).scrollToPosition(0)
        // Scrolling to position 0 must load the five older messages above.
        host.waitFor { messages().size == 25 }
        assertEquals((1..25).map { "消息$it" }, messages().map { it.textElem.text })
    }

    @Test
    fun chatKeepsItsBuyerThroughARotation() {
        openXiaoZhou()
        // After recreation the chat reloads the same buyer's two messages, and a send still goes
        // to that buyer.
        host.rotate().waitFor { messages().size == 2 }
        imeSend("转过来了")
        assertEquals("转过来了", ImPeer("buyer_2002").history("shop_1001")[0]["text"].asString)
    }
}
