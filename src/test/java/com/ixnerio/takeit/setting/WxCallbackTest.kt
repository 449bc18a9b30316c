/*
 * Simulates WeChat answering the app. Each call builds the SDK's message arguments aimed at a
 * callback activity in the app's wxapi package, packs a response into the bundle and sends it with
 * MMessageActV2. The activity stores the response in the shared wxResult holder and finishes, so
 * once the looper settles there is no top activity.
 */
package com.ixnerio.takeit.setting

import android.os.Bundle
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.wxResult
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** WeChat callback activities (M4): WeChat answers through them; they keep the answer and close. */
class WxCallbackTest : HostTest() {

    /** Sends [resp] to [entry] the way WeChat does. */
    private fun answer(entry: String, resp: BaseResp) {
        // The target class is the app package plus wxapi and the entry name, so the message
        // reaches that callback activity.
        val args = MMessageActV2.Args().apply {
            targetPkgName = host.app.packageName
            targetClassName = "${host.app.packageName}.wxapi.$entry"
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            // toBundle writes the response fields into the bundle, and the token key entry is
            // added next to them.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        }
        assertTrue(MMessageActV2.send(host.app, args))
        // Runs the delivered intent until the activity has stored the response and finished,
        // before any assertion reads wxResult.
        host.settle()
    }

    @Test
    fun entriesKeepTheResponseAndClose() {
        answer("WXEntryActivity", SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; transaction = "share1" })
        val share = wxResult.resp as SendMessageToWX.Resp
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, share.errCode)
        assertEquals("share1", share.transaction)
        assertEquals(null, host.top)

        answer("WXPayEntryActivity", PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "p1" })
        val pay = wxResult.resp as PayResp
        assertEquals("p1", pay.prepayId)
        // The holder's value is the holder itself, checked by identity.
        assertSame(wxResult, wxResult.value)
        assertEquals(null, host.top)
    }
}
