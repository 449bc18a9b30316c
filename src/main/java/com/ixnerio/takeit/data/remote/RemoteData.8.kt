package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.WithdrawRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.data.dto.response.InsureProductBean
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.data.dto.response.VisitorBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

// Runs ApiService calls through processCall and turns each outcome into a Resources value:
// the expected data becomes Success, an Error becomes DataError, and any other result is
// taken as an error message string.
class RemoteData {

    /**
     * Each RemoteData instance requests its own service from getApiService.
     */
    val apiService = getApiService(ApiService::class.java)

    suspend fun withdraw(param: WithdrawRequest): Resources<Boolean> {
        return when (val response = processCall {
            apiService.withdraw(param)
        }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun getFirst(): Resources<VersionUpdateBean?> {
        return when (val response = processCall {
            apiService.getFirst(0)
        }) {
            is VersionUpdateBean? -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun insureProductList(): Resources<List<InsureProductBean>> {
        return when (val response = processCall {
            apiService.insureProductList()
        }) {
            is List<*> -> Resources.Success(response as List<InsureProductBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun hospitalHomeList(
        name: String?,
        basePageRequest: BasePageRequest,
        city: String?,
        province: String?,
        latitude: Double?,
        longitude: Double?
    ): Resources<BasePageResponse<InsuranceHospitalBean>> {
        return when (val response = processCall {
            // The nullable filters are passed through unchanged, and the paging values are split
            // out of the request object.
            apiService.hospitalHomeList(
                name, basePageRequest.pageNo,
                basePageRequest.pageSize, city, province, latitude, longitude
            )
        }) {
            is BasePageResponse<*> -> Resources.Success(
                response as BasePageResponse<InsuranceHospitalBean>
            )

            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    suspend fun visitorList(endDate: String, startDate: String): Resources<List<VisitorBean>> {
        return when (val response = processCall {
            // endDate comes before startDate here, in the same order as this method's own
            // parameters.
            apiService.visitorList(endDate, startDate)
        }) {
            is List<*> -> Resources.Success(response as List<VisitorBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }
}
