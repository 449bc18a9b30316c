/*
 * Passes a submitted price to the view model's editPrice, truncating it to Int (19.99 becomes 19)
 * and sending -1 when the data id is null.
 */
package com.ixnerio.takeit.ui.component.detail

import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog

internal class EditPriceListener(private val listener: EditPriceClickListener) : EditPriceDialog.DialogListener {
    override fun submit(price: Double) {
        listener.activity.viewModel.editPrice(price.toInt(), listener.activity.data.id ?: -1)
    }
}
