package com.ixnerio.takeit.utils.ImUtil

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixnerio.takeit.App
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.ui.component.MainActivity
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Login to the IM service and the app-wide handling of incoming chat messages: every message
 * refreshes the unread counts; while a chat page is open (currentUserId set) it goes to that
 * page's receiver action, otherwise it raises a local notification if notifications are open.
 */
object ImUtil {
    enum class IMConnectStatus { CONNECTING, CONNECT_SUCCESS, CONNECT_FAILED }

    enum class IMLoginStatus { LOGIN_SUCCESS, LOGIN_FAILED, KICKED_OFFLINE, USER_SIG_EXPIRED }

    private const val CHANNEL_ID = "chat"

    private val connectStatus = MutableLiveData<IMConnectStatus>()
    val connectStatusLiveData: LiveData<IMConnectStatus> = connectStatus
    private val loginStatus = MutableLiveData<IMLoginStatus>()
    val loginStatusLiveData: LiveData<IMLoginStatus> = loginStatus

    /**
     * IM account of the peer whose chat page is open, null when none is.
     */
    var currentUserId: String? = null

    /**
     * False while a page that already shows messages is in the foreground.
     */
    @JvmField
    var openNotification = true

    private var receiverAction: ((V2TIMMessage?) -> Unit)? = null
    private var inited = false

    fun setOpenNotification(open: Boolean) {
        openNotification = open
    }

    fun setReceiverAction(action: (V2TIMMessage?) -> Unit) {
        receiverAction = action
    }

    /**
     * Logs in (unless already logged in and no new login is forced), then opens the chat with
     * toChatUserId when one is given.
     */
    fun loginIm(
        context: Context,
        imAccount: String,
        userSig: String,
        toChatUserId: String?,
        forceLogin: Boolean
    ) {
        val manager = V2TIMManager.getInstance()
        if (!inited) {
            manager.initSDK(context.applicationContext, App.IM_SDK_APP_ID, V2TIMSDKConfig())
            manager.addIMSDKListener(sdkListener)
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
            inited = true
        }
        if (!forceLogin && manager.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) return
        manager.login(imAccount, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                loginStatus.postValue(IMLoginStatus.LOGIN_SUCCESS)
                LiveDataParam.receiverChatNotice.postValue(System.currentTimeMillis())
                if (!toChatUserId.isNullOrEmpty()) {
                    context.startActivity(
                        Intent(context, ChatActivity::class.java)
                            .putExtra(PARAM.CHAT_USER_ID, toChatUserId)
                    )
                }
            }

            override fun onError(code: Int, desc: String?) {
                loginStatus.postValue(IMLoginStatus.LOGIN_FAILED)
            }
        })
    }

    /**
     * Total unread chat messages; 0 when the count cannot be read.
     */
    fun getTotalMessage(callback: (Long) -> Unit) {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(count: Long?) {
                    callback(count ?: 0L)
                }

                override fun onError(code: Int, desc: String?) {
                    callback(0L)
                }
            })
    }

    fun markC2CMessageAsRead(userId: String?) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
            override fun onSuccess() {
                LiveDataParam.receiverChatNotice.postValue(System.currentTimeMillis())
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Local notification for a chat message; tapping it opens the chat through MainActivity's
     * chat link. Nothing is shown while notifications are closed.
     */
    fun sendNotification(msg: V2TIMMessage?) {
        if (msg == null || !openNotification) return
        val context = App.context
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val uri = Uri.Builder().scheme("takeit").authority("com.ixnerio.takeit").path("chat")
            .appendQueryParameter("customContent", msg.sender).build()
        val intent = Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val content = when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> msg.textElem?.text
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
            else -> "[消息]"
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_logo)
            .setContentTitle(msg.nickName ?: msg.sender)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(msg.sender.hashCode(), notification)
    }

    private val sdkListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            connectStatus.postValue(IMConnectStatus.CONNECTING)
        }

        override fun onConnectSuccess() {
            connectStatus.postValue(IMConnectStatus.CONNECT_SUCCESS)
        }

        override fun onConnectFailed(code: Int, error: String?) {
            connectStatus.postValue(IMConnectStatus.CONNECT_FAILED)
        }

        override fun onKickedOffline() {
            loginStatus.postValue(IMLoginStatus.KICKED_OFFLINE)
        }

        override fun onUserSigExpired() {
            loginStatus.postValue(IMLoginStatus.USER_SIG_EXPIRED)
        }
    }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            LiveDataParam.receiverChatNotice.postValue(System.currentTimeMillis())
            if (currentUserId != null) {
                receiverAction?.invoke(msg)
            } else {
                sendNotification(msg)
            }
        }
    }
}
