/*
 * Supplies the two home tabs to a pager. Position 0 returns the StoreHomePageFragment that was
 * passed in, and position 1 gets a newly built HomeServiceFragment on each call.
 */
package com.ixnerio.takeit.ui.component.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixnerio.takeit.ui.component.home.HomeServiceFragment
import com.ixnerio.takeit.ui.component.home.StoreHomePageFragment

class HomeTabAdapter(
    val storeHomePageFragment: StoreHomePageFragment,
    fragmentManger: FragmentManager
): FragmentStatePagerAdapter(fragmentManger) {

    override fun getItem(position: Int): Fragment {
        return when(position){
            0->{
                // The same instance comes back on every call, so the caller keeps ownership of it
                // and can hold a reference.
                storeHomePageFragment
            }else -> HomeServiceFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
