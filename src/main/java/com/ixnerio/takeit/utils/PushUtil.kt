/*
 * Binds and unbinds this device's user account with the Tencent push SDK and screens offline-push
 * intents against the IM SDK login state. bindUserID upserts the user id as an account of type
 * UNKNOWN and replaces the device's tags with one fixed tag. unBindUserID deletes the bound
 * accounts by type. Both calls finish asynchronously, and their callbacks only log, so callers
 * never learn of failure. handleOfflinePush does nothing while the IM user is logged out and
 * otherwise only prints the intent extras.
 */
package com.ixnerio.takeit.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ixnerio.takeit.App
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.XGPushManager.AccountInfo
import com.tencent.android.tpush.XGPushManager.AccountType
import com.tencent.imsdk.v2.V2TIMManager

object PushUtil {
    val TAG = PushUtil::class.java.name
    fun bindUserID(userId: String) {
        // 需要绑定的账号
        val accountInfo = AccountInfo(AccountType.UNKNOWN.value, userId)
        val accountList: MutableList<AccountInfo> = ArrayList()

        accountList.add(accountInfo)
        // 批量覆盖账号。
        // 账号类型，详见XGPushManager.AccountType类定义
        XGPushManager.upsertAccounts(App.context, accountList, object : XGIOperateCallback {
            override fun onSuccess(o: Any, i: Int) {
                Log.w(TAG, "upsertAccounts success:$userId")
            }

            override fun onFail(o: Any, i: Int, s: String) {
                Log.w(TAG, "upsertAccounts failed")
            }
        })
        // Existing tags are cleared before appending, so repeated calls still leave exactly this
        // one tag.
        XGPushManager.clearAndAppendTags(
            App.context, "append tag", mutableSetOf("prod_pet"),
            object : XGIOperateCallback {
                override fun onSuccess(data: Any?, flag: Int) {
                    Log.w(TAG, "upsertAccounts success")
                }

                override fun onFail(data: Any?, errCode: Int, msg: String?) {
                    Log.w(TAG, "upsertAccounts failed")
                }
            })
    }

    fun unBindUserID(userId: String) {
        val callback: XGIOperateCallback = object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Log.i(TAG, "onSuccess, data:" + data + ", flag:" + flag);
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Log.w(TAG, "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg)
            }
        }
        // Accounts are removed by type, not by id, so every account of these two types is deleted.
        val typeSet: MutableSet<Int> = HashSet()
        // 此处type是示例，用户需要按场景改成自己的
        typeSet.add(AccountType.UNKNOWN.value)
        typeSet.add(AccountType.IMEI.value)

        XGPushManager.delAccounts(App.context, typeSet, callback)
    }

    //自己处理离线推送和消息一致性
    fun handleOfflinePush(context: Context, intent: Intent) {
        val manager: V2TIMManager = V2TIMManager.getInstance()
        if (manager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            //此时可不处理离线消息或暂存离线消息
            return
        }
        // If the intent carries no extras, the printed text ends in null.
        val content = "--------intent extra:" + intent.extras
        println(content)
    }
}
