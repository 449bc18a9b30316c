/*
 * Shows a screen of cats for one level, taken from the launching intent, with a horizontal breed
 * selector above a paged vertical cat list. initData asks the HomeViewModel for the breed list and
 * the first page, and results come back through the two LiveData observers registered in
 * observeViewModel. Breed clicks, pull-to-refresh and load-more all share one BasePageRequest and
 * refetch with the current selectedBreed and level. setListener depends on initView having run
 * first, because listViewHandler is only assigned there.
 */
package com.ixnerio.takeit.ui.component.home

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ActivityMoreCatListBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.home.adapter.BreedListAdapter
import com.ixnerio.takeit.ui.component.home.adapter.MoreCatListAdapter
import com.ixnerio.takeit.ui.widgets.dialog.CatLevelDialog
import com.ixnerio.takeit.utils.AppBarStateChangeListener
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress900
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseActivity::class)
class MoreCatListActivity : Hilt_MoreCatListActivity() {
    private val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: ActivityMoreCatListBinding

    /**
     * Read once on first access. It is -1 when the intent carries no level, and in that case
     * initView toggles neither level panel and leaves the title as it is.
     */
    private val level by lazy {
        intent.getIntExtra(PARAM.LEVEL, -1)
    }
    /**
     * Null until the user taps a breed, so the first request is sent with no breed filter.
     */
    private var selectedBreed: String? = null

    /**
     * Assigned in initView. It is wired to the same basePageRequest and to the cat adapter's
     * load-more module, so any page changes it makes are seen by every later getCatList call.
     */
    private lateinit var listViewHandler: BaseListViewHandler

    private val breedListAdapter: BreedListAdapter by lazy {
        BreedListAdapter(breedAdapterListener)
    }

    private val adapter: MoreCatListAdapter by lazy {
        MoreCatListAdapter()
    }

    /**
     * The first argument is the page number, which refresh and breed clicks reset to 1. The same
     * instance is reused for every request rather than rebuilt.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)

    /**
     * Changing the breed restarts paging at page 1. Because of this, retCatList treats the
     * response as a first page and replaces the list instead of appending to it.
     */
    private val breedAdapterListener = object : BreedListAdapter.BreedAdapterClickListener {
        override fun onItemClick(breed: String?) {
            basePageRequest.pageNo = 1
            selectedBreed = breed
            viewModel.getCatList(basePageRequest, breed = selectedBreed, level = level)
        }
    }

