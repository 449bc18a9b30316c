package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.Resources.DataError
import com.ixnerio.takeit.data.Resources.Success
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.BindingBankCardRequest
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

/**
 * Wraps each ApiService call and turns its result into Resources, a Success or a DataError, by
 * checking the runtime type of what processCall returns.
 */
class RemoteData(
    private val apiService: ApiService
) {

    suspend fun mineStat(): Resources<MineStatBean> {
        return when (val response = processCall {
            getApiService().mineStat()
        }) {
            is MineStatBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                // Anything that is neither MineStatBean nor Error must be a String, or this cast
                // throws; -3 is the code used for that case.
                DataError(-3, response as String)
            }
        }
    }


    suspend fun afterSaleList(basePageRequest: BasePageRequest): Resources<BasePageResponse<AfterSaleBean>> {
        return when (val response = processCall {
            getApiService().afterSaleList(basePageRequest.pageNo, basePageRequest.pageSize)
        }) {
            is BasePageResponse<*> -> {
                // Generics are erased at runtime, so only BasePageResponse itself is checked; the
                // AfterSaleBean element type is assumed, not verified.
                Success(response as BasePageResponse<AfterSaleBean>)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                // Same fallback as the other methods: a non-String result here throws instead of
                // becoming a DataError.
                DataError(-3, response as String)
            }
        }
    }

    suspend fun afterSaleDetail(id:String): Resources<AfterSaleBean> {
        return when (val response = processCall {
            getApiService().afterSaleDetail(id)
        }) {
            is AfterSaleBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(-3, response as String)
            }
        }
    }

    /**
     * Only a Boolean counts as success, so a result of false still comes back as Success(false).
     */
    suspend fun afterSaleAgree(param: AfterSaleAgreeRequestBean): Resources<Boolean> {
        return when (val response = processCall {
            getApiService().afterSaleAgree(param)
        }) {
            is Boolean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(-3, response as String)
            }
        }
    }

    suspend fun editAvatar(param: String): Resources<UserBean> {
        return when (val response = processCall {
            getApiService().editAvatar(param)
        }) {
            is UserBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(-3, response as String)
            }
        }
    }

    /**
     * Unlike the other methods, this skips processCall and returns the service result as is,
     * without a Resources wrapper.
     */
    suspend fun sellerGetQrCode() = apiService.sellerGetQrCode()

    suspend fun bindingBankCard(param: BindingBankCardRequest): Resources<Int> {
        return when (val response = processCall {
            getApiService().bindingBankCard(param)
        }) {
            is Int -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(-3, response as String)
            }
        }
    }

}
