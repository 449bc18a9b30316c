/*
 * Binds each cat history record to a list row showing its main image, title and its user and page
 * view counts, and opens the sale detail screen for that record when the row is tapped.
 */
package com.ixnerio.takeit.ui.component.datacenter.adapter

import android.annotation.SuppressLint
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatHistoryBean
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import java.io.Serializable

class CatHistoryAdapter : BaseQuickAdapter<CatHistoryBean, BaseViewHolder>(R.layout.item_data_center_cat_history_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CatHistoryBean) {
        GlideUtil.loadRectImageCenterCrop(
            context,
            item.mainImage,
            holder.getView(R.id.iv_cat_img),
            4f
        )
        holder.setText(R.id.tv_title, item.title ?: "")
        // Missing counts show as 0, so a null userView and a pageView of 12 give 访问用户: 0人丨浏览量:
        // 12次.
        holder.setText(
            R.id.tv_counter,
            "访问用户: ${item.userView ?: 0}人丨浏览量: ${item.pageView ?: 0}次"
        )
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    CatSaleDetailActivity::class.java
                ).apply {
                    // The cast picks the Serializable overload of putExtra, so a null catInfoId is
                    // still passed under PARAM.CAT_ID.
                    putExtra(PARAM.CAT_ID, item.catInfoId as Serializable?)
                }
            )
        }
    }
}
