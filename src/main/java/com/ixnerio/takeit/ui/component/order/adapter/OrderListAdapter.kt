/*
 * A binder-based order list adapter with load-more paging, using the library's stock load-more
 * module unchanged.
 */
package com.ixnerio.takeit.ui.component.order.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderListAdapter: BaseBinderAdapter(), LoadMoreModule {
    /**
     * Called by the library to build the paging module bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
