/*
 * Hosts a two-page ViewPager whose tabs are marked by two dot views that scale in and out, plus a
 * search bar that opens over the tab row. Tab clicks and page swipes both go through
 * changeTabSelected, so the dots follow the pager. Typed queries go from the keyboard's search
 * action into the keyWord LiveData, and its observer passes only changed values to the store page
 * fragment. initViewBinding must run before initView, setListener and observeViewModel, since all
 * of them read binding.
 */
package com.ixnerio.takeit.ui.component.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.ixnerio.takeit.databinding.FragmentHomeBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.home.adapter.HomeTabAdapter
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.hideKeyboard
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.showKeyboard
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.resize
import com.mikhaellopez.rxanimation.scale
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    private var spotSize = 0

    private var currentPosition = 0

    /**
     * Lazy, so the adapter is built on first use in initView, after storeHomePageFragment below
     * has been assigned during construction.
     */
    private val tabAdapter: HomeTabAdapter by lazy{
        HomeTabAdapter(storeHomePageFragment, childFragmentManager)
    }

    private val storeHomePageFragment = StoreHomePageFragment.newInstance()

    private lateinit var binding: FragmentHomeBinding

    /**
     * Current search query; an empty string means no filter.
     */
    private var keyWord = MutableLiveData<String>()
    /**
     * Last query handed to the store page, used to drop repeated values such as searching the same
     * text twice in a row.
     */
    private var lastKeyWord = ""

    override fun initView() {
        // A limit of 2 keeps pages on either side attached, which covers both tabs, so switching
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = tabAdapter
        //设置假状态栏的高度
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext())

        // Starts with the first tab's dot shown and the second one shrunk away.
        changeTabSelected(0)
    }

    override fun initData() {

    }

    override fun setListener() {
        binding.vSpot1.viewTreeObserver.addOnGlobalLayoutListener {
            spotSize = binding.vSpot1.width
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swipes also reach this, so the dots match the page whichever way it changed.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                changeTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.llTab1.setOnClickListener {
            changeTabSelected(0)
            binding.viewPager.setCurrentItem(0, true)
        }

        binding.llTab2.setOnClickListener {
            changeTabSelected(1)
            binding.viewPager.setCurrentItem(1, true)

        }
        binding.ivSearch.setOnClickListener {
            searchRecShow()
        }
        binding.tvCancel.setOnClickListener {
            searchRecShow()
        }

        binding.clTabContent.setOnClickListener {
            //拦截点击，防止点击下面内容
        }

        // Only the IME search action is consumed; returning false leaves other actions to the
        // default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                storeHomePageFragment.expandAppBar(false)
                keyWord.postValue(binding.etSearch.text.toString())
                binding.etSearch.hideKeyboard()
                true
            } else {
                false
            }
        }
    }

    override fun observeViewModel(): BaseViewModel {
        // Seeding with "" equals the initial lastKeyWord, so the first observed value triggers no
        // search.
        keyWord.value = ""
        observe(this,keyWord){
            if (lastKeyWord != it){
                // An empty query is passed as null, e.g. cancelling after searching "tea" posts
                // "", which differs from "tea" and so calls search(null).
                if (it.isEmpty()) {
                    storeHomePageFragment.search(null)
                } else {
                    storeHomePageFragment.search(it)
                }
                lastKeyWord = it
            }
        }
        // No view model of its own; a plain BaseViewModel satisfies the base contract.
        return BaseViewModel()
    }

    private fun changeTabSelected(position: Int){
        when(position){
            0->{
                binding.vSpot1.toVisible()
                // The incoming dot is set to scale 0 instantly and then grows to full size over
                // 300 ms. The other dot shrinks over the same 300 ms and is made invisible only
                // when that finishes.
                RxAnimation.from(binding.vSpot1)
                    .scale(0f, 0)
                    .scale(1f, 300)
                    .subscribe {}
                RxAnimation.from(binding.vSpot2)
                    .scale(0f, 300)
                    .subscribe {
                        binding.vSpot2.toInvisible()
                    }
                binding.line.toGone()
                binding.ivSearch.toVisible()
            }
            1->{
                binding.vSpot2.toVisible()
                RxAnimation.from(binding.vSpot2)
                    .scale(0f, 0)
                    .scale(1f, 300)
                    .subscribe {}
                RxAnimation.from(binding.vSpot1)
                    .scale(0f, 300)
                    .subscribe {
                        binding.vSpot1.toInvisible()
                    }
                binding.line.toGone()
                // The search icon is offered only on the first tab.
                binding.ivSearch.toGone()
            }
            else -> {

            }
        }
    }

    private var searchShown = false

    /**
     * Toggles the search bar. searchShown flips only after the animation has started, so it holds
     * the state just requested.
     */
    private fun searchRecShow() {
        if (!searchShown) {
            binding.tvCancel.toVisible()
            binding.llSearch.toVisible()
            binding.ivSearch.toGone()
            // While the bar is open, swiping and tab clicks are disabled so the page cannot change
            // under the query.
            binding.viewPager.setSwipeEnable(false)
            binding.llTab1.isEnabled = false
            binding.llTab2.isEnabled = false
            storeHomePageFragment.expandAppBar(false)

            // The bar widens to vSearch's width, converted from pixels to dp, at height 36. Focus
            // and the keyboard come only after the resize finishes.
            RxAnimation.from(binding.llSearch)
                .resize(GlideUtil.px2dip(requireContext(), binding.vSearch.width.toFloat()), 36)
                .subscribe {
                    binding.etSearch.requestFocus()
                    binding.etSearch.showKeyboard()
                }
        } else {
            // Clearing the query makes the observer reset the store page's search if a query had
            // been applied.
            keyWord.postValue("")
            binding.tvCancel.toInvisible()
            binding.ivSearch.toVisible()
            binding.viewPager.setSwipeEnable(true)
            binding.llTab1.isEnabled = true
            binding.llTab2.isEnabled = true

            RxAnimation.from(binding.llSearch)
                .resize(1, 36)
                .subscribe {
                    binding.llSearch.toGone()
                    it.hideKeyboard()
                }
        }
        searchShown = !searchShown
    }

    companion object {
        val TAG = javaClass.simpleName

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
