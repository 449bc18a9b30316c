/*
 * Shows the brand list web page inside the container, with a loading overlay shown from page start
 * to page finish. It passes no custom web view and has no scroll effects on its top bar.
 */
package com.ixnerio.takeit.ui.component.webview

import android.view.View
import com.ixnerio.takeit.WEB
import com.ixnerio.takeit.databinding.ActivityBrandListBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.ixnerio.takeit.ui.base.BaseWebActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseWebActivity::class)
class BrandListActivity : Hilt_BrandListActivity() {
    private lateinit var binding: ActivityBrandListBinding
    override fun initViewBinding(): View {
        binding = ActivityBrandListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {

    }

    /**
     * Loads the brand list page; no status bar height is passed.
     */
    override fun initData() {
        initAgentWeb(binding.flConstainer)
        agentWeb.urlLoader.loadUrl(
            WEB.getUrl(
                WEB.BRAND_LIST
            )
        )
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This screen only toggles the loading overlay here and leaves the top bar as laid out.
     */
    override fun onPageStart() {
        binding.flLoading.toVisible()
    }

    override fun onPageFinish() {
        binding.flLoading.toGone()
    }

}
