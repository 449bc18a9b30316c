package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.LoginRequestBean
import com.ixnerio.takeit.data.dto.request.RegistRequestBean
import com.ixnerio.takeit.data.dto.request.SavePriceRequestBean
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

/**
 * Sends requests through the API and turns each outcome into a Resources value.
 */
class RemoteData(val apiService: ApiService) {

    suspend fun savePrice(param: SavePriceRequestBean): Resources<Boolean> {
        val response = processCall { apiService.savePrice(param) }

        // The result of processCall is matched by runtime type. Anything that is neither the
        // expected type nor an Error is treated as a message string and reported with code -3. A
        // value of any other type would make that cast throw.
        return when (response) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * Only a UserBean result counts as Success here.
     */
    suspend fun sellCurrent(): Resources<UserBean> {
        val response = processCall { apiService.sellCurrent() }

        return when (response) {
            is UserBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun sellLogin(param: LoginRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellLogin(param) }

        // The null check must come first because "is RetLoginBean" is false for null, and a null
        // login result still counts as Success. The cast is needed because the combined condition
        // gives no smart cast.
        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun sellRegister(param: RegistRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellRegister(param) }

        // Registration uses the same rule as login: null or a RetLoginBean becomes Success.
        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun sellEidt(param: RegistRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellEidt(param) }

        // The edit call also treats a null body as Success.
        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * A Boolean result is wrapped as Success whether it is true or false.
     */
    suspend fun sendLoginCode(phone: String): Resources<Boolean> {
        val response = processCall { apiService.sendLoginCode(phone) }

        return when (response) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

}
