/*
 * Binds each image url to a page's SubsamplingScaleImageView. Glide loads the url as a bitmap into
 * a custom target, and when the bitmap is ready it is handed to the view through ImageSource. A
 * new load starts on every bind, including rebinds of recycled pages.
 */
package com.ixnerio.takeit.ui.component.imge.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * One zoomable page per image url, for the image preview pager.
 */
class ImageCheckAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_check_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<SubsamplingScaleImageView>(R.id.iv_img)
        // The zoom view takes a bitmap, so Glide decodes the image first.
        Glide.with(context).asBitmap().load(item).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ivImg.setImage(ImageSource.bitmap(resource))
            }

            // CustomTarget requires this callback; it does nothing, so the view keeps whatever
            // image it last received.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
