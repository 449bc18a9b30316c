/*
 * Holds string keys for the stored token, user data, first-entry flag and API address.
 */
package com.ixnerio.takeit

object PREF {

    // 存储token
    val TOKEN = "token"

    // 存储用户数据
    val USER = "user"

    // 是否第一次进入当前版本
    val FIRST_ENTER_APP = "firstEnterApp"

    // 接口地址
    val API_URL = "apiUrl"
}
