/*
 * Hosts an AgentWeb browser inside a caller-given container and forwards page start and page
 * finish to abstract hooks that subclasses implement. Both initAgentWeb overloads register a
 * JavaScript bridge named androidInteractive; the second overload wraps a WebView the caller
 * supplies. A back press first moves back through web history and only leaves the activity when
 * there is nothing to go back to.
 */
package com.ixnerio.takeit.ui.base

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

abstract class BaseWebActivity : BaseActivity() {
    lateinit var agentWeb: AgentWeb

    fun initAgentWeb(viewGroup: ViewGroup) {
        // The -1, -1 layout params are MATCH_PARENT, so the browser fills viewGroup.
        agentWeb =
            AgentWeb.with(this).setAgentWebParent(viewGroup, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0).setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    onPageStart()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onPageFinish()
                }
            }).createAgentWeb().ready().get()
        // setCustomWebJsInterface only takes effect if it is called before initAgentWeb; otherwise
        // a default WebJsInterface bound to this activity is registered.
        agentWeb.jsInterfaceHolder.addJavaObject("androidInteractive", customWebJsInterface?: WebJsInterface(this@BaseWebActivity))
    }

    private var customWebJsInterface: WebJsInterface? = null

    fun initAgentWeb(viewGroup: ViewGroup, webView: WebView) {
        agentWeb =
            AgentWeb.with(this).setAgentWebParent(viewGroup, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0).setWebView(webView).setWebViewClient(object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    onPageStart()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    onPageFinish()
                }
            }).createAgentWeb().ready().get()
        agentWeb.jsInterfaceHolder.addJavaObject("androidInteractive", customWebJsInterface?: WebJsInterface(this@BaseWebActivity))

    }

    abstract fun onPageStart()

    abstract fun onPageFinish()

    /**
     * One of the initAgentWeb overloads must run before any back press, because reading agentWeb
     * before it is set throws.
     */
    override fun onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed()
        }
    }

    fun setCustomWebJsInterface(webInter: WebJsInterface) {
        customWebJsInterface = webInter
    }
}
