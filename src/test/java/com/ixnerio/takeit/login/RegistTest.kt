/*
 * Walks new phone numbers through seller registration, where login leads to the registration
 * screen. The seller picks a store or an online shop, then fills a second step whose submit button
 * enables only when every required field is set. Submitting opens the audit-result screen and
 * saves the user with the entered values. Images are written to a per-run temp directory and
 * picked through the host, and each uploaded URL is checked by its backend path and by its size
 * against the local file. A rejected shop refilling its old form, location picking and rotation
 * are covered too.
 */
package com.ixnerio.takeit.login

import android.Manifest
import android.app.Application
import backend.Backend
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.util.Base64

class RegistTest : HostTest() {
    /**
     * The directory is lazy, so only tests that write images create it, and the nanoTime suffix
     * keeps runs apart.
     */
    private val dir by lazy { File(System.getProperty("java.io.tmpdir"), "regist-" + System.nanoTime()).apply { mkdirs() } }

    /**
     * Writes the same fixed decoded bytes into a file named name in the run's directory and
     * returns its path. Each pick then uploads a real file whose length can be compared with the
     * download.
     */
    private fun png(name: String): String = File(dir, name).apply {
        writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
    }.path

    /**
     * Granting both location permissions on the shadow application lets the location step read a
     * position without a prompt. Only the tests that open the map location step call this.
     */
    private fun allowLocation() = shadowOf(host.app as Application)
        .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun next() = host.view("tv_next")

    @Test
    fun registerStoreInTwoSteps() {
        allowLocation()
        host.login("13900000011")
        assertEquals("RegistActivity", screenName)
        // Before a seller type is chosen, the next button is off.
        assertFalse(next().isEnabled)
        host.tap("cl_shop").tap("tv_next")
        // After the store card and next, the button carries the submit label, which marks the
        // second step.
        assertEquals("提交审核", host.text("tv_next"))
        host.type("et_shop_name", "橘猫小馆").type("et_shop_owner", "张三").type("et_contact_phone", "13900000011")
        // The area picker takes a province and then a city, and the field shows both joined by a
        // space.
        host.tap("v_area").tapText("上海市").tapText("上海市")
        assertEquals("上海市 上海市", host.text("et_shop_area"))
        host.type("et_shop_address", "人民大道1号")
        host.tap("fl_id_front").pick(png("front.png"))
        host.tap("fl_id_back").pick(png("back.png"))
        assertFalse(next().isEnabled) // a store also needs its map location and photos
        // Confirming without choosing a row takes the first nearby point, whose address fills the
        // location field.
        host.tap("v_shop_location").tap("tv_confirm")
        assertEquals("上海市黄浦区人民大道", host.text("et_shop_location"))
        host.tap("ll_tips").pick(png("shop1.png"), png("shop2.png"))
        assertEquals(3, host.views("fiv").size) // two photos and the add cell
        assertTrue(next().isEnabled)
        host.tap("tv_next")
        assertEquals("AuditResultActivity", screenName)
        assertEquals("审核中，请您耐心等待～", host.text("tv_status"))

        val user = UserUtil.getUser()!!
        // A store saves seller type 1, while the online shop test saves 2. Audit state 1 goes with
        // the pending text shown above.
        assertEquals(listOf("橘猫小馆", "张三", "上海市", "上海市", 1, 1), listOf(user.name, user.masterName, user.province, user.city, user.sellerType, user.auditState))
        assertEquals(31.2304, user.latitude!!, 1e-6)
        // Both ID images plus the comma-separated store images give four URLs. Each must sit under
        // this phone's upload path, and its download must be as long as the local file with the
        // same last name.
        val images = listOf(user.idCardFront!!, user.idCardBack!!) + user.storeImage!!.split(",")
        assertEquals(4, images.size)
        images.forEach {
            assertTrue(it, it.startsWith(Backend.host() + "/files/upload/phone13900000011/"))
            assertEquals(File(dir, it.substringAfterLast('/')).length().toInt(), URL(it).readBytes().size)
        }
        // Logging in again with the same number goes straight to the audit result, not back to
        // registration.
        host.login("13900000011")
        assertEquals("AuditResultActivity", screenName)
    }

