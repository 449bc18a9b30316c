/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it from
 * the activity at each call rather than caching it.
 */
package com.ixnerio.takeit.ui.component.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
