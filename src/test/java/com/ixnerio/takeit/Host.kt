package com.ixnerio.takeit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixnerio.takeit.utils.EspressoIdlingResource
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The host's part, as Android would do it, for the start command and the tests: runs the backend
 * replacement on 127.0.0.1, points the app's API setting at it, starts activities that the app
 * asks for, hands results back, finishes screens, and reads or drives what a person sees.
 */
class Host {
    val app: Context = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Requests in flight, as the app counts them for idling. */
    private val requests = EspressoIdlingResource::class.java.getDeclaredField("counter")
        .apply { isAccessible = true }.get(EspressoIdlingResource) as java.util.concurrent.atomic.AtomicInteger

    init {
        requests.set(0)
        Backend.start(0)
        // the person at the device allows whatever the manifest asks for
        shadowOf(app as android.app.Application).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        System.setProperty("takeit.imcloud.url", Backend.imUrl())
        // Robolectric's media player knows no media: each source the app plays is a short clip
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }
        // the IM session of an earlier test holds a userSig that this backend never issued
        com.tencent.imsdk.v2.V2TIMManager.getInstance().logout(null)
        app.getSharedPreferences("takeit", Context.MODE_PRIVATE).edit()
            .putString(PREF.API_URL, Backend.apiUrl()).commit()
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    fun launch(): Host {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return start(intent.setClassName(app, info.name))
    }

    fun start(intent: Intent): Host {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        return settle()
    }

    /** `open URI`: starts what the manifest maps for a VIEW intent with [uri], as tapping a notification carrying it does. */
    fun open(uri: String): Host {
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo ?: error("nothing opens $uri")
        app.startActivity(intent.setClassName(info.packageName, info.name))
        return settle()
    }

    /** `start Activity key=value …`: an Int where the value is a number, a Boolean for true/false, else a String. */
    fun start(name: String, vararg extras: String): Host {
        val cls = if (name.contains('.')) name else app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.first { it.name.endsWith(".$name") }.name
        val intent = Intent().setClassName(app, cls)
        extras.forEach {
            val (k, v) = it.split("=", limit = 2)
            when {
                v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                else -> intent.putExtra(k, v)
            }
        }
        return start(intent)
    }

