/*
 * Binds the smaller home cat card. It shows a center-cropped cover from the imageCompress540 URL,
 * the title, the expected earnings and a "#breed/sex age" line. A tap on the card opens
 * CatSaleDetailActivity, and a tap on the shared text opens CatShareActivity. Each passes only the
 * cat id under PARAM.CAT_ID. The logic matches HomeStarBigItemBinder apart from the layout, image
 * size and the view that triggers sharing.
 */
package com.ixnerio.takeit.ui.component.home.itembinder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ItemHomeCatItemBinding
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.setPrice

class HomeStarSmallItemBinder : QuickViewBindingItemBinder<CatItemBean, ItemHomeCatItemBinding>() {
    override fun convert(holder: BinderVBHolder<ItemHomeCatItemBinding>, data: CatItemBean) = with(holder.viewBinding) {
        GlideUtil.loadImageCenterCrop(context, data.mainImage.imageCompress540(), ivCatImg)

        tvTitle.text = data.title
        // setPrice puts profit into the %s of the earnings template.
        tvMoney.setPrice(context, data.profit, "预计可赚  ¥%s")
        // sex 0 shows the female label and every other value the male label. For example, breed
        // "B", sex 0 and age 3 give "#B/母猫 3".
        tvCatTypeAndAge.text = """#${data.breed}/${if (data.sex == 0) "母猫" else "公猫"} ${data.age}"""

        root.setOnClickListener {
            val intent = Intent(context, CatSaleDetailActivity::class.java)
            intent.putExtra(PARAM.CAT_ID, data.id)
            context.startActivity(intent)
        }

        // tvShared takes its own taps, so sharing does not also open the detail screen.
        tvShared.setOnClickListener {
            val intent = Intent(context, CatShareActivity::class.java)
            intent.putExtra(PARAM.CAT_ID, data.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemHomeCatItemBinding {
        // The row is not attached to parent here because the list adds it itself.
        return ItemHomeCatItemBinding.inflate(layoutInflater, parent, false)
    }
}
