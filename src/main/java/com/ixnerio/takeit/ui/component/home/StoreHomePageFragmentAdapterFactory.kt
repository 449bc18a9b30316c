/*
 * Builds a fresh ForSaleListAdapter on every invocation, taking no arguments.
 */
package com.ixnerio.takeit.ui.component.home

import com.ixnerio.takeit.ui.component.forsale.adapter.ForSaleListAdapter

internal object StoreHomePageFragmentAdapterFactory : () -> ForSaleListAdapter {
    override fun invoke() = ForSaleListAdapter()
}
