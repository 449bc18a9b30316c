// Stand-in for RealtimeBlurView (com.github.mmin18.widget): a plain view in the blur view's place; it blurs nothing.
package com.github.mmin18.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The overlay colour set in the layout is not painted either, unlike the library's view.
 */
class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs)
