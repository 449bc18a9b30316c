/*
 * Wraps each remote API call so that callers get a Resources value instead of a raw response or an
 * exception. Most public methods pass a lambda that calls the shared apiService to processCall.
 * processCall checks connectivity, runs the call, and returns one of three things: the payload on
 * success, an Error built from the server's code and message on failure, or a local message string
 * when offline or when the call throws. Each method then matches that Any? value by runtime type.
 * The expected payload becomes Success, an Error becomes DataError with its own code, and in most
 * methods anything else is read as a String and becomes DataError with DEFAULT_ERROR. getQrCode
 * and sellerGetQrCode skip this path and call apiService directly.
 */
package com.ixnerio.takeit.data.remote

import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.cat.data.dto.response.OssAcsBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.Resources.DataError
import com.ixnerio.takeit.data.Resources.Success
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.BindingBankCardRequest
import com.ixnerio.takeit.data.dto.request.DownSaleRequestBean
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.LoginRequestBean
import com.ixnerio.takeit.data.dto.request.OrderEditAmountRequestBean
import com.ixnerio.takeit.data.dto.request.PurchaseRequestBean
import com.ixnerio.takeit.data.dto.request.RegistRequestBean
import com.ixnerio.takeit.data.dto.request.SavePriceRequestBean
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.request.WithdrawRequest
import com.ixnerio.takeit.data.dto.response.AccountBalanceBean
import com.ixnerio.takeit.data.dto.response.AfterSaleBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BaseResponse
import com.ixnerio.takeit.data.dto.response.BillDetailBean
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.data.dto.response.CatHistoryBean
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.data.dto.response.HomeBean
import com.ixnerio.takeit.data.dto.response.ImSigBean
import com.ixnerio.takeit.data.dto.response.InsuranceHospitalBean
import com.ixnerio.takeit.data.dto.response.InsureProductBean
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.data.dto.response.NoticeMsgState
import com.ixnerio.takeit.data.dto.response.OrderCounterBean
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.data.dto.response.OrderStatBean
import com.ixnerio.takeit.data.dto.response.OssPolicyBean
import com.ixnerio.takeit.data.dto.response.PlaceBean
import com.ixnerio.takeit.data.dto.response.RetLoginBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.data.dto.response.SystemConfigBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.data.dto.response.UserSimpleBean
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.data.dto.response.VisitorBean
import com.ixnerio.takeit.data.error.Error
import com.ixnerio.takeit.data.remote.service.ApiService
import com.ixnerio.takeit.utils.NetworkConnectivity
import okhttp3.ResponseBody
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import com.ixnerio.takeit.data.error.DEFAULT_ERROR

// Network gateway that wraps API calls, checks connectivity and turns each
// result into a Resources value.
class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) {

    /**
     * Created once per RemoteData instance from serviceGenerator and shared by every method below.
     * It is public, so code holding a RemoteData can also call the service directly, without the
     * connectivity check or result mapping.
     */
    val apiService = serviceGenerator.createService(ApiService::class.java)

    // Returns the response's result on success, an Error on a failed response,
    // or a message string when offline or on an I/O failure.
    private suspend fun processCall(responseCall: suspend () -> BaseResponse<*>): Any? {
        // Connectivity is checked before anything is sent, so when offline no request is made. The
        // caller receives the offline message string, which the calling method turns into
        // DataError with DEFAULT_ERROR.
        if (!networkConnectivity.isConnected)
            return "网络故障，请检查网络连接"
        // A failure of the call becomes a message string; only cancellation propagates to the
        // caller.
        return try {
            // The lambda runs in the caller's coroutine. Its BaseResponse carries a success flag,
            // and that flag alone decides between returning the payload and building an Error.
            val response = responseCall.invoke()
            if (response.success) {
                // The payload is returned without any type check, and it may be null. Only methods
                // whose when lists null, or a nullable type check, map a null payload to Success.
                // The others send it to their last branch.
                response.result
            } else {
                // Error is the class imported from com.ixnerio.takeit.data.error, which shadows
                // kotlin.Error. Every `is Error` check below therefore tests for this class and
                // reads its code and description.
                Error(response.code, response.message)
            }
        } catch (e: IOException) {
            "未知错误，请重试"
        } catch (e: CancellationException) {
            // This clause must stay before the broad Exception clause. Without it, cancelling the
            // coroutine would be swallowed and turned into the generic message. The kotlinx
            // coroutine CancellationException is an alias of this java.util.concurrent class, so
            // coroutine cancellation is caught and rethrown here.
            throw e
        } catch (e: Exception) {
            "未知错误，请重试"
        }
    }

