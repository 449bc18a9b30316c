/*
 * Lets the user pick between two seller types in a registration step, and stores the choice as
 * sellerType 1 or 2 in the registration request of a view model shared at activity scope. Any user
 * data passed in preselects its saved type when the view is set up. Each selection also enables
 * the host RegistActivity's button.
 */
package com.ixnerio.takeit.ui.component.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.FragmentRegistStepOneBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel

class RegistStepOneFragment() : BaseFragment() {
    /**
     * The system recreates fragments through the no-argument constructor, so this overload only
     * seeds the arguments bundle.
     */
    constructor(userBean: UserBean?) : this() {
        arguments = bundleOf(PARAM.USER_BEAN to userBean)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val userBean by lazy { requireArguments().getSerializable(PARAM.USER_BEAN) as UserBean? }

    private lateinit var binding: FragmentRegistStepOneBinding
    /**
     * Scoped to the activity, so the sellerType written here stays in the host's view model after
     * this fragment is gone.
     */
    private val viewModel: RegistViewModel by activityViewModels()
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRegistStepOneBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel = viewModel

    override fun initView() {
        userBean?.let {
            println("------userBean sellerType:${it.sellerType}")
            // A null sellerType becomes 0, which selects neither card but still enables the
            // button.
            switchType(it.sellerType ?: 0)
        }
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.clShop.setOnClickListener {
            switchType(1)
        }
        binding.clKol.setOnClickListener {
            switchType(2)
        }
    }


    /**
     * Values other than 1 or 2 leave both cards and the request unchanged. The cast throws if the
     * fragment is hosted by anything but RegistActivity.
     */
    private fun switchType(position: Int) {
        when (position) {
            1 -> {
                binding.clShop.isSelected = true
                binding.clKol.isSelected = false
                viewModel.registRequestBean.sellerType = 1
            }
            2 -> {
                binding.clShop.isSelected = false
                binding.clKol.isSelected = true
                viewModel.registRequestBean.sellerType = 2
            }
            else -> {

            }
        }
        (requireActivity() as RegistActivity).getBtn().isEnabled = true

    }

    companion object {
        fun newInstance(userBean: UserBean?) =
            RegistStepOneFragment(userBean)
    }
}
