/*
 * Exercises the main shell and the store home screens through the shared host. home() logs in,
 * waits for MainActivity and closes a dialog if one is showing. frame() then advances the paused
 * main looper and settles, so RecyclerViews bind their rows before titles() and row() read cat
 * titles through eachRow and rowWhere. The tests check tab switching, badges, IM and push login,
 * and the double-back exit. They also check dashboard figures and shortcuts, refusals for the
 * staff phone, logo upload, QR and media saving, search and combined filters, price editing,
 * listing state, detail screens, and dialogs or sheets after rotation.
 */
package com.ixnerio.takeit.store

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixnerio.takeit.HostTest
import com.ixnerio.takeit.eachRow
import com.ixnerio.takeit.rowWhere
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.tencent.android.tpush.XGPushManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import java.io.File
import java.time.Duration

class StoreHomeTest : HostTest() {
    /** Logs in and lands on the home tab with the version dialog closed and the list laid out. */
    private fun home(phone: String = "13800000001") {
        host.launch().tap("tv_agree")
        host.type("et_phone_num", phone).tap("tv_get_verificode")
        host.type("et_verficode", Backend.smsCode(phone)).tap("cb_potocol").tap("tv_login")
        // Login finishes asynchronously, so this polls until the main screen is on top.
        host.waitFor { screenName == "MainActivity" }
        // A single back closes whichever dialog is open, rather than leaving the screen.
        if (host.dialogs().isNotEmpty()) host.back()
        frame()
    }

    /** Lets a frame pass, so new views are measured and lists get their rows. */
    private fun frame() {
        // Runs the main-looper tasks that fall due within 400 ms of the paused clock, such as
        // posted layout and list updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        host.settle()
    }

    private fun titles(): List<String> {
        frame()
        // Collects each row's tv_title text. Rows without that view give null and are dropped.
        return host.eachRow(host.view("rv_list") as RecyclerView) { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }.filterNotNull()
    }

    /** The row of the cat [title], scrolled into view. */
    private fun row(title: String): View =
        host.rowWhere(host.view("rv_list") as RecyclerView) { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }

    /**
     * Only visible fragments are listed, so hidden tab fragments are excluded. The tab assertions
     * therefore expect exactly one name.
     */
    private fun shownFragments() = (host.top as FragmentActivity).supportFragmentManager.fragments
        .filter { it.isVisible }.map { it.javaClass.simpleName }

    /**
     * Opens the dropdown for the tab id, picks the row at that index among tv_cat_type views and
     * confirms. A frame after each step lets the popup lay out and the list reload.
     */
    private fun filter(tab: String, row: Int) {
        host.tap(tab); frame()
        host.tap("tv_cat_type", row).tap("tv_confirm"); frame()
    }