    /**
     * Runs the main looper until the app is quiet: no request in flight, no activity started or
     * finished, nothing due on the looper.
     */
    fun settle(timeoutMs: Long = 8000): Host {
        val end = System.currentTimeMillis() + timeoutMs
        // a request whose screen closed never counts itself done: past 3 s the count is not waited on
        val busyEnd = System.currentTimeMillis() + 3000
        var quiet = 0
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val moved = followActivities()
            if (moved || busy() && System.currentTimeMillis() < busyEnd) quiet = 0 else quiet++
            Thread.sleep(40)
        }
        return this
    }

    private fun busy(): Boolean = requests.get() > 0

    /** Waits until [check] holds, running the main looper meanwhile. */
    fun waitFor(timeoutMs: Long = 8000, check: Host.() -> Boolean): Host {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check() && System.currentTimeMillis() < end) settle(200)
        check(check()) { "condition not met; screen:\n" + screen() }
        return this
    }

    private fun followActivities(): Boolean {
        var moved = false
        val finished = stack.filter { it.get().isFinishing }
        for (c in finished.reversed()) {
            val index = stack.indexOf(c)
            val act = c.get()
            val result = shadowOf(act)
            val below = stack.getOrNull(index - 1)?.get()
            c.pause().stop().destroy()
            stack.removeAt(index)
            below?.let {
                runCatching { shadowOf(it).receiveResult(act.intent, result.resultCode, result.resultIntent) }
                if (stack.last().get() === it) stack.last().resume()
            }
            moved = true
        }
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        var next = shadowApp.nextStartedActivity
        while (next != null) {
            val from = top
            val name = next.component?.className
            val single = name?.takeIf { it.startsWith(app.packageName) }?.let { n -> stack.indexOfFirst { it.get().javaClass.name == n } }
                ?.takeIf { it >= 0 && app.packageManager.getActivityInfo(next.component!!, 0).launchMode ==
                    android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK }
            if (single != null) {
                // singleTask: the screens above the running instance close, and it gets the intent
                stack.drop(single + 1).forEach { it.get().finish() }
                stack[single].newIntent(next)
                moved = true
            } else if (name != null && name.startsWith(app.packageName)) {
                pending = null
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<out Activity>
                stack.lastOrNull()?.pause()
                stack.add(Robolectric.buildActivity(cls, next).setup())
                moved = true
            } else {
                // outside the app (gallery, dialer, settings, map apps, installer): recorded only
                external.add(next)
                if (name?.startsWith("com.luck.picture") == true) pending = from to next
            }
            next = shadowApp.nextStartedActivity
        }
        return moved
    }

    /**
     * `rotate`: turns the device between portrait and landscape. The top screen doesn't handle the change itself,
     * so Android recreates it from its saved state, fragments and dialogs included.
     */
    fun rotate(): Host {
        val land = app.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
        RuntimeEnvironment.setQualifiers(if (land) "+port" else "+land")
        stack.last().configurationChange().visible()
        // the time the turn takes, in which the new screen is laid out
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        return settle()
    }

    /** Intents for other apps, in the order the app sent them. */
    val external = ArrayList<Intent>()
    private var pending: Pair<Activity?, Intent>? = null

    /** `pick FILE`: the gallery answers the pending pick with a local file. */
    fun pick(vararg paths: String): Host {
        val (from, intent) = pending ?: error("no pending pick")
        pending = null
        val media = paths.map { p -> LocalMedia().apply { path = p; realPath = p; cutPath = p; mimeType = "image/jpeg"; isCut = false } }
        val listener = PictureSelectionConfig.listener
        if (listener != null) {
            PictureSelectionConfig.listener = null
            listener.onResult(media)
        } else {
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(media))
        }
        // the time spent in the gallery (the picker refuses a second open within 800 ms)
        Thread.sleep(800)
        return settle()
    }

    /** Logs in through LoginActivity's screen with [phone] and the code the backend sent it. */
    fun login(phone: String): Host {
        start("LoginActivity")
        type("et_phone_num", phone).tap("tv_get_verificode")
        type("et_verficode", Backend.smsCode(phone)).tap("cb_potocol").tap("tv_login")
        return settle()
    }

    /** Every window on screen, bottom first: the top activity, then dialogs and popups. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val f = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = (f.get(instance) as List<View>).filter { it.isShown || it.windowVisibility == View.VISIBLE }
        val topWindow = top?.window?.decorView
        val screens = stack.map { it.get().window.decorView }
        return all.filter { it === topWindow || it !in screens && unwrap(it.context).let { c -> c === top || c !is Activity } }
            // a dialog shown while its screen starts is added before that screen: order by layer
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    private fun unwrap(c: Context): Context {
        var x = c
        while (x is android.content.ContextWrapper && x !is Activity) x = x.baseContext ?: break
        return x
    }

    fun views(id: String): List<View> = windows().reversed().flatMap { w -> collect(w).filter { idName(it) == id && it.isShown } }

    fun view(id: String, n: Int = 0): View = views(id).getOrNull(n) ?: error("no view '$id' #$n on screen:\n" + screen())

    fun text(id: String, n: Int = 0): String = (view(id, n) as TextView).text.toString()

    fun tap(id: String, n: Int = 0): Host {
        val v = view(id, n)
        if (!v.isEnabled) return this
        if (!v.performClick()) (v.parent as? View)?.takeIf { it.isClickable }?.performClick()
        return settle()
    }

    /**
     * Taps the shown view whose text (or label, for an image button) is [text], topmost window first: a list row
     * (e.g. a list dialog's item) by the list's item click, any other view or its nearest clickable parent by a
     * click; cells that a view draws itself (a calendar's days) by their accessibility nodes.
     */
    fun tapText(text: String): Host {
        for (w in windows().reversed()) {
            val shown = collect(w).filter { it.isShown }
            val v = shown.firstOrNull { it is TextView && it.text.toString() == text || it.contentDescription?.toString() == text }
            val row = v?.let { generateSequence(it) { p -> p.parent as? View }.firstOrNull { p -> p.parent is android.widget.AdapterView<*> } }
            if (row != null) {
                val list = row.parent as android.widget.AdapterView<*>
                val pos = list.getPositionForView(row)
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos))
                return settle()
            }
            if (v != null) {
                generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                // the time the tap's animation takes (a calendar turning its page), drawn as the screen does
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                draw(w)
                return settle()
            }
            for (c in shown.filter { it.accessibilityNodeProvider != null && it.getGlobalVisibleRect(android.graphics.Rect()) }) {
                val nodes = c.accessibilityNodeProvider!!
                val root = nodes.createAccessibilityNodeInfo(View.NO_ID) ?: continue
                val cell = (0 until root.childCount).map { (root.getChildId(it) ushr 32).toInt() }
                    .firstOrNull { nodes.createAccessibilityNodeInfo(it)?.text?.toString() == text } ?: continue
                nodes.performAction(cell, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null)
                return settle()
            }
        }
        error("no view shows '$text' on screen:\n" + screen())
    }

    fun type(id: String, text: String): Host {
        (view(id) as EditText).setText(text)
        return settle()
    }

    /**
     * `scroll ID [up]`: a finger swipes the first shown list or scroll page with that id by its shown height, down
     * the content (or [up]) and stops before lifting, so nothing flings; parents (an app bar) take their share as they would.
     */
    fun scroll(id: String, up: Boolean = false): Host {
        val r = android.graphics.Rect()
        val v = views(id).firstOrNull { (it is RecyclerView || it is android.widget.AbsListView || it is android.widget.ScrollView ||
            it is androidx.core.widget.NestedScrollView) && it.getGlobalVisibleRect(r) } ?: error("no list or scroll page '$id' on screen:\n" + screen())
        val root = v.rootView
        val x = r.exactCenterX()
        val (from, to) = if (up) r.top + 1f to r.bottom - 1f else r.bottom - 1f to r.top + 1f
        val t0 = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) =
            android.view.MotionEvent.obtain(t0, t0 + at, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        touch(android.view.MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 20, i * 10L)
        touch(android.view.MotionEvent.ACTION_MOVE, to, 400)
        touch(android.view.MotionEvent.ACTION_UP, to, 400)
        return settle()
    }

    /** Presses the keyboard's search key in an edit field. */
    fun search(id: String): Host {
        (view(id) as TextView).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        return settle()
    }

    /** Presses the keyboard's send key in an edit field. */
    fun send(id: String): Host {
        (view(id) as TextView).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        return settle()
    }

    /** Presses back: the topmost popup or dialog gets it first, else the top screen. */
    fun back(): Host {
        val w = windows().lastOrNull()
        val d = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView === w }
        when {
            d != null -> d.onBackPressed()
            // a popup window closes on the back key
            w != null && w !== top?.window?.decorView -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
                .forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            else -> dialogs().lastOrNull()?.onBackPressed() ?: top?.onBackPressed()
        }
        return settle()
    }

    fun dialogs(): List<Dialog> = (top as? FragmentActivity)?.let { fragments(it.supportFragmentManager.fragments) }
        ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog }?.filter { it.isShowing }.orEmpty() +
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === top }

    private fun fragments(list: List<Fragment>): List<Fragment> =
        list.filter { it.isAdded }.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun shot(path: String): Host {
        val bmp = draw(windows().lastOrNull() ?: return this)
        File(path).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    private fun draw(root: View): Bitmap {
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        return bmp
    }

    /**
     * What a person sees: screen, fragments, dialogs, each visible view with an id, list rows, the texts without
     * an id in popups and dialogs, the toast.
     */
    fun screen(): String {
        val sb = StringBuilder()
        sb.append("== ").append(top?.javaClass?.simpleName ?: "(no activity)")
        (top as? FragmentActivity)?.let { a ->
            val shown = fragments(a.supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
            if (shown.isNotEmpty()) sb.append(" [").append(shown.joinToString(", ")).append("]")
        }
        sb.append('\n')
        for (w in windows()) {
            if (w !== top?.window?.decorView) sb.append("-- window ").append(w.javaClass.simpleName).append('\n')
            for (v in collect(w)) {
                if (!v.isShown) continue
                val id = idName(v)
                when {
                    v is RecyclerView || v is android.widget.AbsListView -> {
                        val rows = (v as? RecyclerView)?.adapter?.itemCount ?: (v as android.widget.AbsListView).count
                        sb.append("  ").append(id ?: "list").append(": ").append(rows).append(" rows\n")
                        for (i in 0 until v.childCount) sb.append("    | ").append(texts(v.getChildAt(i)).joinToString(" | ")).append('\n')
                    }
                    insideList(v) -> {}
                    // popups and dialogs of libraries have no app ids: their texts, which taptext reaches
                    id == null -> ((v as? TextView)?.text?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.takeIf { v.isClickable })
                        ?.takeIf { w !== top?.window?.decorView }?.let { sb.append("  \"").append(it).append("\"\n") }
                    v is CompoundButton -> sb.append("  ").append(id).append(if (v.isChecked) " [x] " else " [ ] ").append(v.text).append('\n')
                    v is TextView -> sb.append("  ").append(id).append(": ").append(v.text).append('\n')
                    else -> sb.append("  ").append(id).append('\n')
                }
            }
        }
        toast()?.let { sb.append("toast: ").append(it).append('\n') }
        return sb.toString()
    }

    private fun insideList(v: View): Boolean {
        var p = v.parent
        while (p is View) { if (p is RecyclerView || p is android.widget.AbsListView) return true; p = p.parent }
        return false
    }

    private fun texts(v: View): List<String> = collect(v).filter { it.isShown && it is TextView && it.text.isNotEmpty() }
        .map { (it as TextView).text.toString() }

    private fun collect(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { collect(v.getChildAt(it)) } else listOf(v)

    private fun idName(v: View): String? = if (v.id != View.NO_ID && (v.id ushr 24) != 0)
        runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
            ?.takeIf { v.resources.getResourcePackageName(v.id) == app.packageName } else null

    fun stop() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        Backend.stop()
    }
}
