/*
 * Binds a paged list of cats for sale, showing image, title, expected profit and a breed/sex/age
 * tag on each row. Tapping the row opens the detail screen and tapping the share icon opens the
 * share screen, both with the cat id. Implementing LoadMoreModule through addLoadMoreModule gives
 * the BaseQuickAdapter library a load-more module to attach to this adapter.
 */
package com.ixnerio.takeit.ui.component.home.adapter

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

class MoreCatListAdapter:

    BaseQuickAdapter<CatItemBean, BaseViewHolder>(R.layout.item_more_cat_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CatItemBean) {
        // mainImage is read without a null check and passed straight to imageCompress900 before
        // loading.
        GlideUtil.loadRectImageCenterCrop(
            context, item.mainImage.imageCompress900(),
            holder.getView(R.id.iv_cat_img),
        2f)

        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_money).setPrice(
            context,item.profit, "预计可赚  ¥%s"
        )

        holder.getView<TextView>(R.id.tv_cat_type_and_age).text =
            "#${item.breed}/${if(item.sex==0) "母猫" else "公猫"} ${item.age}"

        holder.itemView.setOnClickListener {
            val intent = Intent(context, CatSaleDetailActivity::class.java)
            intent.putExtra(PARAM.CAT_ID,item.id)
            context.startActivity(intent)
        }

        holder.getView<ImageView>(R.id.iv_share).setOnClickListener {
            val intent = Intent(context, CatShareActivity::class.java)
            intent.putExtra(PARAM.CAT_ID,item.id)
            context.startActivity(intent)
        }
    }

    /**
     * Returns a new BaseLoadMoreModule bound to the adapter it is given; the library calls this
     * when the adapter implements LoadMoreModule.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
