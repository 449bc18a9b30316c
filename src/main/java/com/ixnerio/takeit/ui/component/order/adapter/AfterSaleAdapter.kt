/*
 * A binder-based list adapter that adds load-more paging by handing the library its default
 * load-more module.
 */
package com.ixnerio.takeit.ui.component.order.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class AfterSaleAdapter: BaseBinderAdapter(), LoadMoreModule {
    /**
     * The library calls this to create the paging module tied to this adapter instance.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
