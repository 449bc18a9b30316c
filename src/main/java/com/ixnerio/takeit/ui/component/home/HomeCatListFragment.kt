/*
 * Shows a home screen of cat breeds, a recommended-cat banner, a support-cat gallery and star-cat
 * lists, all filled from one home data request. initView sets up adapters, layout managers and
 * static texts, and setListener wires clicks, scrolling and pull-to-refresh. Both initData and a
 * pull-to-refresh call viewModel.getHomeData, and the result arrives through homeLiveData in
 * retHomeData. retHomeData drives the refresh spinner and refills each section. It reads binding
 * and both banners, so initView must have run before the first Success arrives.
 */
package com.ixnerio.takeit.ui.component.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixnerio.takeit.CONSULTANT_ID
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.HomeBean
import com.ixnerio.takeit.databinding.FragmentHomeCatListBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.home.adapter.HomeBannerAdapter
import com.ixnerio.takeit.ui.component.home.adapter.HomeBreedAdapter
import com.ixnerio.takeit.ui.component.home.adapter.HomeStarBigAdapter
import com.ixnerio.takeit.ui.component.home.adapter.HomeStarSmallAdapter
import com.ixnerio.takeit.ui.component.home.adapter.HomeSupportBannerAdapter
import com.ixnerio.takeit.ui.component.home.itembinder.HomeBreedItemBinder
import com.ixnerio.takeit.ui.component.home.itembinder.HomeStarBigItemBinder
import com.ixnerio.takeit.ui.component.home.itembinder.HomeStarSmallItemBinder
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint(BaseFragment::class)
class HomeCatListFragment() : Hilt_HomeCatListFragment() {
    /**
     * Set only through the secondary constructor or newInstance, and read on every scroll change
     * of the nested scroll view.
     */
    lateinit var listener: OnScrollChangeListener

