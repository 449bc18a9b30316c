/*
 * Builds a share page for one cat listing, starting from the cat id in the launching intent. A
 * detail request fills up to six selectable thumbnails, an optional video player, an editable
 * share text and the profit figure. Each successful detail triggers a QR code request, and the
 * decoded QR bitmap then drives initDownloadView, which inflates one share card per photo into
 * flConstainer. Downloading and WeChat sharing later render the checked cards to bitmaps by
 * position, so card order must match thumbnail order. A confirmed price edit reloads the detail,
 * which runs the whole chain again.
 */
package com.ixnerio.takeit.ui.component.catshare

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.databinding.ActivityCatShareBinding
import com.ixnerio.takeit.databinding.ItemShareDownloadImageBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.widgets.dialog.CommonConfirmDialog
import com.ixnerio.takeit.ui.widgets.dialog.VideoDownloadDialog
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.LogUtil
import com.ixnerio.takeit.utils.imageWatermark
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.shareImageToWeChat
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import unnamed.saveBitmapFile
import unnamed.scanFile
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import zlc.season.rxdownload4.delete
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file

/**
 * 猫分享页
 */
@AndroidEntryPoint(BaseActivity::class)
class CatShareActivity : Hilt_CatShareActivity() {

    /**
     * Lazily returns the activity itself; used wherever a Context is passed, including Glide
     * loads, inflation and gallery scanning.
     */
    val context: Context by lazy { this }
    val viewModel: CatShareViewModel by viewModels()
    private lateinit var binding: ActivityCatShareBinding
    /**
     * Holds only the photo entries (kind 1, type 1) from the latest detail, in response order;
     * rebuilt on every detail success.
     */
    private var imageList: MutableList<CatSaleDetailBean.Image>? = null
    /**
     * Thumbnail edge length is the screen width minus 68dp converted to pixels, split three ways.
     * Example: a 1080px screen at density 3 gives (1080 - 204) / 3 = 292px per thumbnail.
     */
    private val smallImgSize by lazy {
        (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(this, 68f)).toFloat() / 3
    }
    private var testImg: String? = null
    private var videoController: StandardVideoController? = null
    /**
     * Set from the latest detail; stays null when the detail has no video entry, and is what the
     * video download button passes on.
     */
    private var videoUrl: String? = null
    /**
     * Latest successful detail. Until the first success it is null, so the price edit dialog sends
     * nothing and initDownloadView builds no cards.
     */
    private var data: CatSaleDetailBean? = null
    /**
     * Kept so onDestroy can cancel a video download that is still running.
     */
    private var videoDownloadDisposable: Disposable? = null
    /**
     * Falls back to -1 when the extra is missing, and that value is passed as-is to the detail, QR
     * code and price requests.
     */
    private val catId by lazy { intent.getIntExtra(PARAM.CAT_ID, -1) }
    /**
     * Lazy, so a single dialog instance is reused for every video download.
     */
    private val videoDownloadDialog by lazy { VideoDownloadDialog() }

