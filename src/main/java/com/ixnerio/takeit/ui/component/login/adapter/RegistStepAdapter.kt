package com.ixnerio.takeit.ui.component.login.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.ui.component.login.RegistStepOneFragment
import com.ixnerio.takeit.ui.component.login.RegistStepTwoFragment

/**
 * The two registration steps: seller type, then shop details. Both pages get the user being
 * edited (null when registering).
 */
class RegistStepAdapter(val activity: FragmentActivity, val userBean: UserBean?) :
    FragmentStateAdapter(activity) {
    private val stepOne = RegistStepOneFragment.newInstance(userBean)
    private val stepTwo = RegistStepTwoFragment.newInstance(userBean)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) stepOne else stepTwo
    }

    /**
     * Writes the shop details of step two into the shared request bean. A page that the system
     * restored is not stepTwo: ViewPager2 tags each page "f" and its item id.
     */
    fun finishDataRequest() {
        (activity.supportFragmentManager.findFragmentByTag("f1") as? RegistStepTwoFragment ?: stepTwo).finishRequest()
    }
}
