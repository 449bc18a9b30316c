/*
 * Binder-based adapter whose item types come from binders registered by callers. Load-more paging
 * is enabled through the library's default load-more module.
 */
package com.ixnerio.takeit.ui.component.message.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class MsgAdapter : BaseBinderAdapter(), LoadMoreModule {
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
