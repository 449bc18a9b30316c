/*
 * A vertical LinearLayout that animates its own measured height between a collapsed height and the
 * full height of all its children. The collapsed height is the first child's measured height, or
 * height0 when autoCalHeight is false. The full height is every child's height plus its margins,
 * plus the layout's padding. toggle flips isOpen and runs an ObjectAnimator on animPercent from 0
 * to 1. Each step requests a layout, and onMeasure blends the two heights by that progress.
 */
package com.ixnerio.takeit.ui.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.ixnerio.takeit.R

/**
 *
 * 支持折叠效果的布局
 *
 * 1. 设置折叠/展开第一个孩子的高度
 * 2. 默认展开状态
 */
class ExpandLinearLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Defaults are auto height, a height0 of 0 and the open state. If reading the attributes
     * throws, the stack trace is printed and those defaults stay.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandLinearLayout,
                defStyleAttr,
                0,
            )
        try {
            autoCalHeight = a.getBoolean(R.styleable.ExpandLinearLayout_autoCalHeight, true)
            height0 = getDimensionOrInt(a, R.styleable.ExpandLinearLayout_height0, 0)
            isOpen = a.getBoolean(R.styleable.ExpandLinearLayout_isOpen, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()
    }

    /**
     * Animation progress from 0 to 1, where 1 means the layout sits fully at the height for the
     * current isOpen.
     */
    private var animPercent = 0f

    var isOpen = true
    private var autoCalHeight = true
    private var height0 = 0
    private var firstChildHeight = 0
    private var allChildHeight = 0

    /**
     * ObjectAnimator in startAnim finds this setter through the property name "animPercent". Each
     * call requests a layout so that onMeasure picks up the new progress.
     */
    fun setAnimPercent(a: Float) {
        animPercent = a
        requestLayout()
    }

    private fun initView() {
        orientation = VERTICAL
        // Starting at 1 makes the first layout show the final open or closed height without
        // animating.
        setAnimPercent(1f)
    }

    /**
     * Worked example with no margins or padding: a first child of 100 and a second of 200 give
     * allChildHeight 300. Opening at progress 0.5 measures 100 + 200 * 0.5 = 200, and closing at
     * 0.5 measures 300 - 100 = 200. With no children, the size from super.onMeasure stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        allChildHeight = 0

        firstChildHeight = if (autoCalHeight) 0 else height0

        if (childCount > 0) {
            for (i in 0 until childCount) {
                if (i == 0 && autoCalHeight) {
                    firstChildHeight = getChildAt(i).measuredHeight
                } else if (!autoCalHeight) {
                    firstChildHeight = height0
                }
                allChildHeight +=
                    getChildAt(i).measuredHeight +
                    ((getChildAt(i).layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                    ((getChildAt(i).layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)

                if (i == childCount - 1) {
                    allChildHeight += paddingTop + paddingBottom
                }
            }

            if (isOpen) {
                setMeasuredDimension(
                    widthMeasureSpec,
                    firstChildHeight +
                        ((allChildHeight - firstChildHeight) * animPercent).toInt(),
                )
            } else {
                setMeasuredDimension(
                    widthMeasureSpec,
                    allChildHeight - ((allChildHeight - firstChildHeight) * animPercent).toInt(),
                )
            }
        }
    }

    fun toggle(): Boolean {
        isOpen = !isOpen
        startAnim()
        return isOpen
    }

    /**
     * Each run restarts the progress at 0 and lasts 200 ms.
     */
    private fun startAnim() {
        val objectAnimator =
            ObjectAnimator.ofFloat(
                this,
                "animPercent",
                0f,
                1f,
            )
        objectAnimator.duration = 200
        objectAnimator.start()
    }

    /**
     * height0 may be a dimension such as 48dp, which is converted to pixels, or a plain integer,
     * which is used as pixels. An absent attribute has no dimension type, so getInt returns
     * defValue.
     */
    private fun getDimensionOrInt(a: TypedArray, index: Int, defValue: Int): Int {
        val tv = TypedValue()
        a.getValue(index, tv)
        return if (tv.type == TypedValue.TYPE_DIMENSION) {
            a.getDimensionPixelSize(index, defValue)
        } else {
            a.getInt(index, defValue)
        }
    }
}
