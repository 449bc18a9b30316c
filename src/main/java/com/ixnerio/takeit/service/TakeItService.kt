/*
 * Minimal Android Service whose onCreate runs the framework's base setup first and then the
 * private initImMsgReceiver hook.
 */
package com.ixnerio.takeit.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TakeItService : Service() {

    private val context by lazy { this }

    override fun onCreate() {
        super.onCreate()
        initImMsgReceiver()
    }

    override fun onBind(arg0: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    private fun initImMsgReceiver() {
    }
}
