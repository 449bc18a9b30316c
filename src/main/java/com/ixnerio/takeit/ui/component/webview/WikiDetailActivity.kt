/*
 * Shows a web page for the breed named in the intent and fades custom top bars as that page
 * scrolls. initData hands a ScrollWebView to the base class so scroll offsets come back to
 * onScroll. onPageStart and onPageFinish switch the bars between a loading look and a top-of-page
 * look.
 */
package com.ixnerio.takeit.ui.component.webview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.WEB
import com.ixnerio.takeit.databinding.ActivityWikiDetailBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.base.BaseWebActivity
import com.ixnerio.takeit.ui.widgets.ScrollWebView
import com.ixnerio.takeit.utils.StatusBarUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.tools.ScreenUtils

class WikiDetailActivity :
    BaseWebActivity(),
    ScrollWebView.OnScrollChangeCallback {

    private lateinit var binding: ActivityWikiDetailBinding

    override fun initViewBinding(): View {
        binding = ActivityWikiDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {

        val selectedBreed = intent.getStringExtra(PARAM.BREED_STR)

        // Registering this activity as the callback is what lets onScroll receive the page's
        // scroll offsets.
        val webView = ScrollWebView(this)
        webView.onScrollChangCallback = this
        initAgentWeb(binding.flConstainer, webView)
        agentWeb.urlLoader.loadUrl(WEB.getUrl(String.format(WEB.WIKI_DETAIL, selectedBreed)))
    }

    override fun initView() {
        binding.fakeStatusBar
            .updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Matches the fake status bar to the system status bar height, which ScreenUtils
                // reports in pixels.
                height = ScreenUtils.getStatusBarHeight(this@WikiDetailActivity)
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivBack2.setOnClickListener { onBackPressed() }
    }

    override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Within this range, alpha follows the scroll offset. At scrollY 200, the status bar and first
        // action bar are at 0.5 and the second action bar is at 0.5 too.
        if (scrollY <= 439) {
            StatusBarUtil.setDarkMode(this)
            binding.fakeStatusBar.alpha = scrollY / 400f
            binding.llActionBar.alpha = scrollY / 400f
            binding.rlActionBar2.alpha = 1 - scrollY / 400f
        } else {
            StatusBarUtil.setLightMode(this)
        }
    }

    /**
     * While loading, the first bars are fully opaque, the second bar is hidden and the loading
     * overlay is shown.
     */
    override fun onPageStart() {
        binding.fakeStatusBar.alpha = 1f
        binding.llActionBar.alpha = 1f
        binding.rlActionBar2.toGone()
        binding.flLoading.toVisible()
        StatusBarUtil.setLightMode(this)
    }

    /**
     * The first bars become transparent so the fade in onScroll starts from zero at the top of the
     * page.
     */
    override fun onPageFinish() {
        binding.fakeStatusBar.alpha = 0f
        binding.llActionBar.alpha = 0f
        binding.rlActionBar2.toVisible()
        binding.flLoading.toGone()
        StatusBarUtil.setDarkMode(this)
    }
}
