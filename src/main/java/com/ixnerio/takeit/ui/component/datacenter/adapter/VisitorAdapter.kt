/*
 * Binds each visitor record to a row with a round avatar, a display name and the last visit time
 * reformatted for display.
 */
package com.ixnerio.takeit.ui.component.datacenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.VisitorBean
import com.ixnerio.takeit.utils.GlideUtil
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class VisitorAdapter : BaseQuickAdapter<VisitorBean, BaseViewHolder>(R.layout.item_data_center_visitor_item) {

    override fun convert(holder: BaseViewHolder, item: VisitorBean) {
        GlideUtil.loadRoundImage(
            context,
            item.logo,
            holder.getView(R.id.iv_header),
            R.mipmap.ic_default_user_icon
        )
        // A null name and an empty name both show 匿名用户.
        holder.setText(R.id.tv_name, if (item.name.isNullOrEmpty()) "匿名用户" else item.name ?: "匿名用户")
        // lastTime must match yyyy-MM-dd HH:mm:ss or Joda's parse throws; the seconds are dropped
        // and the date separators become dots.
        holder.setText(R.id.tv_time, DateTime.parse(item.lastTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).toString("yyyy.MM.dd HH:mm"))
    }
}
