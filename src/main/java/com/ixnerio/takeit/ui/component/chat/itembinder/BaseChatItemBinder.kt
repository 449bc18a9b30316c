/*
 * Shared base for chat list item binders, holding per-conversation settings that subclasses read
 * while binding rows. Callers use one of two init overloads, either logo plus user id or a user
 * bean, and each also stores the click listener. The bean overload also copies the current user
 * from UserUtil into mine, leaving mine unchanged when no user is returned.
 */
package com.ixnerio.takeit.ui.component.chat.itembinder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.dto.response.UserSimpleBean

abstract class BaseChatItemBinder<T, VB : ViewBinding> :
    QuickViewBindingItemBinder<T, VB>() {

    var logo: String? = null
    var userId: Int? = null
    var userBean: UserSimpleBean? = null
    var mine: UserSimpleBean? = null
    var listener: OnItemClickListener? = null

    fun init(
        logo: String?,
        userId: Int?,
        listener: OnItemClickListener?,
    ) {
        this.logo = logo
        this.userId = userId
        this.listener = listener
    }

    fun init(
        userBean: UserSimpleBean? = null,
        listener: OnItemClickListener?,
    ) {
        this.userBean = userBean
        this.listener = listener
        UserUtil.getUser()?.let {
            mine = UserSimpleBean(
                id = it.id,
                imAccount = it.imAccount,
                logo = it.logo,
                name = it.name
            )
        }
    }

    /**
     * Only the first two callbacks must be implemented; the rest default to doing nothing.
     */
    interface OnItemClickListener {
        fun onClickHeader(catStoreId: Int)
        fun onImageClick(msgId: String)
        fun onClickGroupTips() {}
        fun onCatSaleClick(catId: Int) {}
        fun onCatFileClick(catId: Int) {}
    }

}
