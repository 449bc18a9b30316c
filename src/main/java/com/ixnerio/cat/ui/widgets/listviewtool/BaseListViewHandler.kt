/*
 * setListener hooks the footer so that scrolling to the end advances basePageRequest.pageNo and
 * asks the page to load that page. The page passes each result of its list request into
 * handleLoadMore, which sets the footer to end, complete or failed. On a failure it steps pageNo
 * back, so pageNo always points at the last page that loaded successfully or is being loaded.
 */
package com.ixnerio.cat.ui.widgets.listviewtool

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse

/**
 * Drives a list's load-more footer from paged results. The request object is shared with the
 * page: the page resets pageNo to 1 for a refresh, this handler moves it to the next page before
 * asking the page to load more, so a page can treat pageNo == 1 as "replace" and any other value
 * as "append".
 */
class BaseListViewHandler(
    val basePageRequest: BasePageRequest,
    val loadMoreModule: BaseLoadMoreModule
) {
    /**
     * Null until setListener; the footer callback reads it on every trigger.
     */
    private var listener: ListViewListener? = null

    interface ListViewListener {
        /**
         * Load the page basePageRequest.pageNo now points to.
         */
        fun onLoadMore()
    }

    fun setListener(listener: ListViewListener) {
        this.listener = listener
        loadMoreModule.setOnLoadMoreListener {
            // The page number moves before the callback, e.g. 1 becomes 2, so onLoadMore reads the
            // page it must fetch.
            basePageRequest.pageNo += 1
            this.listener?.onLoadMore()
        }
    }

    /**
     * Call with every emission of the list request, before the page handles it. Loading and
     * HideLoading leave the footer alone.
     */
    fun handleLoadMore(result: Resources<*>?) {
        when (result) {
            is Resources.Success -> {
                // A success whose data is not a page leaves the footer untouched.
                val page = result.data as? BasePageResponse<*> ?: return
                // A null record list counts as 0, which ends loading.
                val size = page.record?.size ?: 0
                // Last page: fewer records than asked for, or the server says no page follows.
                if (size < basePageRequest.pageSize || page.current >= page.pages) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
            is Resources.DataError -> {
                // The failed page is asked for again when the footer is tapped.
                if (basePageRequest.pageNo > 1) basePageRequest.pageNo -= 1
                // pageNo 3 failing goes back to 2, so the next trigger asks for 3 again; a failed
                // page 1 stays 1.
                loadMoreModule.loadMoreFail()
            }
            else -> {}
        }
    }
}
