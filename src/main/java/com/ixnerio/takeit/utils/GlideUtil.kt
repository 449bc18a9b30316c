/*
 * Loads images into ImageViews through Glide in plain, cropped, fitted, rounded, circular and GIF
 * forms, converts between dp and px, and builds a mirrored reflection of a Bitmap. The plain, fit,
 * centre-crop and GIF loaders start from one shared RequestOptions. The rounded and circular
 * loaders start from a bitmap-transform RequestOptions instead, so they use Glide's default
 * caching rather than the shared settings. dip2px and px2dip read a density that the object stores
 * on first use. RoundedCornersTransform draws a rounded rectangle and then squares off unwanted
 * corners, while RoundedCornerCenterCrop chains Glide's centerCrop and roundedCorners.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.tools.ScreenUtils
import java.security.MessageDigest

object GlideUtil {
    /**
     * This object is shared by the loaders. Results are cached on disk, original and transformed,
     * and the memory cache is bypassed. Loaders that add centerCrop() or fitCenter() do so on a
     * copy, so this instance keeps no transform.
     */
    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)

    /**
     * 图片加载
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // Both nullable arguments are force-unwrapped, so a null context or view throws a
        // NullPointerException instead of skipping the load; with no transform in the shared
        // options, Glide picks one from the view's scale type.
        Glide.with(context!!)
            .load(url)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * 图片加载
     */
    fun loadImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultImg: Int
    ) {
        // The same drawable serves as placeholder while loading and as error image on failure.
        Glide.with(context!!)
            .load(url)
            .apply(options)
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView!!)
    }

    /**
     * 图片加载
     */
    fun loadImage(context: Context?, resId: Int?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(resId)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * 图片加载
     */
    fun loadImage(context: Context?, bitmap: Bitmap?, imageView: ImageView?) {
        // The Bitmap overload applies centerCrop to a copy of the shared options.
        Glide.with(context!!)
            .load(bitmap)
            .apply(options.clone().centerCrop())
            .into(imageView!!)
    }


    /**
     * 图片加载（居中裁剪）
     */
    fun loadImageCenterCrop(context: Context?, url: String?, imageView: ImageView?) {
        // centerCrop scales the image to cover the whole target and trims the overflow on the
        // longer axis.
        Glide.with(context!!)
            .load(url)
            .apply(options.clone().centerCrop())
            .into(imageView!!)
    }

    /**
     * 图片加载(原长宽比)
     */
    fun loadImageFit(context: Context?, url: String?, imageView: ImageView?) {
        // The fitCenter call keeps the image's aspect ratio, and it applies to a copy of the
        // shared options.
        Glide.with(context!!)
            .load(url)
            .apply(options.clone().fitCenter())
            .into(imageView!!)
    }

    /**
     * 图片加载（居中裁剪）
     */
    fun loadImageFit(context: Context?, bitmap: Bitmap?, imageView: ImageView?) {
        // Despite the method name, this Bitmap overload crops to fill, exactly like loadImage with
        // a Bitmap, rather than fitting.
        Glide.with(context!!)
            .load(bitmap)
            .apply(options.clone().centerCrop())
            .into(imageView!!)
    }

    /**
     * 图片加载(圆角)
     */
    fun loadRectImage(context: Context, url: String?, imageView: ImageView?, corner: Float) {
        // The radius goes through this object's dip2px, so 8 dp at density 2.75 gives 8 * 2.75 +
        // 0.5 = 22.5, truncated to 22 px; RoundedCorners rounds the decoded image without cropping
        // it first.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        dip2px(
                            context,
                            corner
                        )
                    )
                )
            )
            .into(imageView!!)
    }

    /**
     * 图片加载(居中裁剪,圆角)
     */
    fun loadRectImageCenterCrop(context: Context, url: String?, imageView: ImageView?, corner: Float) {
        // Cropping happens before rounding, so the corners fall on the visible edges of the
        // target; the radius comes from ScreenUtils.dip2px rather than this object's dip2px.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornerCenterCrop(
                        ScreenUtils.dip2px(
                            context,
                            corner
                        )
                    )
                )
            )
            .into(imageView!!)
    }

    /**
     * 图片加载(居中裁剪,圆角)
     */
    fun loadRectImageCenterCrop(context: Context, bitmap: Bitmap?, imageView: ImageView?, corner: Float) {
        // Same crop-then-round pipeline as the URL overload, applied to an in-memory Bitmap.
        Glide.with(context)
            .load(bitmap)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornerCenterCrop(
                        ScreenUtils.dip2px(
                            context,
                            corner
                        )
                    )
                )
            )
            .into(imageView!!)
    }

    /**
     * 图片加载(居中裁剪,圆角,默认图)
     */
    fun loadRectImageCenterCrop(
        context: Context,
        url: String?,
        imageView: ImageView?,
        corner: Float,
        defaultImg: Int
    ) {
        // Placeholder and error drawables are shown as given, without the rounded transform.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornerCenterCrop(
                        ScreenUtils.dip2px(
                            context,
                            corner
                        )
                    )
                )
            )
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView!!)
    }

    /**
     * 圆角图片加载——自定义圆角(不带默认图)
     */
    fun loadRectImageCustom(
        context: Context,
        url: String?,
        imageView: ImageView?,
        leftTop: Boolean,
        rightTop: Boolean,
        rightBottom: Boolean,
        leftBottom: Boolean,
        corner: Int
    ) {
        // The dp value becomes an Int in px and then a Float, so 10 dp at density 3 gives 30.5,
        // truncated to 30, then 30f; each call builds a fresh transform because transform()
        // rewrites its radius field.
        val roundedCornersTransform =
            RoundedCornersTransform(
                context,
                dip2px(context, corner.toFloat()).toFloat()
            )
        // This method takes rightBottom before leftBottom while setNeedCorner takes leftBottom
        // first; the call passes each flag to its matching corner, so callers must follow this
        // method's order.
        roundedCornersTransform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)

        Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
            .into(imageView!!)
    }

    /**
     * 圆角图片加载——自定义圆角
     */
    fun loadRectImageCustom(
        context: Context,
        url: String?,
        imageView: ImageView?,
        leftTop: Boolean,
        rightTop: Boolean,
        rightBottom: Boolean,
        leftBottom: Boolean,
        corner: Int,
        defaultImg: Int
    ) {
        val roundedCornersTransform =
            RoundedCornersTransform(
                context,
                dip2px(context, corner.toFloat()).toFloat()
            )
        roundedCornersTransform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom)

        Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView!!)
    }

    /**
     * 图片加载(圆形)
     */
    fun loadRoundImage(context: Context?, url: String?, imageView: ImageView?) {
        // CircleCrop cuts a centred circle whose diameter is the shorter side of the target.
        Glide.with(context!!)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView!!)
    }

    /**
     * 图片加载(圆形)
     */
    fun loadRoundImage(context: Context?, resId: Int?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView!!)
    }

    /**
     * 图片加载(圆形，默认图)
     */
    fun loadRoundImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultImg: Int
    ) {
        // The thumbnail request shows defaultImg, circle-cropped, until the URL result arrives;
        // unlike placeholder(), it goes through the transform, so it matches the final circular
        // shape.
        Glide.with(context!!)
            .load(url)
            .thumbnail(Glide.with(context).load(defaultImg).circleCrop())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView!!)
    }

    /**
     * GIF加载
     */
    fun loadGif(context: Context?, url: String?, imageView: ImageView?) {
        // asGif decodes only GIF data; a non-GIF URL fails this request instead of falling back to
        // a still image.
        Glide.with(context!!)
            .asGif()
            .load(url)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * GIF加载
     */
    fun loadGif(context: Context?, resourceId: Int, imageView: ImageView?) {
        // The shared options still apply, so the memory cache is skipped here too.
        Glide.with(context!!)
            .asGif()
            .load(resourceId)
            .apply(options)
            .into(imageView!!)
    }

    /**
     * 根据手机的分辨率dp 转成为 px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = getDensity(context)
        // Adding 0.5 rounds positive results to nearest: 3 dp at 2.625 gives 7.875 + 0.5 = 8.375,
        // truncated to 8; for negative input, toInt truncates toward zero, so -3 dp gives -7.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率px 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = getDensity(context)
        // 100 px at density 2.625 gives 38.095 + 0.5 = 38.595, truncated to 38 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * -1 marks "not read yet"; once set from the first caller's display metrics, later calls
     * return the stored value whatever context they pass.
     */
    private var density = -1f

    /**
     * 获取dpi比例
     */
    fun getDensity(context: Context): Float {
        if (density <= 0) {
            val dm = context.resources.displayMetrics
            density = dm.density
        }
        return density
    }

    /**
     * A Glide Transformation that crops the source to the target's aspect ratio and paints it
     * through a shader with rounded corners. The corner flags choose which corners keep their
     * curve.
     */
    class RoundedCornersTransform(context: Context?, private var radius: Float) :
        Transformation<Bitmap> {
        /**
         * Filled by the init block from the constructor's context; a null context throws there.
         */
        private var mBitmapPool: BitmapPool? = null
        private var isLeftTop = false
        private var isRightTop = false
        private var isLeftBottom = false
        /**
         * All four flags default to false, so without a setNeedCorner call every corner is filled
         * back in and the result shows no rounding.
         */
        private var isRightBotoom = false

        /**
         * 此处是圆角设置的地方
         * leftTop、rightTop、leftBottom、rightBottom 对应相应的位置是否需要设置圆角
         */
        fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
            isLeftTop = leftTop
            isRightTop = rightTop
            isLeftBottom = leftBottom
            isRightBotoom = rightBottom
        }

        override fun transform(
            context: Context,
            resource: Resource<Bitmap>,
            outWidth: Int,
            outHeight: Int
        ): Resource<Bitmap> {
            val source = resource.get()
            var finalWidth: Int
            var finalHeight: Int
            // A wider target keeps the full source width and derives height from the target ratio:
            // source 1000x800 with out 400x200 gives 1000x500; for source 1000x300, 500 exceeds
            // 300, so it becomes 600x300.
            if (outWidth > outHeight) {
                finalWidth = source.width
                finalHeight = (source.width * (outHeight.toFloat() / outWidth)).toInt()
                if (finalHeight > source.height) {
                    finalHeight = source.height
                    finalWidth = (source.height * (outWidth.toFloat() / outHeight)).toInt()
                }
            } else if (outWidth < outHeight) {
                // A taller target mirrors this: source 600x900 with out 200x400 gives 450x900, and
                // falls back to the full width when the derived width is too wide.
                finalHeight = source.height
                finalWidth = (source.height * (outWidth.toFloat() / outHeight)).toInt()
                if (finalWidth > source.width) {
                    finalWidth = source.width
                    finalHeight = (source.width * (outHeight.toFloat() / outWidth)).toInt()
                }
            } else {
                // A square target takes the shorter source side, so 1000x800 becomes 800x800.
                finalHeight = minOf(source.width, source.height)
                finalWidth = finalHeight
            }
            // The radius is in target pixels and is scaled to the cropped source size, then stored
            // back in the field: radius 30, finalHeight 500, outHeight 200 gives 75.
            radius *= finalHeight.toFloat() / outHeight
            // The pool may hand back a recycled bitmap of this size and config; createBitmap
            // covers a null result.
            var bitmap = mBitmapPool!![finalWidth, finalHeight, Bitmap.Config.ARGB_8888]
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap!!)
            val paint = Paint()
            val shader =
                BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // These offsets centre the crop window: 1000x800 cropped to 1000x500 gives left 0 and
            // top 150, so the translated shader draws source rows 150 to 650.
            val left = (source.width - finalWidth) / 2
            val top = (source.height - finalHeight) / 2
            if (left != 0 || top != 0) {
                val matrix = Matrix()
                matrix.setTranslate(-left.toFloat(), -top.toFloat())
                shader.setLocalMatrix(matrix)
            }
            paint.shader = shader
            paint.isAntiAlias = true
            val rectF =
                RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            // This rounds all four corners; the drawRect calls below repaint the same shader over
            // any corner whose flag is false, restoring the square image pixels there.
            canvas.drawRoundRect(rectF, radius, radius, paint) //先绘制圆角矩形
            if (!isLeftTop) {
                canvas.drawRect(
                    0f,
                    0f,
                    radius,
                    radius,
                    paint
                ) //左上角不需要圆角,则用矩形填充
            }
            if (!isRightTop) {
                canvas.drawRect(
                    (canvas.width - radius),
                    0f,
                    canvas.width.toFloat(),
                    radius,
                    paint
                ) //右上角不需要圆角,则用矩形填充
            }
            if (!isLeftBottom) {
                canvas.drawRect(
                    0f,
                    (canvas.height - radius),
                    radius,
                    canvas.height.toFloat(),
                    paint
                ) //左下角不需要圆角,则用矩形填充
            }
            if (!isRightBotoom) {
                canvas.drawRect(
                    (canvas.width - radius),
                    (canvas.height - radius),
                    canvas.width.toFloat(),
                    canvas.height.toFloat(),
                    paint
                ) //右下角不需要圆角,则用矩形填充
            }

            // obtain yields null only for a null bitmap, which cannot occur here, so the !! holds.
            return BitmapResource.obtain(bitmap, mBitmapPool!!)!!
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

        init {
            // Property initializers and init blocks run in source order, so the null assignment on
            // mBitmapPool runs first and this block then replaces it; moving this block above that
            // declaration would leave the pool null.
            mBitmapPool = Glide.get(context!!).bitmapPool
        }
    }

    /**
     * A BitmapTransformation whose radius is already in pixels, applied to a bitmap cropped to the
     * exact target size.
     */
    class RoundedCornerCenterCrop(val radius: Int) : BitmapTransformation() {
        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // 先居中裁剪，再绘制圆角
            val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
            // The crop already matches the target size, so the radius needs no rescaling, unlike
            // RoundedCornersTransform.
            return TransformationUtils.roundedCorners(pool, source, radius)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
    }

    /**
     * Stacks the source, a 20 px gap and a vertically flipped copy of its bottom fraction, then
     * fades that copy out. With a 400 px source and percent 0.25, the cut starts at y 300 and is
     * 100 px tall, giving a 520 px result; a percent that truncates the cut height to 0 makes
     * createBitmap throw.
     */
    fun getReverseBitmapById(
        context: Context,
        srcBitmap: Bitmap,
        percent: Float
    ): Bitmap {
        val matrix = Matrix()
        // A scale of -1 on y flips the cut region upside down when createBitmap applies the
        // matrix.
        matrix.setScale(1f, -1f)
        val bitmap = Bitmap.createBitmap(
            srcBitmap,
            0,
            (srcBitmap.height * (1 - percent)).toInt(),
            srcBitmap.width,
            (srcBitmap.height * percent).toInt(),
            matrix,
            false
        )
        val width = srcBitmap.width
        val height = srcBitmap.height
        val newBitmap =
            Bitmap.createBitmap(width, height + bitmap.height + 20, srcBitmap.config)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(srcBitmap, 0F, 0F, null)
        // The copy starts at y 420 in the example, and the 20 px gap stays at the new bitmap's
        // initial transparent pixels.
        canvas.drawBitmap(bitmap, 0F, srcBitmap.height + 20F, null)
        val paint = Paint()
        // The gradient runs from opaque black at the top of the reflection to fully transparent at
        // the bottom edge.
        val linear = LinearGradient(
            0F,
            srcBitmap.height + 20F,
            0F,
            newBitmap.height.toFloat(),
            -0x1000000,
            0x000000,
            Shader.TileMode.CLAMP
        )
        paint.shader = linear
        // DST_IN keeps the pixels already drawn, scaled by the gradient's alpha, so the reflection
        // fades from fully visible to invisible.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawRect(
            0F,
            (srcBitmap.height + 20).toFloat(),
            srcBitmap.width.toFloat(),
            newBitmap.height.toFloat(),
            paint
        )
        return newBitmap
    }
}
