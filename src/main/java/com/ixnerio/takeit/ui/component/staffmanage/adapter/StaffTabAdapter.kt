/*
 * Supplies the two pages of a ViewPager2 staff screen, each a StaffPersonListFragment built for
 * one StaffPersonType.
 */
package com.ixnerio.takeit.ui.component.staffmanage.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.component.staffmanage.StaffPersonListFragment

class StaffTabAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the ENABLE list; every other position, which with a count of 2 is only
        // position 1, gets the DISABLE list.
        return when (position) {
            0 -> {
                StaffPersonListFragment.newInstance(StaffPersonListFragment.StaffPersonType.ENABLE)
            }
            else -> {
                StaffPersonListFragment.newInstance(StaffPersonListFragment.StaffPersonType.DISABLE)
            }
        }
    }
}
