/*
 * Shows a paged, searchable list of insurance hospitals, filtered by the user's located or picked
 * city. initData asks for location permission: if granted, a single Tencent location fix fills the
 * location fields and loads the list; if denied, it loads the list without them. Pull-to-refresh,
 * region picking and search all call refreshData, while load-more requests the current page.
 * Results come back through hopitalListLiveData into retHospitalList, which passes each state to
 * listViewHandler and then fills the adapter. setListener uses listViewHandler, which initView
 * creates, so initView must run first.
 */
package com.ixnerio.takeit.ui.component.insurance

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.zhourenjun.RegionPicker
import com.ixnerio.cat.ui.widgets.listviewtool.BaseListViewHandler
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.databinding.ActivityInsuranceHospitalBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.insurance.adapter.InsuranceHospitalListAdapter
import com.ixnerio.takeit.ui.widgets.dialog.OpenMapDialog
import com.ixnerio.takeit.utils.hideKeyboard
import com.ixnerio.takeit.utils.observe
import com.permissionx.guolindev.PermissionX
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class InsuranceHospitalActivity : Hilt_InsuranceHospitalActivity(), TencentLocationListener {
    private val viewModel: InsuranceViewModel by viewModels()
    private lateinit var binding: ActivityInsuranceHospitalBinding
    private lateinit var adapter: InsuranceHospitalListAdapter
    private lateinit var listViewHandler: BaseListViewHandler
    /**
     * Paging state shared by refreshData, the load-more listener, listViewHandler and
     * retHospitalList. retHospitalList checks whether pageNo is 1 to choose between replacing the
     * list and appending to it.
     */
    private val basePageRequest = BasePageRequest(1, 10, 0)
    private lateinit var mLocationManager: TencentLocationManager
    private var request: TencentLocationRequest? = null
    /**
     * These four filters stay null until a location fix or the region picker sets them. They are
     * passed to getHosipitalList as they are, nulls included.
     */
    private var selectedCity: String? = null
    private var selectedProvince: String? = null
    private var selectedLat: Double? = null
    private var selectedLong: Double? = null

    override fun initViewBinding(): View {
        binding = ActivityInsuranceHospitalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.hopitalListLiveData, ::retHospitalList)
        return viewModel
    }

    override fun initData() {
        mLocationManager = TencentLocationManager.getInstance(this)
        // The permission result arrives later, so getPlaceList below starts straight away and does
        // not wait for it.
        PermissionX.init(this).permissions(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ).request { allGranted, _, _ ->
            if (allGranted) {
                request = TencentLocationRequest.create()
                request?.requestLevel = TencentLocationRequest.REQUEST_LEVEL_POI
                request?.setAllowGPS(true)
                request?.setAllowDirection(true)
                // Updates are delivered on the main looper, so onLocationChanged can touch views
                // and binding directly.
                mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper())
            } else {
                // With permission denied, the first load uses whatever filters are set at that
                // moment, normally all null, plus the search text.
                refreshData()
            }

        }
        viewModel.getPlaceList()
    }

    override fun onPause() {
        super.onPause()
        // Stops any active location listening when the activity leaves the foreground.
        // onLocationChanged also removes itself after the first fix.
        mLocationManager.removeUpdates(this)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = InsuranceHospitalListAdapter { latitude, longitude, name ->
            OpenMapDialog(latitude, longitude, name)
                .show(supportFragmentManager, OpenMapDialog::class.java.name)
        }
        // Load-more fires automatically at the end of the list, even when the first page does not
        // fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.animationEnable = true
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter

        //初始化listview
        listViewHandler = BaseListViewHandler(basePageRequest, adapter.loadMoreModule)


    }

    private fun refreshData(){
        // Resetting to page 1 makes retHospitalList replace the list instead of appending, and
        // lets the spinner show.
        basePageRequest.pageNo = 1
        viewModel.getHosipitalList(
            basePageRequest,
            selectedCity,
            selectedProvince,
            selectedLat,
            selectedLong,
            binding.etSearch.text.toString()
        )
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.srfRefresh.setOnRefreshListener {
            refreshData()
        }
        listViewHandler.setListener(object : BaseListViewHandler.ListViewListener {
            override fun onLoadMore() {
                // Unlike refreshData, load-more keeps the current pageNo. It sends the same
                // filters so that later pages match the first one.
                viewModel.getHosipitalList(
                    basePageRequest,
                    selectedCity,
                    selectedProvince,
                    selectedLat,
                    selectedLong,
                    binding.etSearch.text.toString()
                )
            }
        })
        binding.llAddress.setOnClickListener {
            // Requires the place list from getPlaceList to have arrived; tapping before it loads
            // does nothing.
            val places = viewModel.addressLiveData.value ?: return@setOnClickListener
            val picker = RegionPicker(this, places)
            picker.setOnAddressPickSuccessListener { info ->

                selectedProvince = info.province
                selectedCity = info.city
                binding.tvCity.text = info.city.toString()
                refreshData()
            }
            picker.show()
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default behaviour.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        refreshData()
                        binding.etSearch.hideKeyboard()
                        binding.rvList.requestFocus()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        errorNo: Int,
        reason: String?
    ) {
        // The location fields are overwritten even when location is null, which clears earlier
        // values; the label then falls back to "城市". errorNo is not checked.
        binding.tvCity.text = location?.city ?: "城市"
        selectedCity = location?.city
        selectedProvince = location?.province
        selectedLat = location?.latitude
        selectedLong = location?.longitude
        refreshData()
        // Removing the listener after the first callback makes location a one-shot lookup that
        // triggers one list load.
        mLocationManager.removeUpdates(this)
    }

    override fun onStatusUpdate(
        name: String?,
        status: Int,
        desc: String?
    ) {
    }

    private fun retHospitalList(resources: Resources<BasePageResponse<InsuranceHospitalBean>>) {
        // listViewHandler sees every state, including Loading and errors, before the list-specific
        // handling below.
        listViewHandler.handleLoadMore(resources)
        when (resources) {
            is Resources.Loading -> {
                // 显示进度条
                if (basePageRequest.pageNo == 1) {
                    // The pull-to-refresh spinner is shown only for first-page loads, so loading
                    // later pages does not trigger it.
                    binding.srfRefresh.isRefreshing = true
                }
            }
            is Resources.HideLoading -> {
                // 隐藏进度条
                binding.srfRefresh.isRefreshing = false
            }
            is Resources.Success -> {
                resources.data?.apply {
                    if (basePageRequest.pageNo == 1) {
                        // An empty first page installs the empty layout and clears any rows left
                        // from a previous search.
                        if (record.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.item_info_empty_view)
                            adapter.setList(null)
                        } else {
                            adapter.setNewInstance(record.toMutableList())
                        }
                    } else {
                        // Pages after the first are appended to the rows already shown.
                        adapter.addData(record.toMutableList())
                    }
                }
            }
            is Resources.DataError -> {
                // Error reporting is delegated to the view model's handleError.
                viewModel.handleError(resources.errorCode, resources.errorMsg)
            }
        }
    }

}
