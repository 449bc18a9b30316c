/*
 * Drives a carousel of cats on the home screen, with one CatItemBean per page. Each page shows the
 * main image, the expected profit, the title and a breed/sex/age tag. Tapping the page opens
 * CatSaleDetailActivity, and tapping the share area opens CatShareActivity; both get the cat id
 * under PARAM.CAT_ID. Holders are inflated once and reused, and onBindView rewrites every view and
 * handler for each position.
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
import com.ixnerio.takeit.databinding.ItemHomeSupportCatItemBinding
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress900
import com.ixnerio.takeit.utils.setPrice
import com.youth.banner.adapter.BannerAdapter

class HomeSupportBannerAdapter(
    val context: Context,
    dataList: List<CatItemBean>,
    val listener: AdapterClickListener
):
    BannerAdapter<CatItemBean,HomeSupportBannerAdapter.MyHolder>(dataList)  {

    class MyHolder(val binder:ItemHomeSupportCatItemBinding): RecyclerView.ViewHolder(binder.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyHolder {
        val binding = ItemHomeSupportCatItemBinding.inflate(LayoutInflater.from(context),parent, false)
        binding.root.run {
            // Replaces the layout params set by inflation so that each page fills its parent in
            // both directions.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.ivCatImg.scaleType = ImageView.ScaleType.CENTER_CROP
        return MyHolder(binding)
    }

    override fun onBindView(holder: MyHolder?, data: CatItemBean?, position: Int, size: Int) {

        // The url stays null when data or mainImage is null; otherwise it is the result of
        // imageCompress900 on the main image.
        val url = data?.mainImage?.let { it.imageCompress900() }
        GlideUtil.loadRectImage(
            context,
            url,
            holder?.binder?.ivCatImg,
            1.0F
        )

        holder?.binder?.tvPrice?.let {
            // Passes profit to setPrice together with a format string that holds one %s slot.
            it.setPrice(
                context,
                data?.profit,
                "预计可赚  ¥%s"
            )
        }

        holder?.binder?.tvTitle?.text = data?.title

        // Builds a tag like #breed/label age. A sex of 0 picks the first label, and any other
        // value picks the second, including the case where data is null.
        holder?.binder?.tvTypeAndAge?.text = "#${data?.breed}/${if(data?.sex==0) "母猫" else "公猫"} ${data?.age}"

        holder?.binder?.root?.setOnClickListener {
            val intent = Intent(context, CatSaleDetailActivity::class.java)
            intent.putExtra(PARAM.CAT_ID,data?.id)
            context.startActivity(intent)
        }

        // Share and page taps each capture this bind's data, so both open their screens for the
        // item that is currently bound.
        holder?.binder?.flShare?.setOnClickListener {
            val intent = Intent(context, CatShareActivity::class.java)
            intent.putExtra(PARAM.CAT_ID,data?.id)
            context.startActivity(intent)
        }
    }

    interface AdapterClickListener{}


}
