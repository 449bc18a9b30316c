package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.DownSaleRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BaseResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.data.dto.response.HomeBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService
import com.ixnerio.takeit.utils.NetworkConnectivity
import java.io.IOException
import javax.inject.Inject

// Network gateway that wraps API calls, checks connectivity and turns each
// result into a Resources value.
class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) {

    /**
     * Built once per RemoteData instance and shared by every call below.
     */
    val apiService = serviceGenerator.createService(ApiService::class.java)

    // Returns the response's result on success, an Error on a failed response,
    // or a message string when offline or on an I/O failure.
    private suspend fun processCall(responseCall: suspend () -> BaseResponse<*>): Any? {
        // Checked before the request runs, so nothing is sent while offline and the caller gets a
        // message string instead of an exception.
        if (!networkConnectivity.isConnected)
            return "网络故障，请检查网络连接"
        // Only IOException is caught here; any other exception from the call propagates to the
        // caller.
        return try {
            val response = responseCall.invoke()
            // The body's success flag, not the HTTP status, decides the outcome, and the result is
            // passed on untyped for each caller to match.
            if (response.success) {
                response.result
            } else {
                Error(response.code, response.message)
            }
        } catch (e: IOException) {
            "未知错误，请重试"
        }
    }

    suspend fun home(): Resources<HomeBean> {
        // Branches on the runtime type of processCall's value: the bean means success, Error
        // carries the server's code, and any other value is one of the local message strings,
        // reported with code -3.
        return when (val response = processCall { apiService.home() }) {
            is HomeBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun detail(catInfoId: Int): Resources<CatSaleDetailBean> {
        return when (val response = processCall { apiService.detail(catInfoId) }) {
            is CatSaleDetailBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun listBreedPedia(basePageRequest: BasePageRequest): Resources<BasePageResponse<BreedItemBean>> {
        // Generic arguments are erased at runtime, so only BasePageResponse<*> can be checked and
        // the element type is cast unchecked.
        return when (val response =
            processCall { apiService.listBreedPedia(basePageRequest.pageNo, basePageRequest.pageSize, basePageRequest.shuffle) }) {
            is BasePageResponse<*> -> Resources.Success(response as BasePageResponse<BreedItemBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * The server's result is expected to be a Boolean; any other non-Error value falls to the
     * message-string branch.
     */
    suspend fun downSale(param: DownSaleRequestBean): Resources<Boolean> {
        return when (val response = processCall { apiService.downSale(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun listByManage(
        basePageRequest: BasePageRequest,
        breed: String?,
        downSale: Int?,
        keyWord: String?,
        level: Int?,
        priceOrder: Int?
    ): Resources<BasePageResponse<CatItemBean>> {
        // Nullable filters are handed to the service unchanged.
        return when (val response = processCall {
            apiService.listByManage(
                basePageRequest.pageNo,
                basePageRequest.pageSize,
                breed,
                downSale,
                keyWord,
                level,
                priceOrder
            )
        }) {
            is BasePageResponse<*> -> Resources.Success(response as BasePageResponse<CatItemBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }
}
