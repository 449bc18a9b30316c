/*
 * Binds rows of a share-download list, one row per image of a cat sale detail. Every row shows the
 * same detail text and QR code from the constructor; only the image differs. Each image is fetched
 * as a bitmap from its watermarked address, and the image view is resized to the bitmap's pixel
 * size before the bitmap is shown. The Glide target is stored in the image view's tag, so a
 * recycled row can cancel its earlier load before starting a new one.
 */
package com.ixnerio.takeit.ui.component.catshare.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageWatermark
import com.ixnerio.takeit.utils.toPriceStr

class CatShareAdapter(
    val detail: CatSaleDetailBean?,
    val qrCode: Bitmap,
) : BaseQuickAdapter<CatSaleDetailBean.Image?, BaseViewHolder>(R.layout.item_share_download_image) {

    override fun convert(holder: BaseViewHolder, item: CatSaleDetailBean.Image?): Unit = holder.run {
        itemView.layoutParams.height = 5000
        val imageView = getView<ImageView>(R.id.iv_img)
        val qrcode = getView<ImageView>(R.id.iv_qrcode)
        var width = 0
        var height = 0
        // Size the image view to the loaded bitmap before showing it
        (imageView.getTag(R.id.iv_img) as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        val target = Glide.with(context).asBitmap().load(item?.image.imageWatermark()).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                width = resource.width
                height = resource.height
                println("-----width:$width")
                println("-----height:$height")
                val p = imageView.layoutParams
                // Uses the bitmap's raw pixel dimensions; for example, a 1080×1920 bitmap makes
                // the view 1080×1920 px.
                p.width = width
                p.height = height
                imageView.layoutParams = p
                GlideUtil.loadImage(context,resource,imageView)
            }
            override fun onLoadCleared(drawable: Drawable?) {}
        })
        // The tag is what lets the next binding of this view find and clear this target.
        imageView.setTag(R.id.iv_img, target)

        qrcode.setImageBitmap(qrCode)
        holder.setText(R.id.tv_title, detail?.title)
        // A sex of 0 picks the first label; any other value, or a null detail, picks the second.
        holder.setText(R.id.tv_breed_age, "#${detail?.breed} / ${if (detail?.sex == 0) "母猫" else "公猫"} / ${detail?.age}")
        holder.setText(R.id.tv_price, "¥${detail?.price.toPriceStr()}")
    }
}
