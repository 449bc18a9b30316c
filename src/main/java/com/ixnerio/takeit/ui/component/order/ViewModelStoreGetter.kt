/*
 * Wraps an activity as a callable that returns its ViewModelStore on each invocation.
 */
package com.ixnerio.takeit.ui.component.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
