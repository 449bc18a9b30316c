/*
 * Keeps the application context in a companion field set in onCreate, a list of created
 * activities, and a counter of resumed screens. Screens are expected to call addActivity when
 * created and to pair appAppear with appDisappear. init starts the push and IM SDKs with this
 * application.
 */
package com.ixnerio.takeit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import com.tencent.android.tpush.XGPushManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    companion object {
        /**
         * The application context, set in onCreate before any screen or preference is used.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        // 即时通信应用ID
        const val IM_SDK_APP_ID = 1400000000
    }

    /**
     * Pruned only when an activity is added, so finished activities stay referenced until the next
     * add.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * Number of resumed screens: the app is in the foreground while it is above zero.
     */
    var appearCount = 0
        /**
         * Only appAppear and appDisappear change it; an unpaired call leaves the count off for the
         * rest of the process.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    fun addActivity(activity: Activity) {
        // Drops finished or destroyed entries before adding, so the list does not grow with dead
        // screens.
        activities.removeAll { it.isFinishing || it.isDestroyed }
        activities.add(activity)
    }

    fun appAppear() {
        appearCount++
    }

    fun appDisappear() {
        appearCount--
    }

    /**
     * Third-party SDKs start only after the user agreed to the privacy policy.
     */
    fun init() {
        XGPushManager.registerPush(this)
        V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, V2TIMSDKConfig())
    }
}
