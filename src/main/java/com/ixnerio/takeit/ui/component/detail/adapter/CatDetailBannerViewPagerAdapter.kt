package com.ixnerio.takeit.ui.component.detail.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.component.detail.BannerImageFragment
import com.ixnerio.takeit.ui.component.detail.BannerVideoPlayFragment

class CatDetailBannerViewPagerAdapter(activity: BaseActivity, val dataList: List<CatSaleDetailBean.Image?>) : FragmentStateAdapter(activity) {
    var videoFragment: BannerVideoPlayFragment? = null
    private var imageList = dataList.filter { it?.type == 1 }
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (dataList[position]?.type == 2){
            // Only the most recently created video fragment is kept in this field.
            videoFragment = BannerVideoPlayFragment.newInstance(dataList[position]?.image ?: "")
            videoFragment!!
        }else {
            // The position maps to the count of image entries before it: with a video at 0 and
            // images at 1 and 2, position 2 maps to image index 1.
            BannerImageFragment.newInstance(imageList, dataList.take(position).count { it?.type == 1 })
        }
    }
}
