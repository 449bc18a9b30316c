/*
 * Glide target that completes the share flow started by ShareClickListener. It hides the
 * activity's loading indicator both when the bitmap arrives and when the load is cleared.
 */
package com.ixnerio.takeit.ui.component.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.utils.compressByQuality
import com.ixnerio.takeit.utils.shareToWeChat

// Shares the loaded main image as a WeChat mini program card pointing at the cat detail page.
internal class ShareImageTarget(private val listener: ShareClickListener) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.activity.hideLoading()
        val compress = compressByQuality(resource, 100000, false)
        // The mini program path carries the data id and the current user's id as query parameters,
        // and the description is empty.
        shareToWeChat(listener.activity.context, listener.activity.data.title, "", compress, "/pages/cat/detail?catId=" + "${listener.activity.data?.id}&visitStaffId=${UserUtil.userId}")
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide calls this when the target is cleared, so the loading indicator is hidden here
        // too.
        listener.activity.hideLoading()
    }
}
