// Stand-in for ActivityResultLauncher (com.dylanc.activityresult.launcher): starts an activity and hands its result
// code and data to a callback. It registers StartActivityForResult with the caller when it is constructed, so it
// must be made before the caller is started (e.g. during field initialisation of an activity or fragment).
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dylanc.callbacks.Callback2

class StartActivityLauncher(private val caller: ActivityResultCaller) {
    private var onActivityResult: Callback2<Int, Intent?>? = null
    private val launcher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = onActivityResult
            onActivityResult = null
            callback?.invoke(result.resultCode, result.data)
        }

    fun <T : Activity> launch(clazz: Class<T>, extras: Bundle? = null, onActivityResult: Callback2<Int, Intent?>) {
        val context: Context = if (caller is Fragment) caller.requireContext() else caller as Context
        val intent = Intent(context, clazz)
        if (extras != null) intent.putExtras(extras)
        launch(intent, onActivityResult)
    }

    fun launch(intent: Intent, onActivityResult: Callback2<Int, Intent?>) {
        this.onActivityResult = onActivityResult
        launcher.launch(intent)
    }
}

inline fun <reified T : Activity> StartActivityLauncher.launch(
    vararg pairs: Pair<String, *>,
    onActivityResult: Callback2<Int, Intent?>
) = launch(T::class.java, bundleOf(*pairs), onActivityResult)
