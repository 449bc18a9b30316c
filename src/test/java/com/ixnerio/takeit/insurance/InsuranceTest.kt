/*
 * Tests the insurance screens through a Host: the two product levels and their nearest-hospital
 * list, the single-level variant, the hospital directory with search, city picker and dialing, and
 * map-app navigation. Permissions and installed packages are set through Robolectric shadows
 * before the screens are opened, because what the screens show depends on them. The helpers read
 * either the laid-out RecyclerView children (rows) or the adapter's whole data (names). They also
 * answer the app's runtime permission request by replying to the last REQUEST_PERMISSIONS intent
 * the Host recorded.
 */
package com.ixnerio.takeit.insurance

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.ui.component.insurance.InsuranceActivity
import com.ixnerio.takeit.ui.component.insurance.adapter.InsuranceHospitalListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class InsuranceTest : HostTest() {
    /**
     * Grants the permissions on the shadow application, so the app's permission checks succeed
     * without showing a request.
     */
    private fun grant(vararg p: String) = shadowOf(host.app as Application).grantPermissions(*p)
    private fun grantLocation() = grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Each package is registered with only its package name, which is enough for the app's
     * installed-package checks to find it.
     */
    private fun install(vararg pkg: String) = pkg.forEach { p ->
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply { packageName = p })
    }

    /**
     * isShown is true only when the view and all its ancestors are visible. The !! and the lookup
     * throw if there is no top activity or no view with this id.
     */
    private fun shown(id: Int) = host.top!!.findViewById<View>(id).isShown

    /** Name | address line of each hospital row of [list]. */
    private fun rows(list: Int): List<String> {
        val rv = host.top!!.findViewById<RecyclerView>(list)
        // Only laid-out children are read, so rows scrolled out of view are missed. Children
        // without tv_name are skipped, so only hospital rows count.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }
            .map { it.findViewById<TextView>(R.id.tv_name).text.toString() + " | " + it.findViewById<TextView>(R.id.tv_address).text }
    }

    /**
     * Unlike rows, this reads the adapter's full data, so it covers every hospital whether or not
     * its row is laid out.
     */
    private fun names() = (host.top!!.findViewById<RecyclerView>(R.id.rv_list).adapter as InsuranceHospitalListAdapter).data.map { it.hospitalName }

    /**
     * Sets the query and fires the keyboard's search action, as pressing search on the keyboard
     * would. settle then lets the request and the list update finish.
     */
    private fun search(name: String) {
        val et = host.view("et_search") as EditText
        et.setText(name)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
    }

    /**
     * Answers the most recent permission request that the Host recorded as an outgoing intent.
     */
    private fun answerPermissions(granted: Boolean) {
        // last throws NoSuchElementException if the screen never asked for permissions.
        val req = host.external.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = req.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The reply echoes the requested names with one result per name. 0 is PERMISSION_GRANTED
        // and -1 is PERMISSION_DENIED, so a request for 2 names that is refused returns [-1, -1].
        shadowOf(host.top).receiveResult(req, android.app.Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) 0 else -1 }))
        host.settle()
    }

    @Test
    fun productsOfBothLevelsAndNearestHospitals() {
        grantLocation()
        host.login("13800000001")
        host.tap("iv_check_insurance")
        assertEquals("InsuranceActivity", screenName)
        // The level-1 product's figures, read in the order of their views; tv_txt_5 is not
        // checked.
        assertEquals(listOf("5000", "70%", "100", "3000", "200", "2月～12月", "6个月"),
            listOf("tv_txt_1", "tv_txt_2", "tv_txt_3", "tv_txt_4", "tv_txt_6", "tv_txt_7", "tv_txt_8").map { host.text(it) })
        assertEquals("保障价值 ‐ ¥299", host.text("tv_price_level_1_big"))
        // On first show the small black card is offered and the small red one is hidden, and
        // tapping the black card swaps them.
        assertTrue(shown(R.id.fl_black_small) && !shown(R.id.fl_red_small))
        host.tap("fl_black_small")
        assertEquals(listOf("10000", "90%", "12个月"), listOf("tv_txt_1", "tv_txt_2", "tv_txt_8").map { host.text(it) })
        assertEquals("保障价值 ‐ ¥599", host.text("tv_price_level_3_big"))
        assertTrue(shown(R.id.fl_red_small) && !shown(R.id.fl_black_small))
        // two hospitals, nearest to the stand-in position (People's Square) first
        assertEquals(listOf("黄浦爱宠动物医院 | 385米 ｜ 黄浦区西藏中路200号", "静安瑞派宠物医院 | 2.269公里 ｜ 静安区南京西路1500号"),
            rows(R.id.rv_hospitol_list))
    }

    @Test
    fun singleLevelShowsOnlyItsCardAndNoPermissionStillListsHospitals() {
        // Denied rather than just not granted, so the screen has to ask, and
        // answerPermissions(false) below refuses the request.
        shadowOf(host.app as Application).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        host.login("13800000001")
        // Opens the screen directly with the single-product type and level 3, without going
        // through the main screen.
        host.start(Intent(host.app, InsuranceActivity::class.java)
            .putExtra(PARAM.INSURANCE_TYPE, InsuranceActivity.InsuranceType.InsuranceSingle).putExtra(PARAM.LEVEL, 3))
        assertTrue(shown(R.id.cl_black_all))
        assertFalse(shown(R.id.cl_red_all) || shown(R.id.fl_red_small) || shown(R.id.fl_black_small))
        assertEquals("10000", host.text("tv_txt_1"))
        // location refused: the list comes unfiltered and without distances
        answerPermissions(false)
        assertEquals(listOf("黄浦爱宠动物医院 | 黄浦区西藏中路200号", "静安瑞派宠物医院 | 静安区南京西路1500号"), rows(R.id.rv_hospitol_list))
    }

    @Test
    fun directoryByPositionNameAndCityThenDial() {
        grantLocation()
        host.login("13800000001")
        host.tap("iv_check_insurance").tap("tv_check_more_2")
        assertEquals("InsuranceHospitalActivity", screenName)
        assertEquals("上海市", host.text("tv_city"))
        // The whole directory for the current city, in adapter order.
        assertEquals(listOf("黄浦爱宠动物医院", "静安瑞派宠物医院", "浦东安安宠物医院", "徐汇新瑞鹏动物医院"), names())
        assertEquals("黄浦爱宠动物医院 | 385米 | 黄浦区西藏中路200号", rows(R.id.rv_list).first())
        // The search matches part of the name: "瑞" keeps the two hospitals whose names contain it.
        search("瑞")
        assertEquals(listOf("静安瑞派宠物医院", "徐汇新瑞鹏动物医院"), names())
        // a name that no hospital has: no rows
        search("不存在")
        assertEquals(emptyList<String>(), names())
        // another city from the picker
        search("")
        host.tap("ll_address")
        pick("浙江省")
        pick("杭州市")
        // If the picker opened a further stage after the city, its first item is taken, so the
        // test works whether or not the picker has that stage.
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { pick(null) }
        assertEquals("杭州市", host.text("tv_city"))
        assertEquals(listOf("杭州西湖宠物医院"), names())
        // dial the hospital: the dialer gets its number
        grant(Manifest.permission.CALL_PHONE)
        // Index 0 is the phone button of the first hospital row. CALL_PHONE is granted just
        // before, so the tap goes straight to the dialer.
        host.tap("ll_phone", 0)
        val dial = host.external.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:021-60006170"), dial.data)
    }

    /** Picks the item named [name] (or the first one) in the region picker's current stage. */
    private fun pick(name: String?) {
        val d = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val adapter = d.listView.adapter
        // With a name, this takes the first item whose string form equals it, and throws
        // NoSuchElementException if no item matches. With null, it takes item 0.
        val i = if (name == null) 0 else (0 until adapter.count).first { adapter.getItem(it).toString() == name }
        shadowOf(d).clickOnItem(i)
        host.settle()
    }

    @Test
    fun navigateWithAnInstalledMapApp() {
        grantLocation()
        host.login("13800000001")
        host.tap("iv_check_insurance").tap("tv_check_more_2")
        // no map app installed: only the tip
        host.tap("iv_location", 0)
        // views returns every match on screen, so an empty list means the option is absent. With
        // no map app installed, only the tip is shown.
        assertTrue(host.views("tv_tips").isNotEmpty() && host.views("tv_baidu").isEmpty() && host.views("tv_gaode").isEmpty())
        host.tap("tv_cancel")
        // After these installs the sheet offers Baidu and Gaode but not Tencent, which is not
        // installed.
        install("com.baidu.BaiduMap", "com.autonavi.minimap")
        host.tap("iv_location", 0)
        assertEquals(listOf("百度地图", "高德地图"), listOf(host.text("tv_baidu"), host.text("tv_gaode")))
        assertTrue(host.views("tv_tencern").isEmpty())
        host.tap("tv_baidu")
        assertEquals("baidumap://map/direction?mode=driving&&destination=latlng:31.2335,121.4755|name:黄浦爱宠动物医院",
            host.external.last().data.toString())
        // The intent is aimed at the map app's package, not left for the system to resolve.
        assertEquals("com.baidu.BaiduMap", host.external.last().`package`)
        host.tap("iv_location", 0).tap("tv_gaode")
        assertEquals("amapuri://route/plan?sourceApplication=demoapp&dlat=31.2335&dlon=121.4755&dname=黄浦爱宠动物医院&dev=0&t=0",
            host.external.last().data.toString())
    }

    @Test
    fun mapNavScreenNavigatesToItsMarker() {
        install("com.tencent.map")
        // Opened without logging in. The marker position comes from the screen itself.
        host.start("MapNavActivity")
        host.tap("tv_nav_location")
        assertEquals("腾讯地图", host.text("tv_tencern"))
        host.tap("tv_tencern")
        val nav = host.external.last()
        assertEquals("com.tencent.map", nav.`package`)
        assertEquals("qqmap://map/routeplan?type=drive&policy=0&referer=demoapp&to=&tocoord=22.49583,113.391686", nav.data.toString())
        // After handing off to the map app, no dialog is left open.
        assertTrue(host.dialogs().isEmpty())
    }
}
