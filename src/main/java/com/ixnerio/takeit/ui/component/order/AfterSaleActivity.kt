/*
 * Shows one after-sale request in detail. The request id comes from the launching intent, and
 * OrderViewModel is asked to load it from initData and again whenever the shared
 * aftersaleStatusChange LiveData emits. Each load result is rendered by retAfterSaleDetail. The
 * rendered bean is kept in data, so the click handlers set up in setListener read whatever was
 * loaded last, and they get nulls before the first successful load. The sub-state code decides
 * which of four progress panels and which action buttons are shown. Attached issue images fill a
 * three-column grid, and tapping one opens a preview over the same list.
 */
package com.ixnerio.takeit.ui.component.order

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.CUSTOMER_ID
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.databinding.ActivityAfterSaleBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.FullyGridLayoutManager
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.openImagePreview
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * 售后详情界面
 */
@AndroidEntryPoint(BaseActivity::class)
class AfterSaleActivity : Hilt_AfterSaleActivity() {
    /**
     * Obtained through viewModels(), so the instance is tied to this activity and kept across
     * configuration changes; both observed LiveData streams come from it.
     */
    val viewModel: OrderViewModel by viewModels()
    /**
     * Assigned in initViewBinding; every other callback and render method reads views through it,
     * so it must be set before any of them runs.
     */
    private lateinit var binding: ActivityAfterSaleBinding
    /**
     * Read from the intent only once, on first access; it stays null when the extra is absent, and
     * callers then substitute an empty string.
     */
    private val afterSaleId: String? by lazy {
        intent.getStringExtra(PARAM.AFTER_SALE_ID)
    }

    /**
     * Lazy because photoItemClickListener is declared further down the class and property
     * initializers run in declaration order; building the adapter at first use (initView) ensures
     * the listener already exists.
     */
    private val adapter: CatAfterSaleDetailPhotoAdatper by lazy {
        CatAfterSaleDetailPhotoAdatper(photoItemClickListener)
    }
    /**
     * Holds the same URLs, in the same order, as the adapter's items, so an adapter position can
     * index straight into it for the preview.
     */
    private var imageList = arrayListOf<String>()

    override fun initViewBinding(): View {
        binding = ActivityAfterSaleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Both handlers receive Resources states: loading, hide-loading, error or success.
        observe(viewModel.afterSaleDetailLiveData, ::retAfterSaleDetail)
        observe(viewModel.afterSaleAgreeLiveData, ::retRefundAgree)

        // Any emission, whatever its value, triggers a full reload, which re-renders the whole
        // screen through retAfterSaleDetail.
        observe(LiveDataParam.aftersaleStatusChange) {
            /** 售后状态改变时，重新获取数据 */
            viewModel.getAfterSaleDetail(afterSaleId ?: "")
        }
        return viewModel
    }

    override fun initData() {
        viewModel.getAfterSaleDetail(afterSaleId ?: "")
    }

