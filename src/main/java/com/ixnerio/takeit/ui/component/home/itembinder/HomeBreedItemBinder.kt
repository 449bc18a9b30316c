/*
 * Binds one breed entry in a multi-type list. The adapter calls onCreateViewBinding to inflate a
 * row, then calls convert on each bind to fill it with a round header image, a "#"-prefixed breed
 * name and the big title. A tap anywhere on the row opens BreedDetailActivity with the breed name
 * and id.
 */
package com.ixnerio.takeit.ui.component.home.itembinder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.databinding.ItemHomeCatTypeItemBinding
import com.ixnerio.takeit.ui.component.breed.BreedDetailActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540

class HomeBreedItemBinder : QuickViewBindingItemBinder<BreedItemBean, ItemHomeCatTypeItemBinding>() {
    override fun convert(holder: BinderVBHolder<ItemHomeCatTypeItemBinding>, data: BreedItemBean) = with(holder.viewBinding) {
        GlideUtil.loadRoundImage(context, data.image.imageCompress540(), ivCatHeader)
        // A breed of "X" is shown as "#X".
        tvBreedName.text = """#${data.breed}"""
        tvContent.text = data.bigTitle

        // The listener captures the data from this bind, and each rebind replaces it, so a
        // recycled row opens the breed it currently shows.
        root.setOnClickListener {
            val intent = Intent(context, BreedDetailActivity::class.java)
            // The detail screen is sent both the breed name and its id under PARAM keys.
            intent.putExtra(PARAM.BREED_STR, data.breed)
            intent.putExtra(PARAM.BREED_ID, data.id)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemHomeCatTypeItemBinding {
        // attachToParent is false because the list attaches the row view itself.
        return ItemHomeCatTypeItemBinding.inflate(layoutInflater, parent, false)
    }

}
