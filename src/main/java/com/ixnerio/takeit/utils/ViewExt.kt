/*
 * Extension and top-level helpers used across the UI layer: view visibility and soft-keyboard
 * control, one-shot LiveData messages shown as snackbars or toasts, throttled clicks, price and
 * distance text formatting, WeChat sharing, notification deep links, and capturing views or
 * windows as bitmaps. Most helpers stand alone. The snackbar and toast observers rely on
 * SingleEvent handing each content out once, and the WeChat senders share buildTransaction for
 * their request ids. Several helpers fall back to -1, "0.00" or a default label when input is
 * null, empty or unparsable.
 */
package com.ixnerio.takeit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.ixnerio.takeit.NOTICE_PAGE
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.STAFF_PERMISSION
import com.ixnerio.takeit.ui.component.imge.ImagePreviewActivity
import com.ixnerio.takeit.ui.component.order.AfterSaleActivity
import com.ixnerio.takeit.ui.component.order.OrderDetailActivity
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.scale
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import unnamed.saveBitmapFile

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

/**
 * view.showKeyboard()
 * Shows the soft keyboard for this view after a short delay.
 */
fun View.showKeyboard() {
    // The timer result is not kept, so the request cannot be cancelled. It fires once, on the main
    // thread, 200 ms after the call.
    Flowable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}

/**
 * Passing 0 as flags hides the keyboard whatever the way it was opened. The safe cast makes a
 * missing service a no-op.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        windowToken,
        0
    )
}

fun View.toVisible() {
    this.visibility = View.VISIBLE
}

fun View.toGone() {
    this.visibility = View.GONE
}

fun View.toInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * A false value maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.visibleSet(isVisible: Boolean) {
    if (isVisible) {
        this.toVisible()
    } else {
        this.toGone()
    }
}

fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    Snackbar.make(this, snackbarText, timeLength).run {
        // The Espresso idling counter goes up when the bar appears and down when it is dismissed,
        // so UI tests wait while a snackbar is on screen. Both callbacks must fire in pairs to
        // keep the counter balanced.
        addCallback(
            object : Snackbar.Callback() {
                override fun onShown(sb: Snackbar?) {
                    EspressoIdlingResource.increment() // App is busy until further notice
                }

                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    EspressoIdlingResource.decrement() // App is idle.
                }
            }
        )
        show()
    }
}

/**
 * Shows the content of each unhandled [SingleEvent] as a snackbar.
 *
 * @param lifecycleOwner The [LifecycleOwner]
 * @param snackbarEvent a [SingleEvent] holding a message string or a string resource id
 * @param timeLength [Snackbar.LENGTH_SHORT] or [Snackbar.LENGTH_LONG]
 */
fun View.setupSnackbar(lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<SingleEvent<Any>>, timeLength: Int) {
    snackbarEvent.observe(
        lifecycleOwner,
        {
            it.getContentIfNotHandled()?.let {
                // Only String and Int contents are shown; an Int is treated as a string resource
                // id. Any other type is silently ignored. The keyboard is hidden first so the bar
                // is not drawn behind it.
                when (it) {
                    is String -> {
                        hideKeyboard()
                        showSnackbar(it, timeLength)
                    }
                    is Int -> {
                        hideKeyboard()
                        showSnackbar(context.getString(it), timeLength)
                    }
                }
            }
        }
    )
}

/**
 * Mirrors setupSnackbar but shows a Toast and leaves the keyboard alone. timeLength should be a
 * Toast length constant.
 */
fun View.showToast(lifecycleOwner: LifecycleOwner, data: LiveData<SingleEvent<Any>>, timeLength: Int) {
    data.observe(
        lifecycleOwner,
        {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    is String -> {
                        Toast.makeText(context, it, timeLength).show()
                    }
                    is Int -> {
                        Toast.makeText(context, context.getString(it), timeLength).show()
                    }
                }
            }
        }
    )
}

