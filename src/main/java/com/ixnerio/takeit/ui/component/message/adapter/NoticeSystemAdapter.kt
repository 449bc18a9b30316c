/*
 * Binds system notifications into a paged list, showing the title, a chat-list style time derived
 * from createTime, and the message body. Paging uses the library's default load-more module.
 */
package com.ixnerio.takeit.ui.component.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.utils.formatChatListDate
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class NoticeSystemAdapter :
    BaseQuickAdapter<NoticeMsgItem, BaseViewHolder>(R.layout.item_system_notification_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeMsgItem) {
        holder.setText(R.id.tv_title, item.title)
        // Parsing uses the same fixed pattern as order notifications; a createTime in any other
        // format makes Joda throw while binding.
        val time = DateTime.parse(item.createTime, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.tv_time, formatChatListDate(time.millis))
        holder.setText(R.id.tv_content, item.content)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
