package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.response.ImSigBean
import com.ixnerio.takeit.data.dto.response.OrderStatBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.dto.response.UserSimpleBean
import com.ixnerio.takeit.data.remote.service.ApiService
import okhttp3.ResponseBody

// Remote calls that turn each API result into a Resources value.
class RemoteData(val apiService: ApiService) {

    suspend fun orderCancel(param: IdRequest): Resources<Boolean> {
        // processCall returns an untyped value, so the branch is chosen by its runtime type: the
        // expected bean means success, an Error keeps its own code and description.
        return when (val response = processCall {
            apiService.orderCancel(param)
        }) {
            is Boolean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<Boolean>(response.code, response.description)
            }
            else -> {
                // A result that is neither Boolean nor Error is treated as a String message; -3
                // marks this fallback, apart from codes carried by an Error.
                Resources.DataError(-3, response as String)
            }
        }
    }
    suspend fun orderDelete(param: IdRequest): Resources<Boolean> {
        return when (val response = processCall {
            apiService.orderDelete(param)
        }) {
            is Boolean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<Boolean>(response.code, response.description)
            }
            else -> {
                Resources.DataError(-3, response as String)
            }
        }
    }

    /**
     * Same dispatch as orderCancel; only a result that is an OrderStatBean counts as success.
     */
    suspend fun orderStat(): Resources<OrderStatBean> {
        return when (val response = processCall {
            apiService.orderStat()
        }) {
            is OrderStatBean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<OrderStatBean>(response.code, response.description)
            }
            else -> {
                Resources.DataError(-3, response as String)
            }
        }
    }

    suspend fun getUserSig(): Resources<ImSigBean> {
        return when (val response = processCall {
            apiService.getUserSig()
        }) {
            is ImSigBean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<ImSigBean>(response.code, response.description)
            }
            else -> {
                Resources.DataError(-3, response as String)
            }
        }
    }

    suspend fun getUserInfo(userId: Int): Resources<UserSimpleBean> {
        return when (val response = processCall {
            apiService.getUserInfo(userId)
        }) {
            is UserSimpleBean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<UserSimpleBean>(response.code, response.description)
            }
            else -> {
                // Here a fallback result always gets this fixed message with -3, whatever its
                // type, instead of being cast to String as in the other calls.
                Resources.DataError(-3, "未知错误")
            }
        }
    }

    /**
     * The type string goes to the API unchanged; success needs a SystemConfigBean result.
     */
    suspend fun getByType(type : String): Resources<SystemConfigBean> {
        return when (val response = processCall {
            apiService.getByType(type)
        }) {
            is SystemConfigBean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                Resources.DataError<SystemConfigBean>(response.code, response.description)
            }
            else -> {
                Resources.DataError(-3, response as String)
            }
        }
    }

    /**
     * Unlike the other calls, this one skips processCall and returns the raw body, so a failed
     * request surfaces as an exception from apiService rather than as a Resources.DataError.
     */
    suspend fun getQrCode(catInfoId : Int): ResponseBody = apiService.getQrCode(catInfoId)
}
