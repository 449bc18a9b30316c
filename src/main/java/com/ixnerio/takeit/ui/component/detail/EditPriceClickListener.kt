package com.ixnerio.takeit.ui.component.detail

import android.view.View
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog

internal class EditPriceClickListener(val activity: CatSaleDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws ClassCastException if data is not a CatItemBean; the class name is the fragment
        // tag.
        EditPriceDialog(activity.data as CatItemBean, EditPriceListener(this)).show(activity.supportFragmentManager, EditPriceDialog::class.java.name)
    }
}
