package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.PurchaseRequestBean
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.response.CatHistoryBean
import com.ixnerio.takeit.data.dto.response.OrderCounterBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

// Remote calls for cat history, order counters, staff management and purchases,
// each mapped to a Resources result.
class RemoteData(val apiService: ApiService) {

    /**
     * The List<*> check cannot see element types, so the cast to CatHistoryBean is unchecked. A
     * list holding other types would only fail later, when an element is read.
     */
    suspend fun catHistoryList(endDate: String?, startDate: String?): Resources<List<CatHistoryBean?>?> {
        return when (val response = processCall { apiService.catHistoryList(endDate, startDate) }) {
            is List<*> -> Resources.Success(response as List<CatHistoryBean?>?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * Any result that is neither an OrderCounterBean nor an Error is cast to String and reported
     * with code -3. A result of any other type makes that cast throw.
     */
    suspend fun orderCounter(endDate: String?, startDate: String?): Resources<OrderCounterBean?> {
        return when (val response = processCall { apiService.orderCounter(endDate, startDate) }) {
            is OrderCounterBean -> Resources.Success(response as OrderCounterBean?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * Same unchecked list cast as catHistoryList. An empty list still counts as Success.
     */
    suspend fun staffList(): Resources<List<StaffBean?>?> {
        return when (val response = processCall { apiService.staffList() }) {
            is List<*> -> Resources.Success(response as List<StaffBean?>?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * The StaffBean branch requires a non-null result. A null result falls through to the String
     * cast in the else branch.
     */
    suspend fun saveStaff(param: SaveStaffRequestBean?): Resources<StaffBean?> {
        return when (val response = processCall { apiService.saveStaff(param) }) {
            is StaffBean -> Resources.Success(response as StaffBean?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * Only a Boolean result counts as Success. A false value is still returned as Success, not as
     * an error.
     */
    suspend fun deleteStaff(param: IdRequest?): Resources<Boolean> {
        return when (val response = processCall { apiService.deleteStaff(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }

    /**
     * Maps results the same way as deleteStaff, using Boolean for success and code -3 for anything
     * else.
     */
    suspend fun purchaseAdd(param: PurchaseRequestBean?): Resources<Boolean> {
        return when (val response = processCall { apiService.purchaseAdd(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(-3, response as String)
        }
    }
}
