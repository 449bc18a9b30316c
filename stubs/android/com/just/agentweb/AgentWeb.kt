// Stand-in for AgentWeb (com.just.agentweb): puts a WebView (JavaScript on) into a parent view, with a JS interface
// holder, a URL loader and back navigation.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView

class AgentWeb private constructor(val webView: WebView) {
    val jsInterfaceHolder = JsInterfaceHolder(webView)
    val urlLoader = UrlLoader(webView)

    /** Goes back in the page history; false when there is none. */
    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    class JsInterfaceHolder internal constructor(private val webView: WebView) {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, any: Any): JsInterfaceHolder = apply { webView.addJavascriptInterface(any, name) }
    }

    class UrlLoader internal constructor(private val webView: WebView) {
        fun loadUrl(url: String) = webView.loadUrl(url)
    }

    companion object {
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder internal constructor(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var webView: WebView? = null
        private var webViewClient: WebViewClient? = null
        private var agentWeb: AgentWeb? = null

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): Builder = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        /** The progress line under the page: colour and height (0, 0 shows none); not drawn here. */
        fun useDefaultIndicator(color: Int, height: Int): Builder = this

        fun setWebView(webView: WebView): Builder = apply { this.webView = webView }

        fun setWebViewClient(client: WebViewClient): Builder = apply { webViewClient = client }

        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb(): Builder = apply {
            val view = webView ?: WebView(activity)
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            webViewClient?.let { view.webViewClient = it }
            parent?.addView(view, layoutParams)
            agentWeb = AgentWeb(view)
        }

        /**
         * Does nothing here; in AgentWeb, ready() finishes setting up the web view before a page
         * is loaded.
         */
        fun ready(): Builder = this

        fun get(): AgentWeb = agentWeb ?: createAgentWeb().agentWeb!!
    }
}
