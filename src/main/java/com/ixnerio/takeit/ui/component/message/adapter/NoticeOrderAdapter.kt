/*
 * Binds order notifications into a paged list. Each row shows the title and a chat-list style time
 * parsed from createTime, plus the image, title and number when an order is attached. Tapping a
 * row opens order detail when targetType is 1 and after-sale detail otherwise, passing targetId as
 * the extra.
 */
package com.ixnerio.takeit.ui.component.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.formatChatListDate
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class NoticeOrderAdapter :
    BaseQuickAdapter<NoticeMsgItem, BaseViewHolder>(R.layout.item_order_notification_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeMsgItem) {
        holder.setText(R.id.tv_title, item.title)
        // createTime must match this exact pattern; Joda throws IllegalArgumentException for any
        // other format, which aborts binding of this row.
        val time = DateTime.parse(item.createTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.tv_time, formatChatListDate(time.millis))
        // The order's image, title and number are written only when orderVo is non-null.
        item.orderVo?.let { order ->
            GlideUtil.loadRectImageCenterCrop(
                context, order.catInfoImage, holder.getView(R.id.iv_img), 4F
            )
            holder.setText(R.id.tv_content, order.catInfoTitle)
            holder.setText(R.id.tv_clip_num, "订单编号 ‐ ${order.orderNumber}")
        }

        // The listener is set on every bind, replacing the previous one, so a recycled row always
        // navigates for the item it currently shows.
        holder.itemView.run {
            setOnClickListener {
                // Any targetType other than 1, including null, takes the after-sale branch, and
                // there targetId is passed unconverted.
                if (item.targetType != 1) {
                    val intent = android.content.Intent(
                        this@NoticeOrderAdapter.context,
                        com.ixnerio.takeit.ui.component.order.AfterSaleActivity::class.java
                    )
                    intent.putExtra(PARAM.AFTER_SALE_ID, item.targetId)
                    this@NoticeOrderAdapter.context.startActivity(intent)
                } else {
                    val intent = android.content.Intent(
                        this@NoticeOrderAdapter.context,
                        com.ixnerio.takeit.ui.component.order.OrderDetailActivity::class.java
                    )
                    // Order detail receives targetId converted to Int; a null targetId gives null
                    // here.
                    intent.putExtra(PARAM.ORDER_ID, item.targetId?.toInt())
                    this@NoticeOrderAdapter.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Implementing LoadMoreModule makes the base adapter request this module; the library's
     * default one is returned unchanged.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
