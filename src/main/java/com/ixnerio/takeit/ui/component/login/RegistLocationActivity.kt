/*
 * Lets the user pick a place on a map and returns it to the calling screen as a SearchPoiBean.
 * Once location permission is granted, a single location fix moves the camera, and each finished
 * camera move loads the places near the camera centre into a paged list in a bottom sheet; a
 * keyword typed in the search box runs a keyword search instead. The flags disableNearby and
 * disableSearch stop a camera move caused by a list tap or a search result from replacing the
 * list, and type records which query the load-more listener repeats. Confirm returns the checked
 * row with RESULT_OK.
 */
package com.ixnerio.takeit.ui.component.login

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.SearchPoiBean
import com.ixnerio.takeit.databinding.ActivityRegistLocationBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.MapPoiSearchUtil
import com.ixnerio.takeit.utils.hideKeyboard
import com.luck.picture.lib.tools.ScreenUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class Hilt_RegistLocationActivity on top of BaseActivity; the activity
 * itself receives location fixes as a TencentLocationListener.
 */
@AndroidEntryPoint(BaseActivity::class)
class  RegistLocationActivity : Hilt_RegistLocationActivity(), TencentLocationListener {


    private lateinit var binding: ActivityRegistLocationBinding
    /**
     * Nullable only until initData creates it and wraps it in mapSearchUtil.
     */
    private var tecentSearch: TencentSearch? = null
    private lateinit var mLocationManager: TencentLocationManager
    private lateinit var mapSearchUtil: MapPoiSearchUtil
    /**
     * Built only inside the permission callback once both location permissions are granted; the
     * relocate button passes whatever value it holds at the time.
     */
    private var request: TencentLocationRequest? = null
    /**
     * Assigned in initData; setListener registers the camera listener on it, so initData has to
     * run before any code that touches the map.
     */
    lateinit var map: TencentMap
    private var marker: Marker? = null

    /**
     * Screen height plus status bar height, set in initView; the bottom sheet is sized to two
     * thirds of this value.
     */
    private var heightPixels = 0
    private var behavior: BottomSheetBehavior<View>? = null
    val poiAdapter = PoiAdapter()

    //是否禁用附近
    var disableNearby = false

    //是否禁用搜索
    var disableSearch = false


    /**
     * Index into poiAdapter.data of the checked row; the row at that index shows the check icon
     * and confirm returns its item. A new first page sets it to 0 only when the first result
     * differs from selectedLatlng.
     */
    var selectedPosition = 0

    /**
     * City of the latest location fix, or empty when the fix is null.
     */
    private var currentCity = ""
    /**
     * Centre used for nearby queries and for ordering search results. It is set by a location fix,
     * by a finished camera move, or by the first result of a new first page.
     */
    var selectedLatlng: com.tencent.tencentmap.mapsdk.maps.model.LatLng? = null
    /**
     * Lazily resolves to the activity itself, for the dp-to-px conversion inside the bottom-sheet
     * callback.
     */
    private val context: Context by lazy { this }


    /**
     * 1-based page counter shared by both kinds of query; a new query resets it to 1 and load-more
     * increments it.
     */
    private var pageIndex = 1

