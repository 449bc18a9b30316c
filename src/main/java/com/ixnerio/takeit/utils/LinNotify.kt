/*
 * Opens the system notification settings page for this app, or for one of its notification
 * channels. On Android 8 and later it builds the intent from the public Settings constants. Older
 * systems get a raw action string plus the app_package and app_uid extras.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * Opens the system notification settings of this app, or of one of its channels when a channel
 * id is given (Android 8+).
 */
object LinNotify {
    fun toNotifySetting(context: Context, channelId: String?) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null channelId falls back to the app-wide page.
            if (channelId != null) {
                Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            } else {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            }.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Before Android 8 there is no Settings constant for this page, so the action and
            // extra names are given as plain strings.
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", context.packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }
}
