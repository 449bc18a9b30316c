/*
 * On click, opens an EditPriceDialog for the activity's current data. It hands submitted prices to
 * an EditPriceListener that keeps a reference back to this listener.
 */
package com.ixnerio.takeit.ui.component.detail

import android.view.View
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog

internal class EditPriceClickListener(val activity: CatSaleDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The class name is the fragment tag.
        EditPriceDialog(activity.data, EditPriceListener(this)).show(activity.supportFragmentManager, EditPriceDialog::class.java.name)
    }
}