/**
 * This replaces any click listener already set on the view. throttleFirst lets the first click
 * through and drops the rest until the window ends. With the 1000 ms default, clicks at 0, 400 and
 * 1200 ms trigger the listener at 0 and 1200 only. Dispose the returned handle to stop delivery.
 */
fun View.setOnShakeProofClickListener(windowDuration: Long = 1000L, unit: TimeUnit = TimeUnit.MILLISECONDS, listener: (View) -> Unit): Disposable {
    return Observable.create<View> { emit ->
        setOnClickListener {
            // After disposal the view keeps this listener, but clicks are no longer emitted.
            if (!emit.isDisposed) {
                emit.onNext(it)
            }
        }
    }.throttleFirst(windowDuration, unit).subscribe {
        listener(it)
    }
}

fun View.setOnShakeProofClickListener(windowDuration: Long, listener: (View) -> Unit): Disposable {
    return setOnShakeProofClickListener(windowDuration, TimeUnit.MILLISECONDS, listener)
}

fun View.setOnShakeProofClickListener(listener: (View) -> Unit): Disposable {
    return setOnShakeProofClickListener(1000L, TimeUnit.MILLISECONDS, listener)
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the text "null" through toString.
                afterTextChanged.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
    )
}

fun ImageView.loadImage(resId: Int) {
    Picasso.get().load(resId).into(this)
}

fun AppCompatTextView.setTextFutureExt(text: String) {
    // The text layout is computed off the UI thread and applied when the view next measures, using
    // the view's current metrics params.
    this.setTextFuture(PrecomputedTextCompat.getTextFuture(text, TextViewCompat.getTextMetricsParams(this), null))
}

fun AppCompatEditText.setTextFutureExt(text: String) {
    // An EditText cannot take a text future, so the precomputed text is built right away on the
    // calling thread.
    this.setText(PrecomputedTextCompat.create(text, TextViewCompat.getTextMetricsParams(this)))
}

fun closeSoftInput(context: Context, v: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(v.windowToken, 0)
}

fun ImageView.scaleLikeBtn(isLike: Int?, likedImage: Int, defaultImage: Int) {
    val time = 100L
    RxAnimation.from(this).scale(0.2F, time).doOnNext {
        // The image is swapped at the shrunk point of the 100 ms scale-down, before growing back.
        // A value of 0 shows the liked image; null or any other value shows the default.
        if (isLike != null && isLike == 0) {
            this.setImageResource(likedImage)
        } else {
            this.setImageResource(defaultImage)
        }
    }.scale(1F, time).subscribe()
}

/**
 * Empty or unparsable text returns -1, and the parse failure is printed. For example "12" gives 12
 * and "12a" gives -1.
 */
