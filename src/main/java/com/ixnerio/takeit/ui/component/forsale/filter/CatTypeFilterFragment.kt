/*
 * Inflates the cat-type filter layout and returns its root as the fragment's view. None of its
 * views are bound to data or to click handlers, and it supplies a new BaseViewModel with nothing
 * observed.
 */
package com.ixnerio.takeit.ui.component.forsale.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnerio.takeit.databinding.FragmentCatTypeFilterBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel

class CatTypeFilterFragment : BaseFragment() {

    /**
     * This is set only in initViewBinding, so it must not be read before that call.
     */
    private lateinit var binding: FragmentCatTypeFilterBinding

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCatTypeFilterBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun initData() {

    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
    }

    override fun setListener() {
    }


}
