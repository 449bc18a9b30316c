/*
 * Shows each StaffPermissionCheckable as a titled switch. Tapping a row flips its checked flag in
 * the adapter's own data, so the list itself holds the current choices.
 */
package com.ixnerio.takeit.ui.component.staffmanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.StaffPermissionCheckable
import com.kyleduo.switchbutton.SwitchButton

class StaffPermissionAdapter :
    BaseQuickAdapter<StaffPermissionCheckable, BaseViewHolder>(R.layout.item_staff_permission_item) {
    override fun convert(holder: BaseViewHolder, item: StaffPermissionCheckable) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<SwitchButton>(R.id.switch_btn).isChecked = item.checked
        // The flag is changed in data and the row is redrawn, which re-runs convert so the switch
        // shows the new value.
        holder.itemView.setOnClickListener {
            data[getItemPosition(item)].checked = !item.checked
            notifyItemChanged(getItemPosition(item))
        }
    }
}
