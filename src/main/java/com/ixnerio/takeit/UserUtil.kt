/*
 * Keeps the signed-in user as a cached UserBean backed by JSON in Preference storage, plus a
 * stored token. getUser fills the cache on first read, saveUser writes both cache and storage, and
 * logOutUser clears them.
 */
package com.ixnerio.takeit

import com.google.gson.Gson
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.utils.Preference
import com.ixnerio.takeit.utils.PushUtil
import com.ixnerio.takeit.utils.chatUserId

object UserUtil {
    @get:JvmName("user") var user: UserBean? = null
    private var userStr: String by Preference(PREF.USER, "")
    private var token: String by Preference(PREF.TOKEN, "")
    fun isLogined(): Boolean {
        return getUser() != null
    }

    /**
     * Parses the stored JSON only while the cache is empty, so later reads skip storage until
     * clearUser runs; any parse exception returns null.
     */
    fun getUser(): UserBean? {
        return try {
            if (user == null) {
                val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    Gson()
                }
                user = gson.fromJson(userStr, UserBean::class.java)
                user
            } else {
                user
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getUserJson(): String {
        return Gson().toJson(getUser()) ?: ""
    }

    /**
     * Gives -1 when no user is cached or stored.
     */
    fun getUserId() = user?.id ?: getUser()?.id ?: -1
    @get:JvmName("userId") val userId: Int get() = getUserId()

    fun getChatUserId() = user?.imAccount ?: getUser()?.imAccount

    fun clearUser() {
        user = null
    }

    //退出账户后需要做清除工作
    fun logOutUser() {
        //清除别名
        PushUtil.unBindUserID(UserUtil.getUserId().chatUserId())
        // The push alias is unbound first, while stored JSON can still supply the id; userStr is
        // then blanked so getUser cannot reload the cleared cache.
        clearUser()
        userStr = ""
        token = ""
        LiveDataParam.loginStatusLiveData.value = 0
    }

    fun saveUser(userBean: UserBean) {
        try {
            user = userBean
            val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                Gson()
            }
            val json = getUserJson()
            // Storage is rewritten only when the JSON differs, ignoring case.
            if (!userStr.equals(json, true)) {
                userStr = json
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateUserPermission(permissions: String?) {
        getUser()?.permissionStatus = arrayListOf()
        // When masterId is set and differs from id, each STAFF_PERMISSION entry becomes whether
        // its code is in the comma list: "1,3" with codes 1,2,3 gives [true,false,true]. Otherwise
        // every flag is true.
        if (user?.masterId != null && user?.id != user?.masterId) {
            val list = permissions?.split(",")
            STAFF_PERMISSION?.forEach {
                user?.permissionStatus?.add(list?.contains(it.code.toString()) ?: false)
            }
        } else {
            STAFF_PERMISSION?.forEach {
                user?.permissionStatus?.add(true)
            }
        }
    }

    fun getPermission(index: Int): Boolean {
        if (user?.permissionStatus != null) {
            // A null list or an index past its end counts as permitted.
            return if ((user?.permissionStatus?.size ?: 0) > index) {
                user?.permissionStatus?.get(index) ?: false
            } else {
                true
            }
        } else {
            return true
        }
    }
}
