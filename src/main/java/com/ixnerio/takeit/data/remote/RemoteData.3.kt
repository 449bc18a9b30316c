package com.ixnerio.takeit.data.remote

import com.ixnerio.cat.data.dto.response.OssAcsBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.data.dto.response.NoticeMsgState
import com.ixnerio.takeit.data.dto.response.OssPolicyBean
import com.ixnerio.takeit.data.dto.response.PlaceBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

// Each call runs through processCall and maps its outcome to a Resources value;
// a plain string outcome becomes a DataError with code -3.
class RemoteData(val apiService: ApiService) {
    /**
     * Only the outer List type is checked at runtime. Because of erasure, a wrong element type
     * shows up later, when an element is read as PlaceBean.
     */
    suspend fun placeList(): Resources<List<PlaceBean>> {
        // The branch order matters: Error is tested first, so an Error outcome is never taken for
        // data. Any outcome that is neither an Error nor a List has to be a String, because the
        // else branch casts it, and a null or other type throws there.
        return when (val dataState: Any? = processCall { apiService.placeList() }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is List<*> -> Resources.Success(data = dataState as List<PlaceBean>)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * A single object is matched with a plain `is` check, so no unchecked cast is needed here.
     */
    suspend fun getOssPolicy(): Resources<OssPolicyBean> {
        return when (val dataState: Any? = processCall { apiService.getOssPolicy() }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is OssPolicyBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }

    suspend fun getOssAcs(): Resources<OssAcsBean> {
        return when (val dataState: Any? = processCall { apiService.getOssAcs() }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is OssAcsBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * The id is passed through as given. A bad id can only come back as an Error or a String
     * outcome, never as Success.
     */
    suspend fun getBreedPedia(id: Int): Resources<BreedItemBean> {
        return when (val dataState: Any? = processCall { apiService.getBreedPedia(id) }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is BreedItemBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * The type argument goes to the service unchanged. Only the BasePageResponse wrapper is
     * type-checked, so wrong item types show up when items are read as NoticeMsgItem.
     */
    suspend fun msgList(
        basePageRequest: BasePageRequest,
        type: Int
    ): Resources<BasePageResponse<NoticeMsgItem>> {
        // The page fields are unpacked into separate arguments, so the service never receives the
        // BasePageRequest object itself.
        return when (val dataState: Any? = processCall {
            apiService.msgList(
                basePageRequest.pageNo,
                basePageRequest.pageSize,
                type
            )
        }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is BasePageResponse<*> -> Resources.Success(data = dataState as BasePageResponse<NoticeMsgItem>)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }

    suspend fun msgStat(): Resources<NoticeMsgState> {
        return when (val dataState: Any? = processCall { apiService.msgStat() }) {
            is Error -> Resources.DataError(
                code = dataState.code,
                errorMsg = dataState.description
            )
            is NoticeMsgState -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                code = -3,
                errorMsg = dataState as String
            )
        }
    }
}
