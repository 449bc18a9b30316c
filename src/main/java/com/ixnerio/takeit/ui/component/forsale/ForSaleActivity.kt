/*
 * Shows a paged, filterable list of cats for sale and lets the user change an item's price or move
 * it on or off sale. Each list load goes through refreshData or the load-more callback with the
 * shared page request and filter bean. ForSaleViewModel publishes the results as Resources values
 * that the ret* observers turn into list, spinner and row updates. Four filter tabs each toggle a
 * fragment inside the flFilter container. The filterIsOpen, filterType and operatorArrowView
 * fields decide which panel is closed first and which arrow rotates. Row edits remember the tapped
 * row in the edit* fields, so the later result can update that row in place.
 */
package com.ixnerio.takeit.ui.component.forsale

import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.CatSaleListFilterRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ActivityForSaleBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.adapter.ForSaleListAdapter
import com.ixnerio.takeit.ui.component.forsale.filter.BreedTypeFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.CatLevelFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.PriceFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.UpDownFilterFragment
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener
import com.ixnerio.takeit.ui.component.forsale.itembinder.ForSaleListItemBinder
import com.ixnerio.takeit.ui.widgets.dialog.EditPriceDialog
import com.ixnerio.takeit.utils.hideKeyboard
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toVisible
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.rotation
import dagger.hilt.android.AndroidEntryPoint

/*
 *  猫咪列表
 * */
@AndroidEntryPoint(BaseActivity::class)
class ForSaleActivity : Hilt_ForSaleActivity() {
    private lateinit var binding: ActivityForSaleBinding
    /**
     * Created through the activity's ViewModelProvider, so configuration changes reuse the same
     * instance and its LiveData.
     */
    private val viewModel: ForSaleViewModel by viewModels()
    private val adapter: ForSaleListAdapter by lazy {
        ForSaleListAdapter()
    }

    /**
     * Paging state shared by every list request and by listViewHandler. refreshData resets pageNo
     * to 1 before loading, and retList reads pageNo to tell a first page from a later one.
     */
    private val basePageRequest =
        BasePageRequest(1, 10, 0)

    /**
     * Accumulates keyword, level, price order, downSale and breed choices. Each filter callback
     * writes one field and reloads, so earlier choices stay in effect.
     */
    private val filterRequestBean = CatSaleListFilterRequestBean()
    private lateinit var listViewHandler: BaseListViewHandler
    /**
     * Lazy, so it reads adapterListener only at first access, after property initialization has
     * finished, even though adapterListener is declared below.
     */
    private val adapterItemBinder: ForSaleListItemBinder by lazy {
        ForSaleListItemBinder(adapterListener)
    }

    /**
     * Remembers which row started the pending price edit or sale toggle, so retDownSale and
     * retEditPrice can update that row. A second action before the first result replaces these
     * values.
     */
    private var editItemPosition: Int? = null
    private var editItemView: ConstraintLayout? = null
    private var editLoadingView: FrameLayout? = null
    private var newPrice:Double?=null
    /**
     * Row callbacks from the item binder. Each one stores the row's position and views before
     * calling the view model, because the result observers need them later.
     */
    private val adapterListener = object : ForSaleListItemBinder.AdapterListener {
        override fun editPrice(
            data: CatItemBean,
            flLoading: FrameLayout,
            contentLayout: ConstraintLayout,
            position: Int
        ) {
            // The row fields are stored only when the dialog is submitted. Dismissing the dialog
            // leaves the earlier values unchanged.
            EditPriceDialog(data, object : EditPriceDialog.DialogListener {
                override fun submit(price: Double) {
                    editItemPosition = position
                    editLoadingView = flLoading
                    editItemView = contentLayout
                    newPrice = price
                    // The request sends a truncated Int, so 99.9 is sent as 99, while newPrice
                    // keeps 99.9 for the local update. A null item id is sent as -1.
                    viewModel.editPrice(price.toInt(), data.id ?: -1)
                }
            }).show(
                this@ForSaleActivity.supportFragmentManager,
                EditPriceDialog::class.java.name
            )
        }

        // Unlike editPrice there is no dialog, so the request goes out right away with the
        // downSale value the binder supplies.
        override fun downSale(
            downSale: Int,
            catId: Int,
            flLoading: FrameLayout,
            contentLayout: ConstraintLayout,
            position: Int
        ) {
            editItemPosition = position
            editLoadingView = flLoading
            editItemView = contentLayout
            viewModel.downSale(downSale, catId)
        }
    }