    override fun initViewBinding(): View {
        binding = ActivityCatShareBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Wires the three LiveData streams to their handlers; the base class receives the view model.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.catDetailLiveData, ::retDetail)
        observe(viewModel.qrCodeLiveData, ::retQrCode)
        observe(viewModel.editPriceLiveData, ::retEditPrice)
        return viewModel
    }

    override fun initData() {
        // Starts the load chain: detail, then QR code on success, then share cards once the QR
        // bitmap decodes.
        viewModel.getCatDetail(catId)
    }

    override fun initView() {
        // Only the heights are set, each to smallImgSize truncated to an int; widths come from the
        // layout.
        binding.ivImg1.layoutParams.height = smallImgSize.toInt()
        binding.ivImg2.layoutParams.height = smallImgSize.toInt()
        binding.ivImg3.layoutParams.height = smallImgSize.toInt()
        binding.ivImg4.layoutParams.height = smallImgSize.toInt()
        binding.ivImg5.layoutParams.height = smallImgSize.toInt()
        binding.ivImg6.layoutParams.height = smallImgSize.toInt()
        // Permission 0 decides whether the price edit icon shows. Invisible rather than gone keeps
        // its space in the layout.
        if (UserUtil.getPermission(0)) {
            binding.ivEditPrice.toVisible()
        } else {
            binding.ivEditPrice.toInvisible()
        }
    }

    override fun onBackPressed() {
        // Back first leaves fullscreen video, and only closes the page when the player is not
        // fullscreen.
        if (binding.videoView.isFullScreen) {
            binding.videoView.stopFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the activity lifecycle: resumed here and paused in onPause.
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels any video download subscription, so its callbacks stop
        // after the page is gone.
        binding.videoView.release()
        videoDownloadDisposable?.dispose()
    }


    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Tapping a thumbnail toggles its checkbox. The cb1..cb6 states are the only record of the
        // selection, read by checkImgIsChecked and downloadImage.
        binding.ivImg1.setOnClickListener {
            binding.cb1.isChecked = !binding.cb1.isChecked
        }
        binding.ivImg2.setOnClickListener {
            binding.cb2.isChecked = !binding.cb2.isChecked
        }
        binding.ivImg3.setOnClickListener {
            binding.cb3.isChecked = !binding.cb3.isChecked
        }
        binding.ivImg4.setOnClickListener {
            binding.cb4.isChecked = !binding.cb4.isChecked
        }
        binding.ivImg5.setOnClickListener {
            binding.cb5.isChecked = !binding.cb5.isChecked
        }
        binding.ivImg6.setOnClickListener {
            binding.cb6.isChecked = !binding.cb6.isChecked
        }
        // Saves the checked cards to the album; an empty selection only shows a toast.
        binding.llDownload.setOnClickListener {
            if (checkImgIsChecked()) {
                downloadImage()
            } else {
                viewModel.showToastMessage("请先选择照片")
            }
        }
        binding.llDownloadVideo.setOnClickListener {
            downloadVideo(videoUrl)
        }
        // Does the same as the single download button: saves only the checked cards.
        binding.llDownloadAll.setOnClickListener {
            if (checkImgIsChecked()) {
                downloadImage()
            } else {
                viewModel.showToastMessage("请先选择照片")
            }
        }
        binding.llCopy.setOnClickListener {
            // Copies the field's current content, so any edits the user made to the generated text
            // are what gets copied.
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("文案", binding.etShareTxt.text))
            viewModel.showToastMessage("文案已复制到粘贴板")
        }
        binding.llCopyAll.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("文案", binding.etShareTxt.text))
            viewModel.showToastMessage("文案已复制到粘贴板")
        }
        binding.ivEditPrice.setOnClickListener {
            // Runs the edit only after the user confirms. It sends the current detail price
            // converted with toInt, and sends nothing when data or its price is null.
            CommonConfirmDialog(this, "同步我的代卖价格", "该猫所有分享记录的代卖价格也会同步修改，确认修改吗？") {
                data?.price?.let {
                    viewModel.editPrice(it.toInt(), catId)
                }
            }.show()
        }
        // Same selection check as download, but passes true so the rendered bitmaps go to WeChat
        // instead of the album.
        binding.llShareToWechat.setOnClickListener {
            if (checkImgIsChecked()) {
                downloadImage(true)
            } else {
                viewModel.showToastMessage("请先选择照片")
            }
        }
        binding.llShareToMiniprogram.setOnClickListener {
            if (checkImgIsChecked()) {
                val appId = "YOUR_WECHAT_APP_ID"
                val api: IWXAPI = WXAPIFactory.createWXAPI(this, appId, true)
                // Launches the mini program only when the installed WeChat reports an API level of
                // at least Build.PAY_SUPPORTED_SDK_INT; older versions get an upgrade toast.
                if (WXAPIFactory.createWXAPI(this, appId, true)
                        .getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT
                ) {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                    // The path carries the cat id and the checked state of cbAllImg as the images
                    // parameter.
                    req.path =
                        "pages/collectdetails/index?dataSource=share&ids=${catId},cat,0&images=${binding.cbAllImg.isChecked}&imageSource=image";
                    //拉起小程序页面的可带参路径
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    // Sends the launch request through the api instance created above.
                    api.sendReq(req);
                } else {
                    viewModel.showToastMessage("当前微信版本暂不支持，请升级到最新版！")
                }
            } else {
                viewModel.showToastMessage("请先选择照片")
            }
        }
    }

    /**
     * Handles the result of a price edit. Loading states are ignored, errors go to the view model,
     * and only a success carrying true reloads the detail. That reload also refreshes the QR code
     * and rebuilds the share cards. A false or null result changes nothing.
     */
    private fun retEditPrice(result: Resources<Boolean?>) {
        when (result) {
            is Resources.Loading -> {
            }
            is Resources.HideLoading -> {
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                result.data?.let {
                    if (it) {
                        viewModel.getCatDetail(catId)
                    }
                }
            }
        }
    }


    private fun retDetail(result: Resources<CatSaleDetailBean?>) {
        when (result) {
            is Resources.Loading -> {
                // The overlay follows the detail request: shown on Loading and hidden on
                // HideLoading.
                binding.flLoading.toVisible()
            }
            is Resources.HideLoading -> {
                binding.flLoading.toGone()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                result.data?.let {
                    data = it
                    // data is assigned just before this request because initDownloadView reads it
                    // when the QR code arrives; the QR request is repeated on every detail
                    // success.
                    viewModel.getQrCode(catId)
                    // The first kind 1 entry of type 2 is the video, as the detail banner reads it.
                    videoUrl = it.imageList?.firstOrNull { item -> item?.kind == 1 && item.type == 2 }?.image
                    if (videoUrl != null) {
                        // The player is configured and started straight away, so a listing with a
                        // video autoplays.
                        initVideoPlayer(videoUrl)
                        binding.videoView.start()
                    }
                    it.imageList?.let { list ->
                        imageList = mutableListOf()
                        // map is used only for its side effect here, keeping entries that are
                        // non-null with kind 1 and type 1.
                        list.map { item ->
                            if (item != null && item.kind == 1 && item.type == 1) {
                                imageList?.add(item)
                            }
                        }
                        // Shows one thumbnail and checkbox per photo, so unchecked hidden slots
                        // cannot be selected.
                        imageHide(imageList?.size ?: 0)
                        imageList!!.forEachIndexed { index, item ->
                            val imgPath = item.image.imageWatermark()
                            // Index i loads into thumbnail i+1. Photos beyond the sixth get no
                            // thumbnail, although initDownloadView still builds cards for them.
                            when (index) {
                                0 -> {
                                    // Loads the watermarked URL center-cropped with a 2f corner
                                    // radius; the other five branches differ only in the target
                                    // view.
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg1,
                                        corner = 2f
                                    )
                                }
                                1 -> {
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg2,
                                        corner = 2f
                                    )
                                }
                                2 -> {
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg3,
                                        corner = 2f
                                    )
                                }
                                3 -> {
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg4,
                                        corner = 2f
                                    )
                                }
                                4 -> {
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg5,
                                        corner = 2f
                                    )
                                }
                                5 -> {
                                    GlideUtil.loadRectImageCenterCrop(
                                        this,
                                        imgPath,
                                        binding.ivImg6,
                                        corner = 2f
                                    )
                                }
                                else -> {
                                }
                            }
                            testImg = item.image.imageWatermark()
                        }
                    }

                    // Builds the share text as the title, a blank line, then one labeled line per
                    // field. A nonzero sex prints 公猫 and zero prints 母猫. A null breed, age, coat
                    // or eye color prints empty, and a null weight prints "?". catTriad 1–3 names
                    // the vaccine dose and anything else prints 未接种; parasite 1, 2 and 3 name the
                    // deworming kind and anything else prints 未驱虫. Example: catTriad = 2 and
                    // parasite = 3 give "疫苗：第二针" and "驱虫：体内外驱虫".
                    val text: String = StringBuilder()
                        .append(it.title).appendLine()
                        .appendLine()
                        .append("价格：").append("¥${it.price.toPriceStr()}").appendLine()
                        .append("品种：").append("${it.breed ?: ""}").appendLine()
                        .append("性别：").append(if (it.sex != 0) "公猫" else "母猫").appendLine()
                        .append("年龄：").append("${it.age ?: ""}").appendLine()
                        .append("体重：").append("${it.catWeight ?: "?"}公斤").appendLine()
                        .append("被毛：").append("${it.hairColor ?: ""}").appendLine()
                        .append("眼睛：").append("${it.eyeColor ?: ""}").appendLine()
                        .append("疫苗：").append("${
                            when (it.catTriad) {
                                1 -> {
                                    "第一针"
                                }
                                2 -> {
                                    "第二针"
                                }
                                3 -> {
                                    "第三针"
                                }
                                else -> {
                                    "未接种"
                                }
                            }
                        }").appendLine()
                        .append("驱虫：").append("${
                            when (it.parasite) {
                                1 -> "体内驱虫"
                                2 -> "体外驱虫"
                                3 -> "体内外驱虫"
                                else -> "未驱虫"
                            }
                        }").toString()
                    // Placed in an editable field, so the user can adjust the text before copying
                    // it.
                    binding.etShareTxt.setText(text)
                    // Shows the detail's profit with the same price formatting as the share text.
                    binding.tvProfit.setText("¥${it.profit.toPriceStr()}")
                }
            }
        }
    }

    /**
     * Decodes the response body as an image. If decoding returns null the method stops, and no
     * share cards are built for this detail.
     */
    private fun retQrCode(result: ResponseBody) {
        val qrCodeBmp = BitmapFactory.decodeStream(result.byteStream()) ?: return
        // The decoded QR bitmap is the trigger that builds the share cards.
        initDownloadView(qrCodeBmp)
    }

    private fun initDownloadView(qrCode: Bitmap) {
        // Relies on data having been set by retDetail before the QR request went out; without it,
        // or without an image list, no cards are built.
        val detail = data ?: return
        val imageList = detail.imageList ?: return
        val list = mutableListOf<CatSaleDetailBean.Image>()
        // Uses the same filter as retDetail, so card i shows the same photo as thumbnail i and can
        // be found by position in downloadImage.
        imageList.map { item ->
            if (item != null && item.kind == 1 && item.type == 1) {
                list.add(item)
            }
        }
        // One share card is inflated per filtered image and appended in list order, so card index
        // equals thumbnail index. Earlier cards are removed first, so each call leaves exactly one
        // set.
        binding.flConstainer.removeAllViews()
        list.forEachIndexed { index, item ->
            val childBaseBinding =
                ItemShareDownloadImageBinding.inflate(LayoutInflater.from(context))
            // Written by the Glide callback once the bitmap arrives.
            var imgWidth = 0
            var imgHeight = 0
            // The load is asynchronous. The card is added to the container right away and gets its
            // photo and height only when onResourceReady runs.
            Glide.with(context)
                .asBitmap()
                .load(item.image.imageWatermark())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // scale the picture to the screen width, keeping its aspect ratio
                        imgWidth = ScreenUtils.getScreenWidth(context)
                        // Integer arithmetic, truncating. Example: a 1080px screen and an 800×600
                        // image give 1080 × 600 / 800 = 810px.
                        imgHeight = imgWidth * resource.height / resource.width
                        childBaseBinding.ivImg.layoutParams.height = imgHeight
                        childBaseBinding.ivImg.setImageBitmap(resource)
                    }

                    // Nothing is released here; the bitmap was set directly on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // Every card shows the same QR bitmap.
            childBaseBinding.ivQrcode.setImageBitmap(qrCode)
            childBaseBinding.tvTitle.text = detail.title
            childBaseBinding.tvBreedAge.text =
                '#' + "${detail.breed} / ${if (detail.sex != 0) "公猫" else "母猫"} / ${detail.age}"
            // Card price uses the same toPriceStr formatting as the share text.
            childBaseBinding.tvPrice.text = '¥' + "${detail.price.toPriceStr()}"
            binding.flConstainer.addView(childBaseBinding.root)
        }

    }

    /**
     * True when at least one of the six checkboxes is checked; every image download and share
     * action requires this.
     */
    private fun checkImgIsChecked() =
        binding.cb1.isChecked || binding.cb2.isChecked || binding.cb3.isChecked
                || binding.cb4.isChecked || binding.cb5.isChecked || binding.cb6.isChecked

    /**
     * Makes the first imageSize thumbnails and checkboxes visible and hides the rest. Hiding uses
     * invisible, so the grid keeps its positions. Counts 6 and 7 both show all six slots.
     */
    private fun imageHide(imageSize: Int) {
        when (imageSize) {
            0 -> {
                binding.ivImg1.toInvisible()
                binding.ivImg2.toInvisible()
                binding.ivImg3.toInvisible()
                binding.ivImg4.toInvisible()
                binding.ivImg5.toInvisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toInvisible()
                binding.cb2.toInvisible()
                binding.cb3.toInvisible()
                binding.cb4.toInvisible()
                binding.cb5.toInvisible()
                binding.cb6.toInvisible()
            }
            1 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toInvisible()
                binding.ivImg3.toInvisible()
                binding.ivImg4.toInvisible()
                binding.ivImg5.toInvisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toVisible()
                binding.cb2.toInvisible()
                binding.cb3.toInvisible()
                binding.cb4.toInvisible()
                binding.cb5.toInvisible()
                binding.cb6.toInvisible()
            }
            2 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toInvisible()
                binding.ivImg4.toInvisible()
                binding.ivImg5.toInvisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toInvisible()
                binding.cb4.toInvisible()
                binding.cb5.toInvisible()
                binding.cb6.toInvisible()
            }
            3 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toVisible()
                binding.ivImg4.toInvisible()
                binding.ivImg5.toInvisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toVisible()
                binding.cb4.toInvisible()
                binding.cb5.toInvisible()
                binding.cb6.toInvisible()
            }
            4 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toVisible()
                binding.ivImg4.toVisible()
                binding.ivImg5.toInvisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toVisible()
                binding.cb4.toVisible()
                binding.cb5.toInvisible()
                binding.cb6.toInvisible()
            }
            5 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toVisible()
                binding.ivImg4.toVisible()
                binding.ivImg5.toVisible()
                binding.ivImg6.toInvisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toVisible()
                binding.cb4.toVisible()
                binding.cb5.toVisible()
                binding.cb6.toInvisible()
            }
            6 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toVisible()
                binding.ivImg4.toVisible()
                binding.ivImg5.toVisible()
                binding.ivImg6.toVisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toVisible()
                binding.cb4.toVisible()
                binding.cb5.toVisible()
                binding.cb6.toVisible()
            }
            7 -> {
                binding.ivImg1.toVisible()
                binding.ivImg2.toVisible()
                binding.ivImg3.toVisible()
                binding.ivImg4.toVisible()
                binding.ivImg5.toVisible()
                binding.ivImg6.toVisible()
                binding.cb1.toVisible()
                binding.cb2.toVisible()
                binding.cb3.toVisible()
                binding.cb4.toVisible()
                binding.cb5.toVisible()
                binding.cb6.toVisible()
            }
        }
    }

    /**
     * Shows the progress dialog first, then downloads the URL with rxdownload4 and updates the
     * dialog's percentage on the main thread. Both completion and failure close the dialog and
     * show a toast.
     */
    private fun downloadVideo(videoUrl: String?) {
        LogUtil.e("-------videoUrl:$videoUrl")
        videoDownloadDialog.show(
            supportFragmentManager,
            VideoDownloadDialog::class.java.simpleName
        )
        // When videoUrl is null the safe-call chain yields null, so no download starts and the
        // stored disposable is null.
        videoDownloadDisposable = videoUrl?.download()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = {
                    LogUtil.e("---------onNext" + it.percent())
                    videoDownloadDialog.setProgress(it.percent())
                },
                onComplete = {
                    LogUtil.e("-------onComplete")
                    videoDownloadDialog.dismiss()
                    videoUrl.file().scanFile(this)
                    videoUrl.delete()
                    viewModel.showToastMessage("视频已保存到相册")
                },
                onError = {
                    LogUtil.e("-------onError:${it.message}")
                    videoDownloadDialog.dismiss()
                    it.printStackTrace()
                    viewModel.showToastMessage("视频下载失败")
                }
            )

    }

    /**
     * For each checked box, adds a Flowable that emits the cl_img view of the card at the same
     * position. subscribeOn(mainThread) makes those view lookups run on the UI thread.
     * containerNum counts the checked boxes so the io block knows when every rendered bitmap has
     * arrived.
     */
    private fun downloadImage(isShareToWeChat: Boolean = false) {
        val flowableList = mutableListOf<Flowable<View>>()
        val bitmapList = mutableListOf<Bitmap>()
        var containerNum = 0
        // Example: with cb1 and cb3 checked, two flowables emit children 0 and 2, and containerNum
        // ends at 2.
        if (binding.cb1.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(0)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }
        if (binding.cb2.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(1)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }
        if (binding.cb3.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(2)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }
        if (binding.cb4.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(3)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }
        if (binding.cb5.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(4)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }
        if (binding.cb6.isChecked) {
            containerNum++
            flowableList.add(
                Flowable.create<View>({
                    it.onNext(
                        binding.flConstainer.getChildAt(5)
                            .findViewById<ConstraintLayout>(R.id.cl_img)
                    )
                }, BackpressureStrategy.BUFFER)
                    .subscribeOn(AndroidSchedulers.mainThread())
            )
        }

        // merge subscribes to all selected flowables at once. The loading overlay shows on
        // subscribe, and observeOn(io) moves bitmap creation, saving and sharing off the main
        // thread.
        Flowable.merge(flowableList).doOnSubscribe {
            binding.flLoading.toVisible()
        }.doOnError {
            it.printStackTrace()
            binding.flLoading.toGone()
        }.observeOn(Schedulers.io()).doOnNext { view ->
            // render each selected share card into a bitmap
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmapList.add(bitmap)
            // When the last expected bitmap is drawn, the bitmaps are sent to WeChat as image
            // messages or saved to the album, and the overlay is hidden. Views may only be
            // touched on the UI thread, and this block runs on the io scheduler, hence
            // runOnUiThread.
            if (bitmapList.size == containerNum) {
                if (isShareToWeChat) {
                    bitmapList.forEach { shareImageToWeChat(context, it) }
                } else {
                    bitmapList.forEachIndexed { index, it ->
                        val file = File("$DEFAULT_SAVE_PATH${File.separator}${System.currentTimeMillis()}_$index.jpg")
                        it.saveBitmapFile(file)
                        // Scanning registers the saved file so it appears in the gallery.
                        file.scanFile(context)
                    }
                }
                runOnUiThread {
                    binding.flLoading.toGone()
                    if (!isShareToWeChat) viewModel.showToastMessage("图片已保存到相册")
                }
            }
        }.subscribeBy(onError = {})

    }

    /**
     * Builds a controller with the VOD, complete, error and prepare components and keeps it in
     * videoController, then sets the player's URL. The controller actually attached to the player
     * is a separate one created with the default components.
     */
    private fun initVideoPlayer(videoUrl: String?) {
        val vodControlView = VodControlView(this)
        videoController = StandardVideoController(this)
        videoController?.addControlComponent(vodControlView)
        videoController?.addControlComponent(CompleteView(this))
        videoController?.addControlComponent(ErrorView(context))
        videoController?.addControlComponent(PrepareView(this))
        // Only the URL is set here; playback starts when retDetail calls start.
        binding.videoView.setUrl(videoUrl)
        val videoController = StandardVideoController(this)
        // The default components are added with an empty title and with live mode off.
        videoController.addDefaultControlComponent("", false)
        binding.videoView.setVideoController(videoController)
    }

}