    /**
     * The public no-argument primary constructor stays available because the system recreates
     * fragments through it, and that path never sets listener.
     */
    constructor(listener: OnScrollChangeListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment that the system recreates has lost its listener, which no bundle keeps: it
        // goes.
        if (!::listener.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        val TAG: String = HomeCatListFragment::class.java.simpleName

        /**
         * Factory that hands the scroll listener in, since arguments in a Bundle cannot carry it.
         */
        fun newInstance(listener: OnScrollChangeListener): HomeCatListFragment {
            return HomeCatListFragment(listener)
        }
    }

    private lateinit var binding: FragmentHomeCatListBinding
    private val viewModel: HomeViewModel by viewModels()

    private val breedAdapter: HomeBreedAdapter by lazy { HomeBreedAdapter() }
    private val starBigAdapter: HomeStarBigAdapter by lazy { HomeStarBigAdapter() }
    private val starSmallAdapter: HomeStarSmallAdapter by lazy { HomeStarSmallAdapter() }

    /**
     * Null until the first Success with a recommend list, then reused, so later refreshes only
     * swap data instead of configuring the banner again.
     */
    private var bannerAdapter: HomeBannerAdapter? = null
    private var bannerSupportAdapter: HomeSupportBannerAdapter? = null

    /**
     * Assigned in initView from the binding views and read only in retHomeData.
     */
    private lateinit var bannerPref: Banner<CatItemBean, HomeBannerAdapter>
    private lateinit var bannerSupportPref: Banner<CatItemBean, HomeSupportBannerAdapter>

    /**
     * Handed to HomeBannerAdapter when that adapter is first created in retHomeData.
     */
    private val bannerClickListener = object : HomeBannerAdapter.AdapterClickListener {
    }

    /**
     * Receives the current vertical scroll offset of the page's nested scroll view.
     */
    interface OnScrollChangeListener {
        fun onScrollChangeListener(scrollY: Int)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun initViewBinding(inflater: LayoutInflater, containerView: ViewGroup?): View {
        binding = FragmentHomeCatListBinding.inflate(inflater, containerView, false)
        return binding.root
    }

    /**
     * Registers the home result observer with this fragment as owner, then returns the view model
     * to the base class.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.homeLiveData) {
            retHomeData(it)
        }
        return viewModel
    }

    /**
     * Starts the first load; its states come back through the observer set up in observeViewModel.
     */
    override fun initData() {
        viewModel.getHomeData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initView() {
        // breed list
        breedAdapter.addItemBinder(BreedItemBean::class.java, HomeBreedItemBinder())
        binding.rvCatType.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        binding.rvCatType.adapter = breedAdapter

        // star cat top list
        starBigAdapter.addItemBinder(CatItemBean::class.java, HomeStarBigItemBinder())
        binding.rvStarCat.layoutManager = LinearLayoutManager(context, VERTICAL, false)
        binding.rvStarCat.adapter = starBigAdapter

        // star cat small list
        starSmallAdapter.addItemBinder(CatItemBean::class.java, HomeStarSmallItemBinder())
        binding.rvCat.layoutManager = LinearLayoutManager(context, VERTICAL, false)
        binding.rvCat.adapter = starSmallAdapter

        // Banner：轮播
        bannerPref = binding.banner as Banner<CatItemBean, HomeBannerAdapter>
        bannerSupportPref = binding.bannerSupport as Banner<CatItemBean, HomeSupportBannerAdapter>

        // Joda's monthOfYear is 1-based, so March yields 3 and the label reads "Phase 3," followed
        // by the full year.
        val month = DateTime().monthOfYear().get()
        val year = DateTime().year().get()
        binding.tvMonthTxt2.text = "Phase $month,$year"

        // Loads a fixed remote image into the consultant view, whose click opens the chat set up
        // in setListener.
        GlideUtil.loadImageFit(requireContext(), "https://assets.catshop.example/pet-prod/images/index-consultant.png", binding.ivConsultan)
    }

    override fun setListener() {

        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Only the new vertical offset y is forwarded; the horizontal and previous offsets are
            // ignored.
            override fun onScrollChange(nestedScrollView: NestedScrollView, x: Int, y: Int, ox: Int, oy: Int) {
                listener.onScrollChangeListener(y)
            }
        })

        binding.bannerSupport.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Banner positions are 0-based while the label is 1-based, so the first page shows
            // "1".
            override fun onPageSelected(position: Int) {
                binding.tvSupportIndex.text = (position + 1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // support cat list
        binding.clSupportCat.setOnClickListener {
            startActivityLauncher.launch(
                MoreCatListActivity::class.java,
                bundleOf(Pair(PARAM.LEVEL, 3))
            ) { _, _ -> }
        }
        // star cat list
        binding.clStarCat.setOnClickListener {
            startActivityLauncher.launch(
                MoreCatListActivity::class.java,
                bundleOf(Pair(PARAM.LEVEL, 1))
            ) { _, _ -> }
        }
        // check more
        binding.tvCheckMore.setOnClickListener {
            startActivityLauncher.launch(
                MoreCatListActivity::class.java,
                bundleOf(Pair(PARAM.LEVEL, 1))
            ) { _, _ -> }
        }

        // A pull reissues the same request as initData, and the spinner is then driven by the
        // Loading, HideLoading and Success states in retHomeData.
        binding.srfRefresh.setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                viewModel.getHomeData()
            }
        )

        // Opens chat with the fixed CONSULTANT_ID as the chat user.
        binding.ivConsultan.setOnClickListener {
            startActivityLauncher.launch(
                ChatActivity::class.java,
                bundleOf(Pair(PARAM.CHAT_USER_ID, CONSULTANT_ID))
            ) { _, _ -> }
        }

    }

    /**
     * Handed to HomeSupportBannerAdapter when that adapter is first created.
     */
    private val bannerSupportClickListener =
        object : HomeSupportBannerAdapter.AdapterClickListener {
        }

    /**
     * Maps each resource state to the screen: loading states toggle the spinner, Success refills
     * sections, and DataError goes to the view model.
     */
    private fun retHomeData(result: Resources<HomeBean>) {
        when (result) {
            is Resources.HideLoading -> {
                binding.srfRefresh.isRefreshing = false
            }

            is Resources.Loading -> {
                binding.srfRefresh.isRefreshing = true
            }

            is Resources.Success -> {
                binding.srfRefresh.isRefreshing = false
                // With null data, only the spinner stops; each section below is updated only when
                // its own list is non-null, so a missing list leaves the previous content shown.
                result.data?.let { homeData ->
                    // 品种
                    homeData.breedItemList?.let {
                        breedAdapter.setNewInstance(it.toMutableList())
                        // The label shows the breed count; twelve breeds give "Breeds.12".
                        binding.tvMonthTxt1.text = "Breeds.${it.size}"
                    }

                    // 首页轮播图
                    homeData.catRecommendList?.let {
                        // Reuse path: new data replaces the old and the banner is told to redraw.
                        if (bannerAdapter != null) {
                            bannerAdapter?.setDatas(it)
                            bannerAdapter?.notifyDataSetChanged()
                        } else {
                            // First creation: auto-loops every 5000 ms, follows the activity
                            // lifecycle and uses a rectangle indicator with zero spacing.
                            bannerAdapter = HomeBannerAdapter(requireContext(), it, bannerClickListener)
                            bannerPref.setAdapter(bannerAdapter)
                                .addBannerLifecycleObserver(requireActivity())
                                .setLoopTime(5000)
                                .setIndicator(RectangleIndicator(requireContext())).indicatorConfig.setIndicatorSpace(0)
                        }
                    }

                    // SUPPORT CATS
                    homeData.catDiamondList?.let {
                        if (bannerSupportAdapter != null) {
                            bannerSupportAdapter?.setDatas(it)
                            bannerSupportAdapter?.notifyDataSetChanged()
                        } else {
                            // The support gallery does not auto-loop; the user swipes it, and each
                            // selected page updates tvSupportIndex.
                            bannerSupportAdapter = HomeSupportBannerAdapter(requireContext(), it, bannerSupportClickListener)
                            bannerSupportPref.setAdapter(bannerSupportAdapter)
                                .isAutoLoop(false)
                                .addBannerLifecycleObserver(requireActivity())
                                .setBannerGalleryEffect(18, 2, 1f)
                        }
                    }

                    // 5只
                    homeData.catStarList?.let {
                        // The first five stars go to the big list and at most the next ten to the
                        // small list. For example, 12 items give 5 big and 7 small, and 20 items
                        // give 5 big and 10 small (indices 5 to 14), dropping the rest. With five
                        // or fewer, all go to the big list and the small list keeps its previous
                        // content.
                        if (it.size > 5) {
                            val bigCats = it.subList(0, 5)
                            val smallCats = it.subList(5, if (it.size <= 15) it.size else 15)
                            starBigAdapter.setNewInstance(bigCats.toMutableList())
                            starSmallAdapter.setNewInstance(smallCats.toMutableList())
                        } else {
                            starBigAdapter.setNewInstance(it.toMutableList())
                        }
                    }
                }
            }

            is Resources.DataError -> {
                // Error code and message go to the view model's shared error handling.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }
}
