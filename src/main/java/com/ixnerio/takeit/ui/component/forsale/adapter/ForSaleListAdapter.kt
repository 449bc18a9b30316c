/*
 * A list adapter that draws items through registered item binders and also takes the library's
 * load-more support.
 */
package com.ixnerio.takeit.ui.component.forsale.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class ForSaleListAdapter : BaseBinderAdapter(), LoadMoreModule
