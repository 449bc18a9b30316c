/*
 * Shows a Tencent map centred on one fixed coordinate with a marker there, and offers a button
 * that opens OpenMapDialog for that same coordinate. The binding is inflated in initViewBinding.
 * initView then takes the map from the binding's map view, moves the camera and adds the marker,
 * and setListener wires the navigate and back buttons. The activity passes its resume, pause,
 * restart, stop and destroy callbacks on to the map view, so the map follows the activity's
 * lifecycle.
 */
package com.ixnerio.takeit.ui.component.map

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ActivityMapNavBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.widgets.dialog.OpenMapDialog
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.ixnerio.takeit.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MapNavActivity : Hilt_MapNavActivity() {
    private val viewModel: BaseViewModel by viewModels()

    private lateinit var binding: ActivityMapNavBinding

    /**
     * A single coordinate shared by the camera, the marker and the dialog, so all three always
     * point at the same place.
     */
    private val tempLatLng = LatLng(22.49583, 113.391686)
    /**
     * Assigned in initView, and because it is lateinit, reading it any earlier throws.
     */
    private lateinit var map: TencentMap
    override fun initViewBinding(): View {
        binding = ActivityMapNavBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView() {
        // Relies on binding already being set by initViewBinding; if initView ran first, the
        // lateinit access would throw.
        map = binding.mapView.map
        // Jumps straight to tempLatLng at zoom 17, with the remaining two camera angles left at 0.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(tempLatLng, 17f, 0f, 0f)
            )
        )
        // 创建 Marker 实例, 以及添加 Marker 到地图中
        // Marker 用于标识位置和显示标注信息等
        // 编辑 Marker 对象的属性
        val bContent = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location_icon)
        val option = MarkerOptions().apply {
            position(tempLatLng)
            icon(bContent)
        }
        map.addMarker(option)
    }

    override fun setListener() {
        binding.tvNavLocation.setOnClickListener {
            // Latitude and longitude come from tempLatLng, so the dialog gets the same point the
            // marker shows.
            OpenMapDialog(
                tempLatLng.latitude,
                tempLatLng.longitude,
                ""
            ).show(this.supportFragmentManager, OpenMapDialog::class.java.simpleName)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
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
}
