/*
 * Gives each RecyclerView item space on its left and right, so neighbours sit twice that apart.
 * When firstAndEnd is set, it replaces the first item's left and the last item's right.
 */
package com.ixnerio.takeit.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorationH(val space: Int) : RecyclerView.ItemDecoration() {
    var firstAndEnd: Int? = null

    constructor(space: Int, firstAndEnd: Int) : this(space) {
        this.firstAndEnd = firstAndEnd
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.apply {
            left = space
            right = space
        }

        firstAndEnd?.let {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = it
            }

            // With one item, both edges get firstAndEnd; a view with no adapter position gets -1,
            // which matches neither check.
            if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                outRect.right = it
            }
        }


    }
}
