/*
 * Offers a bottom sheet listing which of three known map apps are installed and, on a tap, starts
 * driving route planning to a destination in the chosen app. The coordinates and a name go into
 * the fragment arguments through the secondary constructor and are read lazily, so a recreated
 * dialog keeps them. onViewCreated first hides every app row and shows the tips text, then reveals
 * each row whose package is found. Each click handler builds a URI for its app, sends an
 * ACTION_VIEW intent limited to that app's package and then dismisses the sheet.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.MAP
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.DialogOpenMapBinding
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

class OpenMapDialog() : BottomSheetDialogFragment() {
    /**
     * Null values are stored as they are; the click handlers later turn a null coordinate into 0.0
     * and a null name into an empty string.
     */
    constructor(dlat: Double?, dlon: Double?, name: String?) : this() {
        arguments = bundleOf("dlat" to dlat, "dlon" to dlon, "name" to name)
    }

    /** Read from the arguments, which a dialog that the system recreates gets back. */
    val dlat by lazy { requireArguments().get("dlat") as Double? }
    val dlon by lazy { requireArguments().get("dlon") as Double? }
    val name by lazy { requireArguments().getString("name") }
    private lateinit var binding: DialogOpenMapBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogOpenMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInstallPackage()
        setListener()
    }

    private fun setListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvBaidu.setOnClickListener {
            openBaiduMap(dlat ?: 0.0, dlon ?: 0.0, name ?: "")
            dismiss()
        }
        binding.tvGaode.setOnClickListener {
            openGodeMap(dlat ?: 0.0, dlon ?: 0.0, name ?: "")
            dismiss()
        }
        binding.tvTencern.setOnClickListener {
            openTercenMap(dlat ?: 0.0, dlon ?: 0.0, name ?: "")
            dismiss()
        }
    }

    private fun isInstallPackage() {
        val packageManager: PackageManager = requireContext().packageManager
        // Flag 0 requests no extra fields, since only package names are read below.
        val packageInfoList: List<PackageInfo> = packageManager.getInstalledPackages(0)
        binding.tvBaidu.toGone()
        binding.tvGaode.toGone()
        binding.tvTencern.toGone()
        binding.vLine1.toGone()
        binding.vLine2.toGone()
        binding.tvTips.toVisible()
        // A package matches when its name contains a known map package name, and the tips text
        // stays visible only if none match. vLine1 is shown with the Baidu row and vLine2 with the
        // Tencent row, while the Gaode row has no divider of its own.
        for (it in packageInfoList) {
            println("-----it.packageName:" + it.packageName)
            if (it.packageName.contains(MAP.PN_BAIDU_MAP)) {
                binding.tvBaidu.toVisible()
                binding.vLine1.toVisible()
                binding.tvBaidu.text = "百度地图"
                binding.tvBaidu.setEnabled(true)
                binding.tvTips.toGone()
            }
            if (it.packageName.contains(MAP.PN_TENCENT_MAP)) {
                binding.tvTencern.toVisible()
                binding.vLine2.toVisible()
                binding.tvTencern.text = "腾讯地图"
                binding.tvTencern.setEnabled(true)
                binding.tvTips.toGone()
            }
            if (it.packageName.contains(MAP.PN_GAODE_MAP)) {
                binding.tvGaode.toVisible()
                binding.tvGaode.text = "高德地图"
                binding.tvGaode.setEnabled(true)
                binding.tvTips.toGone()
            }
        }
    }

    /**
     * Coordinates go into tocoord in latitude-first order, and the destination name is appended as
     * it is. setPackage limits the intent to that app, whose row is shown only when a matching
     * package was found.
     */
    private fun openTercenMap(dlat: Double, dlon: Double, name: String) {
        // dlat：纬度 dlon:经度
        val uri = Uri.parse("qqmap://map/routeplan?type=drive" + "&policy=0" + "&referer=demoapp" + "&to=" + name + "&tocoord=" + dlat + "," + dlon)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(MAP.PN_TENCENT_MAP)
        intent.data = uri
        requireActivity().startActivity(intent)
    }

    private fun openBaiduMap(dlat: Double, dlon: Double, name: String) {
        //该Uri为驾车导航
        val uri =
            Uri.parse("baidumap://map/direction?mode=driving&&destination=latlng:${dlat},${dlon}|name:${name}")
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setPackage(MAP.PN_BAIDU_MAP)
        intent.data = uri
        requireActivity().startActivity(intent)
    }

    private fun openGodeMap(dlat: Double, dlon: Double, name: String) {
        //dlat:纬度  dlon:经度 dev:是否坐标转换 t:运输方式 sourceApplication:应用名称 dname:目的地
        val uri = Uri.parse(
            "amapuri://route/plan?sourceApplication=demoapp&dlat=${dlat}&dlon=${dlon}&dname=${name}&dev=0&t=0"
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(MAP.PN_GAODE_MAP)
        intent.data = uri
        requireActivity().startActivity(intent)
    }
}