    private var itemSelectable = false

    private lateinit var catLevelFilterFragment: CatLevelFilterFragment
    private lateinit var priceFilterFragment: PriceFilterFragment
    private lateinit var upDownFilterFragment: UpDownFilterFragment

    /**
     * The arrow of the tab whose panel is open. openFilter rotates this view, so it must be set
     * before the first openFilter(true) call.
     */
    private var operatorArrowView: View? = null
    private var filterType: FilterType? = null
    /**
     * True from openFilter(true) until openFilter(false). onAnimEnd reads it to decide whether the
     * container may be hidden.
     */
    private var filterIsOpen: Boolean = false

    override fun initViewBinding(): View {
        binding = ActivityForSaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.breedListLiveData,this::retBreedList)
        observe(this, viewModel.catSaleListLiveData, this::retList)
        observe(this, viewModel.downSaleLiveData, this::retDownSale)
        observe(this, viewModel.editPriceLiveData, this::retEditPrice)
        return viewModel
    }

    override fun initData() {
        viewModel.getBreedList()
        refreshData()

    }

    /**
     * Every reload restarts at page 1 with the current filters, so the first-page branch in
     * retList replaces the list instead of appending to it.
     */
    private fun refreshData() {
        basePageRequest.pageNo = 1
        viewModel.getCatSaleList(basePageRequest, filterRequestBean)
    }

    override fun initView() {
        adapter.addItemBinder(CatItemBean::class.java, adapterItemBinder)
        binding.rvList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Load-more fires on its own near the end of the list, even when the first page does not
        // fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.animationEnable = true
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
        // The handler receives the same basePageRequest instance that the requests use, so both
        // see the same page number.
        listViewHandler = BaseListViewHandler(
            basePageRequest, adapter.loadMoreModule
        )
        // The three fixed filter fragments are built once here and reused. The breed fragment has
        // to wait for the breed list.
        catLevelFilterFragment = CatLevelFilterFragment(filterListener)
        priceFilterFragment = PriceFilterFragment(filterListener)
        upDownFilterFragment = UpDownFilterFragment(filterListener)

    }

    override fun setListener() {
        // Load-more sends the current basePageRequest without resetting pageNo, unlike
        // refreshData.
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                viewModel.getCatSaleList(basePageRequest, filterRequestBean)
            }
        })
        binding.srfRefresh.setOnRefreshListener {
            refreshData()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Each tab click follows the same three cases. A closed panel opens this one. Another open
        // panel is closed first, and then this one opens. A click on the tab whose panel is
        // already open closes it.
        binding.llFilterPrice.setOnClickListener {
            if (!filterIsOpen || filterType != FilterType.PRICE) {
                if (filterIsOpen) {
                    // This runs before operatorArrowView is reassigned, so the previous tab's
                    // arrow rotates back to 0 and its fragment is hidden.
                    openFilter(false, filterType!!)
                }
                operatorArrowView = binding.ivFilterPriceArrow
                filterType = FilterType.PRICE
                openFilter(true, FilterType.PRICE)
            } else {
                openFilter(false, FilterType.PRICE)
            }
        }
        binding.llFilterType.setOnClickListener {

        }
        binding.llFilterLevel.setOnClickListener {
            if (!filterIsOpen || filterType != FilterType.LEVEL) {
                if (filterIsOpen) {
                    openFilter(false, filterType!!)
                }
                operatorArrowView = binding.ivFilterLevelArrow
                filterType = FilterType.LEVEL
                openFilter(true, FilterType.LEVEL)
            } else {
                openFilter(false, FilterType.LEVEL)
            }
        }
        binding.llFilterUpDown.setOnClickListener {
            if (!filterIsOpen || filterType != FilterType.UP_DOWN) {
                if (filterIsOpen) {
                    openFilter(false, filterType!!)
                }
                operatorArrowView = binding.ivFilterDownUpArrow
                filterType = FilterType.UP_DOWN
                openFilter(true, FilterType.UP_DOWN)
            } else {
                openFilter(false, FilterType.UP_DOWN)
            }
        }
        // A view keeps a single click listener, so this one replaces the empty listener set on
        // llFilterType above.
        binding.llFilterType.setOnClickListener {
            // breedTypeFilterFragment exists only after retBreedList succeeds, so clicks before
            // that are ignored instead of touching an uninitialized property.
            if (!::breedTypeFilterFragment.isInitialized) {
                return@setOnClickListener
            }
            if (!filterIsOpen || filterType != FilterType.BREED_TYPE) {
                if (filterIsOpen) {
                    openFilter(false, filterType!!)
                }
                operatorArrowView = binding.ivFilterTypeArrow
                filterType = FilterType.BREED_TYPE
                openFilter(true, FilterType.BREED_TYPE)
            } else {
                openFilter(false, FilterType.BREED_TYPE)
            }
        }
        // Only the keyboard's search action is handled. Returning true consumes it, and returning
        // false lets other actions keep their default behaviour.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is taken from the field when search is pressed. An empty field
                // stores an empty keyword, and the filter is not cleared to null.
                filterRequestBean.keyWord = binding.etSearch.text.toString()
                refreshData()
                binding.etSearch.hideKeyboard()
                binding.rvList.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    enum class FilterType {
        LEVEL, PRICE, UP_DOWN, BREED_TYPE
    }

    /**
     * Opening rotates the current arrow to 180 degrees, makes the container visible and shows the
     * fragment. Closing rotates the arrow back and hides the fragment. The container itself is
     * hidden later, in onAnimEnd.
     */
    private fun openFilter(isOpen: Boolean, filterType: FilterType) {
        filterIsOpen = isOpen
        if (isOpen) {
            RxAnimation.from(operatorArrowView!!)
                .rotation(180f)
                .subscribe()
            // The container has to be visible before the fragment is shown, or the panel would
            // open inside a gone view.
            binding.flFilter.toVisible()
            openFragment(filterType)
        } else {
            RxAnimation.from(operatorArrowView!!)
                .rotation(0f)
                .subscribe()
            exitFragment(filterType)
        }
    }

    /**
     * Each fragment is added under its class-name tag the first time and only shown after that, so
     * a panel keeps its state between openings.
     */
    private fun openFragment(filterType: FilterType) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        when (filterType) {
            FilterType.LEVEL -> {
                if (catLevelFilterFragment.isAdded) {
                    transaction.show(catLevelFilterFragment).commit()
                } else {
                    transaction.add(
                        binding.flFilter.id, catLevelFilterFragment,
                        CatLevelFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.PRICE -> {
                if (priceFilterFragment.isAdded) {
                    transaction.show(priceFilterFragment).commit()
                } else {
                    transaction.add(
                        binding.flFilter.id, priceFilterFragment,
                        PriceFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.UP_DOWN -> {
                if (upDownFilterFragment.isAdded) {
                    transaction.show(upDownFilterFragment).commit()
                } else {
                    transaction.add(
                        binding.flFilter.id, upDownFilterFragment,
                        UpDownFilterFragment::class.java.name
                    ).commit()
                }
            }
            FilterType.BREED_TYPE -> {
                if (breedTypeFilterFragment.isAdded) {
                    transaction.show(breedTypeFilterFragment).commit()
                } else {
                    transaction.add(
                        binding.flFilter.id, breedTypeFilterFragment,
                        BreedTypeFilterFragment::class.java.name
                    ).commit()
                }
            }
        }
        // Runs the just-committed transaction at once, instead of waiting for a later pass of the
        // main thread.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Hide keeps the fragment attached, which is why openFragment can later show it again with
     * isAdded true.
     */
    private fun exitFragment(filterType: FilterType) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        when (filterType) {
            FilterType.LEVEL -> {
                transaction.hide(catLevelFilterFragment).commit()
            }
            FilterType.PRICE -> {
                transaction.hide(priceFilterFragment).commit()
            }
            FilterType.UP_DOWN -> {
                transaction.hide(upDownFilterFragment).commit()
            }
            FilterType.BREED_TYPE -> {
                transaction.hide(breedTypeFilterFragment).commit()
            }
        }
    }

    /**
     * Every selection callback follows the same pattern. It closes its panel, marks the tab
     * selected with bold text and a chosen label, or resets it when the selection is null. It then
     * stores the id in filterRequestBean and reloads from page 1.
     */
    private val filterListener = object : ForSaleFilterListener {
        override fun onCatLevel(selectedLevel: CatLevelFilterFragment.CatLevelFilterBean?) {
            openFilter(false, FilterType.LEVEL)
            if (selectedLevel != null) {
                binding.ivFilterLevelArrow.isSelected = true
                binding.tvLevel.isSelected = true
                binding.tvLevel.setTypeface(null, Typeface.BOLD)
                // Only ids 1 and 3 change the label. Any other id leaves the previous text while
                // the tab is still marked selected.
                when (selectedLevel.id) {
                    1 -> {
                        binding.tvLevel.text = "星级"
                    }
                    3 -> {
                        binding.tvLevel.text = "钻级"
                    }
                }
            } else {
                binding.tvLevel.text = "猫咪等级"
                binding.tvLevel.isSelected = false
                binding.ivFilterLevelArrow.isSelected = false
                binding.tvLevel.setTypeface(null, Typeface.NORMAL)
            }
            // A null selection clears the level filter, so the next request loads all levels.
            filterRequestBean.level = selectedLevel?.id
            refreshData()
        }

        override fun onPriceSort(selectedPrice: PriceFilterFragment.CatPriceFilterBean?) {
            openFilter(false, FilterType.PRICE)
            if (selectedPrice != null) {
                binding.ivFilterPriceArrow.isSelected = true
                binding.tvPrice.isSelected = true
                binding.tvPrice.setTypeface(null, Typeface.BOLD)
                when (selectedPrice.id) {
                    0 -> {
                        binding.tvPrice.text = "低...高"
                    }
                    1 -> {
                        binding.tvPrice.text = "高...低"
                    }
                }
            } else {
                binding.tvPrice.text = "售价排序"
                binding.tvPrice.isSelected = false
                binding.ivFilterPriceArrow.isSelected = false
                binding.tvPrice.setTypeface(null, Typeface.NORMAL)
            }
            // Id 0 shows the low-to-high label and id 1 the reverse. The same id goes into
            // priceOrder.
            filterRequestBean.priceOrder = selectedPrice?.id
            refreshData()
        }

        override fun onUpDown(selectedUpDown: UpDownFilterFragment.UpDownFilterBean?) {
            openFilter(false, FilterType.UP_DOWN)
            if (selectedUpDown != null) {
                binding.ivFilterDownUpArrow.isSelected = true
                binding.tvUpDown.isSelected = true
                binding.tvUpDown.setTypeface(null, Typeface.BOLD)
                when (selectedUpDown.id) {
                    0 -> {
                        binding.tvUpDown.text = "上架"
                    }
                    1 -> {
                        binding.tvUpDown.text = "下架"
                    }
                }
            } else {
                binding.tvUpDown.text = "上架/下架"
                binding.tvUpDown.isSelected = false
                binding.ivFilterDownUpArrow.isSelected = false
                binding.tvUpDown.setTypeface(null, Typeface.NORMAL)
            }
            // This value also drives retDownSale. When it is non-null, a toggled row is removed
            // instead of being updated.
            filterRequestBean.downSale = selectedUpDown?.id
            refreshData()
        }

        // The breed name string, not breedId, is stored as the filter.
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
            filterRequestBean.breed = breedType
            refreshData()
        }

        // Closes whichever panel filterType names. filterType stays set after closing, so it still
        // names the last opened panel.
        override fun onFilterClose() {
            openFilter(false, filterType!!)
        }

        // Called when a panel animation ends. The container is hidden only if no panel was
        // reopened in the meantime, so switching tabs does not collapse a panel that has just
        // opened.
        override fun onAnimEnd() {
            if (!filterIsOpen) {
                binding.flFilter.toGone()
            }
        }
    }
    private lateinit var breedTypeFilterFragment:BreedTypeFilterFragment

    /**
     * A successful result builds the breed fragment, using an empty list when the data is null.
     * Errors go to the view model's shared error handling. Loading states are ignored.
     */
    private fun retBreedList(result: Resources<List<Any>>) {
        when (result) {
            is Resources.Success -> {
                // The breed fragment is only created once the breed list loads; the breed filter
                // tab does nothing before that.
                breedTypeFilterFragment = BreedTypeFilterFragment(result.data?: ArrayList(),filterListener)
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            else -> {}
        }
    }

    private fun retList(result: Resources<BasePageResponse<CatItemBean>>) {
        // Every result, including loading and errors, is passed to the load-more handler before
        // the list is updated here.
        listViewHandler.handleLoadMore(result)
        when (result) {
            is Resources.Loading -> {
                // The pull-to-refresh spinner shows only for first-page loads. Later pages rely on
                // the adapter's load-more footer.
                if (basePageRequest.pageNo == 1) {
                    binding.srfRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
                if (binding.srfRefresh.isRefreshing) {
                    binding.srfRefresh.isRefreshing = false
                }
            }
            is Resources.Success -> {
                // A success with null data changes nothing, so the list stays as it was.
                if (result.data != null) {
                    if (basePageRequest.pageNo == 1) {
                        // On the first page an empty or null record list swaps in the no-data
                        // layout and clears the adapter. A non-empty one replaces the whole list.
                        if (result.data.record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_no_forsale_data)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(result.data.record.toMutableList())
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // Pages after the first are appended to the existing items.
                        adapter.addData(result.data.record.toMutableList())
                    }
                }
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    /**
     * Loading swaps the tapped row's content for its loading overlay, and HideLoading swaps it
     * back.
     */
    private fun retDownSale(result: Resources<Boolean>) {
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
                    val currentDownSale = filterRequestBean.downSale
                    // With no on-sale filter the row stays in the list and its state flips. For
                    // example, 1 becomes 0, and null is treated as 0 so it becomes 1. With a
                    // filter active the row no longer matches, so it is removed.
                    if (currentDownSale == null) {
                        (adapter.data[editItemPosition ?: -1] as CatItemBean).state =
                            1 - ((adapter.data[editItemPosition ?: -1] as CatItemBean).state ?: 0)
                        adapter.notifyItemChanged(editItemPosition?:0)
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
     * Uses the same loading swap on the stored row as retDownSale.
     */
    private fun retEditPrice(result: Resources<Boolean>) {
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
                // On success the row keeps the unrounded newPrice, and profit is recomputed as
                // newPrice minus purchasePrice. For example, 120.0 and 80.0 give 40.0, and a
                // missing value counts as 0.0.
                if (result.data == true) {
                    (adapter.data[editItemPosition ?: -1] as CatItemBean).price = newPrice
                    (adapter.data[editItemPosition ?: -1] as CatItemBean).profit = (newPrice?:0.0)-((adapter.data[editItemPosition ?: -1] as CatItemBean).purchasePrice?:0.0)
                    adapter.notifyItemChanged(editItemPosition?:0)
                }
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }


}
