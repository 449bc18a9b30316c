package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService

/**
 * Remote calls for cats, breed lists and orders, each wrapped into a Resources result.
 */
class RemoteData constructor(val apiService: ApiService) {


    suspend fun catList(basePageRequest: BasePageRequest, breed: String?, keyWord: String?, level: Int?,priceOrder:Int?): Resources<BasePageResponse<CatItemBean>> {
        // processCall returns an untyped result: a page body, an Error, or else a value cast to
        // String. That last cast throws if the result is none of the three.
        val result = processCall { apiService.catList(basePageRequest.pageNo,basePageRequest.pageSize,breed,keyWord,level,priceOrder) }
        // A BasePageResponse is matched by its erased type, so the element type is not checked
        // here. A wrong item type only fails later, when an item is read as CatItemBean.
        return when(result){
            is BasePageResponse<*> -> Resources.Success(result as BasePageResponse<CatItemBean>)
            is Error -> Resources.DataError(code = result.code, description = result.description)
            else -> Resources.DataError(code = -3, description = result as String)
        }
    }

    /**
     * Breed lists are filtered only by level. The check is against List<*>, so any list result
     * becomes Success, with its elements cast to BreedItemBean unchecked.
     */
    suspend fun listByCat(level: Int?): Resources<List<BreedItemBean>> {
        val result = processCall { apiService.listByCat(level) }
        return when(result){
            is List<*> -> Resources.Success(result as List<BreedItemBean>)
            is Error -> Resources.DataError(code = result.code, description = result.description)
            else -> Resources.DataError(code = -3, description = result as String)
        }
    }


    /**
     * keyWord defaults to null, and null values are passed to the service unchanged.
     */
    suspend fun orderList(basePageRequest: BasePageRequest,orderState: Int?,keyWord:String? = null): Resources<BasePageResponse<OrderItemBean>> {
        val result = processCall { apiService.orderList(basePageRequest.pageNo,basePageRequest.pageSize,orderState,keyWord) }
        return when(result){
            is BasePageResponse<*> -> Resources.Success(result as BasePageResponse<OrderItemBean>)
            is Error -> Resources.DataError(code = result.code, description = result.description)
            else -> Resources.DataError(code = -3, description = result as String)
        }
    }

    suspend fun orderDetail(orderId: Int?): Resources<OrderDetailBean> {
        val result = processCall { apiService.orderDetail(orderId) }
        return when(result){
            is OrderDetailBean -> Resources.Success(result as OrderDetailBean)
            is Error -> Resources.DataError(code = result.code, description = result.description)
            else -> Resources.DataError(code = -3, description = result as String)
        }
    }

    /**
     * Success carries the server's Boolean as it came. A false value still counts as Success, so
     * callers must check the value itself.
     */
    suspend fun orderEditAmount(param: OrderEditAmountRequestBean): Resources<Boolean> {
        val result = processCall { apiService.orderEditAmount(param) }
        return when(result){
            is Boolean -> Resources.Success(result as Boolean)
            is Error -> Resources.DataError(code = result.code, description = result.description)
            else -> Resources.DataError(code = -3, description = result as String)
        }
    }
}
