// Stand-in for AgentWeb (com.just.agentweb): the WebViewClient that AgentWeb's builder takes.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