    override fun initView() {
        // Three columns in vertical orientation, matching the span count given to the spacing
        // decoration below.
        binding.rvList.layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // The 5 dp gap is converted to pixels for the current screen density before it is handed
        // to the decoration.
        binding.rvList.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 5f), false))
        binding.rvList.adapter = adapter
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.rlExtraInfo.setOnClickListener {
            // The Boolean returned by toggle() is passed as the expanded state, so the arrow
            // rotation follows the section's actual state rather than counting clicks.
            startImageRotate(binding.ivArrow2, binding.expandLinearLayout.toggle())
        }
        binding.ivCopy.setOnClickListener {
            // Copies afterSaleId as plain text to the system clipboard under the label shown, then
            // confirms with a toast.
            val clipboardManager: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("after sale num", afterSaleId)
            clipboardManager.setPrimaryClip(clipData)
            viewModel.showToastMessage("售后单号已复制到粘贴板")
        }
        binding.tvAgreeRefund.setOnClickListener {
            // Agree, reject, remind and contact actions are all delegated to
            // AfterSaleActivityListener; only ids and fields from the loaded bean are passed
            // along.
            listener.agreeRefund(afterSaleId ?: "")
        }
        binding.tvRejectRefund.setOnClickListener {
            listener.rejectRefund(afterSaleId ?: "")
        }
        binding.tvRemainBuyer.setOnClickListener {
            // Reads the last rendered bean, so before the first successful load both arguments are
            // null.
            listener.remaindBuyer(data?.buyer?.imAccount, data?.backAddress)
        }
        binding.tvCustomerService.setOnClickListener {
            listener.connectCustomerService(CUSTOMER_ID)
        }
        binding.tvDeleteOrder.setOnClickListener { }
        binding.llConnectBuyer.setOnClickListener {
            listener.connectBuyer(data?.buyer?.imAccount)
        }
        binding.ivCatImg.setOnClickListener {
            // Opens the cat detail screen with the cat id from the loaded bean; the result
            // callback ignores whatever comes back.
            startActivityLauncher.launch(CatSaleDetailActivity::class.java,
                bundleOf(PARAM.CAT_ID to data?.catInfoId)) { _, _ -> }
        }
        binding.ivNoticeClose.setOnClickListener {
            binding.rlNotice.toGone()
        }
    }

    /** 售后数据 */
    private var data: AfterSaleBean? = null

    /**
     * Loading and HideLoading show and hide the full-screen overlay, DataError is handed to the
     * view model, and Success renders the bean; a Success carrying null data changes nothing.
     */
    private fun retAfterSaleDetail(result: Resources<AfterSaleBean>) {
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
                result.data?.let { it ->
                    data = it
                    // createTime must match the dash-separated pattern with seconds exactly, or
                    // Joda-Time throws while parsing; it is then shown slash-separated without
                    // seconds.
                    val time = DateTime.parse(it.createTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                    binding.tvApplyTime.text = time.toString("yyyy/MM/dd HH:mm")
                    GlideUtil.loadRectImageCenterCrop(this, it.catVo?.mainImage, binding.ivCatImg, 4f)
                    binding.tvCatOrderName.text = it.catVo?.title ?: ""
                    it.catVo?.let {
                        // A sex of 0 gets the first label; any other value, including unexpected
                        // ones, gets the second.
                        binding.tvCatBreed.text = "品种: ${it.breed} 丨 性别: ${if (it.sex == 0) "母猫" else "公猫"}"
                        // The price is formatted into the refund template, with %s receiving the
                        // price text.
                        binding.tvCatOrderPrice.setPrice(this, it.price, "退款:¥%s")
                        // Only level 1 gets the first label; every other level shows the second.
                        binding.tvCatLevel.text = if (it.level == 1) "星级" else "钻级"
                    }
                    binding.tvOrderPrice.text = "¥${it.amount.toPriceStr()}"
                    binding.tvReturnReason.text = it.mainReason.toString()
                    binding.tvAfterSaleNum.text = it.id.toString()
                    // The text view is hidden when issue is null or empty, but its text is still
                    // assigned below, empty in that case.
                    if (it.issue.isNullOrEmpty()) {
                        binding.tvExtraInfo.toGone()
                    } else {
                        binding.tvExtraInfo.toVisible()
                    }
                    binding.tvExtraInfo.text = it.issue ?: ""
                    if (!it.issueImage.isNullOrEmpty()) {
                        // Splits the comma-separated URL string, so "a,b,c" becomes three grid
                        // cells; the list cannot be null here because of the emptiness check
                        // above.
                        var list = it.issueImage?.split(",")
                        if (list != null) {
                            // The adapter and imageList are refilled from the same list, so a
                            // tapped cell's position matches its preview index.
                            adapter.setNewInstance(list.toMutableList())
                            imageList.clear()
                            list.forEach { itemImg->
                                imageList.add(itemImg)
                            }
                        }
                    }
                    // The expandable section is enabled when there is issue text or issue images;
                    // if either one is present, the header and arrow appear.
                    hadExtraInfo(!it.issue.isNullOrEmpty() || !it.issueImage.isNullOrEmpty())
                    // 根据售后子状态切换进度视图和操作按钮
                    when (it.subState) {
                        // Branches set visibility directly instead of resetting first, so a view a
                        // branch leaves untouched keeps what the previous render gave it; a
                        // sub-state not listed leaves the whole panel unchanged.
                        1 -> {
                            binding.clProgress1.toVisible()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toGone()
                            binding.clProgress4.toGone()
                            // Agree and reject appear only with the after-sale permission;
                            // other users just see the pending panel.
                            if (afterSalePermission) {
                                binding.tvAgreeRefund.toVisible()
                                binding.tvRejectRefund.toVisible()
                            } else {
                                binding.tvAgreeRefund.toGone()
                                binding.tvRejectRefund.toGone()
                            }
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toGone()
                            binding.rlNotice.toGone()
                            binding.tvDeleteOrder.toGone()
                        }
                        // Sub-states 2 and 4 share the third panel and text; 2 shows
                        // sellerOpReason and 4 shows mgtOpReason, each with the same fallback when
                        // the reason is null.
                        2 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toVisible()
                            binding.clProgress4.toGone()
                            binding.tvProgressTxt34.text = "已拒绝退款申请"
                            // data was set to this same bean at the start of the success branch,
                            // so this reads the freshly loaded value.
                            binding.tvProgressTxt35.text = "拒绝理由：${data?.sellerOpReason ?: "未填写拒绝理由"}"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toVisible()
                            binding.rlNotice.toVisible()
                            binding.tvDeleteOrder.toGone()
                        }
                        // Shows the second panel, whose text is not set here, along with the
                        // customer-service button and the notice.
                        3 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toVisible()
                            binding.clProgress3.toGone()
                            binding.clProgress4.toGone()
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toVisible()
                            binding.rlNotice.toVisible()
                            binding.tvDeleteOrder.toGone()
                        }
                        4 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toVisible()
                            binding.clProgress4.toGone()
                            binding.tvProgressTxt34.text = "已拒绝退款申请"
                            binding.tvProgressTxt35.text = "拒绝理由：${data?.mgtOpReason ?: "未填写拒绝理由"}"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toVisible()
                            binding.rlNotice.toVisible()
                            binding.tvDeleteOrder.toGone()
                        }
                        // Sub-states 8 and 12 both use the agreed texts; only 8 shows the
                        // remind-buyer button, and only 12 shows the customer-service button and
                        // the notice.
                        8 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toVisible()
                            binding.clProgress4.toGone()
                            binding.tvProgressTxt34.text = "已同意退款申请"
                            binding.tvProgressTxt35.text = "平台已同意退款申请，请耐心等待买家寄回。"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toVisible()
                            binding.tvCustomerService.toGone()
                            binding.rlNotice.toGone()
                            binding.tvDeleteOrder.toGone()
                        }
                        12 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toVisible()
                            binding.clProgress4.toGone()
                            binding.tvProgressTxt34.text = "已同意退款申请"
                            binding.tvProgressTxt35.text = "平台已同意退款申请，请耐心等待退款。"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toVisible()
                            binding.rlNotice.toVisible()
                            binding.tvDeleteOrder.toGone()
                        }
                        // Sub-states 16, 20 and 24 all use the fourth panel and differ in the
                        // status title, the tip text and whether customer service is offered.
                        16 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toGone()
                            binding.clProgress4.toVisible()
                            binding.tvOrderStatus.text = "已完成"
                            binding.tvOrderStatusTips.text = "平台已完成售后处理"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toGone()
                            binding.rlNotice.toGone()
                            binding.tvDeleteOrder.toGone()
                        }
                        20 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toGone()
                            binding.clProgress4.toVisible()
                            binding.tvOrderStatus.text = "已驳回"
                            binding.tvOrderStatusTips.text = "已驳回售后申请"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toVisible()
                            binding.tvDeleteOrder.toGone()
                        }
                        24 -> {
                            binding.clProgress1.toGone()
                            binding.clProgress2.toGone()
                            binding.clProgress3.toGone()
                            binding.clProgress4.toVisible()
                            binding.tvOrderStatus.text = "已撤销"
                            binding.tvOrderStatusTips.text = "买家已撤销售后申请"
                            binding.tvAgreeRefund.toGone()
                            binding.tvRejectRefund.toGone()
                            binding.tvRemainBuyer.toGone()
                            binding.tvCustomerService.toGone()
                            binding.rlNotice.toGone()
                            binding.tvDeleteOrder.toGone()
                        }
                        else -> {
                        }

                    }
                }
            }
        }
    }

    /**
     * Drives the progress dialog around the agree request; errors go to the view model, and a
     * success changes nothing on screen here.
     */
    private fun retRefundAgree(result: Resources<Boolean>) {
        when (result) {
            is Resources.Loading -> {
                showLoading("正在处理退款申请...")
            }
            is Resources.HideLoading -> {
                hideLoading()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {

            }
        }
    }

    /** 启动图片旋转动画 */
    private fun startImageRotate(imageView: ImageView, isExpand: Boolean) {
        // Expanded targets 0° and collapsed 180°; starting from the current rotation lets a tap
        // during a running animation continue smoothly, for example from 90° back to 0°.
        val rotation = if (isExpand) 0f else 180f
        val animation = ObjectAnimator.ofFloat(imageView, "rotation", imageView.rotation, rotation)
        // Duration in milliseconds.
        animation.duration = 200
        animation.start()
    }

    /** 有没有其他信息 */
    private fun hadExtraInfo(had: Boolean) {
        // Disabling the row stops its click listener from firing, so a section with nothing in it
        // cannot be toggled.
        if (had) {
            binding.tvOrderInfo.toVisible()
            binding.ivArrow2.toVisible()
            binding.rlExtraInfo.isEnabled = true
        } else {
            binding.tvOrderInfo.toGone()
            binding.ivArrow2.toGone()
            binding.rlExtraInfo.isEnabled = false
        }
    }

    /** 是否处理售后的权限 */
    private val afterSalePermission: Boolean by lazy {
        // Evaluated once per activity instance on first use; later reloads reuse the cached
        // result.
        AfterSalePermission()
    }

    /** afterSale listener， 众多操作接口 */
    private val listener = AfterSaleActivityListener(this)

    /** 点击事件 */
    private val photoItemClickListener = object : CatAfterSaleDetailPhotoAdatper.AdapterItemClick {
        // The position comes from the adapter, so it indexes imageList, which holds the same list
        // in the same order.
        override fun onItemClick(position: Int) {
            // 预览图片
            this@AfterSaleActivity.openImagePreview(imageList, position)

        }
    }

    // 预览相册数据适配器
    class CatAfterSaleDetailPhotoAdatper(val listener : AdapterItemClick):
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sale_ext_image_item){
        /**
         * Each cell loads its URL through GlideUtil with the view holder's image view.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            GlideUtil.loadRectImageCenterCrop(this.context, item, holder.getView(R.id.iv_img),1f)
            holder.itemView.setOnClickListener {
                // The position is looked up from the item at click time rather than captured when
                // the cell was bound.
                listener.onItemClick(getItemPosition(item))
            }
        }
        /**
         * Implemented by the activity's photoItemClickListener, which receives the tapped
         * position.
         */
        interface AdapterItemClick {
            fun onItemClick(position: Int)
        }
    }
}
