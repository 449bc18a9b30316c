/*
 * Push receiver built on XGPushBaseReceiver that overrides the notification, message,
 * registration, tag, attribute and account callbacks shown with empty bodies. Each result the SDK
 * delivers here is accepted and dropped with no side effects.
 */
package com.ixnerio.takeit.receiver

import android.content.Context
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class TpReceiver : XGPushBaseReceiver() {
    override fun onNotificationShowedResult(p0: Context?, p1: XGPushShowedResult?) {
    }

    override fun onNotificationClickedResult(context: Context?, p1: XGPushClickedResult?) {}
    override fun onUnregisterResult(p0: Context?, p1: Int) {}
    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {}
    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {}
    override fun onRegisterResult(p0: Context?, p1: Int, p2: XGPushRegisterResult?) {}
    override fun onSetAttributeResult(context: Context?, p1: Int, p2: String?) {}
    override fun onQueryTagsResult(context: Context?, p1: Int, p2: String?, p3: String?) {}
    override fun onDeleteAttributeResult(context: Context?, p1: Int, p2: String?) {}
    /**
     * Text messages delivered through the push channel also end here, and their payload is not
     * read or stored.
     */
    override fun onTextMessage(context: Context?, p1: XGPushTextMessage?) {}
    override fun onSetAccountResult(p0: Context?, p1: Int, p2: String?) {}
    override fun onDeleteAccountResult(p0: Context?, p1: Int, p2: String?) {}
}
