/*
 * Generic comparator that casts each element to CatSaleDetailBean.Image and compares the two types
 * with the arguments swapped.
 */
package com.ixnerio.takeit.ui.component.detail

import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean

// Orders images by their type, highest first.
internal class ImageTypeDescendingComparator<T>() : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // compareValues ranks null below any value, so a null image or a null type sorts last.
        return compareValues((second as CatSaleDetailBean.Image?)?.type, (first as CatSaleDetailBean.Image?)?.type)
    }
}
