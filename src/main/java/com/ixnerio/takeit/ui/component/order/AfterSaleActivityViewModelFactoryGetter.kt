/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, as a
 * zero-argument function.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AfterSaleActivityViewModelFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
