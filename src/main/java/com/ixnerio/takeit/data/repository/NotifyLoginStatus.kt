/*
 * Sets LiveDataParam.loginStatusLiveData to 1, the same value on every call.
 */
package com.ixnerio.takeit.data.repository

import com.ixnerio.takeit.LiveDataParam

internal suspend fun notifyLoginStatus(){
    LiveDataParam.loginStatusLiveData.value = 1
}
