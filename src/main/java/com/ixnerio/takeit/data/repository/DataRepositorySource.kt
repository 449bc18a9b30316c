/*
 * Declares the app's data operations as suspend functions that each hand back a Flow, so a caller
 * needs a coroutine to obtain the Flow and must then collect it to get results. All but
 * sellerGetQrCode and getQrCode wrap their payload in Resources<T>; those two emit a raw OkHttp
 * ResponseBody instead. Paged queries take a BasePageRequest and yield a BasePageResponse of
 * items, other queries yield a List or a single bean, and write calls mostly yield a Boolean.
 */
package com.ixnerio.takeit.data.repository

import android.content.Context

import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.cat.data.dto.response.OssAcsBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.request.BindingBankCardRequest
import com.ixnerio.takeit.data.dto.request.CatSaleListFilterRequestBean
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

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

/**
 * Implementations must supply every member; only orderList and hospitalHomeList declare default
 * arguments, which overriding implementations inherit and may not redeclare.
 */
interface DataRepositorySource {
    suspend fun sendLoginCode(phone: String): Flow<Resources<Boolean>>
    /**
     * level is Int?, so null is an accepted argument; what a null level selects is up to the
     * implementation.
     */
    suspend fun listByCat(level: Int?): Flow<Resources<List<BreedItemBean>>>
    suspend fun placeList(): Flow<Resources<List<PlaceBean>>>
    /**
     * Unlike the Resources-returning members, this and getQrCode emit a bare OkHttp ResponseBody,
     * so callers read the bytes themselves and, under OkHttp's contract, must close the body when
     * done.
     */
    suspend fun sellerGetQrCode(): Flow<ResponseBody>
    suspend fun getQrCode(catInfoId: Int): Flow<ResponseBody>
    suspend fun getBreedPedia(id: Int): Flow<Resources<BreedItemBean>>
    suspend fun downSale(param: DownSaleRequestBean): Flow<Resources<Boolean>>
    suspend fun detail(catInfoId: Int): Flow<Resources<CatSaleDetailBean>>
    suspend fun getOssAcs(): Flow<Resources<OssAcsBean>>
    suspend fun purchaseAdd(param: PurchaseRequestBean): Flow<Resources<Boolean>>
    /**
     * Paging and filtering arrive as two separate required beans, so even an unfiltered call must
     * pass a CatSaleListFilterRequestBean instance.
     */
    suspend fun listByManage(
        basePageRequest: BasePageRequest,
        filterRequest: CatSaleListFilterRequestBean
    ): Flow<Resources<BasePageResponse<CatItemBean>>>

    suspend fun afterSaleList(basePageRequest: BasePageRequest): Flow<Resources<BasePageResponse<AfterSaleBean>>>
    suspend fun orderEditAmount(param: OrderEditAmountRequestBean): Flow<Resources<Boolean>>
    /**
     * Takes its id as a String, while detail, orderDetail and accountBillDetail take Int ids, so
     * callers holding an Int must convert first.
     */
    suspend fun afterSaleDetail(id: String): Flow<Resources<AfterSaleBean>>
    suspend fun afterSaleAgree(param: AfterSaleAgreeRequestBean): Flow<Resources<Boolean>>
    suspend fun getOssPolicy(): Flow<Resources<OssPolicyBean>>
    suspend fun savePrice(param: SavePriceRequestBean): Flow<Resources<Boolean>>
    suspend fun sellCurrent(): Flow<Resources<UserBean>>
    suspend fun getUserSig(): Flow<Resources<ImSigBean>>
    suspend fun msgList(
        basePageRequest: BasePageRequest,
        type: Int,
    ): Flow<Resources<BasePageResponse<NoticeMsgItem>>>

    suspend fun msgStat(): Flow<Resources<NoticeMsgState>>
    suspend fun getUserInfo(userId: Int): Flow<Resources<UserSimpleBean>>
    /**
     * month is a required String; this interface does not fix its expected format.
     */
    suspend fun accountBillList(
        basePageRequest: BasePageRequest,
        month: String
    ): Flow<Resources<BasePageResponse<AccountBillBean>>>

    suspend fun accountBillStat(): Flow<Resources<AccountBillStatBean>>
    /**
     * id is Int?, so null compiles here, as it does for orderDetail.
     */
    suspend fun accountBillDetail(id: Int?): Flow<Resources<BillDetailBean>>
    /**
     * Needs a Context next to the nullable param, as sellRegister and sellEidt do, and emits a
     * UserBean, the same type sellCurrent emits.
     */
    suspend fun editAvatar(context: Context, param: String?): Flow<Resources<UserBean>>
    /**
     * sellRegister and sellEidt take the same RegistRequestBean and, like sellLogin, emit a
     * RetLoginBean, so one result handler can serve all three.
     */
    suspend fun sellRegister(
        context: Context,
        param: RegistRequestBean
    ): Flow<Resources<RetLoginBean>>

