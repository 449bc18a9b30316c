/*
 * Draws a vertical strip of letters (A to Z unless setWord replaces them) and turns a finger touch
 * on the strip into a selected letter. onSizeChanged works out the square cell size and the top
 * margin that onDraw uses to place each letter. onTouchEvent maps the touch y to an index, then
 * reports each new letter through OnIndexChangeListener and reports the finger lifting as
 * onCancel. Between ACTION_DOWN and ACTION_UP, setSelectedKey calls are ignored, so outside scroll
 * updates cannot move the highlight under the finger.
 */
package com.ixnerio.takeit.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixnerio.takeit.R
import com.ixnerio.takeit.utils.GlideUtil

/**
 * 字母快速索引条：绘制字母列表，重写onTouchEvent让字母可以被选中
 */
class QuickIndexView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Labels in display order, top to bottom; the index into this array is what curIndex, onDraw
     * and onTouchEvent share.
     */
    private var WORDS = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )
    /**
     * -1 means no letter is highlighted; it is also the result when setSelectedKey gets a key that
     * is not in WORDS.
     */
    private var curIndex = -1
    /**
     * Cleared on ACTION_DOWN and set again on ACTION_UP, so setSelectedKey only takes effect while
     * no finger is on the strip.
     */
    private var enableScrollListener = true

    //画笔
    private val circlePaint = Paint()
    private val paint = Paint()

    private var cellWidth = 0
    private var cellHeight = 0
    /**
     * Colour for letters that are not selected; the selected letter is drawn white instead.
     */
    private var paintColor = 0

    init {
        circlePaint.color = Color.parseColor("#000000")
        circlePaint.style = Paint.Style.FILL

        val ta = context.obtainStyledAttributes(attrs, R.styleable.QuickIndexView)
        val wordsColor = ta.getColor(R.styleable.QuickIndexView_wordsColor, -0x1)
        cellHeight = ta.getDimensionPixelSize(
                R.styleable.QuickIndexView_cellHeight,
                GlideUtil.dip2px(context, 20f)
        )
        cellWidth = ta.getDimensionPixelSize(
                R.styleable.QuickIndexView_cellWidth,
                GlideUtil.dip2px(context, 20f)
        )
        // Either an absent attribute or one equal to the fallback value gives the fixed blue
        // colour.
        paintColor = if (wordsColor == -0x1) Color.parseColor("#3d9bf2") else wordsColor
        paint.color = paintColor
        paint.isAntiAlias = true
        paint.textSize = GlideUtil.dip2px(context, 9f).toFloat()
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER

    }

    private var indexChangeListener: OnIndexChangeListener? = null

    /**
     * 设置字母改变的监听
     */
    fun setOnIndexChangeListener(indexChangeListener: OnIndexChangeListener?) {
        this.indexChangeListener = indexChangeListener
    }

    /**
     * 计算格子的边长（取宽高中较小的非零值）以及让字母列表垂直居中的顶部留白
     */
    private var cell = 0
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // With cellWidth 30 and cellHeight 20, the cell is 20; when one of the two is 0, the other
        // is used.
        cell = if (cellWidth == 0) {
            cellHeight
        } else if (cellHeight == 0) {
            cellWidth
        } else if (cellWidth > cellHeight) {
            if (cellHeight <= cellWidth) {
                cellHeight
            } else {
                GlideUtil.dip2px(context, 20f)
            }
        } else {
            cellWidth
        }

        // Computed only once, at the first size change. For example, a 600 px tall view with 26
        // letters of 20 px gives (600 - 520) / 2 = 40.
        if (cellMarginTop == 0) {
            cellMarginTop = (measuredHeight - WORDS.size * cellHeight) / 2
        }
    }

    private var cellMarginTop = 0
    override fun onDraw(canvas: Canvas) {
        var size = WORDS.size
        for (i in 0 until size) {
            val rect = Rect(
                    measuredWidth / 2 - cell / 2,
                    cell * i + cellMarginTop,
                    measuredWidth / 2 + cell / 2,
                    cell * (i + 1) + cellMarginTop
            )


            // The selected letter gets a black filled circle across the cell width and is drawn in
            // white over it.
            if (curIndex == i) {
                paint.color = Color.parseColor("#ffffff")
                canvas.drawCircle(
                    rect.centerX().toFloat(),
                    rect.centerY().toFloat(),
                    (rect.width() / 2).toFloat(),
                    circlePaint
                )
            } else {
                paint.color = paintColor
            }

            val fontMetrics = paint.fontMetrics
            val top = fontMetrics.top
            val bottom = fontMetrics.bottom
            // Moves the baseline so the glyph's vertical centre sits on the cell centre, since
            // fontMetrics.top is negative. With centerY 50, top -10 and bottom 3, the result is 50
            // + 5 - 1.5 = 53.5, which truncates to 53.
            val offset = (rect.centerY() - top / 2 - bottom / 2).toInt() //基准线的偏移量
            canvas.drawText(WORDS[i], rect.centerX().toFloat(), offset.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                enableScrollListener = false
                // Integer division turns y into a row. With y 130, margin 50 and cellHeight 40,
                // the row is 80 / 40 = 2, which is "C"; a repeat of the current row is not
                // reported again.
                val y = (event.y.toInt() - cellMarginTop) / cellHeight
                if (y in 0..<WORDS.size && y != curIndex) {
                    curIndex = y
                    indexChangeListener?.onIndexChange(WORDS[curIndex]) //回调监听
                }
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                val y = (event.y.toInt() - cellMarginTop) / cellHeight
                if (y in 0..<WORDS.size && y != curIndex) {
                    curIndex = y
                    indexChangeListener?.onIndexChange(WORDS[curIndex]) //回调监听
                }
                invalidate() //重新绘制
            }

            // Lifting the finger always calls onCancel, even if no letter was chosen, and lets
            // setSelectedKey work again.
            MotionEvent.ACTION_UP -> {
                enableScrollListener = true
                indexChangeListener?.onCancel()
                invalidate()
            }
        }
        // Consuming every event keeps the MOVE and UP events of a gesture coming to this view.
        return true
    }

    /**
     * Does not reset curIndex, so an old index can point at a different label in the new array.
     */
    fun setWord(data: Array<String>) {
        WORDS = data
        invalidate()
    }


    /**
     * 更新当前选中的下标
     */
    fun setSelectedKey(key: String) {
        if (enableScrollListener) {
            curIndex = WORDS.indexOf(key)
            invalidate()
        }
    }

    interface OnIndexChangeListener {

        fun onIndexChange(words: String?)

        fun onCancel()
    }

}
