/*
 * Multi-type list adapter for bill rows. It adds paging by handing the library its standard
 * load-more module whenever one is requested.
 */
package com.ixnerio.takeit.ui.component.setting.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class BillAdapter : BaseBinderAdapter(), LoadMoreModule {
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
