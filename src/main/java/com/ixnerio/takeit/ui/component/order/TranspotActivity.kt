/*
 * Shows an order's transport details: the order id from the launching intent is handed to the view
 * model, and the loaded order detail is observed and written into the views. Air and car transport
 * are told apart by the address's express type, which decides the labels, which rows are visible
 * and which field fills the third row. Transport photos arrive as one comma-separated string, are
 * split into a four-column grid, and tapping one opens a preview of the whole list at that index.
 */
package com.ixnerio.takeit.ui.component.order

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.databinding.ActivityTranspotBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.FullyGridLayoutManager
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.openImagePreview
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description : 运输信息页面
 */
@AndroidEntryPoint(BaseActivity::class)
class TranspotActivity : Hilt_TranspotActivity() {

    /**
     * Falls back to -1 when the intent has no order id, and that value is still sent to
     * getOrderDetail.
     */
    private val orderId by lazy {
        intent.getIntExtra(PARAM.ORDER_ID, -1)
    }

    private lateinit var binding: ActivityTranspotBinding
    /**
     * Lazy, so it is first built in initView, after construction has already initialised
     * photoItemClickListener, which is declared further down.
     */
    private val adapter by lazy { PhotoAdapter(photoItemClickListener) }
    private val viewModel by viewModels<OrderViewModel>()
    /**
     * Photo URLs in display order; preview positions index into this list.
     */
    private var imageList = ArrayList<String>()

    override fun initViewBinding(): View {
        binding = ActivityTranspotBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Routes every Resources state of the order detail to retCatOrderDetail before initData
        // starts the request.
        observe(viewModel.orderDetailLiveData, ::retCatOrderDetail)
        return viewModel
    }

    override fun initData() {
        viewModel.getOrderDetail(orderId)
    }

    override fun initView() {
        // Four columns, matching the span count given to the spacing decoration so the 5dp gaps
        // line up with the columns.
        val gridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = gridLayoutManager
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(this, 5f), false,
            ),
        )
        binding.rvList.adapter = adapter
    }

    override fun setListener() {
        //返回
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private val photoItemClickListener = object : PhotoAdapter.AdapterItemClick {
        override fun onItemClick(position: Int) {
            // Adapter positions equal imageList indices because the adapter was filled from a copy
            // of this list in the same order.
            this@TranspotActivity.openImagePreview(imageList, position)
        }
    }

    private fun retCatOrderDetail(result: Resources<OrderDetailBean>) {
        // Loading and HideLoading only toggle the overlay; errors are passed to the view model to
        // handle.
        when (result) {
            is Resources.Loading -> binding.flLoading.toVisible()
            is Resources.HideLoading -> binding.flLoading.toGone()
            is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            is Resources.Success -> result.data?.let { data ->

                data.addressVo?.let { addressVo ->
                    //2汽运 3空运
                    addressVo.expressType?.let {
                        // Any other express type leaves the labels and row visibility as the
                        // layout defines them.
                        when (it) {
                            "3" -> {
                                // Air shows the time and phone rows, and the third row carries a
                                // bill number taken from expressPassword.
                                binding.tvTips.text = "空运凭证 丨 Air"
                                binding.tvPlaneNoTips.text = "航班号"
                                binding.tvTimeTips.toVisible()
                                binding.tvTime.toVisible()
                                binding.tvPhoneTips.toVisible()
                                binding.tvPhone.toVisible()
                                binding.tvWithdrawNoTips.text = "提单号"

                                binding.tvPhone.text = addressVo.expressPhone?:""
                                binding.tvTime.text = addressVo.expressTime?:""
                                binding.tvWithdrawNo.text = addressVo.expressPassword?:""

                                binding.tvTranspotTips.text = "您购买的宠物猫已通过航空有氧舱进行运输，您可以随时通过航班信息或联系交付顾问了解运输状态，同时我们将竭力保障活体运输过程中的安全。"

                            }

                            "2" -> {
                                // Car hides the time and phone rows and reuses the third row for
                                // the driver's phone, taken from expressPhone.
                                binding.tvTips.text = "汽运凭证 丨 Car"
                                binding.tvPlaneNoTips.text = "车牌号"
                                binding.tvTimeTips.toGone()
                                binding.tvTime.toGone()
                                binding.tvPhoneTips.toGone()
                                binding.tvPhone.toGone()
                                binding.tvWithdrawNoTips.text = "预留司机电话"
                                binding.tvWithdrawNo.text = addressVo.expressPhone?:""

                                binding.tvTranspotTips.text ="您购买的宠物猫已通过示例顺风车进行运输，您可以随时联系交付顾问了解运输状态，同时我们将竭力保障活体运输过程中的安全。"
                            }
                        }
                    }

                    // Set for every express type; on car transport this row is labelled as the
                    // plate number.
                    binding.tvPlaneNo.text = addressVo.expressNumber ?: ""
                    binding.tvClipNum.text = data.catVo?.noCode ?: ""

                    addressVo.expressPhoto?.let { str->
                        if (str.isNotEmpty()){
                                // For example "a.jpg,b.jpg" yields two grid items; split keeps
                                // empty segments, so a trailing comma adds an empty entry.
                                val list = str.split(",")
                                list.forEach {
                                    imageList.add(it)
                                }
                                // The adapter gets its own copy, so later changes to imageList do
                                // not change its data directly.
                                adapter.setNewInstance(imageList.toMutableList())

                        }

                    }
                }


            }
        }
    }

    /**
     * 图片的adapter
     */
    private class PhotoAdapter(val listener: AdapterItemClick) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_transpot_photo_item) {

        override fun convert(holder: BaseViewHolder, item: String) {
            GlideUtil.loadRectImageCenterCrop(
                context,
                item,
                holder.getView<ImageView>(R.id.iv_img),
                1f,
            )
            // The position is looked up by value, so for duplicate URLs it is the index of the
            // first match.
            holder.itemView.setOnClickListener { listener.onItemClick(getItemPosition(item)) }
        }

        /**
         * Lets the activity handle taps without the adapter knowing about image preview.
         */
        interface AdapterItemClick {
            fun onItemClick(position: Int)
        }
    }


}
