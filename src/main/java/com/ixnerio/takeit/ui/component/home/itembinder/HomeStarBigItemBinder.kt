/*
 * Binds a cat listing card that uses the larger image size. It shows a center-cropped cover from
 * the imageCompress900 URL, the title, the expected earnings formatted by setPrice, and a
 * breed/sex/age line. A tap on the card opens CatSaleDetailActivity, and a tap on the share icon
 * opens CatShareActivity. Both pass only the cat id under PARAM.CAT_ID. HomeStarSmallItemBinder
 * does the same work with a different layout, image size and share view.
 */
package com.ixnerio.takeit.ui.component.home.itembinder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.databinding.ItemCatStarItemBinding
import com.ixnerio.takeit.ui.component.catshare.CatShareActivity
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress900
import com.ixnerio.takeit.utils.setPrice

class HomeStarBigItemBinder : QuickViewBindingItemBinder<CatItemBean, ItemCatStarItemBinding>() {
    override fun convert(holder: BinderVBHolder<ItemCatStarItemBinding>, data: CatItemBean) = with(holder.viewBinding) {
        GlideUtil.loadImageCenterCrop(context, data.mainImage.imageCompress900(), ivCatImg)

        tvTitle.text = data.title
        // profit fills the %s in the earnings template.
        tvMoney.setPrice(context, data.profit, "预计可赚  ¥%s")
        // A sex of 0 picks the female label and any other value the male label. For example, breed
        // "A", sex 1 and age 2 give "#A/公猫 2".
        tvCatTypeAndAge.text = """#${data.breed}/${if (data.sex == 0) "母猫" else "公猫"} ${data.age}"""

        // The handler is set again on every bind, so a recycled card opens the cat it now shows.
        root.setOnClickListener {
            val intent = Intent(context, CatSaleDetailActivity::class.java)
            intent.putExtra(PARAM.CAT_ID, data.id)
            context.startActivity(intent)
        }

        // The share icon has its own click listener, so a tap on it is handled there and does not
        // fall through to the card's detail click.
        ivShare.setOnClickListener {
            val intent = Intent(context, CatShareActivity::class.java)
            intent.putExtra(PARAM.CAT_ID, data.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCatStarItemBinding {
        return ItemCatStarItemBinding.inflate(layoutInflater, parent, false)
    }
}
