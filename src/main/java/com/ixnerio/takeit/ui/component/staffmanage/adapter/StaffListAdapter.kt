/*
 * Binds each StaffBean to a staff row: a rounded, colored background on the avatar frame, the
 * name, and the account followed by a fixed role label. Tapping the overflow icon passes that
 * row's StaffBean to the more callback given by the list's owner.
 */
package com.ixnerio.takeit.ui.component.staffmanage.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.ui.component.staffmanage.StaffManageActivity
import com.luck.picture.lib.tools.ScreenUtils

class StaffListAdapter(val more: (StaffBean) -> Unit) :
    BaseQuickAdapter<StaffBean, BaseViewHolder>(R.layout.item_staff_person_item) {
    override fun convert(holder: BaseViewHolder, item: StaffBean) {
        var drawable = GradientDrawable()
        drawable.cornerRadius =
            ScreenUtils.dip2px(context, LOGO_RADIUS).toFloat()
        // The color index is the item's position modulo 8, so rows cycle through eight entries of
        // STAFF_COLOR_LIST: position 10 uses entry 2.
        drawable.setColor(Color.parseColor(StaffManageActivity.STAFF_COLOR_LIST.get(getItemPosition(item) % 8)))
        holder.getView<FrameLayout>(R.id.fl_img).background = drawable
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, "${item.account} | 普通员工")
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            more.invoke(item)
        }
    }

    companion object {
        const val LOGO_RADIUS = 24f
    }

}
