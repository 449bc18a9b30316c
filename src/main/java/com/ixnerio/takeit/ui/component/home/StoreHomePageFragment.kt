/*
 * Drives a seller's store home screen: a header with the shop profile and stats, a collapsible app
 * bar, a row of four filter tabs with drop-down filter panels, and a paged list of cats for sale
 * with dialogs to edit an item's price or listing state. Each user action calls a
 * StoreHomeViewModel method. observeViewModel routes the matching LiveData result to a ret*
 * handler, which updates the views or the list adapter. All list loads share one BasePageRequest
 * and one CatSaleListFilterRequestBean, so filters, the search keyword and paging combine in every
 * request. Item edits store the target position, view and new price in fields before the request,
 * and the result handlers read them back.
 */
package com.ixnerio.takeit.ui.component.home

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.CatSaleListFilterRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.DialogCatSalePriceEditBinding
import com.ixnerio.takeit.databinding.DialogDownSaleCatBinding
import com.ixnerio.takeit.databinding.FragmentStoreHomePageBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.datacenter.DataCenterActivity
import com.ixnerio.takeit.ui.component.forsale.CatSaleQrCodeActivity
import com.ixnerio.takeit.ui.component.forsale.adapter.ForSaleDialogCatAdapter
import com.ixnerio.takeit.ui.component.forsale.adapter.ForSaleListAdapter
import com.ixnerio.takeit.ui.component.forsale.filter.BreedTypeFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.CatLevelFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.PriceFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.UpDownFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener
import com.ixnerio.takeit.ui.component.forsale.itembinder.ForSaleListItemBinder
import com.ixnerio.takeit.ui.component.setting.PurchaseActivity
import com.ixnerio.takeit.ui.component.setting.SettingActivity
import com.ixnerio.takeit.ui.component.setting.WithDrawActivity
import com.ixnerio.takeit.ui.component.staffmanage.StaffManageActivity
import com.ixnerio.takeit.utils.AppBarStateChangeListener
import com.ixnerio.takeit.utils.AppBarStateChangeListener.State
import com.ixnerio.takeit.utils.AppBarStateChangeListener.State.COLLAPSED
import com.ixnerio.takeit.utils.AppBarStateChangeListener.State.EXPANDED
import com.ixnerio.takeit.utils.AppBarStateChangeListener.State.IDLE
import com.ixnerio.takeit.utils.GlideEngine
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.rotation

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.ResponseBody

import unnamed.saveBitmapFile
import unnamed.scanFile

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH

@AndroidEntryPoint(BaseFragment::class)
class StoreHomePageFragment : Hilt_StoreHomePageFragment() {

    lateinit var binding: FragmentStoreHomePageBinding
    internal val viewModel: StoreHomeViewModel by viewModels()
    private val adapter: ForSaleListAdapter by lazy { ForSaleListAdapter() }
    /**
     * Paging state shared by refreshData, the load-more listener and listViewHandler; in retList,
     * pageNo 1 means the result replaces the list and any other page appends to it.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)
    /**
     * Holds every active filter (level, priceOrder, downSale, breed) plus the search keyword; each
     * change mutates this one object and reloads page 1, so all choices apply together.
     */
    private val filterRequestBean = CatSaleListFilterRequestBean()
    /**
     * Lazy, so adapterListener, which is declared further down, is already initialised when
     * initView first uses the binder.
     */
    private val adapterItemBinder by lazy { ForSaleListItemBinder(adapterListener) }
    private lateinit var listViewHandler: BaseListViewHandler

    /**
     * The three panels below are created in initView; breedTypeFilterFragment is built only in
     * retBreedList, once the breed list arrives.
     */
    private lateinit var catLevelFilterFragment: CatLevelFilterFragment
    private lateinit var priceFilterFragment: PriceFilterFragment
    private lateinit var upDownFilterFragment: UpDownFilterFragment
    private lateinit var breedTypeFilterFragment: BreedTypeFilterFragment

    /**
     * Last state reported by the app bar listener; the filter tabs compare it with COLLAPSED to
     * decide whether to open a panel at once or defer it.
     */
    private var appBarState: State = EXPANDED
    /**
     * Set when a tab is tapped while the bar is not collapsed; the COLLAPSED branch of the offset
     * listener opens the panel for filterType and clears this flag.
     */
    private var openFilterWhenCollapsed: Boolean = false

    /**
     * Set in initView so that onHiddenChanged sends no requests before the view exists.
     */
    private var isViewInited: Boolean = false

