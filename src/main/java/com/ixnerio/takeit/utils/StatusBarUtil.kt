/*
 * Sets how the status bar looks for the app's activities. One call makes the bar transparent and
 * lays content out beneath it. Two further calls switch the bar's icons between dark and light.
 * getStatusBarHeight gives the pixel height that pages and offset views use to keep their content
 * clear of the bar.
 */
package com.ixnerio.takeit.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers: pages draw under a transparent status bar and size their own fake status
 * bar views with [getStatusBarHeight].
 */
object StatusBarUtil {

    /**
     * Makes the status bar transparent with the content drawn beneath it. A given view is pushed
     * down by the status bar height so it does not sit under the bar.
     */
    fun setTransparentForImageView(activity: Activity, needOffsetView: View?) {
        val window = activity.window
        // Clearing the translucent flag and asking the window to draw system bar backgrounds is
        // what lets the statusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays content out under the status bar. The flags
        // are OR-ed in, so other visibility flags already set are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        needOffsetView?.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            // The height is added to the existing margin, so calling this twice on the same view
            // pushes it down twice.
            lp.topMargin += getStatusBarHeight(activity)
            it.layoutParams = lp
        }
    }

    /**
     * Dark status bar text and icons, for light pages.
     */
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Light status bar text and icons, for dark pages.
     */
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        // Clears only the light-status-bar bit; every other visibility flag stays as it was.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name. When it is missing, 0 is
        // returned and nothing gets offset.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
