/*
 * Resolves the owner by calling ownerProducer on each invocation, then returns its ViewModelStore.
 */
package com.ixnerio.takeit.ui.component.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
