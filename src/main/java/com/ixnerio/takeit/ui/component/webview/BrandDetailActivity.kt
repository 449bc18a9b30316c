/*
 * Hosts a brand detail web page in a ScrollWebView and fades its own top bars as the page scrolls.
 * The brand id from the intent and the status bar height go into the page address, and a view
 * sized to the status bar sits above the bars. While loading, the bars are opaque and a loading
 * overlay shows. Once the page finishes, they are reset to the top-of-page look that onScroll then
 * adjusts.
 */
package com.ixnerio.takeit.ui.component.webview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.WEB
import com.ixnerio.takeit.databinding.ActivityBrandDetailBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.widgets.ScrollWebView
import com.ixnerio.takeit.utils.StatusBarUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.ixnerio.takeit.ui.base.BaseWebActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWebActivity::class)
class BrandDetailActivity : Hilt_BrandDetailActivity(), ScrollWebView.OnScrollChangeCallback {
    private lateinit var binding: ActivityBrandDetailBinding

    override fun initViewBinding(): View {
        binding = ActivityBrandDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {

        return BaseViewModel()
    }

    private var brandId = -1
    override fun initData() {
        // A missing extra leaves brandId at -1, which is still formatted into the address.
        brandId = intent.getIntExtra(PARAM.BRAND_ID, -1)
        val webView = ScrollWebView(this)
        webView.onScrollChangCallback = this
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        initAgentWeb(binding.flConstainer, webView)
        agentWeb.urlLoader.loadUrl(
            WEB.getUrl(
                String.format(
                    WEB.BRAND_DETAIL, brandId
                ), StatusBarUtil.getStatusBarHeight(this)
            )
        )
    }

    override fun initView() {
        val layoutParams = binding.fakeStatusBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Up to scrollY 439, the top bars fade in as scrollY/400 while the second bar fades the other
     * way. At 200, fakeStatusBar and llActionBar both get alpha 0.5, and rlActionBar2 gets 1 - 0.5
     * = 0.5. Beyond 439 only the status bar mode changes, so the alphas keep their last values.
     */
    override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY <= 439) {
            StatusBarUtil.setDarkMode(this)
            binding.fakeStatusBar.alpha = scrollY/400F
            binding.llActionBar.alpha = scrollY/400F
            binding.rlActionBar2.alpha = 1-scrollY/400F
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    override fun onPageStart() {
        binding.fakeStatusBar.alpha = 1f
        binding.llActionBar.alpha=1f
        binding.rlActionBar2.toGone()
        binding.flLoading.toVisible()
        StatusBarUtil.setLightMode(this)
    }

    override fun onPageFinish() {
        // These values match onScroll at scrollY 0, so the fade starts from the page top.
        binding.fakeStatusBar.alpha = 0f
        binding.llActionBar.alpha=0f
        binding.rlActionBar2.toVisible()
        binding.flLoading.toGone()
        StatusBarUtil.setDarkMode(this)
    }


}
