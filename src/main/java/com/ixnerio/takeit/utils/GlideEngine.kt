/*
 * Adapts Glide to the picture picker's ImageEngine interface so the picker can show grid
 * thumbnails, folder covers, GIFs and full previews. Every caller gets the same instance from
 * createGlideEngine. The instance holds no state, so each call stands alone. The two preview
 * loaders decode to a Bitmap through a CustomTarget and pass it to showBitmap, which picks the
 * long-image view or the plain ImageView by the bitmap's size. The callback variant shows the
 * loading state before the request and hides it on both success and failure.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Image loading for the picture picker, done with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Built on first use by the lazy delegate, whose default mode is synchronized, so
         * concurrent first calls still share one object.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // Decoding as a Bitmap rather than a Drawable lets showBitmap read the pixel size and hand
        // the same bitmap to either view.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                showBitmap(resource, imageView, longImageView)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The loading state is hidden on failure too; neither view is changed in that
                // case.
                callback?.onHideLoading()
            }

            // Nothing to release here: the bitmap has already been given to a view and the target
            // keeps no reference to it.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?
    ) {
        // Same path as the callback variant but with no loading feedback; with no onLoadFailed
        // override, a failed load leaves both views as they were.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                showBitmap(resource, imageView, longImageView)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * A long image goes to the zoomable long-image view, any other to the plain image view.
     */
    private fun showBitmap(
        bitmap: Bitmap, imageView: ImageView, longImageView: SubsamplingScaleImageView?
    ) {
        // Without a long-image view every bitmap counts as not long and lands in imageView;
        // otherwise MediaUtils.isLongImg judges by width and height.
        val isLong = longImageView != null && MediaUtils.isLongImg(bitmap.width, bitmap.height)
        // Exactly one of the two views is left visible after this.
        longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
        imageView.visibility = if (isLong) View.GONE else View.VISIBLE
        if (isLong) {
            longImageView?.setImage(ImageSource.cachedBitmap(bitmap))
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180x180 and center-cropped, so a large photo costs only a
        // small bitmap.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        // asGif decodes the animation frames so the ImageView plays them instead of a still.
        Glide.with(context).asGif().load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid thumbnails are decoded at 200x200 and center-cropped to fill square cells.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
