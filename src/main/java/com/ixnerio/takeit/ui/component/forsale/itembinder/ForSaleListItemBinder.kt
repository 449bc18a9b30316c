/*
 * Binds one for-sale cat entry to a list row: image, title, chip number, tags, three prices and a
 * shelf-status toggle. Tapping the row opens the detail screen and the share button opens the
 * share screen, each passing the cat id. Price edits and shelf changes go to the AdapterListener
 * together with the row's loading overlay, content layout and list position. The edit and shelf
 * buttons show only when their permission lookups return true.
 */
package com.ixnerio.takeit.ui.component.forsale.itembinder

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ItemForSaleItemBinding
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ToastUtils

class ForSaleListItemBinder(val listener: AdapterListener) :
    QuickViewBindingItemBinder<CatItemBean, ItemForSaleItemBinding>() {

    private var isShowCheckBox: Boolean = false
    /**
     * Lazy, so the permission is read once per binder instance, on the first bind, and reused for
     * every later row.
     */
    private val forSalePermission by lazy { UserUtil.getPermission(0) }

    private val downSalePermission by lazy { UserUtil.getPermission(3) }

    override fun convert(
        holder: BinderVBHolder<ItemForSaleItemBinding>,
        data: CatItemBean
    ) = holder.viewBinding.run {
        // A null isNew falls into the else branch, so only an explicit true shows the badge.
        when (data.isNew) {
            true -> {
                ivNew.toVisible()
            }
            else -> {
                ivNew.toGone()
            }
        }

        GlideUtil.loadRectImageCenterCrop(
            context,
            data.mainImage.imageCompress540(),
            ivImg,
            3f
        )
        tvTitle.text = data.title
        tvClipNum.text = "芯片编号 ‐ ${data.noCode}"
        tvTag1.text = data.breed
        // Only sex 0 gets the female label; any other value, including null, gets the male label.
        tvTag2.text = if (data.sex == 0) "母猫" else "公猫"
        tvTag3.text = data.age

        tvSymbol1.setPrice(context, "¥")
        tvSymbol2.setPrice(context, "¥")
        tvSymbol3.setPrice(context, "¥")

        tvPrice1.setPrice(context, data.purchasePrice, "")
        tvPrice2.setPrice(context, data.retailPrice, "")
        tvPrice3.setPrice(context, data.price, "")

        // The take-down label shows only while the item is listed (state 0) and not taken down by
        // the platform; every other combination offers put-on-shelf.
        if (data.state == 0 && data.downSale == 0) {
            ivDownSale.setImageResource(R.mipmap.ic_for_sale_down)
            tvDownSale.text = "下架"
            tvDownSale.setTextColor(Color.parseColor("#ffb2b2b2"))
        } else {
            ivDownSale.setImageResource(R.mipmap.ic_for_sale_up)
            tvDownSale.text = "上架"
            tvDownSale.setTextColor(Color.parseColor("#ff000000"))
        }

        // A platform take-down (downSale 1) blocks the action and only shows a toast. Otherwise a
        // null state counts as 0, so state 0 or null sends 1 and state 1 sends 0; a null id is
        // sent as -1.
        llDownSale.setOnClickListener {
            if (data.downSale != 1) {
                // requests the opposite of the current state
                listener.downSale((1 - (data.state ?: 0)), data.id ?: -1, flLoading, clItem, adapter.data.indexOf(data))
            } else {
                ToastUtils.s(context, "平台已下架，暂时无法进行上架操作")
            }
        }

        llEditPrice.setOnClickListener {
            // indexOf returns the first element equal to data, or -1 if it is no longer in the
            // adapter list.
            listener.editPrice(data, flLoading, clItem, adapter.data.indexOf(data))
        }

        llShare.setOnClickListener {
            Intent(context, CatShareActivity::class.java).apply {
                putExtra(PARAM.CAT_ID, data.id)
            }.also { context.startActivity(it) }
        }

        root.setOnClickListener {
            Intent(context, CatSaleDetailActivity::class.java).apply {
                putExtra(PARAM.CAT_ID, data.id)
            }.also { context.startActivity(it) }
        }

        if (forSalePermission) {
            llEditPrice.toVisible()
        } else {
            llEditPrice.toInvisible()
        }

        if (downSalePermission) {
            llDownSale.toVisible()
        } else {
            llDownSale.toInvisible()
        }

        // run returns its last expression as convert's result, and convert must return Unit, so
        // this line ends the block with Unit.
        Unit
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemForSaleItemBinding.inflate(layoutInflater, parent, false)

    fun showCheckBox(isShow: Boolean) {
        this.isShowCheckBox = isShow
    }

    interface AdapterListener {
        fun editPrice(
            data: CatItemBean,
            flLoading: FrameLayout,
            contentLayout: ConstraintLayout,
            position: Int
        )

        fun downSale(
            downSale: Int,
            catId: Int,
            flLoading: FrameLayout,
            contentLayout: ConstraintLayout,
            position: Int
        )
    }

}
