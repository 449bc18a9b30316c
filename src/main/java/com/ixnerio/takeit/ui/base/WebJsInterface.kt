package com.ixnerio.takeit.ui.base

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnerio.takeit.ui.component.login.LoginActivity
import java.lang.reflect.Type

open class WebJsInterface(val activity: Activity) {
    val gson: Gson by lazy {
        Gson()
    }
    val type: Type by lazy {
        object : TypeToken<Map<String, String>>() {}.type
    }

    /**
     * Called from page JavaScript. These methods may run off the main thread, so the activity
     * calls here must be safe from a background thread or be posted to the main thread.
     */
    @JavascriptInterface
    fun callbackShouldLogin() {
        activity.startActivity(Intent(activity,LoginActivity::class.java))
    }

    @JavascriptInterface
    open fun callbackReback() {
        activity.runOnUiThread { activity.onBackPressed() }
    }


}
