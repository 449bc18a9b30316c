/*
 * Reports whether the device has a connected network. Callers depend on the NetworkConnectivity
 * interface; Network is the implementation backed by ConnectivityManager.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.net.ConnectivityManager

interface NetworkConnectivity {
    val isConnected: Boolean
}

/**
 * Asks ConnectivityManager on every read, so the answer follows the current connection.
 */
class Network(val context: Context) : NetworkConnectivity {
    override val isConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null, which counts as not connected.
            return manager.activeNetworkInfo?.isConnected == true
        }
}