fun String.strToInt(): Int {
    if (this.isEmpty()) return -1
    var data = -1
    try {
        data = Integer.parseInt(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return data
}

/**
 * Sends a mini-program card to a single chat. jumpPage is the page path opened inside the mini
 * program, and the thumbnail is attached only when img is not null.
 */
fun shareToWeChat(context: Context, title: String?, description: String?, img: ByteArray?, jumpPage: String) {
    val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID")
    wxapi.registerApp("WECHAT_APP_ID")
    val miniProgram = WXMiniProgramObject()
    // release version of the mini program
    miniProgram.miniprogramType = 0
    miniProgram.webpageUrl = "TakeIt"
    miniProgram.userName = "MINI_PROGRAM_ORIGINAL_ID"
    miniProgram.path = jumpPage
    val message = WXMediaMessage(miniProgram)
    message.title = title
    message.description = description
    if (img != null) {
        message.thumbData = img
    }
    val sendMessageToWX = SendMessageToWX.Req()
    sendMessageToWX.transaction = buildTransaction("miniProgram")
    sendMessageToWX.message = message
    sendMessageToWX.scene = SendMessageToWX.Req.WXSceneSession
    wxapi.sendReq(sendMessageToWX)
}

/**
 * Shares the bitmap as an image message to a single chat, using the same registration steps as
 * shareToWeChat.
 */
fun shareImageToWeChat(context: Context, bitmap: Bitmap) {
    val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID")
    wxapi.registerApp("WECHAT_APP_ID")
    val message = WXMediaMessage(WXImageObject(bitmap))
    val sendMessageToWX = SendMessageToWX.Req()
    sendMessageToWX.transaction = buildTransaction("img")
    sendMessageToWX.message = message
    sendMessageToWX.scene = SendMessageToWX.Req.WXSceneSession
    wxapi.sendReq(sendMessageToWX)
}

/**
 * The id is the type followed by the current millisecond count, so two calls in the same
 * millisecond produce the same id.
 */
private fun buildTransaction(type: String?): String {
    return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}

fun TextView.setPrice(context: Context, price: Double?, prefix: String?) {
    val tempPrice = price.toPriceStr()
    val priceText = if (prefix.isNullOrEmpty()) {
        tempPrice
    } else {
        // The prefix is used as a format pattern, so it must hold a %s. For example "¥%s" with
        // 12.5 gives "¥12.50".
        String.format(prefix, tempPrice)
    }
    this.text = priceText
    // lazy is read at once here, so the font asset is loaded again on every call.
    this.typeface = lazy { Typeface.createFromAsset(context.assets, "AdihausDINBold.ttf") }.value
}

fun TextView.setPrice(context: Context, price: String?) {
    this.text = price
    this.typeface = lazy { Typeface.createFromAsset(context.assets, "AdihausDINBold.ttf") }.value
}

/**
 * The pattern always keeps two decimals and at least one integer digit. For example 0.5 becomes
 * "0.50" and 3.14159 becomes "3.14"; null becomes "0.00".
 */
fun Double?.toPriceStr(): String {
    if (this == null) return "0.00"
    val decimalFormat = DecimalFormat("######0.00")
    return decimalFormat.format(this)
}

fun Double?.toPriceNumberStr():String {
    var price = this ?: 0.0
    price.toInt().apply {
        // A fractional part keeps the double form, so 2.5 gives "2.5", while 3.0 falls through and
        // gives "3". Null is treated as 0.0 and gives "0".
        if (abs(price - this) > 0) return price.toString()
    }
    return price.toInt().toString()
}

/**
 * Values under 1000 keep the metre suffix. Larger values are divided by 1000 with no rounding, so
 * 1500 gives "1.5" with the kilometre suffix.
 */
fun Long?.distanceFormatStr(): String {
    if (this == null) return "0米"
    if (this < 1000) return "${this}米"
    return "${this.toDouble() / 1000}公里"
}

fun View.changeAlpha(@ColorInt color: Int, fraction: Float) {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // The colour's own alpha is scaled by fraction and capped at 255. For example alpha 255 with
    // fraction 0.4 gives 102.
    var alpha = (Color.alpha(color) * fraction).toInt()
    this.setBackgroundColor(Color.argb(if (alpha > 255) 255 else alpha, red, green, blue))
}

fun ViewPager2.reduceDragSensitivity() {
    var recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    var recyclerView = recyclerViewField.get(this) as RecyclerView
    var touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    // Reflection reads the private inner RecyclerView and its private touch slop field, then
    // quadruples the drag distance needed to start a page swipe. Each call multiplies again, so
    // calling twice gives 16 times the slop.
    touchSlopField.set(recyclerView, (touchSlopField.get(recyclerView) as Int) * 4)
}

/**
 * Strings starting with "content" are parsed as content URIs; anything else, including null, is
 * wrapped as a file path.
 */
fun String?.pathToUri(): Uri {
    return if ((this ?: "").startsWith("content")) {
        Uri.parse(this)
    } else {
        Uri.fromFile(File(this ?: ""))
    }
}

/**
 * Counts above 99 are capped as "99+"; others are printed as they are.
 */
fun Int?.msgCountFormat(): String {
    return if ((this ?: 0) > 99) {
        "99+"
    } else {
        this.toString()
    }
}

fun Context.checkNotification(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * ImagePreviewActivity reads the extras under the keys "INDEX" and "IMAGES".
 */
fun Context.openImagePreview(data: ArrayList<String>, index: Int? = 0) {
    startActivity(
        Intent(
            this,
            ImagePreviewActivity::class.java
        ).apply {
            putExtra("INDEX", index)
            putExtra("IMAGES", data)
        }
    )
}

fun Activity.shotActivity(): Bitmap? {

    var decorView = this.window.decorView
    val outRect = Rect()
    decorView.getWindowVisibleDisplayFrame(outRect)
    //获取视图
    decorView.isDrawingCacheEnabled = true
    decorView.destroyDrawingCache()

    // The crop starts at the visible frame's top and uses that frame's size, so the area above it
    // is left out.
    return Bitmap.createBitmap(decorView.drawingCache, 0, outRect.top, outRect.width(), outRect.height())
}

fun String.clickNotificationToPage(context: Context) {
    if (this.contains(NOTICE_PAGE.CAT_ORDER_DETAIL)) {
        // With no "?", indexOf returns -1, so the whole string is parsed as the query. Each "&"
        // part that contains orderId has its "orderId=" prefix stripped before parsing.
        val params: String? = this.substring(this.indexOf("?") + 1)
        val args = params?.split("&")
        var orderId: Int = -1
        args?.forEach {
            if (it.contains("orderId")) {
                orderId = it.replace("orderId=", "").strToInt()
            }
        }
        // strToInt yields -1 on a bad value, so only a positive id opens the order screen;
        // otherwise nothing happens.
        if (orderId > 0) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                putExtra(PARAM.ORDER_ID, orderId)
            })
        }
    } else if (this.contains(NOTICE_PAGE.CAT_ORDER_AFTER_SALE)) {
        val params: String? = this.substring(this.indexOf("?") + 1)
        val args = params?.split("&")
        var afterSaleId: String? = null
        args?.forEach {
            if (it.contains("afterSaleId")) {
                afterSaleId = it.replace("afterSaleId=", "")
            }
        }
        // The after-sale screen opens even when no afterSaleId part is found, in which case the
        // extra is null.
        context.startActivity(Intent(context, AfterSaleActivity::class.java).apply {
            putExtra(PARAM.AFTER_SALE_ID, afterSaleId)
        })
    }
}