    /**
     * Background save of the shop QR code image; it is disposed in onDestroy.
     */
    private var saveFileDisposable: Disposable? = null
    /**
     * True while a panel is showing; onAnimEnd reads it after a panel animation to decide whether
     * to hide the container.
     */
    private var filterIsOpen = false
    /**
     * Arrow icon of the tab that owns the current panel; openFilter rotates whichever view this
     * holds, so tabs set it before they open a panel.
     */
    private var operatorArrowView: View? = null
    /**
     * Current panel; a tab uses it to close the previous panel when switching, and onFilterClose
     * uses it too.
     */
    private var filterType: FilterType? = null
    /**
     * Latest profile from retCurrent; the staff-management click compares its masterId and id.
     */
    var mine:UserBean? = null
    /**
     * Shop logo URL, set by retCurrent and retEditAvator and passed to the QR code screen.
     */
    var logoStr: String? = null
    /**
     * View and adapter position of the item being edited, set before an edit request so
     * retDownSale and retEditPrice know which view to toggle and which item to update.
     */
    var editItemView: ConstraintLayout? = null
    var editLoadingView: FrameLayout? = null
    var editItemPosition: Int? = null
    /**
     * Price parsed in the edit dialog, kept until retEditPrice writes it into the item.
     */
    var newPrice: Double? = null

    companion object {
        val TAG: String = this::class.java.simpleName
        fun newInstance(): StoreHomePageFragment {
            return StoreHomePageFragment()
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentStoreHomePageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Routes each LiveData to its ret* handler and returns the view model to the caller.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.myUserInfoLiveData, ::retCurrent)
        observe(viewModel.mineStatLiveData, ::retMineStat)
        observe(viewModel.editAvaterLiveData, ::retEditAvator)
        observe(viewModel.sellerQrCodeLiveData, ::retQrCode)
        observe(viewModel.breedListLiveData, ::retBreedList)
        observe(viewModel.catSaleListLiveData, ::retList)
        observe(viewModel.downSaleLiveData, ::retDownSale)
        observe(viewModel.editPriceLiveData, ::retEditPrice)
        return viewModel
    }

    /**
     * Refreshes the profile and stats each time the fragment is shown again, as onResume does; the
     * isViewInited check skips this before initView has run.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isViewInited && !hidden){
            viewModel.getMine()
            viewModel.getMineStat()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getMine()
        viewModel.getMineStat()
    }

    /**
     * Cancels an unfinished QR code save so its callbacks don't run after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        saveFileDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Loads the breed list, which the breed panel needs, then page 1 of the sale list.
     */
    override fun initData() {
        viewModel.getBreedList()
        refreshData()
    }

    /**
     * Resetting pageNo to 1 makes retList replace the list instead of appending to it; filters,
     * search and pull-to-refresh all reload through here.
     */
    private fun refreshData() {
        basePageRequest.pageNo = 1
        viewModel.getCatSaleList(basePageRequest, filterRequestBean)
    }

    override fun initView() {
        isViewInited = true
        // Place the filter panel right below the filter bar
        binding.llFilter.post {
            // The post block runs after layout, when llFilter's height has been measured; read
            // directly in initView, the height would still be 0 before the first layout pass.
            val params = (binding.flFilter.layoutParams as LayoutParams)
            params.topMargin = binding.llFilter.height
            binding.flFilter.layoutParams = params
        }

        adapter.addItemBinder(CatItemBean::class.java, adapterItemBinder)
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Auto load-more also fires when the first page does not fill the screen.
        adapter.loadMoreModule.run {
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
        adapter.animationEnable = true;
        // Lets the empty view that retList sets show when page 1 has no records.
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
        // The handler shares basePageRequest and the load-more module, and retList passes every
        // list result to it.
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)
        // Each panel reports the user's choice through filterListener.
        catLevelFilterFragment = CatLevelFilterFragment(filterListener)
        priceFilterFragment = PriceFilterFragment(filterListener)
        upDownFilterFragment = UpDownFilterFragment(filterListener)
    }

