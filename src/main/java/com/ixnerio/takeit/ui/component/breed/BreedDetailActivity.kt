/*
 * Shows one cat breed's details above a paged list of cats of that breed. The breed id and name
 * come from the launching intent. initData asks BreedDetailViewModel for the detail and the first
 * page, and its two LiveData streams feed retBreedDetail and retCatList. One BasePageRequest is
 * shared by the refresh handler, the load-more handler and listViewHandler, so its pageNo decides
 * whether a page replaces or extends the list. An app bar offset listener fades in a second title
 * bar as the header collapses.
 */
package com.ixnerio.takeit.ui.component.breed

import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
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
import com.ixnerio.takeit.databinding.ActivityBreedDetailBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.breed.adapter.BreedDetailAdapter
import com.ixnerio.takeit.ui.component.webview.WikiDetailActivity
import com.ixnerio.takeit.utils.AppBarStateChangeListener
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.observe
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generated Hilt_BreedDetailActivity base extends BaseActivity, so this class gets Hilt
 * injection while keeping BaseActivity's hooks.
 */
@AndroidEntryPoint(BaseActivity::class)
class BreedDetailActivity:Hilt_BreedDetailActivity() {
    private lateinit var binding: ActivityBreedDetailBinding
    /**
     * Set by the last successful detail result and null until then, so the wiki click sends a null
     * breed if it is tapped before the detail arrives.
     */
    private var data:BreedItemBean?=null
    private lateinit var listViewHandler: BaseListViewHandler
    private val viewModel by viewModels<BreedDetailViewModel>()

    //传入品种id和品种str给我
    private val breedId by lazy {
        // Falls back to -1 when the extra is absent, and is passed to getBreedDetail without a
        // check.
        intent.getIntExtra(PARAM.BREED_ID,-1)
    }
    private val breedStr by lazy {
        // May be null, and the same value filters every cat-list request.
        intent.getStringExtra(PARAM.BREED_STR)
    }
    /**
     * The single mutable paging state, handed to listViewHandler and used by every list request;
     * it is changed in place and never replaced.
     */
    private val basePageRequest = BasePageRequest(
        pageNo = 1,
        pageSize = 10,
        total = 0
    )

    private val adapter = BreedDetailAdapter()

