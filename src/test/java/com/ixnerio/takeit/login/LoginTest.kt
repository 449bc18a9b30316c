/*
 * Tests the login screen against the backend's seeded phone numbers. It covers which account
 * states lead to the main screen, the audit result screen or an error toast, and the rules that
 * enable the code and login buttons. Host.login performs the whole code-and-submit flow. The
 * code-rules test fills the fields step by step to see each button change state.
 */
package com.ixnerio.takeit.login

import backend.Backend
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : HostTest() {
    @Test
    fun approvedShopReachesMain() {
        host.login("13800000001")
        assertEquals("MainActivity", screenName)
        // The seeded shop behind this phone number has id 1001.
        assertEquals(1001, UserUtil.getUser()?.id)
        // the token login returned is kept, and sent: seller/current answers only with it
        assertTrue(com.ixnerio.takeit.token.isNotEmpty())
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
    }

    @Test
    fun codeCountdownAndLoginButtonRules() {
        host.start("LoginActivity")
        // Ten digits leave the code button disabled, and the full eleven enable it.
        host.type("et_phone_num", "1380000000")
        assertFalse(host.view("tv_get_verificode").isEnabled)
        host.type("et_phone_num", "13800000001")
        assertTrue(host.view("tv_get_verificode").isEnabled)
        // Waits until the countdown label appears, which shows the code request finished.
        host.tap("tv_get_verificode").waitFor { text("tv_get_verificode").endsWith("s后重试") }
        assertFalse(host.view("tv_get_verificode").isEnabled)
        // A few seconds may pass before this read, so 60, 59 or 58 are all accepted.
        assertTrue(Regex("(60|59|58)s后重试").matches(host.text("tv_get_verificode")))
        assertFalse(host.view("tv_login").isEnabled)
        host.type("et_verficode", Backend.smsCode("13800000001"))
        // A correct code alone does not enable login: the agreement box must also be ticked.
        assertFalse(host.view("tv_login").isEnabled)
        host.tap("cb_potocol")
        assertTrue(host.view("tv_login").isEnabled)
        host.tap("tv_potocol") // tapping the protocol text outside its links unticks the box
        assertFalse(host.view("tv_login").isEnabled)
    }

    @Test
    fun wrongCodeAndDisabledStaffGetTheServerMessage() {
        host.start("LoginActivity")
        host.type("et_phone_num", "13800000001").tap("tv_get_verificode")
        // Chooses a code that can never equal the real one.
        val wrong = if (Backend.smsCode("13800000001") == "000000") "111111" else "000000"
        host.type("et_verficode", wrong).tap("cb_potocol").tap("tv_login")
        assertEquals("LoginActivity", screenName)
        assertEquals("验证码错误", host.toast())
        assertNull(UserUtil.getUser())
        // This seeded number belongs to a disabled staff account. The login stays on the login
        // screen and shows the server's message.
        host.login("13800000003")
        assertEquals("LoginActivity", screenName)
        assertEquals("该账号已被停用，请联系店主", host.toast())
    }

    @Test
    fun pendingAndRejectedShopsReachTheAuditResult() {
        // A pending shop (…04) and a rejected one (…05). Only the rejected one shows the rejection
        // tip and the refill button.
        host.login("13800000004")
        assertEquals("AuditResultActivity", screenName)
        assertEquals("审核中，请您耐心等待～", host.text("tv_status"))
        assertTrue(host.views("tv_refill").isEmpty())
        host.login("13800000005")
        assertEquals("AuditResultActivity", screenName)
        assertEquals("审核不通过，请重新核对资料～", host.text("tv_status"))
        assertEquals("身份证照片不清晰，请重新上传", host.text("tv_tips"))
        assertTrue(host.view("tv_refill").isShown)
    }

    @Test
    fun staffLoginGetsItsPermissionFlags() {
        com.ixnerio.takeit.STAFF_PERMISSION = null
        // Consent has to be given first so that the permission names are loaded before the staff
        // login reads its flags.
        host.launch().tap("tv_agree").waitFor { com.ixnerio.takeit.STAFF_PERMISSION != null }
        host.login("13800000002")
        assertEquals("MainActivity", screenName)
        // getPermission is read for indices 0 to 4. This staff account holds the first, third and
        // fourth.
        assertEquals(listOf(true, false, true, true, false), (0..4).map { UserUtil.getPermission(it) })
    }
}