fun String.getStaffPermissionNameByCodes(): String {
    if (this.isEmpty()) return "无权限"
    var power: String = ""
    this
        .run {
            // A trailing comma is dropped first, so "1,3," is split into "1" and "3".
            if (this.endsWith(",")) {
                this.dropLast(1)
            } else {
                this
            }
        }
        .split(",").forEach { code ->
            power += (STAFF_PERMISSION?.filter { code.isNotEmpty() && it.code == code.toInt() }?.firstOrNull()?.name ?: "") + "、"
        }
    // Removes the separator after the last name. If every name came out empty, the fallback label
    // is returned.
    if (power.length>0) power = power.dropLast(1)
    return if (power.isNotEmpty()) power else "无权限"
}

fun View.viewToBitmapAndSave(): File {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        // 利用bitmap生成画布
        val canvas = Canvas(bitmap)
        // 把view中的内容绘制在画布上
        canvas?.drawFilter = PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The white fill goes under the view's drawing, so transparent areas come out white in the
        // JPEG.
        canvas.drawColor(Color.WHITE)
        this.draw(canvas)
        // 导出图片
        val jpegName = DEFAULT_SAVE_PATH + File.separator + System.currentTimeMillis() + ".jpeg"
        val f = File(jpegName)
        bitmap.saveBitmapFile(f)
        return f
}

fun showLevelUpSuccessDialog() {
}