    override fun initViewBinding(): View {
        binding = ActivityMoreCatListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Observers are registered here and then the view model is handed back to the base class.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.breedCatListLiveData, ::retBreedCatList)
        observe(viewModel.catListLiveData, ::retCatList)
        return viewModel
    }

    /**
     * Two independent requests with no ordering between them, so the breeds and the first cat page
     * may arrive in either order.
     */
    override fun initData() {
        viewModel.getBreedCatList(level)
        viewModel.getCatList(basePageRequest, breed = selectedBreed, level = level)
    }

    override fun initView() {
        // The heights are set in place to the real status bar height, likely so the bars reserve
        // that space on screen.
        binding.fakeStatusBar1.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        binding.fakeStatusBar2.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        //星级和钻级
        if (level == 1) {
            binding.clLevel1.toVisible()
            binding.clLevel3.toGone()
            binding.tvTitle.text = "星级系列"
        } else if (level == 3) {
            binding.clLevel3.toVisible()
            binding.clLevel1.toGone()
            binding.tvTitle.text = "钻级系列"
        }

        binding.llActionBar2.alpha = 0f
        binding.rvBreedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBreedList.adapter = breedListAdapter
        binding.rvCatList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCatList.adapter = adapter
        // Needs basePageRequest and the adapter to exist already, which the field initializers
        // guarantee.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
        val star_url = "https://assets.catshop.example/pet-prod/images/cat-level-banner-star.png".imageCompress900()
        GlideUtil.loadImageFit(this, star_url, binding.ivImgLevel1Tips)
        val diamond_url = "https://assets.catshop.example/pet-prod/images/cat-level-banner-diamond.png".imageCompress900()
        GlideUtil.loadImageFit(this, diamond_url, binding.ivImgLevel3Tips)
    }

    override fun setListener() {
        binding.ivBack1.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack2.setOnClickListener {
            onBackPressed()
        }
        binding.llLevel1.setOnClickListener {
            // The dialog receives the same level number that this screen compares against (1 or
            // 3).
            CatLevelDialog(1).show(supportFragmentManager, CatLevelDialog::class.java.name)
        }
        binding.llLevel3.setOnClickListener {
            CatLevelDialog(3).show(supportFragmentManager, CatLevelDialog::class.java.name)
        }
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                    }

                    State.COLLAPSED -> {
                        //折叠状态
                    }

                    else -> {
                        //中间状态
                    }
                }
            }

            // Fades in the second action bar as the app bar collapses. For example, an offset of
            // 200 gives 200 / 400 = 0.5 alpha, and any offset beyond 439 is held at 1.
            override fun scrollListener(verticalOffset: Int) {
                val offset = abs(verticalOffset)
                if (offset <= 439) {
                    binding.llActionBar2.alpha = offset / 400f
                } else {
                    binding.llActionBar2.alpha = 1f
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
            }
        })
        listViewHandler.setListener(object :BaseListViewHandler.ListViewListener{
            override fun onLoadMore() {
                viewModel.getCatList(basePageRequest, breed = selectedBreed, level = level)
            }
        })

        // Resetting pageNo to 1 first makes retCatList both show the refresh spinner and replace
        // the list rather than append.
        binding.srfRefresh.setOnRefreshListener {
            basePageRequest.pageNo = 1
            viewModel.getCatList(basePageRequest, breed = selectedBreed, level = level)
        }
    }

    /**
     * Only a Success with non-null data rebuilds the selector; other states leave the current
     * breeds shown. The list starts with one entry that has no breed and is marked selected,
     * followed by one unselected entry per returned breed, in order.
     */
    private fun retBreedCatList(result: Resources<List<BreedItemBean>>) {
        if (result is Resources.Success) {
            if (result.data != null) {
                val breedList = arrayListOf<BreedTypeBean>()
                breedList.add(BreedTypeBean(null, true))
                result.data.forEach {
                    breedList.add(BreedTypeBean(it))
                }
                breedListAdapter.setNewInstance(breedList)
            }
        }
    }

    /**
     * The load-more handler sees every state first. After that, pageNo decides the effect: on page
     * 1 the spinner is shown and the list is replaced, while on any other page the records are
     * appended.
     */
    private fun retCatList(result: Resources<BasePageResponse<CatItemBean>>) {
        listViewHandler.handleLoadMore(result)
        if (result is Resources.Loading) {
            if (basePageRequest.pageNo == 1) {
                binding.srfRefresh.isRefreshing = true
            }
        } else if (result is Resources.HideLoading) {
            binding.srfRefresh.isRefreshing = false
        } else if (result is Resources.DataError) {
            viewModel.handleError(result.errorCode, result.errorMsg)
        } else if (result is Resources.Success) {
            val data = result.data
            if (data != null) {
                if (basePageRequest.pageNo == 1) {
                    //第一页
                    if (data.record.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.item_info_empty_view)
                        adapter.setList(null)
                    } else {
                        adapter.setNewInstance(data.record.toMutableList())
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.addData(data.record!!.toMutableList())
                }
            }
        }
    }

    /**
     * Pairs a breed with a selection flag for the breed selector. The constructor defaults the
     * flag to false, and a null breed is used for the leading entry built in retBreedCatList.
     */
    inner class BreedTypeBean(breediItemBean: BreedItemBean?, isSelelcted: Boolean = false) {
        var isSelected: Boolean = false
        var data: BreedItemBean? = null

        init {
            isSelected = isSelelcted
            data = breediItemBean
        }
    }
}
