/*
 * Shows a scrollable service page with a collapsing app bar and two tabs that follow the scroll
 * position. initView underlines a label and loads four remote images through GlideUtil.
 * setListener wires the scroll listener, the tab clicks, the app-bar state and the insurance image
 * click. Scrolling above the after-sale section highlights the first tab, and scrolling at or past
 * it highlights the second. The binding is set in initViewBinding and every other method reads it,
 * so that call must run first or the lateinit access throws.
 */
package com.ixnerio.takeit.ui.component.home

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.databinding.FragmentHomeServiceBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.insurance.InsuranceActivity
import com.ixnerio.takeit.utils.AppBarStateChangeListener
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

class HomeServiceFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeServiceBinding

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomeServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Assigning replaces any other paint flags the text view had, leaving only the underline.
        binding.tvCheckMoreReport.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        GlideUtil.loadImageFit(
            requireContext(), "https://assets.petapp.example/pet-prod/images/index_service_banner_for_app.png",
            binding.ivImgTips1
        )

        GlideUtil.loadImageFit(
            requireContext(), "https://assets.petapp.example/pet-prod/images/index-service-hospital.png",
            binding.ivImg2
        )

        GlideUtil.loadImageFit(
            requireContext(), "https://assets.petapp.example/pet-prod/images/index-service-insure.png",
            binding.ivCheckInsurance
        )


        GlideUtil.loadImageFit(
            requireContext(), "https://assets.petapp.example/pet-prod/images/index-service-plane.png",
            binding.ivImg3
        )

    }

    override fun setListener() {

        // The scroll offset is compared with llAfterSale's y, which is its top within its parent;
        // for example, with y equal to 800, scrollY 799 selects tab 0 and scrollY 800 selects tab
        // 1.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (scrollY < binding.llAfterSale.y.toInt()) {
                changeTab(0)

            } else {
                changeTab(1)
            }
        })

        binding.tvTab1.setOnClickListener {
            // The app bar collapses before the scroll starts, and the scroll then fires the
            // listener above, which recolours the tabs.
            binding.appbar.setExpanded(false)
            binding.nestedScrollView.smoothScrollTo(0, binding.clHealth.y.toInt())

        }

        binding.tvTab2.setOnClickListener {
            binding.appbar.setExpanded(false)
            binding.nestedScrollView.smoothScrollTo(0, binding.llAfterSale.y.toInt())

        }

        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // vLine is shown only when the app bar is fully collapsed; the expanded and
                // in-between (IDLE) states hide it, and a null state changes nothing.
                when (state) {
                    State.COLLAPSED -> {
                        binding.vLine.toVisible()
                    }
                    State.EXPANDED -> {
                        binding.vLine.toGone()
                    }
                    State.IDLE -> {
                        binding.vLine.toGone()
                    }
                    else -> {}
                }
            }

            override fun scrollListener(i: Int) {
            }
        })

        binding.ivCheckInsurance.setOnClickListener {
            // Launches InsuranceActivity with InsuranceAll as the insurance type, and the result
            // callback ignores both resultCode and data.
            startActivityLauncher.launch(
                InsuranceActivity::class.java,
                bundleOf(
                    PARAM.INSURANCE_TYPE to InsuranceActivity.InsuranceType.InsuranceAll,
                ),
            ) { resultCode, data -> }

        }

    }

    /**
     * 修改tab文字颜色
     */
    private fun changeTab(position: Int) {
        // Position 0 gives tvTab1 the highlight colour and tvTab2 the plain one, while 1 swaps
        // them; any other value leaves both tabs unchanged.
        when (position) {
            0 -> {
                binding.tvTab1.setTextColor(Color.parseColor("#ff722ed1"))
                binding.tvTab2.setTextColor(Color.parseColor("#373737"))
            }
            1 -> {
                binding.tvTab1.setTextColor(Color.parseColor("#373737"))
                binding.tvTab2.setTextColor(Color.parseColor("#ff722ed1"))
            }
        }
    }


    override fun initData() {
    }

    /**
     * Returns a new BaseViewModel on each call, so this fragment keeps no view-model state of its
     * own.
     */
    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }


    companion object {

        val TAG: String = HomeServiceFragment::class.java.simpleName

        fun newInstance() = HomeServiceFragment()
    }
}
