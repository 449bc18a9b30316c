/*
 * Shows a full-screen pager of image URLs passed in the launching intent as "IMAGES", opened at
 * the position "INDEX". initView sizes a fake status bar, switches the status bar to dark mode,
 * loads the list into ImageCheckAdapter and jumps to the start page. setListener keeps the
 * "n/total" counter matched to the selected page and closes the screen on a tap of the close icon
 * or the root. The base class gets a plain BaseViewModel and initData is empty, so no data is
 * loaded beyond the intent.
 */
package com.ixnerio.takeit.ui.component.imge

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixnerio.takeit.databinding.ActivityImagePreviewBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.imge.adapter.ImageCheckAdapter
import com.ixnerio.takeit.utils.StatusBarUtil
import com.luck.picture.lib.tools.ScreenUtils

class ImagePreviewActivity : BaseActivity() {

    /**
     * These values are lazy, so the intent is first read in initView, once the activity holds its
     * intent.
     */
    private val index by lazy { intent.getIntExtra("INDEX", 0) }
    private val imageList by lazy { intent.getStringArrayListExtra("IMAGES") }
    /**
     * A missing list counts as 0, so the counter would read "1/0".
     */
    private val imageSize by lazy { imageList?.size ?: 0 }
    private val adapter = ImageCheckAdapter()

    private lateinit var binding: ActivityImagePreviewBinding

    override fun initViewBinding(): View {

        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        with(binding) {

            // The spacer is given the real status bar height so the content starts below the bar.
            binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this@ImagePreviewActivity)
            StatusBarUtil.setDarkMode(this@ImagePreviewActivity)

            viewPager.adapter = adapter
            // The list is set before setCurrentItem so the pager already has pages to move to.
            adapter.setNewInstance(imageList)
            // The counter is 1-based, so index 0 of 5 images shows "1/5".
            tvIndex.text = """${index + 1}/$imageSize"""
            // Passing false jumps straight to the page without a smooth-scroll animation.
            viewPager.setCurrentItem(index, false)
        }
    }

    override fun setListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is 0-based, so the third of 5 pages shows "3/5".
                binding.tvIndex.text = """${position + 1}/$imageSize"""
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        with(binding) {
            ivClose.setOnClickListener { onBackPressed() }
            root.setOnClickListener { onBackPressed() }
        }
    }

    override fun initData() {

    }

}