    /**
     * Inner class, so row taps can move the activity's map and change selectedPosition and the
     * flags.
     */
    inner class PoiAdapter : BaseQuickAdapter<SearchPoiBean, BaseViewHolder>(
        R.layout.item_register_location_poi_item
    ), LoadMoreModule {
        /**
         * Supplies the module behind loadMoreModule, which the activity configures in initView and
         * listens to in setListener.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

        override fun convert(holder: BaseViewHolder, item: SearchPoiBean) {
            holder.setText(R.id.tv_name, item.title)
            holder.setText(R.id.tv_address, item.address)
            // indexOf returns the first entry equal to item, and the check icon follows that
            // index.
            val position = data.indexOf(item)
            holder.setVisible(R.id.iv_checked, selectedPosition == position)
            // The camera is animated on every tap, even when the row is already checked.
            holder.itemView.setOnClickListener {

                val latlng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(
                    item.location?.lat ?: 0.0, item.location?.lng ?: 0.0
                )

                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            latlng, 17f, 0f, 0f
                        )
                    )
                )

                // Both flags are set so the camera move started by this tap does not rerun a query
                // and replace the list. onCameraChangeFinished clears the flags once that move
                // ends.
                disableSearch = true
                disableNearby = true
                if (selectedPosition == position) {
                    return@setOnClickListener
                }
                // Both the old row and the new row are redrawn so that only one check icon stays
                // visible.
                val oldposition = selectedPosition
                selectedPosition = position
                notifyItemChanged(oldposition)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun initViewBinding(): View {
        binding = ActivityRegistLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {
        val mMapView = binding.mapView
        map = mMapView.map
        val uiSettings = map.uiSettings
        // Shrinks the map logo and hides the scale bar.
        uiSettings.setLogoScale(0.1f)
        uiSettings.isScaleViewEnabled = false
        //定位
        mLocationManager = TencentLocationManager.getInstance(this)
        //搜索
        tecentSearch = TencentSearch(this)
        mapSearchUtil = MapPoiSearchUtil(tecentSearch!!)
        // If either location permission is denied, the activity finishes and no location request
        // is made.
        PermissionX.init(this).permissions(
            permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION
        ).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // A POI-level request that allows GPS and direction; it is kept so the relocate
                // button can reuse it.
                request = TencentLocationRequest.create()
                request?.requestLevel = TencentLocationRequest.REQUEST_LEVEL_POI
                request?.setAllowGPS(true)
                request?.setAllowDirection(true)
                // Callbacks go to the main looper, so onLocationChanged runs on the UI thread and
                // can move the map directly.
                mLocationManager.requestLocationUpdates(
                    request, this@RegistLocationActivity, Looper.getMainLooper()
                )
            } else {
                finish()
            }
        }
    }

    override fun initView() {
        heightPixels =
            resources.displayMetrics.heightPixels + ScreenUtils.getStatusBarHeight(this)
        // The fake status bar view is set to the real status bar height so that content starts
        // below it.
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        binding.rvPoi.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Load-more fires on its own when the end of the list is reached, even if the first page
        // does not fill the screen.
        poiAdapter.loadMoreModule.isAutoLoadMore = true
        poiAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        poiAdapter.animationEnable = true
        poiAdapter.isUseEmpty = true
        binding.rvPoi.adapter = poiAdapter
        behavior = BottomSheetBehavior.from(binding.bottomSheet)


    }

    override fun setListener() {
        // Asks for a fresh fix; applyLocation removes the listener again after that fix.
        binding.ivLocation.setOnClickListener {
            mLocationManager.requestLocationUpdates(
                request, this@RegistLocationActivity, Looper.getMainLooper()
            )
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box lists the places near selectedLatlng; any text runs a keyword
                // search. The matching flag is cleared first because nearbyPoi and searchPoi
                // return at once while it is set.
                pageIndex = 1
                when (binding.etSearch.text.isNullOrEmpty()) {
                    true -> {
                        disableNearby = false
                        nearbyPoi(pageIndex)
                    }
                    else -> {
                        disableSearch = false
                        searchPoi(binding.etSearch.text.toString())
                    }
                }

                // Moving focus to the list drops focus from the box, and the focus listener then
                // collapses the sheet.
                binding.etSearch.hideKeyboard()
                binding.rvPoi.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        // The bottom sheet expands while the search box has focus and collapses when focus leaves.
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvConfirm.setOnClickListener {

            // The item is returned only when the index is inside the current list; otherwise the
            // tap does nothing.
            if (selectedPosition >= 0) {

                if (selectedPosition < poiAdapter.data.size) {
                    Intent().apply {
                        // selectedPosition indexes the current list, so it must stay below
                        // data.size; the size check makes sure it does.
                        putExtra(PARAM.MAP_SELECT_ITEM, poiAdapter.data[selectedPosition])
                    }.run {
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                }
            }
        }


        // On every state change the sheet height is reset to two thirds of heightPixels, for
        // example 2400 - 800 = 1600 px.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = heightPixels - heightPixels / 3
                binding.bottomSheet.setLayoutParams(layoutParams)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The map shrinks in step with how far the sheet is pulled. With heightPixels
                // 2400, 55 dp taken as 165 px and slideOffset 0.5, distance is (1600 - 165) * 0.5
                // = 717.5 and clMap becomes 1682 px tall. Offsets that give zero or less leave the
                // map as it is.
                val distance =
                    (heightPixels - heightPixels / 3 - ScreenUtils.dip2px(context, 55f)) * slideOffset
                val params = binding.clMap.layoutParams
                if (distance > 0) {
                    params.height = (heightPixels - distance).toInt()
                    binding.clMap.setLayoutParams(params)
                    Log.i("TAG", "distance>0/////")
                }
            }
        })

        //地图移动
        map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                println("--------onCameraChangeFinished")
                // A move the user makes themselves recentres the query and reloads page 1 of
                // nearby places.
                if (disableNearby.not()) {
                    selectedLatlng = cameraPosition?.target
                    pageIndex = 1
                    nearbyPoi(pageIndex)
                }

                // The flags are cleared after every finished move, so each suppression lasts for
                // exactly one camera move.
                disableNearby = false
                disableSearch = false


            }

            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

        })
        poiAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            println("--------setOnLoadMoreListener")
            // Load-more is turned off until the response turns it back on, so only one page
            // request runs at a time.
            pageIndex++
            poiAdapter.loadMoreModule.isEnableLoadMore = false

            // Type 1 repeats the nearby query and type 2 repeats the keyword search with the
            // current text.
            when (type) {
                1 -> {
                    nearbyPoi(pageIndex)
                }
                2 -> {
                    searchPoi(pageIndex = pageIndex)
                }
            }

        })

    }


    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        println("--------onLocationChanged")
        // A null fix falls back to an empty city and to latitude and longitude 0.0.
        currentCity = location?.city ?: ""
        selectedLatlng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(
            location?.latitude ?: 0.0, location?.longitude ?: 0.0
        )
        //地图移动到当前位置
        applyLocation(
            com.tencent.tencentmap.mapsdk.maps.model.LatLng(
                location?.latitude ?: 0.0, location?.longitude ?: 0.0
            )
        )
    }

    /**
     * The camera animates to the fix at zoom 17, and updates are then removed, so each request
     * produces a single fix.
     */
    private fun applyLocation(location: com.tencent.tencentmap.mapsdk.maps.model.LatLng) {
        val cameraPosition = CameraPosition(location, 17f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        map.animateCamera(cameraUpdate)
        mLocationManager.removeUpdates(this@RegistLocationActivity)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }


    override fun onPause() {
        super.onPause()
        // Location updates stop when the screen pauses; the map view gets each lifecycle event in
        // turn.
        mLocationManager.removeUpdates(this@RegistLocationActivity)
        binding.mapView.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        binding.mapView.onRestart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }


    /**
     * 附近地址
     */
    private fun nearbyPoi(pageIndex: Int = 1) {
        println("------nearbyPoi")

        // This check makes the flag set by a tap or by a search result silence the nearby query
        // that the next camera move would otherwise start.
        if (disableNearby) return
        // Only a first page sets type, so later pages keep repeating the same kind of query.
        if (pageIndex == 1) {
            type = 1
        }

        mapSearchUtil.nearbyPoi(pageIndex, selectedLatlng, object :
            HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(p0: Int, addressBean: Geo2AddressResultObject?) {
                // A missing or non-OK result leaves the list as it is and leaves load-more turned
                // off.
                if (addressBean == null || !addressBean.isStatusOk) {
                    return
                }

                val list = arrayListOf<SearchPoiBean>()

                // Places are ordered by their _distance field when there are at least two.
                if (addressBean.result.pois.let { it?.size ?: 0 } > 1) {
                    addressBean.result.pois.sortBy { it._distance }
                }

                // On a new first page whose first place differs from the centre, row 0 is checked
                // and the camera moves there at zoom 15. That move ends in onCameraChangeFinished,
                // which queries again around the new centre because disableNearby is not set on
                // this path.
                if (pageIndex == 1 && !addressBean.result.pois.isNullOrEmpty()) {
                    if (selectedLatlng == null || selectedLatlng?.equals(addressBean.result.pois[0].latLng) == false) {
                        selectedPosition = 0
                        selectedLatlng = addressBean.result.pois[0].latLng
                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    addressBean.result.pois[0].latLng, 15f, 0f, 0f
                                )
                            )
                        )
                    }
                }

                addressBean.result.pois.let {
                    it?.forEach { item ->
                        list.add(
                            SearchPoiBean(
                                title = item.title,
                                address = item.address,
                                location = SearchPoiBean.Location(
                                    item.latLng.latitude, item.latLng.longitude
                                ),
                            )
                        )
                    }
                }
                // Load-more is turned back on, because the listener turned it off before the
                // request.
                poiAdapter.loadMoreModule.isEnableLoadMore = true
                // Page 1 replaces the list; later pages are appended to it.
                if (pageIndex == 1) {
                    poiAdapter.setNewInstance(list.toMutableList())
                } else {
                    poiAdapter.addData(list.toMutableList())
                }
                // More pages are offered while fewer rows are loaded than poi_count and the page
                // is not 10. For example, with 20 of 25 rows loaded on page 2, load-more stays
                // open; on page 10 the list ends whatever the count.
                if (poiAdapter.data.size < addressBean.result.poi_count && pageIndex != 10) {
                    poiAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    poiAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            // On failure nothing changes, and load-more stays turned off.
            override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {

            }
        })
    }