    suspend fun sellEidt(context: Context, param: RegistRequestBean): Flow<Resources<RetLoginBean>>
    suspend fun sellLogin(param: LoginRequestBean): Flow<Resources<RetLoginBean>>

    suspend fun catStoreAcountGet(): Flow<Resources<AccountBalanceBean>>

    /**
     * keyWord defaults to null, so callers may pass just paging and orderState; orderState is
     * nullable too but has no default and must still be given.
     */
    suspend fun orderList(
        basePageRequest: BasePageRequest,
        orderState: Int?,
        keyWord: String? = null
    ): Flow<Resources<BasePageResponse<OrderItemBean>>>

    suspend fun orderDetail(orderId: Int?): Flow<Resources<OrderDetailBean>>
    /**
     * orderCancel, orderDelete and deleteStaff all take an IdRequest and emit only a Boolean, not
     * the affected record.
     */
    suspend fun orderCancel(param: IdRequest): Flow<Resources<Boolean>>
    suspend fun orderDelete(param: IdRequest): Flow<Resources<Boolean>>

    suspend fun orderStat(): Flow<Resources<OrderStatBean>>
    suspend fun getFirst(): Flow<Resources<VersionUpdateBean>>

    /**
     * endDate comes before startDate; because both are Strings, a positional call such as
     * catHistoryList(from, to) compiles yet swaps the range, so keep end first or use named
     * arguments.
     */
    suspend fun catHistoryList(
        endDate: String,
        startDate: String
    ): Flow<Resources<List<CatHistoryBean>>>
    suspend fun listBreedPedia(basePageRequest: BasePageRequest): Flow<Resources<BasePageResponse<BreedItemBean>>>
    suspend fun home(): Flow<Resources<HomeBean>>
    /**
     * breed, keyWord, level and priceOrder all accept null.
     */
    suspend fun catList(
        basePageRequest: BasePageRequest,
        breed: String?,
        keyWord: String?,
        level: Int?,
        priceOrder: Int?
    ): Flow<Resources<BasePageResponse<CatItemBean>>>

    /**
     * Same end-then-start parameter order as catHistoryList.
     */
    suspend fun orderCounter(
        endDate: String,
        startDate: String
    ): Flow<Resources<OrderCounterBean>>
    suspend fun mineStat(): Flow<Resources<MineStatBean>>

    /**
     * name has a default but sits before the required basePageRequest, so a first positional
     * argument always binds to name; skipping name means writing hospitalHomeList(basePageRequest
     * = page).
     */
    suspend fun hospitalHomeList(
        name:String?=null,
        basePageRequest: BasePageRequest,
        city:String?=null,
        province:String?=null,
        latitude: Double?=null,
        longitude:Double?=null
    ): Flow<Resources<BasePageResponse<InsuranceHospitalBean>>>
    /**
     * Same end-then-start parameter order as catHistoryList.
     */
    suspend fun visitorList(endDate: String, startDate: String): Flow<Resources<List<VisitorBean>>>
    suspend fun withdraw(param: WithdrawRequest): Flow<Resources<Boolean>>
    suspend fun insureProductList(): Flow<Resources<List<InsureProductBean>>>
    /**
     * getByType and getPermission both emit a SystemConfigBean; getPermission takes no type
     * argument.
     */
    suspend fun getByType(type: String): Flow<Resources<SystemConfigBean>>
    /**
     * Emits a StaffBean rather than a Boolean like savePrice or withdraw.
     */
    suspend fun saveStaff(param: SaveStaffRequestBean): Flow<Resources<StaffBean>>
    suspend fun staffList(): Flow<Resources<List<StaffBean>>>
    suspend fun deleteStaff(param: IdRequest): Flow<Resources<Boolean>>
    suspend fun getPermission(): Flow<Resources<SystemConfigBean>>
    /**
     * Emits BankBean items, a different type from the BankCardBean that getStoreBankCard returns.
     */
    suspend fun listBankCard(): Flow<Resources<List<BankBean>>>
    /**
     * Emits an Int, not a Boolean or bean; its meaning is left to the implementation.
     */
    suspend fun bindingBankCard(param: BindingBankCardRequest): Flow<Resources<Int>>
    suspend fun getStoreBankCard():Flow<Resources<BankCardBean>>
}
