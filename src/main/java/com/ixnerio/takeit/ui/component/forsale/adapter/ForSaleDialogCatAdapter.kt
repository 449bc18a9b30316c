/*
 * Each bind fills the image, title, chip number, breed, sex label, age and price from a nullable
 * item, then hides the same four controls, so every row has the same layout.
 */
package com.ixnerio.takeit.ui.component.forsale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.setPrice

/**
 * Read-only rows of the cats a list/delist dialog acts on, in the for-sale item layout with its
 * action buttons hidden.
 */
class ForSaleDialogCatAdapter :
    BaseQuickAdapter<CatItemBean?, BaseViewHolder>(R.layout.item_for_sale_item) {

    override fun convert(holder: BaseViewHolder, item: CatItemBean?) {
        GlideUtil.loadRectImageCenterCrop(
            context,
            item?.mainImage.imageCompress540(),
            holder.getView(R.id.iv_img),
            3f
        )
        holder.setText(R.id.tv_title, item?.title)
        holder.setText(R.id.tv_clip_num, "芯片编号 ‐ ${item?.noCode}")
        holder.setText(R.id.tv_tag_1, item?.breed)
        // Only sex 0 gives the first label; 1, any other number, a null sex and a null item all
        // give the second.
        holder.setText(R.id.tv_tag_2, if (item?.sex == 0) "母猫" else "公猫")
        holder.setText(R.id.tv_tag_3, item?.age)
        holder.getView<TextView>(R.id.tv_price_3).setPrice(context, item?.price, "")
        // setGone with true hides the checkbox and the delist, price-edit and share controls,
        // which leaves the row display-only.
        holder.setGone(R.id.cb_box, true)
        holder.setGone(R.id.ll_down_sale, true)
        holder.setGone(R.id.ll_edit_Price, true)
        holder.setGone(R.id.ll_share, true)
    }
}
