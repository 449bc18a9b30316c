/*
 * Binds feed entries to rows showing brand, product and image, and opens the brand detail screen
 * with the entry's brand id on tap.
 */
package com.ixnerio.takeit.ui.component.detail.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.ui.component.webview.BrandDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible

class FeedListAdapter: BaseQuickAdapter<CatSaleDetailBean.Feed, BaseViewHolder>(R.layout.item_feed_item_layout) {
    override fun convert(holder: BaseViewHolder, item: CatSaleDetailBean.Feed) {
        holder.setText(R.id.tv_title, item.brand)
        holder.setText(R.id.tv_content, item.product)
        GlideUtil.loadImage(context, item.image, holder.getView(R.id.iv_img))
        // Hides the divider only on the last row: with three items, only position 2 loses it. The
        // else branch is needed because recycled views may still have it hidden.
        if (getItemPosition(item) == data.size - 1){
            holder.getView<View>(R.id.v_line).toGone()
        }else {
            holder.getView<View>(R.id.v_line).toVisible()
        }
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, BrandDetailActivity::class.java).apply {
                putExtra(PARAM.BRAND_ID, item.brandId)
            })
        }
    }
}
