/*
 * Binds each CatItemBean into a list row: the cat image, the title, the expected profit, a
 * breed/sex/age label and a level badge. The row and its share icon both start an activity,
 * passing the item's id under PARAM.CAT_ID; the row opens the sale detail screen and the icon
 * opens the share screen. The adapter takes part in paging through the LoadMoreModule interface,
 * which gets its module from addLoadMoreModule.
 */
package com.ixnerio.takeit.ui.component.breed.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress900
import com.ixnerio.takeit.utils.setPrice

class BreedDetailAdapter :
    BaseQuickAdapter<CatItemBean, BaseViewHolder>(R.layout.item_breed_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CatItemBean) {
        // The image URL goes through imageCompress900 first, then is loaded center-cropped into
        // iv_cat_img.
        GlideUtil.loadRectImageCenterCrop(
            context,
            item.mainImage.imageCompress900(),
            holder.getView(R.id.iv_cat_img),
            2f
        )

        holder.getView<TextView>(R.id.tv_title).setText(item.title)
        // setPrice fills item.profit into the template's %s placeholder.
        holder.getView<TextView>(R.id.tv_money).setPrice(context, item.profit, "预计可赚  ¥%s")
        // A sex of 0 picks the first label and any other value picks the second, so sex 0 with age
        // 2 ends in that first label followed by " 2".
        holder.getView<TextView>(R.id.tv_cat_type_and_age).text =
            "#${item.breed}/${if (item.sex == 0) "母猫" else "公猫"} ${item.age}"
        // Only levels 1 and 3 set an image; any other level clears the view.
        when (item.level) {
            1 -> holder.setImageResource(R.id.iv_level_btn, R.mipmap.ic_breed_detail_level_1_btn)
            3 -> holder.setImageResource(R.id.iv_level_btn, R.mipmap.ic_breed_detail_level_3_btn)
            else -> holder.getView<ImageView>(R.id.iv_level_btn).setImageDrawable(null)
        }

        // Listeners are set again on every bind, so a recycled row always opens the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            Intent(context, CatSaleDetailActivity::class.java)
                .also {
                    it.putExtra(PARAM.CAT_ID, item.id)
                    context.startActivity(it)
                }
        }

        holder.getView<ImageView>(R.id.iv_share).setOnClickListener {
            Intent(context, CatShareActivity::class.java)
                .also {
                    it.putExtra(PARAM.CAT_ID, item.id)
                    context.startActivity(it)
                }
        }
    }

    /**
     * The library calls this to get a new BaseLoadMoreModule bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
