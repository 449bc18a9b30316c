/*
 * Renders paged hospital rows showing name, distance, address and phone, with load-more support
 * from the adapter module. Tapping the location icon passes the hospital's coordinates and name to
 * the showMapDialog callback given by the host. Tapping the phone area asks for the call-phone
 * permission first, and opens the dialer only when it is granted.
 */
package com.ixnerio.takeit.ui.component.insurance.adapter

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.utils.distanceFormatStr
import com.permissionx.guolindev.PermissionX

/**
 * showMapDialog receives latitude, longitude and name exactly as stored on the item, any of them
 * possibly null, so the host must handle missing coordinates.
 */
class InsuranceHospitalListAdapter(val showMapDialog: (Double?, Double?, String?) -> Unit) :
    BaseQuickAdapter<InsuranceHospitalBean, BaseViewHolder>(R.layout.item_insurance_hospital_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InsuranceHospitalBean) {
        holder.setText(R.id.tv_name, item.hospitalName ?: "")
        // Without a distance the text is just the address; with one it reads as the formatted
        // distance, a separator, then the address.
        holder.setText(
            R.id.tv_address,
            "${item.distance?.run { "${this.distanceFormatStr()} | " } ?: ""}${item.hospitalAddress ?: ""}"
        )
        holder.setText(R.id.tv_phone, "联系电话:${item.hospitalPhone ?: ""}")
        // Listeners are set again on every bind, so a recycled view always acts on its current
        // item and not on a previous one.
        holder.getView<ImageView>(R.id.iv_location).setOnClickListener {
            showMapDialog(item.latitude, item.longitude, item.hospitalName)
        }
        holder.getView<LinearLayout>(R.id.ll_phone).setOnClickListener {
            // The cast assumes the adapter is attached inside a BaseActivity and throws
            // ClassCastException otherwise, because PermissionX needs an activity to host its
            // request.
            val act = context as BaseActivity
            PermissionX.init(act)
                .permissions(Manifest.permission.CALL_PHONE)
                .request { allGranted: Boolean, _: MutableList<String>, _: MutableList<String> ->
                    if (allGranted) {
                        act.startActivity(Intent().apply {
                            action = Intent.ACTION_DIAL
                            data = Uri.parse("tel:" + item.hospitalPhone)
                        })
                    }
                }
        }
    }
}
