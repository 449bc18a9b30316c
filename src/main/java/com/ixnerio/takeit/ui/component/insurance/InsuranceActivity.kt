/*
 * Shows an insurance product header for one of two product levels, together with a list of
 * hospitals chosen by the device's location. initData requests the product list from the view
 * model and asks for location permission at the same time. Both results come back through the
 * LiveData observers set up in observeViewModel. A product success is stored in data and drawn by
 * changeHeader at the level taken from the intent. If permission is granted, the first location
 * fix drives one hospital query and updates then stop; otherwise the hospitals are fetched without
 * location values.
 */
package com.ixnerio.takeit.ui.component.insurance

import android.Manifest
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.data.dto.response.InsureProductBean
import com.ixnerio.takeit.databinding.ActivityInsuranceBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.insurance.adapter.InsuranceHospitalHomeAdapter
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseActivity::class)
class InsuranceActivity : Hilt_InsuranceActivity(),
    TencentLocationListener {

    private lateinit var binding: ActivityInsuranceBinding

    private val viewModel: InsuranceViewModel by viewModels()

    /**
     * The caller must put an InsuranceType under PARAM.INSURANCE_TYPE, because the cast fails on
     * first access if the extra is absent or of another type.
     */
    private val insuranceType
            by lazy { intent.getSerializableExtra(PARAM.INSURANCE_TYPE) as InsuranceType }
    /**
     * Defaults to 1. changeHeader reacts only to 1 and 3, so any other value leaves the header as
     * laid out.
     */
    private val level by lazy { intent.getIntExtra(PARAM.LEVEL, 1) }

    /**
     * Stays null until the product list succeeds, and changeHeader skips filling the texts while
     * it is null.
     */
    private var data: List<InsureProductBean>? = null

    private val hospitalAdapter: InsuranceHospitalHomeAdapter = InsuranceHospitalHomeAdapter()

    /**
     * Assigned in initData, which must run before onPause or onLocationChanged touch it.
     */
    private lateinit var mLocationManager: TencentLocationManager;

    /**
     * Remains null when location permission is refused.
     */
    private var request: TencentLocationRequest? = null

    override fun initViewBinding(): View {
        binding = ActivityInsuranceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        viewModel.apply {
            observe(insureProductListLiveData, ::retInsureProduct)
            observe(hopitalHomeLiveData, ::retHospitalList)
        }
        return viewModel
    }

    /**
     * The location manager is created before the permission prompt so that removeUpdates in
     * onPause has an instance whichever way the prompt ends.
     */
    override fun initData() {
        viewModel.getInsureProductList()
        mLocationManager = TencentLocationManager.getInstance(this);
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    request = TencentLocationRequest.create();
                    request?.requestLevel = TencentLocationRequest.REQUEST_LEVEL_POI;
                    request?.isAllowGPS = true;
                    request?.isAllowDirection = true;
                    // Callbacks are delivered on the main looper, so onLocationChanged runs on the
                    // same thread as the view model calls made elsewhere in this activity.
                    mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
                } else {
                    // Without permission the hospital list is requested with no city, province or
                    // coordinates.
                    viewModel.getHosipitalHomeList()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates whenever the activity leaves the foreground.
        mLocationManager.removeUpdates(this)
    }

    override fun initView() {
        // Sizes the placeholder view to the system status bar height so the content below starts
        // under the bar.
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        binding.rvHospitolList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvHospitolList.adapter = hospitalAdapter

        //设置tvCheckMore2文字下滑线
        binding.tvCheckMore2.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Step 1 is the tab selected on open.
        changeStepTab(1)
    }

    override fun setListener() {
        // Each small tile switches the header to the other level: the small red tile selects level
        // 1 and the small black tile selects level 3.
        binding.flRedSmall.setOnClickListener {
            changeHeader(1)
        }
        binding.flBlackSmall.setOnClickListener {
            changeHeader(3)
        }
        binding.tvStep1.setOnClickListener { changeStepTab(1) }
        binding.tvStep2.setOnClickListener { changeStepTab(2) }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvCheckMore2.setOnClickListener {
            // Opens the full hospital list with an empty bundle and ignores whatever result comes
            // back.
            startActivityLauncher.launch(InsuranceHospitalActivity::class.java, bundleOf()) { _, _ -> }
        }
    }

    /**
     * Every callback triggers exactly one hospital query, whatever p1 holds. A null p0 sends null
     * for all four values, and removing updates straight afterwards means only the first fix is
     * used.
     */
    override fun onLocationChanged(p0: TencentLocation?, p1: Int, p2: String?) {
        viewModel.getHosipitalHomeList(
            p0?.city,
            p0?.province,
            p0?.latitude,
            p0?.longitude
        )
        mLocationManager.removeUpdates(this)
    }

    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {

    }

    /**
     * Routes each resource state: loading states toggle the overlay, errors go to the view model's
     * handler, and success stores the list and renders the level requested by the intent.
     */
    private fun retInsureProduct(result: Resources<List<InsureProductBean>>) {
        if (result is Resources.Loading) {
            binding.flLoading.toVisible()
        } else if (result is Resources.HideLoading) {
            binding.flLoading.toGone()
        } else if (result is Resources.DataError) {
            viewModel.handleError(result.errorCode, result.errorMsg)
        } else if (result is Resources.Success) {
            data = result.data
            // For example, an intent with LEVEL 3 shows the level 3 product as soon as the list
            // arrives.
            changeHeader(level)
        }
    }

    /**
     * Loading states are ignored for the hospital list. On success the adapter's contents are
     * replaced by the page records, and a null record list leaves the adapter unchanged.
     */
    private fun retHospitalList(result: Resources<BasePageResponse<InsuranceHospitalBean>>) {
        if (result is Resources.Loading) {
        } else if (result is Resources.HideLoading) {
        } else if (result is Resources.DataError) {
            viewModel.handleError(result.errorCode, result.errorMsg)
        } else if (result is Resources.Success) {
            result.data?.record?.let { hospitalAdapter.setNewInstance(it.toMutableList()) }
        }
    }

    /**
     * Index 1 is the red level and 3 is the black level. For InsuranceAll, the big tile of the
     * chosen level and the small tile of the other level are shown so the user can switch. For
     * InsuranceSingle, only the full card of the chosen level is shown. The texts come from the
     * first product whose catLevel equals the index, and if none matches, the previous texts stay.
     */
    private fun changeHeader(index: Int) {
        when (index) {
            1 -> {
                when (insuranceType) {
                    InsuranceType.InsuranceAll -> {
                        binding.clRedAll.toGone()
                        binding.clBlackAll.toGone()
                        binding.flRedBig.toVisible()
                        binding.flBlackSmall.toVisible()
                        binding.flBlackBig.toGone()
                        binding.flRedSmall.toGone()
                    }
                    InsuranceType.InsuranceSingle -> {
                        binding.clRedAll.toVisible()
                        binding.clBlackAll.toGone()
                        binding.flRedBig.toGone()
                        binding.flBlackSmall.toGone()
                        binding.flBlackBig.toGone()
                        binding.flRedSmall.toGone()
                    }
                }
                data?.filter { it.catLevel == 1 }?.firstOrNull()?.apply {
                    binding.tvTxt1.text = basicMedical ?: ""
                    binding.tvTxt2.text = compensationPercent ?: ""
                    binding.tvTxt3.text = basicMedicalDeduction ?: ""
                    binding.tvTxt4.text = surgery ?: ""
                    binding.tvTxt5.text = compensationPercent ?: ""
                    binding.tvTxt6.text = surgeryDeduction ?: ""
                    // With monthMin 3 and monthMax 12 this reads "3月～12月".
                    binding.tvTxt7.text = "${monthMin}月～${monthMax}月"
                    binding.tvTxt8.text = duration ?: ""
                    binding.tvTimeLevel1Big.text = "/ $spec"
                    // When marketPrice is null, the chained toString yields the text "null" rather
                    // than an empty string.
                    binding.tvPriceLevel1Big.text = "保障价值 ‐ ¥" + marketPrice?.toInt().toString()

                    binding.tvTimeLevel1Small.text = "/${spec}"
                    binding.tvTimeAndPriceLevel1Small.text =
                        "/$spec/价值¥${marketPrice?.toInt().toString()}"
                }
            }
            3 -> {
                when (insuranceType) {
                    InsuranceType.InsuranceAll -> {
                        binding.clRedAll.toGone()
                        binding.clBlackAll.toGone()
                        binding.flRedBig.toGone()
                        binding.flBlackSmall.toGone()
                        binding.flBlackBig.toVisible()
                        binding.flRedSmall.toVisible()
                    }
                    InsuranceType.InsuranceSingle -> {
                        binding.clRedAll.toGone()
                        binding.clBlackAll.toVisible()
                        binding.flRedBig.toGone()
                        binding.flBlackSmall.toGone()
                        binding.flBlackBig.toGone()
                        binding.flRedSmall.toGone()
                    }
                }
                // Mirrors the level 1 branch but fills the level 3 time and price views.
                data?.filter { it.catLevel == 3 }?.firstOrNull()?.apply {
                    binding.tvTxt1.text = basicMedical ?: ""
                    binding.tvTxt2.text = compensationPercent ?: ""
                    binding.tvTxt3.text = basicMedicalDeduction ?: ""
                    binding.tvTxt4.text = surgery ?: ""
                    binding.tvTxt5.text = compensationPercent ?: ""
                    binding.tvTxt6.text = surgeryDeduction ?: ""
                    binding.tvTxt7.text = "${monthMin}月～${monthMax}月"
                    binding.tvTxt8.text = duration ?: ""
                    binding.tvTimeLevel3Big.text = "/ $spec"
                    binding.tvPriceLevel3Big.text = "保障价值 ‐ ¥" + marketPrice?.toInt().toString()

                    binding.tvTimeLevel3Small.text = "/${spec}"
                    binding.tvTimeAndPriceLevel3Small.text =
                        "/$spec/价值¥${marketPrice?.toInt().toString()}"
                }
            }
        }
    }

    /**
     * Selects one of the two step tabs and shows only its indicator image. Values other than 1 and
     * 2 change nothing.
     */
    private fun changeStepTab(index: Int) {
        when (index) {
            1 -> {
                binding.tvStep1.isSelected = true
                binding.tvStep2.isSelected = false
                binding.ivStep1.toVisible()
                binding.ivStep2.toGone()
            }
            2 -> {
                binding.tvStep1.isSelected = false
                binding.tvStep2.isSelected = true
                binding.ivStep1.toGone()
                binding.ivStep2.toVisible()
            }
        }
    }

    /**
     * Serializable so it can be passed as an intent extra and read back with getSerializableExtra.
     */
    enum class InsuranceType : Serializable {
        InsuranceSingle, InsuranceAll
    }
}
