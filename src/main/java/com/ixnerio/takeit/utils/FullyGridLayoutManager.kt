package com.ixnerio.takeit.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager for image grids placed inside scrolling pages.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
