/*
 * Shows the detail page for one cat listed for sale and sends the user on to the share, report,
 * chat, order, insurance and wiki screens. initData asks the view model for the detail, buyer
 * notice and question list, and observeViewModel routes each LiveData result to a ret* handler
 * that fills the views. retDetail keeps the loaded bean in data and builds two image lists that
 * the banner pager, the thumbnail grid and the image preview all share. Click listeners read data,
 * so they depend on a successful detail load. When an order is pending, a one-second RxJava timer
 * updates the remaining payment time until the deadline, and it is disposed on destroy or when the
 * detail is reloaded.
 */
package com.ixnerio.takeit.ui.component.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixnerio.takeit.CONSULTANT_ID
import com.ixnerio.takeit.CUSTOMER_ID
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.data.dto.response.QuestionBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.databinding.ActivityCatSaleDetailBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.detail.adapter.CatDetailBannerViewPagerAdapter
import com.ixnerio.takeit.ui.component.detail.adapter.FeedListAdapter
import com.ixnerio.takeit.ui.component.insurance.InsuranceActivity
import com.ixnerio.takeit.ui.component.order.OrderDetailActivity
import com.ixnerio.takeit.ui.component.order.adapter.OrderQuestionAdapter
import com.ixnerio.takeit.ui.component.webview.WikiDetailActivity
import com.ixnerio.takeit.ui.widgets.dialog.CatInfoDialog
import com.ixnerio.takeit.ui.widgets.dialog.CatLevelDialog
import com.ixnerio.takeit.ui.widgets.dialog.TranspotHelpDialog
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.openImagePreview
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toPriceNumberStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint(BaseActivity::class)
class CatSaleDetailActivity : Hilt_CatSaleDetailActivity() {
    /**
     * Inflates the binding and keeps it in the lateinit field, which every later view access
     * reads, so this must run before initView, setListener or any observer.
     */
    override fun initViewBinding(): View {
        binding = ActivityCatSaleDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    val viewModel: CatSaleDetailViewModel by viewModels()
    /**
     * Connects each LiveData to its handler with this activity as lifecycle owner, then returns
     * the view model to the base class.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.catSaleDetailLiveData, ::retDetail)
        observe(this, viewModel.editPriceLiveData, ::retEditPrice)
        observe(this, viewModel.systemConfigLiveData, ::retSystemType)
        observe(this, viewModel.questionListLiveData, ::retQuestion)
        return viewModel
    }

    val context: Context by lazy { this }
    /**
     * Reads the id lazily on first use, which happens in initData. If the extra is missing, -1 is
     * passed on to the view model unchanged.
     */
    private val catId by lazy { intent.getIntExtra(PARAM.CAT_ID, -1) }
    private val feedListAdapter = FeedListAdapter()
    private var bannerAdapter: CatDetailBannerViewPagerAdapter? = null
    /**
     * Number of type 1 banner entries, set in retDetail and used as the denominator of the page
     * indicator.
     */
    private var imageSize = 0
    lateinit var binding: ActivityCatSaleDetailBinding
    /**
     * Assigned only from a Success result with non-null data. Listeners that read it before that
     * point throw, because the property is lateinit.
     */
    lateinit var data: CatSaleDetailBean
    private val questionAdapter = OrderQuestionAdapter()

    /**
     * Holds the running countdown subscription so it can be disposed before a new one starts and
     * when the activity is destroyed.
     */
    private var timeCountDispose: Disposable? = null

    /**
     * Starts the three loads. Their results arrive through the observers registered in
     * observeViewModel.
     */
    override fun initData() {
        viewModel.getDetail(catId)
        viewModel.getBuyerNotice()
        viewModel.getQuestionList()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer write to the views of a destroyed activity.
        timeCountDispose?.dispose()
    }

    /**
     * Sizes the fake status bar to the real status bar height and starts it and the action bar
     * fully transparent. The scroll listener in setListener fades them in.
     */
    override fun initView() {
        var params = binding.fakeStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = ScreenUtils.getStatusBarHeight(this)
        binding.fakeStatusBar.layoutParams = params
        binding.fakeStatusBar.alpha = 0f
        //防止上半部分图片、视频等媒体过高
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // Sets the banner height equal to the screen width, so the pager is square; for example, a
        // 1080 px wide screen gives a 1080 px tall banner.
        var layoutParams = binding.viewPager.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = screenWidth
        binding.flActionBar.alpha = 0f
        binding.rvFeedList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFeedList.adapter = feedListAdapter

        binding.tvCheckReport.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        binding.tvExpendBuyerNotice.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        binding.tvCheckOrder.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        binding.rvQuestionList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvQuestionList.adapter = questionAdapter
        // Users without permission 0 get an invisible edit-price entry rather than a gone one.
        if (UserUtil.getPermission(0)) {// 有权限才显示改价入口
            binding.llEditPrice.toVisible()
        } else {
            binding.llEditPrice.toInvisible()
        }
        GlideUtil.loadImageFit(
            this,
            "https://assets.cdn.example/pet-prod/images/detail-buy-tips.png",
            binding.ivImgTips
        )


    }

    /**
     * If a video fragment exists, the press reaches the default handling only when
     * onBackpressVideo returns true. Otherwise the press is consumed here.
     */
    override fun onBackPressed() {
        //有视频时先由视频处理返回
        if (bannerAdapter?.videoFragment == null) {
            super.onBackPressed()
        } else if (bannerAdapter?.videoFragment?.onBackpressVideo() == true) {
            super.onBackPressed()
        }
    }

    override fun setListener() {
        // Fades in the action bar and fake status bar over the first 400 px of scrolling; for
        // example, scrollY 200 gives alpha 0.5. Past the threshold both stay fully opaque.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 439) {
                binding.flActionBar.alpha = scrollY / 400f
                binding.fakeStatusBar.alpha = scrollY / 400f
            } else {
                binding.flActionBar.alpha = 1f
                binding.fakeStatusBar.alpha = 1f
            }
        })
        binding.clLevel.setOnClickListener {
            // Falls back to level 1 when the bean has no level.
            CatLevelDialog(data.level ?: 1).show(
                supportFragmentManager,
                CatLevelDialog::class.java.name
            )
        }
        binding.llCatInfo.setOnClickListener {
            CatInfoDialog(data).show(supportFragmentManager, CatInfoDialog::class.java.name)
        }
        binding.ivShare.setOnClickListener {
            startActivityLauncher.launch(
                CatShareActivity::class.java,
                bundleOf(PARAM.CAT_ID to data.id)
            ) { _, _ -> }
        }
        // Keeps the "n/total" indicator in step with the banner page. Entries of type 2 hide the
        // indicator.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (bannerImageList[position]?.type == 2) {
                    binding.tvIndicate.toGone()
                } else {
                    binding.tvIndicate.toVisible()
                    // bannerImageList is sorted by descending type, so type 2 entries come first.
                    // For example, with one type 2 entry and two type 1 entries, imageList has
                    // size 2 and the banner has size 3, so page 1 shows "1/2". With no type 2
                    // entries the sizes match, and page 0 shows "1/n".
                    val index = if (imageList.size == bannerImageList.size) {
                        position + 1
                    } else {
                        position
                    }
                    binding.tvIndicate.text = "$index/${imageSize}"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

        })
        binding.llEditPrice.setOnClickListener(EditPriceClickListener(this))
        binding.tvCheckReport.setOnClickListener {
            startActivityLauncher.launch(
                ReportActivity::class.java,
                bundleOf(PARAM.SERIALIZE_DATA to data)
            ) { _, _ -> }
        }
        binding.flBack.setOnClickListener {
            onBackPressed()
        }
        // toggle returns the new expanded state of the notice layout, and the link text switches
        // between its two labels to match.
        binding.tvExpendBuyerNotice.setOnClickListener {
            if (binding.ellBuyerNotice.toggle()) {
                binding.tvExpendBuyerNotice.text = "收起显示"
            } else {
                binding.tvExpendBuyerNotice.text = "展开查看完整须知"
            }

        }
        // The six thumbnails open the preview at indices 0 to 5 of imageList. These match the grid
        // because retDetail fills both from the same type 1 entries in the same order.
        binding.ivImgPart11.setOnClickListener {
            openImagePreview(imageList, 0)
        }
        binding.ivImgPart12.setOnClickListener {
            openImagePreview(imageList, 1)
        }
        binding.ivImgPart13.setOnClickListener {
            openImagePreview(imageList, 2)
        }
        binding.ivImgPart21.setOnClickListener {
            openImagePreview(imageList, 3)
        }
        binding.ivImgPart22.setOnClickListener {
            openImagePreview(imageList, 4)
        }
        binding.ivImgPart31.setOnClickListener {
            openImagePreview(imageList, 5)
        }
        binding.llCustomService.setOnClickListener {
            startActivityLauncher.launch(
                ChatActivity::class.java,
                bundleOf(PARAM.CHAT_USER_ID to CUSTOMER_ID)
            ) { _, _ -> }
        }
        binding.llShareBtn.setOnClickListener {
            startActivityLauncher.launch(
                CatShareActivity::class.java,
                bundleOf(PARAM.CAT_ID to data.id)
            ) { _, _ -> }
        }
        binding.ivShare.setOnClickListener {
            startActivityLauncher.launch(
                CatShareActivity::class.java,
                bundleOf(PARAM.CAT_ID to data.id)
            ) { _, _ -> }
        }
        binding.tvCheckOrder.setOnClickListener {
            startActivityLauncher.launch(
                OrderDetailActivity::class.java,
                bundleOf(PARAM.ORDER_ID to data.orderVo?.id)
            ) { _, _ -> }
        }
        binding.clInsurance.setOnClickListener {
            startActivityLauncher.launch(
                InsuranceActivity::class.java,
                bundleOf(
                    PARAM.INSURANCE_TYPE to InsuranceActivity.InsuranceType.InsuranceSingle,
                    PARAM.LEVEL to data.level
                )
            ) { _, _ -> }
        }
        binding.tvConsult.setOnClickListener {
            startActivityLauncher.launch(
                ChatActivity::class.java,
                bundleOf(PARAM.CHAT_USER_ID to CONSULTANT_ID)
            ) { _, _ -> }
        }
        binding.llBeike.setOnClickListener {
            startActivityLauncher.launch(
                WikiDetailActivity::class.java,
                bundleOf(PARAM.BREED_STR to data.breed)
            ) { _, _ -> }
        }
        // An empty listener makes the bottom bar clickable, so taps on it are consumed rather than
        // reaching views underneath.
        binding.clBottomBtn.setOnClickListener { }
        binding.llTranspotTips.setOnClickListener {
            TranspotHelpDialog().show(
                supportFragmentManager,
                TranspotHelpDialog::class.java.name
            )
        }
    }


    /**
     * Animates from the view's current rotation, not from a fixed start, so reversing
     * mid-animation does not jump. The target is 180° when rotate is true and 0° otherwise, over
     * 200 ms.
     */
    private fun startImageRotate(iv: ImageView, rotate: Boolean) {
        val toDegree = if (rotate) {
            180f
        } else {
            0f
        }
        val objectAnimator =
            ObjectAnimator.ofFloat(iv, "rotation", iv.rotation, toDegree)
        objectAnimator.duration = 200
        objectAnimator.start()
    }


    /**
     * Loading and HideLoading toggle the overlay, and errors go to the view model. Success runs a
     * chain of apply blocks, each on the same bean, that is skipped entirely when the data is
     * null.
     */
    private fun retDetail(result: Resources<CatSaleDetailBean>) {
        when (result) {
            is Resources.Loading -> {
                binding.flLoading.toVisible()
            }
            is Resources.HideLoading -> {
                binding.flLoading.toGone()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                result.data?.apply {
                    data = this
                }?.apply {
                    // Rebuilds the preview list from scratch on each load, such as the reload
                    // after a price edit. Only entries with type 1 and kind 1 are kept, and a null
                    // image becomes an empty string.
                    this@CatSaleDetailActivity.imageList.clear()
                    imageList?.filter { it?.type == 1 && it.kind == 1 }?.forEach {
                        this@CatSaleDetailActivity.imageList.add(it?.image ?: "")
                    }
                }?.apply {
                    // setPrice and toPriceNumberStr are project helpers; the currency sign and the
                    // amount go into separate text views.
                    binding.tvPriceDot.setPrice(context, "¥")
                    binding.tvPrice.setPrice(context, price.toPriceNumberStr())
                    binding.tvClipNum.text = "芯片编号 ‐ ${noCode}"
                    binding.tvPriceOther.text =
                        "分销价: ¥${purchasePrice.toPriceNumberStr()}/预计可赚: ¥${profit.toPriceNumberStr()}"
                    binding.tvTitle.text = title

                    // Joins breed, a sex label and age with slashes. Sex 0 selects one label, and
                    // every other value, null included, selects the other.
                    binding.tvType.text = "${breed}" + '/' + "${
                        when (sex) {
                            0 -> {
                                "母猫"
                            }
                            else -> {
                                "公猫"
                            }
                        }
                    }" + "/" + "${age}"
                    binding.tvPhotoTime.text = "拍摄时间: ${shootDate}"
                    binding.tvProfit.text = "预计可赚¥${profit.toPriceNumberStr()}"
                    // Level 3 gets its own icon and texts. Every other level, null included, falls
                    // to the second set.
                    when (level) {
                        3 -> {
                            binding.ivLevel.setImageResource(R.mipmap.ic_detail_level)
                            binding.tvLevelTips.text = "综合方面均达到了较高的水准"
                            binding.tvInsuranceTips.text = "每年10次报销/单次最高3000元"
                        }
                        else -> {
                            binding.ivLevel.setImageResource(R.mipmap.ic_detail_level_star)
                            binding.tvLevelTips.text = "长相甜美与好性格并存"
                            binding.tvInsuranceTips.text = "每年8次报销/单次最高2000元"
                        }
                    }
                    when (sex) {
                        0 -> binding.tvSex.text = "母猫"
                        else -> binding.tvSex.text = "公猫"
                    }
                    when (sterilization) {
                        0 -> binding.tvJueyu.text = "未绝育"
                        else -> binding.tvJueyu.text = "已绝育"
                    }
                    binding.tvWeight.text = "${catWeight}" + "Kg"
                    binding.tvHairColor.text = hairColor
                    binding.tvEyeColor.text = eyeColor
                    binding.tvCheckTitle21.text = when (catTriad) {
                        1 -> "第一针"
                        2 -> "第二针"
                        3 -> "第三针"
                        else -> "未接种"
                    }
                    binding.tvCheckTitle22.text = when (parasite) {
                        1 -> "体内驱虫"
                        2 -> "体外驱虫"
                        3 -> "已完成"
                        else -> "未驱虫"
                    }
                    // A null or empty feed list hides the whole feed section rather than showing
                    // an empty list.
                    if (feedList.isNullOrEmpty()) {
                        binding.clFeedList.toGone()
                    } else {
                        binding.clFeedList.toVisible()
                        feedListAdapter.setNewInstance(feedList?.toMutableList())
                    }
                    // Starts green. Each missing kind 2 or kind 3 image turns the main icon blue
                    // and marks its own row, so the main icon stays green only when both kinds are
                    // present.
                    binding.ivCheckIcon.setImageResource(R.mipmap.ic_detail_green_check)
                    if (imageList?.any {
                            it?.kind == 2
                        } != true) {
                        binding.ivCheckIcon1.setImageResource(R.mipmap.ic_detail_heath_check_right_blue)
                        binding.ivCheckIcon.setImageResource(R.mipmap.ic_detail_blue_check)
                    } else {
                        binding.ivCheckIcon1.setImageResource(R.mipmap.ic_detail_heath_check_right)
                    }
                    if (imageList?.any {
                            it?.kind == 3
                        } != true) {
                        binding.ivCheckIcon2.setImageResource(R.mipmap.ic_detail_heath_check_right_blue)
                        binding.ivCheckIcon.setImageResource(R.mipmap.ic_detail_blue_check)
                    } else {
                        binding.ivCheckIcon2.setImageResource(R.mipmap.ic_detail_heath_check_right)
                    }
                }?.apply {
                    // Banner entries are every kind 1 image. sortedByDescending is stable, so the
                    // type 1 entries keep the server order used for imageList.
                    imageList?.filter { it?.kind == 1 }?.sortedByDescending { it?.type }
                        ?.apply {
                            bannerImageList.clear()
                            bannerImageList.addAll(this)
                        }?.apply {
                            // The adapter gets a copy of the list, so a later clear of
                            // bannerImageList on reload does not change the pages it already
                            // holds.
                            bannerAdapter =
                                CatDetailBannerViewPagerAdapter(
                                    this@CatSaleDetailActivity,
                                    bannerImageList.toList()
                                )
                            // ViewPager2 rejects an offscreen limit of 0, so an empty banner list
                            // still passes 1. Otherwise every banner page is kept alive.
                            binding.viewPager.offscreenPageLimit = bannerImageList.size.coerceAtLeast(1)
                            binding.viewPager.adapter = bannerAdapter



                        }?.filter { it?.type == 1 }?.apply {
                            //设置 indicate
                            imageSize = this.size
                            // The indicator starts at "1/total" only when the first page is a type
                            // 1 entry, which matches onPageSelected for position 0.
                            if (bannerImageList.isEmpty() || bannerImageList[0]?.type == 2) {
                                binding.tvIndicate.toGone()
                            } else {
                                binding.tvIndicate.toVisible()
                                binding.tvIndicate.text = "1/$imageSize"
                            }
                        }?.forEachIndexed { index, imageBean ->
                            when (index) {
                                // Only the first six type 1 entries fill the grid. Extra entries
                                // are ignored, and slots with no entry keep whatever they showed
                                // before.
                                0 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart11
                                )
                                1 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart12
                                )
                                2 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart13
                                )
                                3 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart21
                                )
                                4 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart22
                                )
                                5 -> GlideUtil.loadImageCenterCrop(
                                    context,
                                    imageBean?.image,
                                    binding.ivImgPart31
                                )
                            }
                        }
                }?.apply {
                    // downSale 1 marks the listing as taken down and disables the share button.
                    // Any other value keeps it enabled.
                    when (downSale) {
                        1 -> {
                            binding.tvBtnStatus.text = "已下架"
                            binding.llShareBtn.isEnabled = false
                        }
                        else -> {
                            binding.tvBtnStatus.text = "分享赚钱"
                            binding.llShareBtn.isEnabled = true
                        }
                    }
                    // The order status bar appears only for orderState 1. Any other state, or no
                    // order, hides it.
                    when (orderVo?.orderState) {
                        1 -> {
                            if (orderVo != null) {
                                binding.llOrderStatus.toVisible()
                                // Order details are shown only when the order's seller is the
                                // current user or the current user's masterId.
                                if (orderVo?.sellerId == UserUtil.userId || orderVo?.sellerId == UserUtil.user?.masterId) { // 我是卖家
                                    binding.tvCheckOrder.toVisible()
                                } else {
                                    binding.tvCheckOrder.toGone()
                                }
                                val currentTime = DateTime.now()
                                // The deadline must match "yyyy-MM-dd HH:mm:ss". A missing
                                // deadline gives -1 seconds, so no countdown starts.
                                val fullDeadlineTime = if (orderVo?.fullPayDeadline != null) {
                                    DateTime.parse(
                                        orderVo?.fullPayDeadline,
                                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                                    )
                                } else {
                                    null
                                }
                                var seconds = if (fullDeadlineTime != null) {
                                    Seconds.secondsBetween(currentTime, fullDeadlineTime).seconds
                                } else {
                                    -1
                                }
                                // A deadline already past gives a negative count and starts no
                                // timer, though the status text below is still set. For 90 seconds
                                // left, take(91) emits ticks 0 through 90, the last one landing on
                                // the deadline.
                                if (seconds >= 0) {
                                    timeCountDispose?.apply {
                                        dispose()
                                    }
                                    timeCountDispose =
                                        Flowable.interval(0, 1, TimeUnit.SECONDS).take(seconds + 1L)
                                            // The tick counts up from 0 once per second, so the
                                            // mapped value is the number of seconds still left.
                                            .map(RemainingSecondsMapper(seconds))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            // Each tick rewrites the remaining-time text.
                                            .subscribe(RemainingTimeConsumer(data, this@CatSaleDetailActivity))
                                }
                                binding.tvStatusTxt.text = "当前有买家已下单，剩余"
                            }
                        }
                        else -> {
                            binding.llOrderStatus.toGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading states are ignored here. A true Success reloads the detail, which runs retDetail
     * again and replaces the countdown and banner adapter.
     */
    private fun retEditPrice(result: Resources<Boolean>) {
        if (result is Resources.Loading) {
        } else if (result is Resources.HideLoading) {
        } else if (result is Resources.DataError) {
            viewModel.handleError(result.errorCode, result.errorMsg)
        } else if (result is Resources.Success) {
            if (result.data == true) {
                viewModel.getDetail(catId)
            }
        }
    }

    private fun retSystemType(result: Resources<SystemConfigBean>) {
        when (result) {
            is Resources.Loading -> {
            }
            is Resources.HideLoading -> {
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // The config value is rendered as HTML. The expandable notice layout is then
                // invalidated so it redraws with the new text.
                binding.tvNoteTips.text = Html.fromHtml(result.data?.valX)
                binding.ellBuyerNotice.invalidate()
            }
        }
    }

    /**
     * Replaces the whole question list with each result. There is no loading or error state here,
     * because this LiveData carries a plain list.
     */
    private fun retQuestion(result: List<QuestionBean>) {
        questionAdapter.setNewInstance(result.toMutableList())
    }

    /**
     * Image URLs for the preview, rebuilt on each detail load and indexed by the thumbnail
     * listeners.
     */
    private val imageList = ArrayList<String>()
    /**
     * Banner entries in display order, shared by the banner adapter and onPageSelected.
     */
    private val bannerImageList = ArrayList<CatSaleDetailBean.Image?>()
}
