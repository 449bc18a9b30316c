/*
 * Checks the purchase-demand form. Submit is enabled only while breed, age, number, price and sex
 * all have text, and a number of 0 still gets past the form but is refused by the server. A valid
 * demand adds exactly one record to the backend's purchases array. The purchases helper reads the
 * backend's private static db field by reflection, so the test sees what the server actually
 * stored.
 */
package com.ixnerio.takeit.setting

import com.google.gson.JsonObject
import com.ixnerio.takeit.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Purchasing demand (G8). */
class PurchaseTest : HostTest() {
    private fun purchases() = (backend.Backend::class.java.getDeclaredField("db").apply { isAccessible = true }
        .get(null) as JsonObject).getAsJsonArray("purchases")

    @Test
    fun demandIsSubmittedOnceEveryFieldIsFilled() {
        host.login("13800000001").tap("tv_update_after").tap("ll_purchase")
        assertEquals("PurchaseActivity", screenName)
        assertFalse(host.view("tv_submit").isEnabled)
        // A number of 0 counts as filled, which lets the form reach the server's own check.
        host.type("et_breed", "布偶猫").type("et_age", "3个月").type("et_num", "0").type("et_price", "5000")
        // no sex yet
        assertFalse(host.view("tv_submit").isEnabled)
        // Chooses the second entry of the sex list, which shows 公猫 and is stored as sex 1.
        host.tap("v_sex").tap("tv_txt", 1)
        assertEquals("公猫", host.text("et_sex"))
        assertTrue(host.view("tv_submit").isEnabled)
        host.type("et_price", "")
        assertFalse(host.view("tv_submit").isEnabled)
        host.type("et_price", "5000")

        // a number of 0 is refused by the server; the form stays
        val before = purchases().size()
        host.tap("tv_submit")
        assertEquals("请填写品种和数量", host.toast())
        assertEquals("PurchaseActivity", screenName)

        host.type("et_num", "2").tap("tv_submit")
        assertEquals("添加成功！", host.toast())
        assertEquals("MainActivity", screenName)
        assertEquals(before + 1, purchases().size())
        val p = purchases().last().asJsonObject
        assertEquals("布偶猫", p["breed"].asString)
        assertEquals("3个月", p["age"].asString)
        assertEquals(2, p["num"].asInt)
        assertEquals(5000, p["price"].asInt)
        assertEquals(1, p["sex"].asInt)
    }
}
