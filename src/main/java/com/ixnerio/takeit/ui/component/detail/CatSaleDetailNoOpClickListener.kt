/*
 * Singleton click listener whose onClick does nothing, so taps on its view are ignored.
 */
package com.ixnerio.takeit.ui.component.detail

import android.view.View

internal object CatSaleDetailNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
