// Stand-in for WPopup (com.wanglu.lib): a popup list (a PopupWindow of TextViews) beside a view; a tap on an item
// closes it and reports the item's position.
package com.wanglu.lib

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The whole list is built once in init from the Builder's data, and every later show reuses that
 * same PopupWindow.
 */
open class WPopup private constructor(private val builder: Builder) {
    private val window: PopupWindow

    init {
        val context = builder.context
        val density = context.resources.displayMetrics.density
        val vertical = builder.orientation.equals("VERTICAL", ignoreCase = true)
        val list = LinearLayout(context).apply {
            orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            setBackgroundColor(builder.bgColor)
        }
        window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.cancelable)
        window.isOutsideTouchable = builder.cancelable
        builder.data.forEachIndexed { position, model ->
            if (position > 0) {
                // Dividers go only between items, so three items get two 1-pixel lines: across the
                // list when it is vertical, upright when it is horizontal.
                list.addView(View(context).apply { setBackgroundColor(builder.dividerColor) },
                    if (vertical) LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    else LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            list.addView(TextView(context).apply {
                text = model.text
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                val pad = (12 * density).toInt()
                setPadding(pad, pad, pad, pad)
                // An imgRes of -1, which is the model's default, means the item has no icon.
                if (model.imgRes != -1) setCompoundDrawablesWithIntrinsicBounds(model.imgRes, 0, 0, 0)
                setOnClickListener {
                    window.dismiss()
                    builder.listener?.onItemClick(it, position)
                }
            })
        }
    }

    /** Shows the list below [view] ([direction] is not used). */
    open fun showAtDirectionByView(view: View, direction: Int) {
        window.showAsDropDown(view)
    }

    class Builder(internal val context: Context) {
        internal var data: List<WPopupModel> = emptyList()
        internal var bgColor = Color.BLACK
        internal var dividerColor = Color.GRAY
        internal var cancelable = true
        internal var orientation = "VERTICAL"
        internal var listener: OnItemClickListener? = null

        fun setData(data: List<WPopupModel>): Builder = apply { this.data = data }
        fun setPopupBgColor(color: Int): Builder = apply { bgColor = color }
        fun setDividerColor(color: Int): Builder = apply { dividerColor = color }
        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }
        fun setPopupOrientation(orientation: String): Builder = apply { this.orientation = orientation }
        fun setOnItemClickListener(listener: OnItemClickListener): Builder = apply { this.listener = listener }
        fun create(): WPopup = WPopup(this)

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }
    }
}
