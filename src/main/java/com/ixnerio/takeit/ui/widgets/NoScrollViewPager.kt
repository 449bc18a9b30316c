/*
 * A ViewPager whose swiping can be switched off. When it is disabled, both touch hooks return
 * false, so the pager neither intercepts nor handles drags and child views still get their
 * touches.
 */
package com.ixnerio.takeit.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(
    context,
    attrs
) {

    private var enabel = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.enabel) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.enabel) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    fun setSwipeEnable(enable: Boolean) {
        this.enabel = enable
    }
}
