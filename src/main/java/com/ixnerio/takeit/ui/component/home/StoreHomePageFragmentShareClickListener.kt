/*
 * Opens the shop share dialog on click and gives it two callbacks. The first loads the shop logo
 * as a bitmap and shares it to WeChat. The trailing one asks the view model for a QR code. Loading
 * is hidden when the bitmap arrives or when the load is cleared.
 */
package com.ixnerio.takeit.ui.component.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.ui.component.mine.ShopShareDailog
import com.ixnerio.takeit.utils.compressByQuality
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.shareToWeChat

private class StoreHomePageFragmentShareClickListener(private val fragment: StoreHomePageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        ShopShareDailog({
            // A null from imageCompress540 falls back to the placeholder drawable, so a load is
            // attempted either way.
            Glide.with(fragment.requireContext()).asBitmap()
                .load(fragment.logoStr.imageCompress540() ?: R.mipmap.ic_shop_placehold)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        fragment.hideLoading()
                        // The bitmap is compressed with a 100 * 1000 = 100000 limit, and the page
                        // path carries the current user id as visitStaffId.
                        shareToWeChat(
                            fragment.requireContext(),
                            UserUtil.getUser()?.name,
                            "",
                            compressByQuality(resource, 100 * 1000L, false),
                            "/pages/main/index?visitStaffId=${UserUtil.getUserId()}"
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        fragment.hideLoading()
                    }

                })
        }) { fragment.viewModel.getQrCode() }.show(
            fragment.parentFragmentManager,
            ShopShareDailog::class.java.name
        )
    }
}
