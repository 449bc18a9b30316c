/*
 * Drives the staff-management screens end to end through the shared host: each test calls
 * openStaff, then taps and types by view-id name and checks screen names, texts, toasts and the
 * list adapter's data. The default phone is the shop owner. 13800000002 belongs to an existing
 * staff member: the first row's phone, a number the add form refuses as taken, and a login kept
 * out of staff management. The tests cover adding with an SMS code and chosen permissions, the
 * refusal cases, and editing, where a code is asked for only when the phone changes. They also
 * cover disabling and deleting behind a confirm dialog, and the row menu closing on rotation.
 */
package com.ixnerio.takeit.staff

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixnerio.takeit.R
import com.ixnerio.takeit.ui.component.staffmanage.adapter.StaffListAdapter
import com.ixnerio.takeit.HostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StaffTest : HostTest() {
    /** From the launcher (which loads the permission list), through consent and the login screen, to the staff list. */
    private fun openStaff(phone: String = "13800000001") {
        host.launch().tap("tv_agree")
        // Requests a code, then types the one Backend reports for this phone. The protocol box is
        // ticked before login is tapped.
        host.type("et_phone_num", phone).tap("tv_get_verificode")
        host.type("et_verficode", Backend.smsCode(phone)).tap("cb_potocol").tap("tv_login")
        host.tap("ll_staff_manager")
    }

    /** Names in the staff list, after laying out every row. */
    private fun rows(): List<String> {
        // host.top must be a shown activity, or the !! throws.
        val list = host.top!!.findViewById<RecyclerView>(R.id.rv_list)
        val adapter = list.adapter as StaffListAdapter
        // Reads the adapter's data rather than bound views, so rows off screen count too. A null
        // name becomes an empty string.
        return adapter.data.map { it.name.orEmpty() }
    }
    private val saveOn get() = host.view("tv_save").isEnabled
    /**
     * isShown is false when the field or any ancestor is hidden, so this tracks whether the code
     * row is visible.
     */
    private val codeShown get() = host.top!!.findViewById<View>(R.id.et_verficode).isShown

    @Test
    fun ownerAddsStaffWithCodeAndChosenPermissions() {
        openStaff()
        assertEquals("StaffManageActivity", screenName)
        // Two staff members are seeded, in this order.
        assertEquals(listOf("李店员", "赵店员"), rows())
        host.tap("iv_add_staff")
        assertEquals("添加员工", host.text("tv_title"))
        assertFalse(saveOn)
        host.type("et_phone", "13912345678").type("et_name", "王五")
        // Phone and name alone are not enough to enable save.
        assertFalse(saveOn)
        host.tap("v_permission")
        assertEquals("StaffPermissionActivity", screenName)
        // Picks the second and fourth tv_title views on the permission screen, then saves. The
        // label joins the two chosen names with "、".
        host.tap("tv_title", 1).tap("tv_title", 3).tap("tv_save")
        assertEquals("修改猫咪售价、处理售后", host.text("et_permission"))
        assertFalse("a new phone needs its code", saveOn)
        host.tap("tv_get_verificode").type("et_verficode", Backend.smsCode("13912345678"))
        assertTrue(saveOn)
        host.tap("tv_save")
        assertEquals("StaffManageActivity", screenName)
        // The new staff member is appended, so index 2 is used below to reopen it.
        assertEquals(listOf("李店员", "赵店员", "王五"), rows())
        // the chosen codes were stored: the edit screen names them again
        host.tap("iv_more", 2).tap("tv_edit")
        assertEquals("修改猫咪售价、处理售后", host.text("et_permission"))
    }

    @Test
    fun wrongCodeOrUsedPhoneIsRefused() {
        openStaff()
        host.tap("iv_add_staff")
        host.type("et_phone", "13912345678").type("et_name", "王五").tap("v_permission").tap("tv_save")
        // Saving the permission screen with nothing chosen leaves the label showing no permission.
        assertEquals("无权限", host.text("et_permission"))
        // A wrong code gives a toast and keeps the user on the add screen.
        host.tap("tv_get_verificode").type("et_verficode", "123").tap("tv_save")
        assertEquals("验证码错误", host.toast())
        assertEquals("AddEditStaffActivity", screenName)
        // A new phone needs a fresh code, which is requested again before saving.
        host.type("et_phone", "13800000002").tap("tv_get_verificode")
        host.type("et_verficode", Backend.smsCode("13800000002")).tap("tv_save")
        assertEquals("该手机号已被使用", host.toast())
        // Leaving without saving keeps the list unchanged.
        host.back()
        assertEquals(listOf("李店员", "赵店员"), rows())
    }

    @Test
    fun editKeepsPhoneWithoutCodeButAChangedPhoneNeedsOne() {
        openStaff()
        host.tap("iv_more", 0).tap("tv_edit")
        assertEquals("编辑员工", host.text("tv_title"))
        assertEquals("修改猫咪售价、处理售后、猫咪上下架", host.text("et_permission"))
        assertFalse(codeShown)
        // An existing staff member's unchanged phone needs no code, so save is enabled at once.
        assertTrue(saveOn)
        host.type("et_phone", "13912340000")
        assertTrue(codeShown)
        assertFalse(saveOn)
        // Typing back the first row's current phone hides the code field again.
        host.type("et_phone", "13800000002")
        assertFalse(codeShown)
        // Only the name changed, so saving succeeds without a code.
        host.type("et_name", "李经理").tap("tv_save")
        assertEquals(listOf("李经理", "赵店员"), rows())
    }

    @Test
    fun disableAndEnableAfterConfirming() {
        openStaff()
        host.tap("iv_more", 0)
        assertEquals("停用", host.text("tv_stop"))
        // Disabling asks for confirmation first. Afterwards the same menu item offers enabling.
        host.tap("tv_stop")
        assertEquals("确定停用该员工？", host.text("tv_content"))
        host.tap("tv_confirm")
        host.tap("iv_more", 0)
        assertEquals("启用", host.text("tv_stop"))
        host.tap("tv_cancel")
        // the disabled staff can no longer log in; the other one is enabled again
        host.tap("iv_more", 1).tap("tv_stop").tap("tv_confirm")
        host.tap("iv_more", 1)
        assertEquals("停用", host.text("tv_stop"))
        host.tap("tv_cancel")
        // Opens login directly. The first row, now disabled, holds 13800000002, so that login is
        // refused with a toast.
        host.start("LoginActivity")
        host.type("et_phone_num", "13800000002").tap("tv_get_verificode")
        host.type("et_verficode", Backend.smsCode("13800000002")).tap("cb_potocol").tap("tv_login")
        assertEquals("该账号已被停用，请联系店主", host.toast())
    }

    @Test
    fun deleteOnlyAfterConfirming() {
        openStaff()
        host.tap("iv_more", 1).tap("tv_delete")
        assertEquals("确定删除该员工？", host.text("tv_content"))
        // Cancelling the delete dialog keeps both rows.
        host.tap("tv_cancel")
        assertEquals(listOf("李店员", "赵店员"), rows())
        host.tap("iv_more", 1).tap("tv_delete").tap("tv_confirm")
        assertEquals(listOf("李店员"), rows())
    }

    @Test
    fun staffAccountIsKeptOutOfStaffManagement() {
        openStaff("13800000002")
        assertEquals("MainActivity", screenName)
        assertEquals("没有权限", host.toast())
    }

    @Test
    fun operatorSheetClosesOnARotationAndOpensAgain() {
        openStaff()
        // Rotates while the row menu is open. After recreation no tv_stop view remains, and
        // tapping the menu again reopens it.
        host.tap("iv_more", 0).rotate()
        assertTrue(host.views("tv_stop").isEmpty())
        host.tap("iv_more", 0)
        assertEquals("停用", host.text("tv_stop"))
    }
}