    /**
     * Registers the header navigation, avatar change, share, paging, pull-to-refresh, the four
     * filter tabs and the app bar state listener.
     */
    override fun setListener() {
        binding.llWithdraw.setOnClickListener {
            // Withdraw opens only when UserUtil.getPermission(4) passes; otherwise a toast shows
            // and nothing opens.
            if (UserUtil.getPermission(4)){
                startActivityLauncher.launch(WithDrawActivity::class.java, bundleOf()) { _, _ ->
                }
            }else
                viewModel.showToastMessage("没有权限")

        }
        binding.llDataCenter.setOnClickListener {
            startActivityLauncher.launch(DataCenterActivity::class.java, bundleOf()) { _, _ ->
            }
        }
        binding.llDataCenter1.setOnClickListener {
            startActivityLauncher.launch(DataCenterActivity::class.java, bundleOf()) { _, _ ->
            }
        }
        binding.llStaffManager.setOnClickListener {
            // Accounts whose masterId is set and differs from their own id get a toast instead of
            // the staff screen.
            if (mine?.masterId != null && mine?.masterId != mine?.id){
                viewModel.showToastMessage("没有权限")
            }else {
                startActivityLauncher.launch(StaffManageActivity::class.java, bundleOf()) { _, _ ->

                }
            }
        }
        binding.llSetting.setOnClickListener {
            startActivityLauncher.launch(SettingActivity::class.java, bundleOf()) { _, _ ->

            }
        }
        binding.llPurchase.setOnClickListener {
            startActivityLauncher.launch(PurchaseActivity::class.java, bundleOf()) { _, _ ->

            }
        }
        binding.tvShared.setOnClickListener {
            // The QR code bytes come back through sellerQrCodeLiveData, and retQrCode saves them
            // to the gallery.
            viewModel.getQrCode()
        }
        binding.ivHeader.setOnClickListener {
            // Opens the gallery for images only, with the camera disabled; the first picked item's
            // realPath goes to editAvater, and retEditAvator shows progress and the new logo.
            PictureSelector.create(requireActivity())
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        viewModel.editAvater(requireContext(),
                            result!!.first().realPath
                        )
                    }

                    override fun onCancel() {
                        // 取消
                    }
                })
        }
        // Load-more reuses basePageRequest without resetting pageNo, so retList appends the
        // result.
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getCatSaleList(basePageRequest, filterRequestBean)
            }
        })
        // Reloads profile, stats and list page 1; the offset listener enables this gesture only
        // while the app bar is fully expanded.
        binding.srfRefresh.setOnRefreshListener {
            viewModel.getMine()
            viewModel.getMineStat()
            refreshData()
        }
        binding.llFilterPrice.setOnClickListener {
            // Tapping the open tab again closes its panel. Otherwise any other open panel is
            // closed first, while filterType and operatorArrowView still point at it, so its own
            // arrow turns back and its own fragment is hidden.
            if (filterIsOpen && filterType == FilterType.PRICE) {
                openFilter(false, FilterType.PRICE)
            } else {
                if (filterIsOpen) openFilter(false, filterType!!)
                operatorArrowView = binding.ivFilterPriceArrow
                filterType = FilterType.PRICE
                // When the app bar is not fully collapsed, the panel is not opened yet. The
                // request is parked in openFilterWhenCollapsed and the bar is collapsed without animation.
                // The COLLAPSED branch of the offset listener then opens the panel, so the panel
                // always sits under a collapsed header.
                if (appBarState != COLLAPSED) {
                    openFilterWhenCollapsed = true
                    binding.appBar.setExpanded(false, false)
                } else
                    openFilter(true, FilterType.PRICE)
            }
        }
        // The level tab follows the same toggle, switch and deferred-open steps as the price tab.
        binding.llFilterLevel.setOnClickListener {
            if (filterIsOpen && filterType == FilterType.LEVEL) {
                openFilter(false, FilterType.LEVEL)
            } else {
                if (filterIsOpen) openFilter(false, filterType!!)
                operatorArrowView = binding.ivFilterLevelArrow
                filterType = FilterType.LEVEL
                if (appBarState != COLLAPSED) {
                    openFilterWhenCollapsed = true
                    binding.appBar.setExpanded(false, false)
                } else
                    openFilter(true, FilterType.LEVEL)
            }
        }
        // The listing-state tab uses the same steps with its own arrow and FilterType.UP_DOWN.
        binding.llFilterUpDown.setOnClickListener {
            if (filterIsOpen && filterType == FilterType.UP_DOWN) {
                openFilter(false, FilterType.UP_DOWN)
            } else {
                if (filterIsOpen) openFilter(false, filterType!!)
                operatorArrowView = binding.ivFilterDownUpArrow
                filterType = FilterType.UP_DOWN
                if (appBarState != COLLAPSED) {
                    openFilterWhenCollapsed = true
                    binding.appBar.setExpanded(false, false)
                } else
                    openFilter(true, FilterType.UP_DOWN)
            }
        }
        binding.llFilterType.setOnClickListener {
            // The breed panel exists only after retBreedList has succeeded; taps before that are
            // ignored.
            if (!::breedTypeFilterFragment.isInitialized) return@setOnClickListener
            if (filterIsOpen && filterType == FilterType.BREED_TYPE) {
                openFilter(false, FilterType.BREED_TYPE)
            } else {
                if (filterIsOpen) openFilter(false, filterType!!)
                operatorArrowView = binding.ivFilterTypeArrow
                filterType = FilterType.BREED_TYPE
                if (appBarState != COLLAPSED) {
                    openFilterWhenCollapsed = true
                    binding.appBar.setExpanded(false, false)
                } else
                    openFilter(true, FilterType.BREED_TYPE)
            }
        }
        // Keeps appBarState current. Pull-to-refresh is enabled only in EXPANDED. In COLLAPSED the
        // filter bar turns white and shows its divider; EXPANDED and IDLE restore the grey
        // background and hide the divider.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                when (state) {
                    EXPANDED -> {
                        appBarState = EXPANDED
                        binding.srfRefresh.isEnabled = true
                        binding.llFilter.setBackgroundColor(Color.parseColor("#F7F8F9"))
                        binding.vLine1.toGone()
                    }
                    COLLAPSED -> {
                        appBarState = COLLAPSED
                        // Open the filter that was requested while the app bar was still collapsing
                        if (openFilterWhenCollapsed) {
                            openFilter(true, filterType!!)
                            openFilterWhenCollapsed = false
                        }
                        binding.srfRefresh.isEnabled = false
                        binding.llFilter.setBackgroundColor(Color.parseColor("#ffffff"))
                        binding.vLine1.toVisible()
                    }
                    IDLE -> {
                        appBarState = IDLE
                        binding.srfRefresh.isEnabled = false
                        binding.llFilter.setBackgroundColor(Color.parseColor("#F7F8F9"))
                        binding.vLine1.toGone()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Expands or collapses the header without animation.
     */
    fun expandAppBar(isExpanded: Boolean) {
        binding.appBar.setExpanded(isExpanded, false)
    }

    /**
     * Stores the keyword (null clears it) alongside the current filters and reloads page 1.
     */
    fun search(keyWord: String?) {
        filterRequestBean.keyWord = keyWord
        refreshData()
    }

    /**
     * Sets filterIsOpen before anything else, so onAnimEnd sees the new value. Opening turns the
     * arrow to 180 degrees, shows the container and adds or shows the panel. Closing turns the
     * arrow back to 0 and hides the panel, and the container stays visible until onAnimEnd.
     */
    private fun openFilter(isOpen: Boolean, filterType: FilterType) {
        filterIsOpen = isOpen
        val arrowView = operatorArrowView
        if (isOpen) {
            RxAnimation.from(arrowView!!).rotation(180f).subscribe()
            binding.flFilter.toVisible()
            openFragment(filterType)
        } else {
            RxAnimation.from(arrowView!!).rotation(0f).subscribe()
            exitFragment(filterType)
        }

    }

    /**
     * The first open adds the panel into flFilter, tagged with its class name. Later opens show
     * the same instance. executePendingTransactions runs the commit at once. Panels live in
     * parentFragmentManager, next to this fragment rather than as its children.
     */
    private fun openFragment(filterType: FilterType) {
        val ft = parentFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        val filterFragment: Fragment
        when (filterType) {
            FilterType.LEVEL -> {
                if (catLevelFilterFragment.isAdded) {
                    ft.show(catLevelFilterFragment).commit()
                } else {
                    filterFragment = catLevelFilterFragment
                    ft.add(
                        binding.flFilter.id,
                        filterFragment,
                        CatLevelFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.PRICE -> {
                if (priceFilterFragment.isAdded) {
                    ft.show(priceFilterFragment).commit()
                } else {
                    filterFragment = priceFilterFragment
                    ft.add(
                        binding.flFilter.id,
                        filterFragment,
                        PriceFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.UP_DOWN -> {
                if (upDownFilterFragment.isAdded) {
                    ft.show(upDownFilterFragment).commit()
                } else {
                    filterFragment = upDownFilterFragment
                    ft.add(
                        binding.flFilter.id,
                        filterFragment,
                        UpDownFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.BREED_TYPE -> {
                if (breedTypeFilterFragment.isAdded) {
                    ft.show(breedTypeFilterFragment).commit()
                } else {
                    filterFragment = breedTypeFilterFragment
                    ft.add(
                        binding.flFilter.id,
                        filterFragment,
                        BreedTypeFilterFragment::class.java.name
                    ).commit()
                }
            }
        }
        parentFragmentManager.executePendingTransactions()
    }

    /**
     * Panels are hidden, never removed, so the next openFragment takes the isAdded branch and
     * shows the existing instance.
     */
    private fun exitFragment(filterType: FilterType) {
        val ft = parentFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        when (filterType) {
            FilterType.LEVEL -> {
                ft.hide(catLevelFilterFragment).commit()
            }
            FilterType.PRICE -> {
                ft.hide(priceFilterFragment).commit()
            }
            FilterType.UP_DOWN -> {
                ft.hide(upDownFilterFragment).commit()
            }
            FilterType.BREED_TYPE -> {
                ft.hide(breedTypeFilterFragment).commit()
            }
        }

    }

    /**
     * Shared by all four panels. Each selection closes its panel, then either marks the tab label
     * and arrow selected in bold or resets them when the choice is null. It writes the chosen id
     * into filterRequestBean and reloads page 1.
     */
    private val filterListener = object : ForSaleFilterListener {
        override fun onCatLevel(selectedLevel: CatLevelFilterFragment.CatLevelFilterBean?) {
            openFilter(false, FilterType.LEVEL)
            if (selectedLevel != null) {
                binding.ivFilterLevelArrow.isSelected = true
                binding.tvLevel.isSelected = true
                binding.tvLevel.setTypeface(null, Typeface.BOLD)
                // Only ids 1 and 3 change the label. Any other non-null id, for example 2, keeps
                // the previous label text but is still sent as level = 2.
                when (selectedLevel.id) {
                    1 -> binding.tvLevel.text = "星级"
                    3 -> binding.tvLevel.text = "钻级"
                }
            } else {
                binding.tvLevel.text = "猫咪等级"
                binding.tvLevel.isSelected = false
                binding.ivFilterLevelArrow.isSelected = false
                binding.tvLevel.setTypeface(null, Typeface.NORMAL)
            }
            filterRequestBean.level = selectedLevel?.id
            refreshData()
        }

        override fun onPriceSort(selectedPrice: PriceFilterFragment.CatPriceFilterBean?) {
            openFilter(false, FilterType.PRICE)
            if (selectedPrice != null) {
                binding.ivFilterPriceArrow.isSelected = true
                binding.tvPrice.isSelected = true
                binding.tvPrice.setTypeface(null, Typeface.BOLD)
                // Ids 0 and 1 select the two sort labels; null clears priceOrder and restores the
                // default label.
                when (selectedPrice.id) {
                    0 -> binding.tvPrice.text = "低...高"
                    1 -> binding.tvPrice.text = "高...低"
                }
            } else {
                binding.tvPrice.text = "售价排序"
                binding.tvPrice.isSelected = false
                binding.ivFilterPriceArrow.isSelected = false
                binding.tvPrice.setTypeface(null, Typeface.NORMAL)
            }
            filterRequestBean.priceOrder = selectedPrice?.id
            refreshData()
        }

        override fun onUpDown(selectedUpDown: UpDownFilterFragment.UpDownFilterBean?) {
            openFilter(false, FilterType.UP_DOWN)
            if (selectedUpDown != null) {
                binding.ivFilterDownUpArrow.isSelected = true
                binding.tvUpDown.isSelected = true
                binding.tvUpDown.setTypeface(null, Typeface.BOLD)
                // The id stored in downSale also steers showDownSaleDialog and retDownSale: with
                // it set, a confirmed toggle removes the row instead of flipping it.
                when (selectedUpDown.id) {
                    0 -> binding.tvUpDown.text = "上架"
                    1 -> binding.tvUpDown.text = "下架"
                }
            } else {
                binding.tvUpDown.text = "上架/下架"
                binding.tvUpDown.isSelected = false
                binding.ivFilterDownUpArrow.isSelected = false
                binding.tvUpDown.setTypeface(null, Typeface.NORMAL)
            }
            filterRequestBean.downSale = selectedUpDown?.id
            refreshData()
        }

        override fun onBreedType(breedType: String?, breedId: Int?) {
            openFilter(false, FilterType.BREED_TYPE)
            if (breedType != null) {
                binding.ivFilterTypeArrow.isSelected = true
                binding.tvBreedType.isSelected = true
                binding.tvBreedType.text = breedType
                binding.tvBreedType.setTypeface(null, Typeface.BOLD)
            } else {
                binding.ivFilterTypeArrow.isSelected = false
                binding.tvBreedType.isSelected = false
                binding.tvBreedType.text = "品种筛选"
                binding.tvBreedType.setTypeface(null, Typeface.NORMAL)
            }
            // The breed filter sends the breed name; breedId is not used here.
            filterRequestBean.breed = breedType
            refreshData()
        }

        // Closes whichever panel is current, using filterType.
        override fun onFilterClose() {
            openFilter(false, filterType!!)
        }

        // Runs after a panel animation. The container goes away only when no panel is open; when
        // switching tabs, the new panel has already set filterIsOpen back to true, so the
        // container stays.
        override fun onAnimEnd() {
            if (!filterIsOpen) {
                binding.flFilter.toGone()
            }
        }

    }

    /**
     * The interface members are delegated to StoreHomePageFragmentAdapterListener built with this
     * fragment; the functions below reach the fragment's fields and view model through the
     * enclosing instance.
     */
    private val adapterListener = object : ForSaleListItemBinder.AdapterListener by StoreHomePageFragmentAdapterListener(this) {
        // Builds the preview list from the item's image URLs, using an empty string for a null
        // URL, and opens the full-screen preview at position.
        fun onImageClick(bean: CatItemBean?, position: Int) {
            val images = ArrayList<String>()
            bean?.catImages?.forEach { images.add(it.imgUrl ?: "") }
            PictureSelector.create(requireActivity())
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, images.map {
                    LocalMedia().apply {
                        path = it
                    }
                }.toMutableList())
        }

        fun openQrCode(bean: CatItemBean?) {
            // Nothing opens without an item id; logoStr is still null if no profile has loaded
            // yet.
            if (bean?.id == null) return
            startActivityLauncher.launch(CatSaleQrCodeActivity::class.java,
                bundleOf("id" to bean.id, "shopLogo" to logoStr)) { _, _ ->

            }
        }

        // Stores the item's view and position before the dialog opens; an item without a price
        // shows 0.0 as the original price.
        fun onPriceEdit(bean: CatItemBean?, position: Int, view: ConstraintLayout) {
            editItemView = view
            editItemPosition = position
            showCatPriceEditDialog(bean?.price ?: 0.0)
        }

        fun onDownSaleEdit(bean: CatItemBean?, position: Int, view: ConstraintLayout) {
            editItemView = view
            editItemPosition = position
            showDownSaleDialog(bean)
        }

        private fun Fragment.showCatPriceEditDialog(originPrice: Double) {
            val dialogBinding = DialogCatSalePriceEditBinding.inflate(layoutInflater, null, false)
            val dialog = Dialog(requireContext(), R.style.dialog_defaultparams).apply {
                setContentView(dialogBinding.root)
                window?.setGravity(Gravity.CENTER);
            }
            dialogBinding.run {
                tvConfirm.setOnClickListener {
                    // From here on, the loading branches of retEditPrice toggle the dialog's root
                    // view instead of the view passed to onPriceEdit.
                    editItemView = root
                    // Blank input leaves newPrice null, so a toast shows and the dialog stays
                    // open.
                    etEdit.text.toString().trim().let { txt ->
                        newPrice = if (TextUtils.isEmpty(txt))
                            null
                        else txt.toDouble()
                    }

                    if (newPrice == null) {
                        viewModel.showToastMessage("售价不能为空")
                        return@setOnClickListener
                    }
                    // An unchanged price closes the dialog without a request; for example, an
                    // original of 1200.0 and input "1200" parse to equal values.
                    if (newPrice == originPrice) {
                        dialog.cancel()
                        return@setOnClickListener
                    }
                    // Reads the item id from the list adapter at the stored position; no local
                    // adapter exists in this function, so adapter here is the list adapter.
                    viewModel.editPrice(newPrice!!.toInt(), (adapter.data[editItemPosition!!] as CatItemBean).id!!)
                    dialog.cancel()
                }
                tvCancel.setOnClickListener {
                    dialog.cancel()
                }

            }
            dialog.show()
        }

        // The dialog shows only the tapped item. Its wording depends on whether a listing-state
        // filter is active.
        private fun Fragment.showDownSaleDialog(bean: CatItemBean?) {
            val downSaleBinding = DialogDownSaleCatBinding.inflate(layoutInflater, null, false)
            val adapter = ForSaleDialogCatAdapter()
            val dialog = Dialog(requireContext(), R.style.dialog_defaultparams).apply {
                setContentView(downSaleBinding.root)
                window?.setGravity(Gravity.BOTTOM);
            }
            val title: String
            val confirm: String
            val downSale = filterRequestBean.downSale
            if (downSale == null) {
                // With no filter, state 0 chooses the first title and confirm pair; any other
                // state, null included, chooses the second.
                if (bean?.state == 0) {
                    title = "上架"
                    confirm = "确认上架"
                } else {
                    title = "下架"
                    confirm = "确认下架"
                }
                downSaleBinding.run {
                    this.title.text = title
                    rvCat.layoutManager = LinearLayoutManager(requireContext())
                    adapter.setList(arrayListOf(bean))
                    rvCat.adapter = adapter
                    tvConfirm.text = confirm
                    tvConfirm.setOnClickListener {
                        editItemView = root
                        // The position is found again by item id in the current list and is -1 if
                        // the item is no longer there.
                        editItemPosition = this@StoreHomePageFragment.adapter.data.indexOfFirst { (it as? CatItemBean)?.id == bean?.id }
                        // Sends the opposite state: 0 becomes 1, 1 becomes 0, and null becomes 1.
                        viewModel.downSale(bean!!.state?.let { 1 - it }?:1, bean.id!!)
                        dialog.cancel()
                    }
                    tvCancel.setOnClickListener {
                        dialog.cancel()
                    }

                }
            } else {
                // With a filter active, the title follows the filter value instead of the item's
                // state, and the confirm text gets a prefix.
                title = if (downSale == 0) {
                    "上架"
                } else {
                    "下架"
                }
                downSaleBinding.run {
                    this.title.text = title
                    rvCat.layoutManager = LinearLayoutManager(requireContext())
                    adapter.setList(arrayListOf(bean))
                    rvCat.adapter = adapter
                    tvConfirm.text = "批量$title"
                    tvConfirm.setOnClickListener {
                        // With editItemView null, the loading branches of retDownSale toggle no
                        // item view, and its success branch removes the row because downSale is
                        // set.
                        editItemView = null
                        editItemPosition = this@StoreHomePageFragment.adapter.data.indexOfFirst { (it as? CatItemBean)?.id == bean?.id }
                        // In this branch the request also sends 1 - state, and sends 1 when state
                        // is null.
                        viewModel.downSale(bean!!.state?.let { 1 - it } ?: 1, bean.id!!)
                        dialog.cancel()
                    }
                    tvCancel.setOnClickListener {
                        dialog.cancel()
                    }

                }
            }
            dialog.show()
        }
    }

    /**
     * On success, caches the profile in mine and logoStr, loads the logo with a placeholder, and
     * shows the shop name and code (empty when code is null).
     */
    private fun retCurrent(result: Resources<UserBean?>) {
        when (result) {
            is Resources.Success -> {
                val item = result.data
                item?.run {
                    mine = item
                    logoStr = logo
                    GlideUtil.loadRoundImage(requireContext(), logo, binding.ivHeader, R.mipmap.ic_shop_placehold)
                    binding.tvShopName.text = name
                    binding.tvShopId.text = "店铺ID：${code ?: ""}"
                    // Staff accounts cannot change the shop logo
                    if (masterId != null && masterId != id) {
                        binding.ivHeader.isEnabled = false
                        binding.ivEditLogo.toInvisible()
                    } else {
                        binding.ivHeader.isEnabled = true
                        binding.ivEditLogo.toVisible()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Null visitor and order counts show as 0.
     */
    private fun retMineStat(result: Resources<MineStatBean?>) {
        when (result) {
            is Resources.Success -> {
                val item = result.data
                item?.run {
                    binding.tvVistorNum.text = clientCount?.toString() ?: 0.toString()
                    binding.tvOrderNum.text = orderCount?.toString() ?: 0.toString()
                    binding.tvOrderPrice.text = orderAmount.toPriceStr().toString()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows and hides progress around the upload and sends errors to the view model. On success it
     * updates logoStr and the stored user's logo, then reloads the header image.
     */
    private fun retEditAvator(result: Resources<UserBean?>) {
        when (result) {
            is Resources.Loading -> {
                showLoading("正在修改头像...")
            }
            is Resources.HideLoading -> {
                hideLoading()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                logoStr = result.data?.logo
                val user = UserUtil.getUser()
                user?.logo = result.data?.logo
                UserUtil.saveUser(user!!)
                ToastUtils.s(requireContext(), "头像已更改")
                GlideUtil.loadRoundImage(requireContext(), logoStr, binding.ivHeader, R.mipmap.ic_shop_placehold)
            }
        }
    }

    /**
     * Decoding and file writing run on the io scheduler, and the toast runs on the main thread.
     * The application context is taken first, on the main thread. The file is named by the current
     * time in milliseconds under DEFAULT_SAVE_PATH. If decoding fails, no bitmap is written but
     * scanFile still runs. Errors are ignored.
     */
    private fun retQrCode(result: ResponseBody) {
        val appContext = requireContext().applicationContext
        saveFileDisposable =
            Flowable.just(result).observeOn(Schedulers.io()).doOnNext { t ->
                val bitmap = BitmapFactory.decodeStream(result.byteStream())
                val file =
                    File("${DEFAULT_SAVE_PATH}${File.separator}${System.currentTimeMillis()}.jpg")
                if (bitmap != null) {
                    bitmap.saveBitmapFile(file)
                }
                file.scanFile(appContext)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                ToastUtils.s(requireContext(), "分享码已保存到相册")
            }, { })
    }

    /**
     * Each success builds a new breed panel; null data gives it an empty list.
     */
    private fun retBreedList(result: Resources<List<Any>>) {
        when (result) {
            is Resources.Success -> {
                val item = result.data
                breedTypeFilterFragment = BreedTypeFilterFragment(item ?: arrayListOf(), filterListener)
            }

            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            else -> {}
        }
    }

    /**
     * handleLoadMore sees every result first; the refresh spinner shows only for page 1, so
     * load-more requests don't show the pull indicator.
     */
    private fun retList(result: Resources<BasePageResponse<CatItemBean>>) {
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                if (basePageRequest.pageNo == 1)
                    binding.srfRefresh.isRefreshing = true
            }

            is Resources.HideLoading -> {

                if (binding.srfRefresh.isRefreshing)
                    binding.srfRefresh.isRefreshing = false
            }

            is Resources.Success -> {
                val item = result.data
                item?.run {
                    if (basePageRequest.pageNo == 1) {
                        // An empty page 1 shows the empty layout and clears all rows.
                        if (item.record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_no_forsale_data)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(this.record.toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // Later pages are appended to the rows already shown.
                        adapter.addData(this.record.toMutableList())
                    }
                }
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * While a request runs, the edited view is hidden and the loading view shown; HideLoading
     * reverses both.
     */
    private fun retDownSale(result: Resources<Boolean?>) {
        when (result) {
            is Resources.Loading -> {
                editLoadingView?.toVisible()
                editItemView?.toInvisible()
            }

            is Resources.HideLoading -> {
                editLoadingView?.toGone()
                editItemView?.toVisible()
            }

            is Resources.Success -> {
                if (result.data == true) {
                    // 编辑成功
                    val downSale = filterRequestBean.downSale
                    // With no filter, the item's state is flipped in place (null counts as 0, so
                    // it becomes 1) and only that row is redrawn. With a filter, the row is
                    // removed instead.
                    if (downSale == null) {
                        (adapter.data[editItemPosition ?: -1] as CatItemBean).state =
                            1 - ((adapter.data[editItemPosition ?: -1] as CatItemBean).state ?: 0)
                        adapter.notifyItemChanged(editItemPosition ?: 0)
                    } else {
                        adapter.remove(editItemPosition ?: -1)
                    }
                }
            }

            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * While a request runs, the stored view is hidden; HideLoading shows it again.
     */
    private fun retEditPrice(result: Resources<Boolean?>) {
        when (result) {
            is Resources.Loading -> {
                editLoadingView?.toVisible()
                editItemView?.toInvisible()
            }

            is Resources.HideLoading -> {
                editLoadingView?.toGone()
                editItemView?.toVisible()
            }

            is Resources.Success -> {
                // On success, stores newPrice and sets profit to newPrice minus purchasePrice,
                // with null counted as 0; for example, 1500.0 and 1200.0 give 300.0.
                if (result.data == true) {
                    // 编辑成功
                    (adapter.data[editItemPosition ?: -1] as CatItemBean).price = newPrice
                    (adapter.data[editItemPosition ?: -1] as CatItemBean).profit =
                        (newPrice ?: 0.0) - ((adapter.data[editItemPosition ?: -1] as CatItemBean).purchasePrice ?: 0.0)
                    adapter.notifyItemChanged(editItemPosition ?: 0)
                }
            }

            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * Names the four panels, one per filter tab; filterType, openFragment and exitFragment use it
     * to pick a fragment.
     */
    enum class FilterType {
        LEVEL, PRICE, UP_DOWN, BREED_TYPE
    }
}
