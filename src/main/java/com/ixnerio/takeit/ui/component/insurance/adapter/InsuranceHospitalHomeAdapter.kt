/*
 * Binds a hospital's name and its address to each row, with the formatted distance in front of the
 * address when one is known. The divider is hidden only on the last row.
 */
package com.ixnerio.takeit.ui.component.insurance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.utils.distanceFormatStr

class InsuranceHospitalHomeAdapter:BaseQuickAdapter<InsuranceHospitalBean, BaseViewHolder>
    (R.layout.item_insurance_hospital_item) {
    override fun convert(holder: BaseViewHolder, item: InsuranceHospitalBean) {
        holder.setText(R.id.tv_name,item.hospitalName?:"")
        holder.setText(R.id.tv_address,(item.distance?.run{"${this.distanceFormatStr()} ｜ "}?:"")+(item.hospitalAddress?:""))
        // The row's position in data is compared with the last index, so the final row shows no
        // divider line.
        holder.setGone(R.id.v_line,getItemPosition(item)==data.size-1)
    }
}