    /**
     * Takes no parameters. The when branches are tried top to bottom, so a HomeBean payload
     * returns before the String cast in the last branch is reached.
     */
    suspend fun home(): Resources<HomeBean> {
        // Branches on the runtime type of processCall's value: the bean means success, Error
        // carries the server's code, and any other value is one of the local message strings,
        // reported with DEFAULT_ERROR.
        return when (val response = processCall { apiService.home() }) {
            is HomeBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * catInfoId is forwarded unchanged. A CatSaleDetailBean payload becomes Success, and the rest
     * follows the same three-way mapping as home.
     */
    suspend fun detail(catInfoId: Int): Resources<CatSaleDetailBean> {
        return when (val response = processCall { apiService.detail(catInfoId) }) {
            is CatSaleDetailBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * The page request is unpacked into pageNo, pageSize and shuffle. Because generics are erased
     * at runtime, the check only confirms a BasePageResponse. The cast to
     * BasePageResponse<BreedItemBean> is unchecked, so a wrong element type shows up only when the
     * items are read.
     */
    suspend fun listBreedPedia(basePageRequest: BasePageRequest): Resources<BasePageResponse<BreedItemBean>> {
        return when (val response =
            processCall { apiService.listBreedPedia(basePageRequest.pageNo, basePageRequest.pageSize, basePageRequest.shuffle) }) {
            is BasePageResponse<*> -> Resources.Success(response as BasePageResponse<BreedItemBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Any Boolean payload is a success, including false. Success(false) reaches the caller, who
     * must look at the value itself.
     */
    suspend fun downSale(param: DownSaleRequestBean): Resources<Boolean> {
        return when (val response = processCall { apiService.downSale(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * The filters are forwarded as given, nulls included, in the order of
     * apiService.listByManage's parameters. downSale, level and priceOrder are all Int?, so
     * swapping two of them would still compile while sending the wrong filter.
     */
    suspend fun listByManage(
        basePageRequest: BasePageRequest,
        breed: String?,
        downSale: Int?,
        keyWord: String?,
        level: Int?,
        priceOrder: Int?
    ): Resources<BasePageResponse<CatItemBean>> {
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
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }


    /**
     * Takes the whole SavePriceRequestBean and sends it as one argument. Like downSale, a false
     * payload still yields Success(false).
     */
    suspend fun savePrice(param: SavePriceRequestBean): Resources<Boolean> {
        val response = processCall { apiService.savePrice(param) }

        // The result of processCall is matched by runtime type. Anything that is neither the
        // expected type nor an Error is treated as a message string and reported with DEFAULT_ERROR. A
        // value of any other type would make that cast throw.
        return when (response) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Takes no parameters. Only a non-null UserBean payload counts as success here, since the when
     * has no null case.
     */
    suspend fun sellCurrent(): Resources<UserBean> {
        val response = processCall { apiService.sellCurrent() }

        return when (response) {
            is UserBean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * The return type is nullable so that Success(null) can be produced. Callers must check the
     * data for null before using the login result.
     */
    suspend fun sellLogin(param: LoginRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellLogin(param) }

        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            // This is reached only after the null/RetLoginBean case, so an Error payload is never
            // mistaken for a successful login.
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Sends a RegistRequestBean and maps the result exactly as sellLogin does, including Success
     * for a null payload.
     */
    suspend fun sellRegister(param: RegistRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellRegister(param) }

        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Takes the same RegistRequestBean type as sellRegister but calls the separate sellEidt
     * endpoint. Result mapping is identical, so a null payload is also Success here.
     */
    suspend fun sellEidt(param: RegistRequestBean): Resources<RetLoginBean?> {
        val response = processCall { apiService.sellEidt(param) }

        return when {
            // null 或 RetLoginBean 都返回 Success
            response == null || response is RetLoginBean -> Resources.Success(response as RetLoginBean?)
            response is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * phone is passed as given, with no formatting or validation here. A Boolean payload of either
     * value is Success.
     */
    suspend fun sendLoginCode(phone: String): Resources<Boolean> {
        val response = processCall { apiService.sendLoginCode(phone) }

        return when (response) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Error is tested before List here. The order does not change the outcome, because a value
     * cannot be both. The List<PlaceBean> cast is unchecked because of type erasure.
     */
    suspend fun placeList(): Resources<List<PlaceBean>> {
        return when (val dataState: Any? = processCall { apiService.placeList() }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is List<*> -> Resources.Success(data = dataState as List<PlaceBean>)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * No parameters. An OssPolicyBean payload becomes Success; the Error and String cases map as
     * in the other methods.
     */
    suspend fun getOssPolicy(): Resources<OssPolicyBean> {
        return when (val dataState: Any? = processCall { apiService.getOssPolicy() }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is OssPolicyBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * OssAcsBean comes from the com.ixnerio.cat response package rather than the takeit one. The
     * mapping is otherwise the same as getOssPolicy.
     */
    suspend fun getOssAcs(): Resources<OssAcsBean> {
        return when (val dataState: Any? = processCall { apiService.getOssAcs() }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is OssAcsBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * Fetches a single BreedItemBean by id, while listBreedPedia returns a page of the same bean
     * type.
     */
    suspend fun getBreedPedia(id: Int): Resources<BreedItemBean> {
        return when (val dataState: Any? = processCall { apiService.getBreedPedia(id) }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is BreedItemBean -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * type is forwarded after the paging values. The cast to BasePageResponse<NoticeMsgItem> is
     * unchecked, just like the other page results.
     */
    suspend fun msgList(
        basePageRequest: BasePageRequest,
        type: Int
    ): Resources<BasePageResponse<NoticeMsgItem>> {
        return when (val dataState: Any? = processCall {
            apiService.msgList(
                basePageRequest.pageNo,
                basePageRequest.pageSize,
                type
            )
        }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is BasePageResponse<*> -> Resources.Success(data = dataState as BasePageResponse<NoticeMsgItem>)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }

    /**
     * No parameters. Only a NoticeMsgState payload is Success.
     */
    suspend fun msgStat(): Resources<NoticeMsgState> {
        return when (val dataState: Any? = processCall { apiService.msgStat() }) {
            is Error -> Resources.DataError(
                errorCode = dataState.code,
                errorMsg = dataState.description
            )
            is NoticeMsgState -> Resources.Success(data = dataState)
            else -> Resources.DataError(
                errorCode = DEFAULT_ERROR,
                errorMsg = dataState as String
            )
        }
    }



    /**
     * Same filters as listByManage except downSale. breed, keyWord, level and priceOrder are
     * forwarded in that order. level and priceOrder are both Int?, so their order must match
     * apiService.catList.
     */
    suspend fun catList(basePageRequest: BasePageRequest, breed: String?, keyWord: String?, level: Int?,priceOrder:Int?): Resources<BasePageResponse<CatItemBean>> {
        val result = processCall { apiService.catList(basePageRequest.pageNo,basePageRequest.pageSize,breed,keyWord,level,priceOrder) }
        return when(result){
            is BasePageResponse<*> -> Resources.Success(result as BasePageResponse<CatItemBean>)
            is Error -> Resources.DataError(errorCode = result.code, errorMsg = result.description)
            else -> Resources.DataError(errorCode = DEFAULT_ERROR, errorMsg = result as String)
        }
    }

    /**
     * level may be null and is passed through as is. The List<BreedItemBean> cast only confirms a
     * List at runtime.
     */
    suspend fun listByCat(level: Int?): Resources<List<BreedItemBean>> {
        val result = processCall { apiService.listByCat(level) }
        return when(result){
            is List<*> -> Resources.Success(result as List<BreedItemBean>)
            is Error -> Resources.DataError(errorCode = result.code, errorMsg = result.description)
            else -> Resources.DataError(errorCode = DEFAULT_ERROR, errorMsg = result as String)
        }
    }


    /**
     * keyWord defaults to null, so callers filtering only by orderState can omit it. Both filters
     * are forwarded unchanged with the paging values.
     */
    suspend fun orderList(basePageRequest: BasePageRequest,orderState: Int?,keyWord:String? = null): Resources<BasePageResponse<OrderItemBean>> {
        val result = processCall { apiService.orderList(basePageRequest.pageNo,basePageRequest.pageSize,orderState,keyWord) }
        return when(result){
            is BasePageResponse<*> -> Resources.Success(result as BasePageResponse<OrderItemBean>)
            is Error -> Resources.DataError(errorCode = result.code, errorMsg = result.description)
            else -> Resources.DataError(errorCode = DEFAULT_ERROR, errorMsg = result as String)
        }
    }

    /**
     * orderId is nullable and passed through without a check. The cast after the type test only
     * restates the smart-cast type.
     */
    suspend fun orderDetail(orderId: Int?): Resources<OrderDetailBean> {
        val result = processCall { apiService.orderDetail(orderId) }
        return when(result){
            is OrderDetailBean -> Resources.Success(result as OrderDetailBean)
            is Error -> Resources.DataError(errorCode = result.code, errorMsg = result.description)
            else -> Resources.DataError(errorCode = DEFAULT_ERROR, errorMsg = result as String)
        }
    }

    /**
     * Sends the whole OrderEditAmountRequestBean. A Boolean payload of either value is Success.
     */
    suspend fun orderEditAmount(param: OrderEditAmountRequestBean): Resources<Boolean> {
        val result = processCall { apiService.orderEditAmount(param) }
        return when(result){
            is Boolean -> Resources.Success(result as Boolean)
            is Error -> Resources.DataError(errorCode = result.code, errorMsg = result.description)
            else -> Resources.DataError(errorCode = DEFAULT_ERROR, errorMsg = result as String)
        }
    }


    /**
     * Takes an IdRequest and maps a Boolean payload to Success. The branches use block bodies, but
     * the mapping is the same as downSale's.
     */
    suspend fun orderCancel(param: IdRequest): Resources<Boolean> {
        return when (val response = processCall {
            apiService.orderCancel(param)
        }) {
            is Boolean -> {
                Resources.Success(response)
            }
            is com.ixnerio.takeit.data.error.Error -> {
                // The fully qualified name refers to the same Error class as the import. The
                // explicit <Boolean> type argument matches the method's return type.
                Resources.DataError<Boolean>(response.code, response.description)
            }
            else -> {
                // A result that is neither Boolean nor Error is treated as a String message; DEFAULT_ERROR
                // marks this fallback, apart from codes carried by an Error.
                Resources.DataError(DEFAULT_ERROR, response as String)
            }
        }
    }
    /**
     * Same shape as orderCancel but calls the delete endpoint. The last branch casts the payload
     * to String with no fixed fallback.
     */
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
                Resources.DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * No parameters. Only an OrderStatBean payload becomes Success.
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
                Resources.DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * No parameters. Only an ImSigBean payload becomes Success, and a null payload falls to the
     * String cast.
     */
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
                Resources.DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * userId is forwarded unchanged. Only a non-null UserSimpleBean is Success, and every other
     * non-Error value, null included, gets the fixed message.
     */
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
                // Here a fallback result always gets this fixed message with DEFAULT_ERROR, whatever its
                // type, instead of being cast to String as in the other calls.
                Resources.DataError(DEFAULT_ERROR, "未知错误")
            }
        }
    }

    /**
     * type is forwarded as the lookup key. A SystemConfigBean payload becomes Success.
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
                Resources.DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * Calls apiService directly, with no connectivity check, no processCall and no Resources
     * wrapping. Any exception from the call reaches the caller. The returned okhttp ResponseBody
     * must be read and closed by the caller.
     */
    suspend fun getQrCode(catInfoId : Int): ResponseBody = apiService.getQrCode(catInfoId)


    /**
     * Uses the imported Success and DataError names, which are the same Resources subclasses
     * written elsewhere as Resources.Success and Resources.DataError.
     */
    suspend fun mineStat(): Resources<MineStatBean> {
        return when (val response = processCall {
            apiService.mineStat()
        }) {
            is MineStatBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                // Anything that is neither MineStatBean nor Error must be a String, or this cast
                // throws; DEFAULT_ERROR is the code used for that case.
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }


    /**
     * Only paging is sent. The cast to BasePageResponse<AfterSaleBean> is unchecked, because the
     * runtime test sees only the raw type.
     */
    suspend fun afterSaleList(basePageRequest: BasePageRequest): Resources<BasePageResponse<AfterSaleBean>> {
        return when (val response = processCall {
            apiService.afterSaleList(basePageRequest.pageNo, basePageRequest.pageSize)
        }) {
            is BasePageResponse<*> -> {
                Success(response as BasePageResponse<AfterSaleBean>)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * id is a String here, unlike the Int ids used by the other detail calls. It is forwarded
     * unchanged.
     */
    suspend fun afterSaleDetail(id:String): Resources<AfterSaleBean> {
        return when (val response = processCall {
            apiService.afterSaleDetail(id)
        }) {
            is AfterSaleBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * Sends the AfterSaleAgreeRequestBean as one argument. A Boolean payload of either value is
     * Success.
     */
    suspend fun afterSaleAgree(param: AfterSaleAgreeRequestBean): Resources<Boolean> {
        return when (val response = processCall {
            apiService.afterSaleAgree(param)
        }) {
            is Boolean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * The string parameter is sent as the new avatar value. Success carries the UserBean returned
     * by the server.
     */
    suspend fun editAvatar(param: String): Resources<UserBean> {
        return when (val response = processCall {
            apiService.editAvatar(param)
        }) {
            is UserBean -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }

    /**
     * Like getQrCode, this calls apiService directly and bypasses processCall, so no connectivity
     * check or error mapping happens. Its return type is whatever apiService.sellerGetQrCode
     * returns.
     */
    suspend fun sellerGetQrCode() = apiService.sellerGetQrCode()

    /**
     * Success requires the payload to be an Int at runtime. Any other non-Error value reaches the
     * String cast.
     */
    suspend fun bindingBankCard(param: BindingBankCardRequest): Resources<Int> {
        return when (val response = processCall {
            apiService.bindingBankCard(param)
        }) {
            is Int -> {
                Success(response)
            }

            is Error -> {
                DataError(response.code, response.description)
            }

            else -> {
                DataError(DEFAULT_ERROR, response as String)
            }
        }
    }


    /**
     * Written as an expression body: processCall runs first, and its value is mapped inside let.
     * This is equivalent to the when(val …) form used by the other methods.
     */
    suspend fun getStoreBankCard(): Resources<BankCardBean?> = processCall {
        apiService.getStoreBankCard()
    }.let {
        // Order matters here: any result that is neither the bean, null nor an Error falls to the
        // last branch, which reads it as a message string and reports it with DEFAULT_ERROR.
        when (it) {
            // a null body also counts as success
            is BankCardBean? -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }

    /**
     * BankBean comes from the com.ixnerio.cat package. The List<BankBean> cast is unchecked
     * because of type erasure.
     */
    suspend fun listBankCard(): Resources<List<BankBean>> = processCall {
        apiService.listBankCard()
    }.let {
        when (it) {
            is List<*> -> Resources.Success(it as List<BankBean>)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }

    /**
     * No parameters. Only an AccountBalanceBean payload becomes Success.
     */
    suspend fun catStoreAcountGet(): Resources<AccountBalanceBean> = processCall {
        apiService.catStoreAcountGet()
    }.let {
        when (it) {
            is AccountBalanceBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }

    /**
     * month is nullable and forwarded after the paging values. The
     * BasePageResponse<AccountBillBean> cast is unchecked.
     */
    suspend fun accountBillList(
        basePageRequest: BasePageRequest,
        month: String?
    ): Resources<BasePageResponse<AccountBillBean>> = processCall {
        apiService.accountBillList(
            basePageRequest.pageNo,
            basePageRequest.pageSize,
            month
        )
    }.let {
        when (it) {
            is BasePageResponse<*> -> Resources.Success(it as BasePageResponse<AccountBillBean>)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }

    /**
     * No parameters. Only an AccountBillStatBean payload becomes Success.
     */
    suspend fun accountBillStat(): Resources<AccountBillStatBean> = processCall {
        apiService.accountBillStat()
    }.let {
        when (it) {
            is AccountBillStatBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }

    /**
     * id is nullable and passed through unchanged. Only a BillDetailBean payload becomes Success.
     */
    suspend fun accountBillDetail(id: Int?): Resources<BillDetailBean> = processCall {
        apiService.accountBillDetail(id)
    }.let {
        when (it) {
            is BillDetailBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(DEFAULT_ERROR, it as String)
        }
    }


    /**
     * Sends the WithdrawRequest as one argument. A Boolean payload of either value is Success.
     */
    suspend fun withdraw(param: WithdrawRequest): Resources<Boolean> {
        return when (val response = processCall {
            apiService.withdraw(param)
        }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Always passes the same fixed argument to getFirst. The `is VersionUpdateBean?` check also
     * matches null, so a null payload becomes Success(null) and callers must handle that.
     */
    suspend fun getFirst(): Resources<VersionUpdateBean?> {
        return when (val response = processCall {
            apiService.getFirst(0)
        }) {
            is VersionUpdateBean? -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * No parameters. The List<InsureProductBean> cast only confirms a List at runtime.
     */
    suspend fun insureProductList(): Resources<List<InsureProductBean>> {
        return when (val response = processCall {
            apiService.insureProductList()
        }) {
            is List<*> -> Resources.Success(response as List<InsureProductBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * name comes before the page request in this signature. It is forwarded as name, pageNo,
     * pageSize, city, province, latitude and longitude, and that order must match
     * apiService.hospitalHomeList. All filters may be null.
     */
    suspend fun hospitalHomeList(
        name: String?,
        basePageRequest: BasePageRequest,
        city: String?,
        province: String?,
        latitude: Double?,
        longitude: Double?
    ): Resources<BasePageResponse<InsuranceHospitalBean>> {
        return when (val response = processCall {
            apiService.hospitalHomeList(
                name, basePageRequest.pageNo,
                basePageRequest.pageSize, city, province, latitude, longitude
            )
        }) {
            is BasePageResponse<*> -> Resources.Success(
                response as BasePageResponse<InsuranceHospitalBean>
            )

            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Both dates are non-null Strings, passed end date first and then start date, matching the
     * signature order. They are not parsed or checked here.
     */
    suspend fun visitorList(endDate: String, startDate: String): Resources<List<VisitorBean>> {
        return when (val response = processCall {
            apiService.visitorList(endDate, startDate)
        }) {
            is List<*> -> Resources.Success(response as List<VisitorBean>)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }


    /**
     * Both dates are nullable and forwarded end first. Listing null with List<*> makes a null
     * payload Success(null), which the nullable return type allows.
     */
    suspend fun catHistoryList(endDate: String?, startDate: String?): Resources<List<CatHistoryBean?>?> {
        return when (val response = processCall { apiService.catHistoryList(endDate, startDate) }) {
            null, is List<*> -> Resources.Success(response as List<CatHistoryBean?>?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Any result that is neither null, an OrderCounterBean nor an Error is cast to String and reported
     * with DEFAULT_ERROR. A result of any other type makes that cast throw.
     */
    suspend fun orderCounter(endDate: String?, startDate: String?): Resources<OrderCounterBean?> {
        // Dates are forwarded end first, as in catHistoryList. Neither date is checked here.
        return when (val response = processCall { apiService.orderCounter(endDate, startDate) }) {
            null, is OrderCounterBean -> Resources.Success(response as OrderCounterBean?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Listing null with List<*> makes a missing payload Success(null). The List<StaffBean?> cast
     * is unchecked.
     */
    suspend fun staffList(): Resources<List<StaffBean?>?> {
        return when (val response = processCall { apiService.staffList() }) {
            null, is List<*> -> Resources.Success(response as List<StaffBean?>?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * The StaffBean branch also accepts a null result, which counts as Success.
     */
    suspend fun saveStaff(param: SaveStaffRequestBean): Resources<StaffBean?> {
        // The request bean is sent as is. Success carries the StaffBean the server returns, or
        // null.
        return when (val response = processCall { apiService.saveStaff(param) }) {
            null, is StaffBean -> Resources.Success(response as StaffBean?)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Sends an IdRequest. A Boolean payload of either value is Success.
     */
    suspend fun deleteStaff(param: IdRequest): Resources<Boolean> {
        return when (val response = processCall { apiService.deleteStaff(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }

    /**
     * Maps results the same way as deleteStaff, using Boolean for success and DEFAULT_ERROR for anything
     * else.
     */
    suspend fun purchaseAdd(param: PurchaseRequestBean): Resources<Boolean> {
        return when (val response = processCall { apiService.purchaseAdd(param) }) {
            is Boolean -> Resources.Success(response)
            is Error -> Resources.DataError(response.code, response.description)
            else -> Resources.DataError(DEFAULT_ERROR, response as String)
        }
    }
}
