/*
 * A single shared click listener whose onClick takes no action for any view.
 */
package com.ixnerio.takeit.ui.component.order

import android.view.View

object AfterSaleClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