    override fun initViewBinding(): View {
        binding= ActivityBreedDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.breedDetailLiveData, ::retBreedDetail)
        observe(viewModel.catListLiveData, ::retCatList)
        return viewModel
    }

    override fun initData() {
        viewModel.getBreedDetail(breedId)
        // Only the first page is requested here; later pages come from load-more using the same
        // request object.
        viewModel.getCatList(basePageRequest,breedStr,null,null)
    }

    override fun initView() {
        //空状态栏高度设为状态栏高度
        binding.fakeStatusBar1.layoutParams.height= ScreenUtils.getStatusBarHeight(this)
        binding.fakeStatusBar2.layoutParams.height= ScreenUtils.getStatusBarHeight(this)
        // Starts fully transparent, and scrollListener raises the alpha as the header collapses.
        binding.llActionBar2.alpha=0f
        binding.rvList.layoutManager= LinearLayoutManager(this)
        adapter.loadMoreModule.isAutoLoadMore = true//自动加载更多
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true//未满一屏时也可加载更多
        adapter.animationEnable = true//打开动画
        adapter.isUseEmpty = true//打开空列表
        binding.rvList.adapter=adapter

        // Must run before setListener, which calls listViewHandler.setListener; otherwise the
        // lateinit access throws.
        listViewHandler= BaseListViewHandler(basePageRequest,adapter.loadMoreModule)
    }

    override fun setListener() {
        binding.ivBack1.setOnClickListener {  onBackPressed() }
        binding.ivBack2.setOnClickListener {  onBackPressed() }

        // Only scrollListener changes the UI; state changes and raw offset callbacks do nothing
        // extra here.
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                    }
                    State.COLLAPSED -> {
                    }
                    State.IDLE -> {
                    }
                    else -> {
                    }
                }
            }
            override fun scrollListener(verticalOffset: Int) {
                // AppBarLayout reports 0 when expanded and a negative offset while collapsing, so
                // abs gives the distance scrolled. For example, an offset of -200 gives an alpha
                // of 200/400 = 0.5, and anything past 439 is set to 1.
                val scroll = Math.abs(verticalOffset)
                //按滑动距离渐显第二个标题栏
                if (scroll <= 439) {
                    binding.llActionBar2.alpha =  scroll / 400f
                } else {
                    binding.llActionBar2.alpha = 1f
                }
            }


            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
            }
        })

        binding.srfRefresh.setOnRefreshListener {
            // Resetting to page 1 makes retCatList replace the list instead of appending to it.
            basePageRequest.pageNo = 1
            viewModel.getCatList(basePageRequest,breedStr,null,null)
        }

        //上拉加载更多
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener{
            override fun onLoadMore() {
                // Reuses the shared request as it stands, so the page fetched is whatever pageNo
                // holds at this moment.
                viewModel.getCatList(basePageRequest,breedStr,null,null)//加载更多
            }
        })


        binding.llBeike.setOnClickListener {
            // Passes the loaded breed name to the wiki screen; the result callback ignores its
            // values.
            startActivityLauncher.launch(WikiDetailActivity::class.java,
                bundleOf(Pair(PARAM.BREED_STR,data?.breed))) { _, _ ->
            }
        }



    }

    /**
     * Fills the header, image and attribute labels from the breed detail. Unlike the list, it
     * shows no spinner on page 1.
     */
    private fun retBreedDetail(result: Resources<BreedItemBean>) {
        when (result) {
            is Resources.Loading -> {
                if (basePageRequest.pageNo == 0) {
                    binding.srfRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
                if (basePageRequest.pageNo == 0) {
                    binding.srfRefresh.isRefreshing = false
                }
            }
            is Resources.Success -> {
                result.data?.let { it ->
                    data=it
                    binding.tvTitle.text=it.breed
                    binding.tvBreedName.text=it.breed
                    binding.tvBreedContent.text=it.summary

                    val mUrl = it.brandImage.imageCompress540()
                    GlideUtil.loadImageCenterCrop(
                        context = this,
                        mUrl,
                        binding.ivImg
                    )

                    // A frequency of n shows n black plus icons out of three. Any other value
                    // leaves the icons as they were.
                    when(it.beautyFrequency){
                        0->{
                            binding.ivPlus1.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                            binding.ivPlus2.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                            binding.ivPlus3.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                        }
                        1->{
                            binding.ivPlus1.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                            binding.ivPlus2.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                            binding.ivPlus3.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                        }
                        2->{
                            binding.ivPlus1.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                            binding.ivPlus2.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                            binding.ivPlus3.setImageResource(R.mipmap.ic_breed_detail_plus_gray)
                        }
                        3->{
                            binding.ivPlus1.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                            binding.ivPlus2.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                            binding.ivPlus3.setImageResource(R.mipmap.ic_breed_detail_plus_black)
                        }
                    }
                    // Maps the hair code to its label; codes outside 0 to 4 keep the previous
                    // text.
                    when(it.hair){
                        0->{
                            binding.tvHair.text="未知"
                        }
                        1->{
                            binding.tvHair.text="长毛"
                        }
                        2->{
                            binding.tvHair.text="短毛"
                        }
                        3->{
                            binding.tvHair.text="长毛/短毛"
                        }
                        4->{
                            binding.tvHair.text="无毛"
                        }
                    }
                    // Maps the living-way code to its label; codes outside 0 to 2 keep the
                    // previous text.
                    when(it.liveWay){
                        0->{
                            binding.tvLiveWay.text="未知"
                        }
                        1->{
                            binding.tvLiveWay.text="室内"
                        }
                        2->{
                            binding.tvLiveWay.text="室内/室外"
                        }
                    }
                }
            }
            is Resources.DataError -> {
                // Errors are handed to the ViewModel's shared handler.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }



    private fun retCatList(result: Resources<BasePageResponse<CatItemBean>>) {
        // Every result, including Loading and errors, goes to listViewHandler first so it can
        // update the load-more state.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                if (basePageRequest.pageNo == 1) {
                    binding.srfRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
                // Hides the refresh spinner whatever page finished loading.
                binding.srfRefresh.isRefreshing = false
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                result.data?.let {
                    // Page 1, from the initial load or a pull-to-refresh, replaces the list; any
                    // later page is appended.
                    if (basePageRequest.pageNo == 1) {
                        if(it.record.isNullOrEmpty()) {
                            // An empty first page shows the empty layout and clears old rows.
                            adapter.setEmptyView(R.layout.item_info_empty_view)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(it.record.toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        adapter.addData(it.record.toMutableList())
                    }
                }
            }
        }
    }
}