    @Test
    fun mainShellTabsBadgesImAndDoubleBack() {
        home()
        assertEquals("7", host.text("tv_msg_budget"))
        // The order tab shows its dot icon, checked by the drawable's resource id.
        assertEquals(R.mipmap.ic_home_order_dot, shadowOf((host.view("iv_order") as ImageView).drawable).createdFromResId)
        // Logging in also signs into IM and binds the push account to the shop.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().loginStatus)
        assertTrue(XGPushManager.accounts.containsValue("shop_1001"))
        host.tap("ll_order")
        assertEquals(listOf("OrderFragment"), shownFragments())
        host.tap("cl_msg")
        assertEquals(listOf("MsgFragment"), shownFragments())
        host.tap("ll_mine")
        assertEquals(listOf("MineFragment"), shownFragments())
        assertEquals(R.mipmap.ic_home_mine_selected, shadowOf((host.view("iv_mine") as ImageView).drawable).createdFromResId)
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
        assertEquals("6200.00", host.text("tv_price"))
        host.tap("ll_choice_cat")
        assertEquals(listOf("HomeFragment"), shownFragments())
        // The first back only shows the toast and sends no home intent. The second back, within
        // the window, sends a CATEGORY_HOME intent recorded in host.external.
        host.back()
        assertEquals("再按一次退出", host.toast())
        assertTrue(host.external.none { it.hasCategory(Intent.CATEGORY_HOME) })
        host.back()
        assertTrue(host.external.last().hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun dashboardShowsShopFiguresAndOpensShortcuts() {
        home()
        assertEquals("喵星人猫舍", host.text("tv_shop_name"))
        assertEquals("店铺ID：TK1001", host.text("tv_shop_id"))
        assertEquals("4", host.text("tv_vistor_num"))
        assertEquals("8", host.text("tv_order_num"))
        assertEquals("46000.00", host.text("tv_order_price"))
        assertEquals(8, titles().size)
        // Each shortcut must open its screen, and back must return to MainActivity before the next
        // one is tried.
        for ((id, screen) in listOf("ll_withdraw" to "WithDrawActivity", "ll_data_center" to "DataCenterActivity",
                "ll_data_center_1" to "DataCenterActivity", "ll_staff_manager" to "StaffManageActivity",
                "ll_setting" to "SettingActivity", "ll_purchase" to "PurchaseActivity")) {
            host.tap(id)
            assertEquals(screen, screenName)
            host.back()
            assertEquals("MainActivity", screenName)
        }
    }

    @Test
    fun staffIsRefusedWithdrawStaffAndLogo() {
        home("13800000002")
        host.tap("ll_withdraw")
        assertEquals("没有权限", host.toast())
        assertEquals("MainActivity", screenName)
        host.tap("ll_staff_manager")
        assertEquals("MainActivity", screenName)
        assertEquals("没有权限", host.toast())
        // For staff the logo is not tappable, yet the list rows still show the edit-price and
        // delist buttons once titles() has laid them out.
        assertFalse(host.view("iv_header").isEnabled)
        titles()
        assertEquals(View.VISIBLE, host.view("ll_edit_Price").visibility)
        assertEquals(View.VISIBLE, host.view("ll_down_sale").visibility)
    }

    @Test
    fun changeShopLogo() {
        home()
        val png = File.createTempFile("logo", ".png")
        // Writes an 8×8 PNG for the picker to return.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.tap("iv_header").pick(png.path)
        host.waitFor { toast() == "头像已更改" }
        // After the upload no dialog is still showing.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        val logo = UserUtil.getUser()!!.logo!!
        // The stored user's logo now points into the shop's upload folder.
        assertTrue(logo, logo.contains("/files/upload/shop1001/"))
    }

    @Test
    fun saveShopQrCode() {
        home()
        // Snapshots the save folder so that only files added by this tap are counted.
        val before = File(DEFAULT_SAVE_PATH).listFiles()!!.toSet()
        host.tap("tv_shared")
        host.waitFor { toast() == "分享码已保存到相册" }
        val saved = File(DEFAULT_SAVE_PATH).listFiles()!!.filter { it !in before && it.name.endsWith(".jpg") }
        assertEquals(1, saved.size)
        assertTrue(saved[0].length() > 0)
    }

    @Test
    fun searchMyCatsFromTheSearchBar() {
        home()
        host.tap("iv_search")
        host.type("et_search", "布偶")
        (host.view("et_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        assertEquals(listOf("蓝双布偶 妹妹", "海豹双色布偶 弟弟"), titles())
        host.type("et_search", "无此猫")
        (host.view("et_search") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        // No match leaves the list empty. Cancelling restores all eight cats.
        assertEquals(emptyList<String>(), titles())
        host.tap("tv_cancel")
        assertEquals(8, titles().size)
    }

    @Test
    fun filterByLevelPriceOrderAndListedState() {
        home()
        filter("ll_filter_level", 1)
        assertEquals("星级", host.text("tv_level"))
        // The level filter's first-index row narrows the list to five cats, in no fixed order.
        assertEquals(setOf("蓝白英短 弟弟", "银渐层 妹妹", "美短虎斑 弟弟", "暹罗 妹妹", "金吉拉 妹妹"), titles().toSet())
        filter("ll_filter_price", 1)
        assertEquals("低...高", host.text("tv_price"))
        // Sorting by price keeps the same five and fixes their order.
        assertEquals(listOf("暹罗 妹妹", "美短虎斑 弟弟", "蓝白英短 弟弟", "金吉拉 妹妹", "银渐层 妹妹"), titles())
        filter("ll_filter_up_down", 1)
        assertEquals("下架", host.text("tv_up_down"))
        // The listing-state filter combines with the others, leaving two of the five.
        assertEquals(listOf("暹罗 妹妹", "美短虎斑 弟弟"), titles())
        host.tap("ll_filter_level"); frame()
        // Reset inside the level dropdown clears only the level. The price order and listing state
        // still apply, giving three cats.
        host.tap("tv_reset"); frame()
        assertEquals("猫咪等级", host.text("tv_level"))
        assertEquals(listOf("暹罗 妹妹", "美短虎斑 弟弟", "缅因 红虎斑"), titles())
    }

    @Test
    fun editPriceFromListRefusesBelowMinimum() {
        home()
        titles()
        host.tap("ll_edit_Price", 0)
        host.type("et_price", "2000")
        // 2000 is below the minimum, so confirm stays disabled.
        assertFalse(host.view("tv_confirm").isEnabled)
        host.type("et_price", "4200")
        // At 4200 the tip starts with expected earnings of ¥1700.00.
        assertTrue(host.text("tv_tips").startsWith("*预计可赚¥1700.00"))
        host.tap("tv_confirm")
        titles()
        // The first row shows the new price with two decimals, and so does the detail screen
        // reached from its row.
        assertEquals("4200.00", host.text("tv_price_3", 0))
        row("金吉拉 妹妹").performClick()
        host.settle()
        assertEquals("CatSaleDetailActivity", screenName)
        assertTrue(host.text("tv_price").contains("4200"))
    }

    @Test
    fun delistAndPlatformDelistedCatCannotBeListed() {
        home()
        assertEquals("金吉拉 妹妹", titles()[0])
        // The first cat is listed. Tapping its button delists it, and the label flips to the list
        // action.
        assertEquals("下架", host.text("tv_down_sale", 0))
        host.tap("ll_down_sale", 0)
        titles()
        assertEquals("上架", host.text("tv_down_sale", 0))
        assertEquals("暹罗 妹妹", titles()[2])
        row("暹罗 妹妹").findViewById<View>(R.id.ll_down_sale).performClick()
        host.settle()
        // The third cat was delisted by the platform, so trying to list it only shows a toast.
        assertEquals("平台已下架，暂时无法进行上架操作", host.toast())
        filter("ll_filter_up_down", 1)
        // The delisted filter now also includes the cat delisted above.
        assertEquals(listOf("金吉拉 妹妹", "缅因 红虎斑", "暹罗 妹妹", "美短虎斑 弟弟"), titles())
    }

    @Test
    fun editPriceFromDetail() {
        home()
        // Opens the detail screen directly, passing the cat id as an extra.
        host.start("CatSaleDetailActivity", "CAT_ID=1")
        assertEquals("海豹双色布偶 弟弟", host.text("tv_title"))
        host.tap("ll_edit_price")
        host.type("et_price", "9900").tap("tv_confirm")
        // The price refresh is asynchronous, so the test waits for it.
        host.waitFor { text("tv_price").contains("9900") }
    }

    @Test
    fun qrPageMoreCatsAndBreedDetail() {
        home()
        host.start("CatSaleQrCodeActivity", "id=1")
        assertTrue((host.view("iv_qr_code") as ImageView).drawable != null)
        host.start("MoreCatListActivity", "LEVEL=3")
        assertEquals("钻级系列", host.text("tv_title"))
        // Level 3 yields two breeds.
        assertEquals(2, (host.view("rv_breed_list") as RecyclerView).adapter!!.itemCount)
        host.start("BreedDetailActivity", "BREED_ID=1", "BREED_STR=布偶猫"); frame()
        assertEquals("布偶猫", host.text("tv_breed_name"))
        assertEquals("长毛", host.text("tv_hair"))
        assertEquals(listOf("蓝双布偶 妹妹", "海豹双色布偶 弟弟"), titles())
    }

    @Test
    fun filterByBreedFromThePinyinIndex() {
        home()
        host.tap("ll_filter_type"); frame()
        // The breed index starts with a section header above its rows.
        assertEquals("B", host.text("tv_header", 0))
        // tv_breed_type #0 is the filter bar's label, the rows follow
        assertEquals("布偶猫", host.text("tv_breed_type", 1))
        host.tap("tv_breed_type", 1).tap("tv_confirm")
        // After confirming, the filter bar's label shows the chosen breed.
        assertEquals("布偶猫", host.text("tv_breed_type"))
        assertEquals(listOf("蓝双布偶 妹妹", "海豹双色布偶 弟弟"), titles())
    }

    @Test
    fun servicesTabOpensInsurance() {
        home()
        host.tap("ll_tab_2").tap("iv_check_insurance")
        assertEquals("InsuranceActivity", screenName)
    }

    @Test
    fun shareKitAsksForPhotosCopiesTextSavesCardsAndVideo() {
        home()
        host.start("CatShareActivity", "CAT_ID=8")
        host.tap("ll_download")
        // Downloading with no photo chosen is refused.
        assertEquals("请先选择照片", host.toast())
        host.tap("iv_img_1")
        assertTrue((host.view("cb_1") as android.widget.CheckBox).isChecked)
        host.tap("ll_copy")
        assertEquals("文案已复制到粘贴板", host.toast())
        val clip = (host.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copied text includes the cat's price, 3900.
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.contains("3900"))
        val before = File(DEFAULT_SAVE_PATH).listFiles()!!.toSet()
        host.tap("iv_img_2").tap("ll_download")
        host.waitFor { toast() == "图片已保存到相册" }
        // Two photos are now chosen, so two non-empty .jpg files are added.
        assertEquals(2, File(DEFAULT_SAVE_PATH).listFiles()!!.count { it !in before && it.name.endsWith(".jpg") && it.length() > 0 })
        host.tap("ll_download_video")
        host.waitFor { toast() == "视频已保存到相册" }
        // The video goes through a MediaStore insert recorded by the shadow resolver, and the last
        // insert is checked.
        val saved = shadowOf(host.app.contentResolver).insertStatements.last()
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("cat8.mp4", saved.contentValues.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))
        // syncing the price reloads the cards in place of the old set
        val cards = (host.view("fl_constainer") as android.view.ViewGroup).childCount
        host.tap("iv_edit_price").tap("tv_confirm").settle()
        // An unchanged child count shows the old cards were replaced, not appended to.
        assertEquals(cards, (host.view("fl_constainer") as android.view.ViewGroup).childCount)
    }

    @Test
    fun forSaleListSearchesAndDetailOpensTheHealthReport() {
        home()
        host.tap("ll_mine").tap("rl_for_sale"); frame()
        assertEquals("ForSaleActivity", screenName)
        // Counts the adapter's data rather than bound rows.
        val cats = { ((host.view("rv_list") as RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size }
        assertEquals(8, cats())
        host.type("et_search", "布偶").search("et_search"); frame()
        assertEquals(setOf("蓝双布偶 妹妹", "海豹双色布偶 弟弟"), titles().toSet())
        host.type("et_search", "没有这只猫").search("et_search"); frame()
        assertEquals(0, cats())
        host.start("CatSaleDetailActivity", "CAT_ID=1")
        host.tap("tv_check_report")
        assertEquals("ReportActivity", screenName)
        assertEquals("海豹双色布偶 弟弟", host.text("tv_title"))
        assertEquals("布偶猫", host.text("tv_cat_type"))
    }

    @Test
    fun catDetailBannersAndLevelSurviveARotation() {
        home()
        host.start("CatSaleDetailActivity", "CAT_ID=8")
        // The level sheet is opened, then the screen is rotated. The level title and the banner
        // fragment must be present after recreation.
        host.tap("cl_level").rotate()
        assertEquals("星级品种猫", host.text("tv_level_title"))
        assertTrue(shownFragments().any { it == "BannerImageFragment" })
        // Back closes the level sheet. After opening the cat-info view and rotating, no dialog
        // remains.
        host.back().tap("ll_cat_info").rotate()
        assertTrue(host.dialogs().isEmpty())
    }

    @Test
    fun shopShareSheetClosesOnARotation() {
        home()
        host.tap("ll_mine").tap("iv_shared")
        // The share sheet has one download entry, and it is gone after rotation.
        assertEquals(1, host.views("tv_download").size)
        host.rotate()
        assertTrue(host.views("tv_download").isEmpty())
    }
}