    /**
     * 搜索地址
     */
    private fun searchPoi(
        keyWord: String = binding.etSearch.text.toString(), pageIndex: Int = 1
    ) {
        println("------searchPoi")
        // Set by a list tap until the next camera move finishes, so this stops a search while that
        // move is in progress.
        if (disableSearch) return
        if (pageIndex == 1) {
            type = 2
        }

        // The keyword search is sent with selectedLatlng, which is also used below to order the
        // results by distance.
        mapSearchUtil.searchPoi(keyWord, pageIndex, selectedLatlng, object :
            HttpResponseListener<BaseObject> {
            override fun onSuccess(p0: Int, addressBean: BaseObject?) {
                // The response is cast to SearchResultObject, so any other BaseObject subtype
                // would throw here.
                val result = (addressBean as SearchResultObject)
                if (result.data == null) {
                    return
                }
                val list = arrayListOf<SearchPoiBean>()

                if (result.data.let { it?.size ?: 0 } > 1 && selectedLatlng != null) {
                    // Results are sorted by distance from selectedLatlng when it is already set;
                    // otherwise they keep the order they arrived in.
                    result.data.sortBy {
                        TencentLocationUtils.distanceBetween(
                            selectedLatlng!!.latitude,
                            selectedLatlng!!.longitude,
                            it.latLng.latitude,
                            it.latLng.longitude
                        )
                    }
                }

                // This works like the nearby first page, but it also sets disableNearby, so the
                // camera move to the first result keeps the search list instead of loading nearby
                // places.
                if (pageIndex == 1 && result.data.isNotEmpty()) {
                    if (selectedLatlng == null || selectedLatlng?.equals(result.data[0].latLng) == false) {
                        selectedPosition = 0
                        selectedLatlng = result.data[0].latLng
                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition(
                                    result.data[0]
                                        .latLng, 15f, 0f, 0f
                                )
                            )
                        )
                        disableNearby = true
                    }
                }

                result.data.let { item ->

                    item?.forEach {
                        list.add(
                            SearchPoiBean(
                                title = it.title,
                                address = it.address,
                                location = SearchPoiBean.Location(
                                    it.latLng.latitude, it.latLng.longitude
                                ),
                            )
                        )
                    }

                }
                // Load-more is turned back on, and page 1 replaces the list while later pages are
                // appended, as in nearbyPoi.
                poiAdapter.loadMoreModule.isEnableLoadMore = true
                if (pageIndex == 1) {
                    poiAdapter.setNewInstance(list.toMutableList())
                } else {
                    poiAdapter.addData(list.toMutableList())
                }
                // The paging limit works as in nearbyPoi, but it compares against the result's
                // count.
                if (poiAdapter.data.size < result.count && pageIndex != 10) {
                    poiAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    poiAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {

            }
        })


    }



    // 1: nearby list, 2: search list
    private var type = 0



    //计算地图上两点之间的距离
    //earth radius
    private val EARTH_RADIUS = 6378.137


    /**
     * Great-circle distance by the haversine formula, in kilometres, rounded to four decimals. For
     * example, 1.234567 becomes Math.round(12345.67) / 10000.0 = 1.2346.
     */
    fun getDistance(
        latLng1: com.tencent.tencentmap.mapsdk.maps.model.LatLng,
        latLng2: com.tencent.tencentmap.mapsdk.maps.model.LatLng
    ): Double {
        var radLat1 = rad(latLng1.latitude);
        var radLat2 = rad(latLng2.latitude);
        var a = radLat1 - radLat2;
        var b = rad(latLng1.longitude) - rad(latLng2.longitude);
        var s = 2 * Math.asin(
            Math.sqrt(
                Math.pow(Math.sin(a / 2), 2.0) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2.0)
            )
        );
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s
    }

    /**
     * Converts degrees to radians; for example, 180 becomes π.
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }

}
