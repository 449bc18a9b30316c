/*
 * Binds one after-sale record to a list row and turns the row's buttons into calls on the
 * AfterSaleListener or into screen launches. The adapter calls onCreateViewBinding to inflate a
 * row, then calls convert to fill it. convert formats the creation time and shows cat details from
 * catVo. It then uses subState to choose the status text and which action views are visible, and
 * sets click handlers that capture the current record. The permission flag is read once per binder
 * instance and reused for every row.
 */
package com.ixnerio.takeit.ui.component.order.itembinder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.CUSTOMER_ID
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.databinding.ItemAfterSaleListItemBinding
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.ui.component.order.AfterSaleActivity
import com.ixnerio.takeit.ui.component.order.listener.AfterSaleListener
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The hosting screen supplies the listener, which receives every refund and contact action raised
 * from a row.
 */
class AfterSaleItemBinder(
    val listener: AfterSaleListener
) : QuickViewBindingItemBinder<AfterSaleBean, ItemAfterSaleListItemBinding>() {
    /**
     * This is evaluated lazily on first access and cached for the binder's lifetime, so a later
     * permission change is not seen. It only affects the agree and reject buttons in subState 1.
     */
    private val afterSalePermission by lazy { UserUtil.getPermission(2) }
    override fun convert(
        holder: BinderVBHolder<ItemAfterSaleListItemBinding>, data: AfterSaleBean
    ) {
        holder.viewBinding.run {
            // The input must match the full seconds pattern or Joda's parse throws. The output
            // drops the seconds and uses slashes, so "yyyy-MM-dd HH:mm:ss" text becomes
            // "yyyy/MM/dd HH:mm".
            tvCreateTime.text = DateTime.parse(
                data.createTime,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).toString("yyyy/MM/dd HH:mm")
            GlideUtil.loadRectImageCenterCrop(
                context,
                data.catVo?.mainImage,
                ivCatImg,
                4f
            )
            // The title is assigned outside the catVo block, so a null catVo writes an empty
            // string here. The fields inside the block are only written when catVo is non-null.
            tvCatOrderName.text = data.catVo?.title ?: ""
            data.catVo?.run {
                // A sex of 0 picks the first label, and any other value picks the second.
                tvCatBreed.text = "品种: $breed 丨 性别: ${if (sex == 0) "母猫" else "公猫"}"
                tvCatOrderPrice.setPrice(
                    context, data.amount, "退款:¥%s"
                )
                // A level of 1 picks the star label, and every other value, including 0, picks the
                // diamond label.
                tvCatLevel.text = when (level) {
                    1 -> "星级"
                    else -> "钻级"
                }
            }

            // 售后子状态
            when (data.subState) {
                // Each handled state sets the title, the tip line and all six action views,
                // because rows are recycled. The else branch writes nothing, so an unlisted
                // subState keeps whatever the recycled view last showed.
                1 -> {
                    tvTipsTitle.text = "待处理"
                    tvTipsLine1.text = "买家申请退款中，请及时处理"
                    // This is the only state where agree and reject can appear, and only when the
                    // cached permission is true.
                    if (afterSalePermission) {
                        tvAgreeRefund.toVisible()
                        tvRejectRefund.toVisible()
                    } else {
                        tvAgreeRefund.toGone()
                        tvRejectRefund.toGone()
                    }
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toGone()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                2 -> {
                    tvTipsTitle.text = "已拒绝"
                    // The seller's reason is shown, with fixed fallback text when it is null.
                    tvTipsLine1.text = data.sellerOpReason ?: "未填写拒绝原因"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toVisible()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                3 -> {
                    tvTipsTitle.text = "待处理"
                    tvTipsLine1.text = "请耐心等待平台处理"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toVisible()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                4 -> {
                    tvTipsTitle.text = "已拒绝"
                    // This rejection state reads mgtOpReason instead of sellerOpReason.
                    tvTipsLine1.text = data.mgtOpReason ?: "未填写拒绝原因"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toVisible()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                16 -> {
                    tvTipsTitle.text = "已完成"
                    // The amount comes from data.refund rather than data.amount, which the price
                    // view above uses.
                    tvTipsLine1.text = "退款成功¥${data.refund.toPriceStr()}元"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toGone()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                12 -> {
                    tvTipsTitle.text = "待退款"
                    tvTipsLine1.text = "请您耐心等待平台退款"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toVisible()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                8 -> {
                    tvTipsTitle.text = "已同意"
                    tvTipsLine1.text = "请您耐心等待买家寄回"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toGone()
                    // This is the only state that shows the remind button.
                    tvRemainBuyer.toVisible()
                    tvDeleteOrder.toGone()
                }

                24 -> {
                    tvTipsTitle.text = "已撤销"
                    tvTipsLine1.text = "买家已撤销售后申请"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toGone()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                20 -> {
                    tvTipsTitle.text = "已驳回"
                    // State 20 reuses sellerOpReason with the same fallback text as state 2.
                    tvTipsLine1.text = data.sellerOpReason ?: "未填写拒绝原因"
                    tvAgreeRefund.toGone()
                    tvRejectRefund.toGone()
                    tvConnectBuyer.toVisible()
                    tvCustomerService.toVisible()
                    tvRemainBuyer.toGone()
                    tvDeleteOrder.toGone()
                }

                else -> {}
            }
            // Listeners are reassigned on every bind so each lambda captures this row's data and
            // not a recycled row's. A null id is sent as an empty string.
            tvAgreeRefund.setOnClickListener {
                listener.agreeRefund(data.id ?: "")
            }
            tvRejectRefund.setOnClickListener {
                listener.rejectRefund(data.id ?: "")
            }
            tvConnectBuyer.setOnClickListener {
                // imAccount may be null and is passed through unchanged, as is backAddress for the
                // remind action.
                listener.connectBuyer(data.buyer?.imAccount)
            }
            tvCustomerService.setOnClickListener {
                // The same CUSTOMER_ID constant is sent for every row.
                listener.connectCustomerService(CUSTOMER_ID)
            }
            tvRemainBuyer.setOnClickListener {
                listener.remaindBuyer(data.buyer?.imAccount, data.backAddress)
            }
            tvDeleteOrder.setOnClickListener {
            }
            // Tapping the row opens AfterSaleActivity keyed by the record id.
            root.setOnClickListener {
                context.startActivity(Intent(context, AfterSaleActivity::class.java).apply {
                    putExtra(PARAM.AFTER_SALE_ID, data.id)
                })
            }
            // The image has its own listener, which consumes the tap, so tapping it opens the cat
            // detail screen keyed by catInfoId instead of the after-sale screen.
            ivCatImg.setOnClickListener {
                context.startActivity(Intent(context, CatSaleDetailActivity::class.java).apply {
                    putExtra(PARAM.CAT_ID, data.catInfoId)
                })
            }

        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemAfterSaleListItemBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ItemAfterSaleListItemBinding.inflate(layoutInflater, parent, false)
    }
}
