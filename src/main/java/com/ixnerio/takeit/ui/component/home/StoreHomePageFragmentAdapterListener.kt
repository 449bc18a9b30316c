/*
 * Turns the for-sale list's row actions into view-model requests, after first recording the row's
 * position and its loading and content views on the fragment. Taking an item off sale sends its
 * request at once. Editing a price opens a dialog and sends the request only when the dialog is
 * submitted.
 */
package com.ixnerio.takeit.ui.component.home

import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.ui.component.forsale.itembinder.ForSaleListItemBinder
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog

class StoreHomePageFragmentAdapterListener(private val fragment: StoreHomePageFragment) :
    ForSaleListItemBinder.AdapterListener {
    override fun downSale(
        downSale: Int,
        catId: Int,
        flLoading: FrameLayout,
        contentLayout: ConstraintLayout,
        position: Int
    ) {
        fragment.editItemPosition = position
        fragment.editLoadingView = flLoading
        fragment.editItemView = contentLayout
        fragment.viewModel.downSale(downSale, catId)
    }

    override fun editPrice(
        data: CatItemBean,
        flLoading: FrameLayout,
        contentLayout: ConstraintLayout,
        position: Int
    ) {
        EditPriceDialog(data, object : EditPriceDialog.DialogListener {
            override fun submit(price: Double) {
                fragment.editItemPosition = position
                fragment.editLoadingView = flLoading
                fragment.editItemView = contentLayout
                fragment.newPrice = price
                // The price is truncated to an Int, so 12.99 is sent as 12 while newPrice keeps
                // 12.99; an item with a null id is sent as -1.
                fragment.viewModel.editPrice(price.toInt(), data.id ?: -1)
            }
        }).show(fragment.parentFragmentManager, EditPriceDialog::class.java.name)
    }

}
