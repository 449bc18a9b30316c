/*
 * Returns, on every call, the fragment it was constructed with.
 */
package com.ixnerio.takeit.ui.component.home

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
