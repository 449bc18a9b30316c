/*
 * Feeds the home banner carousel from a list of CatItemBean. Each page shows the recommend image
 * and the recommend text in quotes, and tapping the image opens CatSaleDetailActivity for that
 * cat's id. Holders are inflated once and reused, and onBindView rewrites the image, text and
 * click handler for each position.
 */
package com.ixnerio.takeit.ui.component.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ItemHomeBannerItemBinding
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress900
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(
    val context: Context,
    dataList: List<CatItemBean>,
    val listener:AdapterClickListener
):BannerAdapter<CatItemBean, HomeBannerAdapter.MyHolder>(dataList) {

    class MyHolder(val binder:ItemHomeBannerItemBinding):RecyclerView.ViewHolder(binder.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyHolder {
        val binding = ItemHomeBannerItemBinding.inflate(LayoutInflater.from(context),parent, false)
        binding.root.run {
            // Replaces the layout params set by inflation so that each page fills the banner in
            // both directions.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
        return MyHolder(binding)
    }

    /**
     * Holder and data arrive nullable, so every access uses safe calls; a null holder still
     * reaches the image loader, but it skips the text and the click steps.
     */
    override fun onBindView(
        holder: MyHolder?,
        data: CatItemBean?,
        position: Int,
        size: Int
    ) {
        val url = data?.recommendImage?.let { it.imageCompress900() }
        GlideUtil.loadRectImage(
            context, url,
            holder?.binder?.ivImg,
            1.0F)

        // Wraps the info in literal double quotes; for example, recommendInfo Cute is shown as
        // "Cute".
        holder?.binder?.tvText?.text = "\"${data?.recommendInfo}\""

        // The handler captures this bind's data, so rebinding a reused holder replaces it with the
        // new item's id.
        holder?.binder?.ivImg?.setOnClickListener {
            val intent = Intent(context, CatSaleDetailActivity::class.java)
            intent.putExtra(PARAM.CAT_ID,data?.id)
            context.startActivity(intent)
        }
    }

    interface AdapterClickListener{

    }
}
