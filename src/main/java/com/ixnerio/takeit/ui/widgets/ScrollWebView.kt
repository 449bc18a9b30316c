/*
 * Adds a single optional callback to a WebView that reports each scroll change, with the new and
 * old offsets passed straight through from onScrollChanged.
 */
package com.ixnerio.takeit.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ScrollWebView : WebView {
    /**
     * A null value means scroll changes are only handled by the WebView itself.
     */
    var onScrollChangCallback: OnScrollChangeCallback? = null

    interface OnScrollChangeCallback {
        fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) : super(context, attrs, defStyleAttr, privateBrowsing)

    /**
     * The callback receives the new offsets first and the previous offsets last, not deltas.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The super call runs first, so the WebView has handled the scroll before the callback
        // sees it.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangCallback?.onScroll(l, t, oldl, oldt)
    }
}