    @Test
    fun onlineShopNeedsNoAddressLocationOrPhotos() {
        host.login("13900000012")
        host.tap("cl_kol").tap("tv_next")
        assertEquals("网店名称", (host.view("til_shop_name") as com.google.android.material.textfield.TextInputLayout).hint)
        assertTrue(host.views("et_shop_address").isEmpty() && host.views("v_shop_location").isEmpty())
        host.type("et_shop_name", "  ").type("et_shop_owner", "李四").type("et_contact_phone", "13900000012")
        host.tap("v_area").tapText("浙江省").tapText("杭州市")
        host.tap("fl_id_front").pick(png("a.png")).tap("fl_id_back").pick(png("b.png"))
        assertFalse(next().isEnabled) // a blank shop name does not count
        host.type("et_shop_name", "李四的猫")
        assertTrue(next().isEnabled)
        host.tap("tv_next")
        assertEquals("AuditResultActivity", screenName)
        // An online shop saves seller type 2 and no store images, and an empty string counts as
        // none.
        assertEquals(listOf(2, "浙江省", "杭州市", null), UserUtil.getUser()!!.run { listOf(sellerType, province, city, storeImage?.ifEmpty { null }) })
    }

    @Test
    fun rejectedShopRefillsAndResubmits() {
        // This number belongs to a rejected shop whose audit page offers a refill button.
        host.login("13800000005").tap("tv_refill")
        assertEquals("RegistActivity", screenName)
        // The earlier seller type comes back selected, and the second step is prefilled from the
        // saved shop, so submit is already enabled.
        assertTrue(host.view("cl_shop").isSelected)
        host.tap("tv_next")
        assertEquals("灰灰宠物", host.text("et_shop_name"))
        assertTrue(next().isEnabled)
        // Only the front ID image is replaced. The back keeps its existing server URL, as the
        // assertions below check, while the new upload goes under the shop's path.
        host.tap("fl_id_front").pick(png("clear.png"))
        host.type("et_shop_name", "灰灰宠物生活馆").tap("tv_next")
        assertEquals("AuditResultActivity", screenName)
        assertEquals("审核中，请您耐心等待～", host.text("tv_status"))
        val user = UserUtil.getUser()!!
        assertEquals(listOf("灰灰宠物生活馆", 1, "江苏省"), listOf(user.name, user.auditState, user.province))
        assertTrue(user.idCardFront!!.startsWith(Backend.host() + "/files/upload/shop1005/"))
        assertEquals(Backend.host() + "/files/img/idcard.png", user.idCardBack)
        host.login("13800000005")
        assertEquals("审核中，请您耐心等待～", host.text("tv_status"))
    }

    @Test
    fun pickLocationNearbyOrBySearch() {
        allowLocation()
        host.login("13900000013")
        host.tap("cl_shop").tap("tv_next").tap("v_shop_location")
        assertEquals("RegistLocationActivity", screenName)
        // Collects name and address pairs only from attached rows that have a name view, so it
        // sees laid-out rows rather than the adapter's whole list.
        fun rows() = (host.view("rv_poi") as androidx.recyclerview.widget.RecyclerView).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<android.view.View>(com.ixnerio.takeit.R.id.tv_name) != null }.map {
                it.findViewById<android.widget.TextView>(com.ixnerio.takeit.R.id.tv_name).text.toString() to
                    it.findViewById<android.widget.TextView>(com.ixnerio.takeit.R.id.tv_address).text.toString()
            }
        }
        assertEquals("人民广场" to "上海市黄浦区人民大道", rows().first())
        // The adapter holds 13 nearby points in all.
        assertEquals(13, (host.view("rv_poi") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
        host.type("et_search", "猫").search("et_search")
        // Searching replaces the nearby list with points matching the keyword.
        assertEquals(setOf("萌宠猫舍", "猫咪咖啡馆"), rows().map { it.first }.toSet())
        val second = rows()[1]
        // Taps the name in the second row and confirms. The form's location field must then equal
        // that row's address.
        host.tap("tv_name", 1).tap("tv_confirm")
        assertEquals("RegistActivity", screenName)
        assertEquals(second.second, host.text("et_shop_location"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays the turned screen out, as the start command does
    fun bothStepsSurviveARotationAndSubmit() {
        host.login("13900000014")
        host.tap("cl_kol").tap("tv_next").rotate() // both steps are recreated
        assertEquals("提交审核", host.text("tv_next"))
        host.type("et_shop_name", "小橘网店").type("et_shop_owner", "王五").type("et_contact_phone", "13900000014")
        host.tap("v_area").tapText("浙江省").tapText("杭州市")
        host.tap("fl_id_front").pick(png("c.png")).tap("fl_id_back").pick(png("d.png"))
        host.tap("tv_next")
        assertEquals("AuditResultActivity", screenName)
        assertEquals(listOf("小橘网店", "王五", 2), UserUtil.getUser()!!.run { listOf(name, masterName, sellerType) })
    }
}
