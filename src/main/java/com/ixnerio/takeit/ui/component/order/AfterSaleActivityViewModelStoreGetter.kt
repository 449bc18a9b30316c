/*
 * Returns the activity's ViewModelStore each time it is invoked, so the store is read at call
 * time.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AfterSaleActivityViewModelStoreGetter(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
