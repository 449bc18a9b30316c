/*
 * On click, loads the activity's main image through Glide as a Bitmap, from the URL returned by
 * imageCompress540. The bitmap is then passed to a ShareImageTarget for sharing.
 */
package com.ixnerio.takeit.ui.component.detail

import android.view.View
import com.bumptech.glide.Glide
import com.ixnerio.takeit.utils.imageCompress540

internal class ShareClickListener(val activity: CatSaleDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Glide.with(activity.context)
                .asBitmap()
                .load(activity.data?.mainImage.imageCompress540())
                .into(ShareImageTarget(this))
    }
}
