/*
 * Wraps an activity as a callable that returns its default ViewModelProvider factory on each call.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
