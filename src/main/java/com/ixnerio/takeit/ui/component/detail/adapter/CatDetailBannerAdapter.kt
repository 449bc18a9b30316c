/*
 * Feeds a banner widget from a list of media entries, showing type 1 entries as center-cropped
 * images and any other type as a fragment placed in the item's container. The constructor collects
 * the image URLs of type 1 entries in list order, so tapping an image opens a preview of all
 * images that starts at that image. Only one video fragment is kept per adapter: it is created on
 * the first non-image bind and then shown again on later binds.
 */
package com.ixnerio.takeit.ui.component.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.databinding.ItemDetailBannerItemBinding
import com.ixnerio.takeit.ui.component.detail.BannerVideoPlayFragment
import com.ixnerio.takeit.ui.component.mine.MineFragment
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.openImagePreview
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.youth.banner.adapter.BannerAdapter

class CatDetailBannerAdapter(val context: Context, val dataList: List<CatSaleDetailBean.Image?>, val fragmentManager: FragmentManager): BannerAdapter<CatSaleDetailBean.Image, CatDetailBannerAdapter.MyHolder>(dataList){
    /**
     * URLs of type 1 entries only, in list order; for types [2,1,1] with URLs a, b, c this holds
     * [b, c].
     */
    private val imageList = arrayListOf<String>()
    private var bannerFragment: BannerVideoPlayFragment? = null
    init {
        // Null entries are dropped here because their type reads as null, and a null URL is stored
        // as an empty string.
        val picList = dataList.filter { it?.type == 1 }
        picList.forEach {
            imageList.add(it?.image ?: "")
        }
    }
    class MyHolder(val binder: ItemDetailBannerItemBinding): RecyclerView.ViewHolder(binder.root){}

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyHolder {
        val binder = ItemDetailBannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Replaces the inflated layout params so each page fills the whole banner.
        binder.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        binder.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP
        return MyHolder(binder)
    }

    override fun onBindView(holder: MyHolder?, data: CatSaleDetailBean.Image?, position: Int, size: Int) {
        val binder = holder?.binder
        if (data?.type == 1){
            println("-------------here image")
            binder?.ivImg?.toVisible()
            binder?.flConstainer?.toGone()
            GlideUtil.loadImageCenterCrop(context, data.image, holder?.binder?.ivImg)
            binder?.root?.setOnClickListener {
                // indexOf returns the first match, so in the [b, c] example tapping c starts the
                // preview at 1, and duplicate URLs always start at the first copy.
                context.openImagePreview(imageList, imageList.indexOf(data?.image))
            }
        }else {
            println("-------------here video")
            binder?.ivImg?.toGone()
            binder?.flConstainer?.toVisible()
            val transaction = fragmentManager.beginTransaction()
            // A new fragment is built only when none exists yet; otherwise the transaction just
            // shows the fragment created earlier.
            if (bannerFragment == null || transaction.show(bannerFragment!!) == null){
                bannerFragment = BannerVideoPlayFragment.newInstance(data?.image ?: "")
                transaction.add(binder?.flConstainer!!.id, bannerFragment!!, MineFragment.TAG)
            }
            // Commits even after the host's state is saved, at the cost of losing this change if
            // that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
