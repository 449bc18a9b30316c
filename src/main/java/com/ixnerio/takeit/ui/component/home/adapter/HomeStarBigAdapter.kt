/*
 * Declares a BaseBinderAdapter subclass and registers no binders in its own body.
 */
package com.ixnerio.takeit.ui.component.home.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

class HomeStarBigAdapter : BaseBinderAdapter() {
}
