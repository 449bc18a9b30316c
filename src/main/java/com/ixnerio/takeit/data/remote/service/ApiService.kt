/*
 * Declares the backend endpoints as a Retrofit interface, which ServiceGenerator.createService
 * turns into an implementation. Those requests pass through ServiceGenerator's header interceptor
 * and resolve against its stored base URL. Every method is a suspend function, so callers run it
 * in a coroutine, and a non-2xx status comes back as an exception instead of a value. Most
 * endpoints wrap their payload in BaseResponse, list endpoints nest a BasePageResponse driven by
 * pageNo and pageSize, and the two QR code calls return the raw ResponseBody. Most POSTs send a
 * Gson-serialised @Body, but editAvatar posts a form field, and staffList and sellCurrent send
 * neither.
 */
package com.ixnerio.takeit.data.remote.service

import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.cat.data.dto.response.OssAcsBean
import com.ixnerio.takeit.data.dto.request.AfterSaleAgreeRequestBean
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
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * 获取im签名
     */

    @GET("im/genUserSig")
    suspend fun getUserSig():BaseResponse<ImSigBean>
    /**
     * 获取版本更新信息
     */
    @GET("system/appVersion/getFirst")
    suspend fun getFirst(@Query("type") type:Int):BaseResponse<VersionUpdateBean>

    /**
     * 获取产地列表
     */
    @GET("system/place/list")
    @Headers("Cache-Control:public ,max-age=7*24*60*60")
    suspend fun placeList():BaseResponse<List<PlaceBean>>

    /**
     *   检查所有未读消息数量
     */
    @GET("seller/innerMsg/stat")
    suspend fun msgStat():BaseResponse<NoticeMsgState>
    /**
     *  消息列表
     */
    @GET("seller/innerMsg/list")
    suspend fun msgList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): BaseResponse<BasePageResponse<NoticeMsgItem>>
    /**
     * 品种库页面
     */
    @GET("cat/breedPedia/listByCat")
    suspend fun listByCat(
        @Query("level") level: Int?,
    ): BaseResponse<List<BreedItemBean>>
    /**
     * 品种库页面
     */
    @GET("cat/breedPedia/listBreedPedia")
    suspend fun listBreedPedia(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("shuffle") shuffle: Int,
    ): BaseResponse<BasePageResponse<BreedItemBean>>

    /**
     * 品种详情
     */
    @GET("cat/breedPedia/getBreedPedia")
    suspend fun getBreedPedia(
        @Query("id") id: Int
    ): BaseResponse<BreedItemBean>

    /**
     * 获取某个类型的系统配置
     */
    @GET("system/sysConfig/getByType")
    suspend fun getByType(
        @Query("type") type: String
    ): BaseResponse<SystemConfigBean>

    /**
     * 获取oss token
     */
    @GET("oss/acs")
    suspend fun getOssAcs(): BaseResponse<OssAcsBean>
    /**
     * Like getOssAcs, this takes no parameters and sits under the oss prefix, but it reads the
     * policy path and decodes into OssPolicyBean, so the two results are not interchangeable.
     */
    @GET("oss/policy")
    suspend fun getOssPolicy(): BaseResponse<OssPolicyBean>
    /**
     * 头像更新保存
     */
    @FormUrlEncoded
    @POST("seller/mine/editAvatar")
    suspend fun editAvatar(
        @Field("logo") logo: String
    ): BaseResponse<UserBean>
    /**
     * 登陆验证码
     */
    @GET("seller/sendLoginCode")
    suspend fun sendLoginCode(@Query("phone") phone: String): BaseResponse<Boolean>

    /**
     * 布偶猫列表   繁育猫/待销售猫
     */
    @GET("seller/cat/list")
    suspend fun catList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("breed") breed: String?,
        @Query("keyword") keyWord: String?,
        @Query("level") level: Int?,
        @Query("priceOrder") priceOrder: Int?,
    ): BaseResponse<BasePageResponse<CatItemBean>>

    /**
     * 布偶猫列表   已售出/全部猫/缺货猫
     */
    @GET("seller/cat/listByManage")
    suspend fun listByManage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("breed") breed: String?,
        @Query("state") downSale: Int?,
        @Query("keyword") keyWord: String?,
        @Query("level") level: Int?,
        @Query("priceOrder") priceOrder: Int?,
    ): BaseResponse<BasePageResponse<CatItemBean>>

    /**
     * Returns the raw ResponseBody, not BaseResponse, so no Gson conversion is applied; the caller
     * reads the bytes or stream itself and must close the body. With no query parameter, the only
     * per-user value the request carries is the X-Access-Token header the interceptor adds.
     */
    @GET("seller/mine/getQrCode")
    suspend fun sellerGetQrCode(): ResponseBody
    /**
     * Same raw-body handling as sellerGetQrCode, but for one cat, picked by catInfoId, the same
     * key that detail() takes.
     */
    @GET("seller/cat/getQrCode")
    suspend fun getQrCode(@Query("catInfoId") catInfoId:Int): ResponseBody
    /**
     * 家长上下架设置
     */
    @POST("seller/cat/downSale")
    suspend fun downSale(
        @Body param: DownSaleRequestBean
    ): BaseResponse<Boolean>


    /**
     * 同意售后
     */
    @POST("seller/cat/afterSale/agree")
    suspend fun afterSaleAgree(
        @Body param: AfterSaleAgreeRequestBean
    ): BaseResponse<Boolean>


    /**
     * 新增采购
     */
    @POST("seller/cat/purchase/add")
    suspend fun purchaseAdd(
        @Body param: PurchaseRequestBean
    ): BaseResponse<Boolean>

    /**
     * 编辑定价
     */
    @POST("seller/cat/savePrice")
    suspend fun savePrice(
        @Body param: SavePriceRequestBean
    ): BaseResponse<Boolean>

    /**
     * 订单列表
     */
    @GET("seller/cat/order/list")
    suspend fun orderList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderState") orderState: Int?,
        @Query("keyword") keyWord: String? = null,
    ): BaseResponse<BasePageResponse<OrderItemBean>>



    /**
     * 售后列表
     */
    @GET("seller/cat/afterSale/list")
    suspend fun afterSaleList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<BasePageResponse<AfterSaleBean>>

    /**
     * 售后详情
     */
    @GET("seller/cat/afterSale/getDetail")
    suspend fun afterSaleDetail(
        @Query("id") id: String
    ): BaseResponse<AfterSaleBean>
    /**
     * 订单详情
     */
    @GET("seller/cat/order/getDetail")
    suspend fun orderDetail(
        @Query("orderId") orderId: Int?
    ): BaseResponse<OrderDetailBean>

    /**
     * 获取订单基本值
     */
    @GET("seller/cat/order/stat")
    suspend fun orderStat(): BaseResponse<OrderStatBean>



    /**
     * 获取布偶猫_详情
     */
    @GET("seller/cat/detail")
    suspend fun detail(
        @Query("catInfoId") catInfoId: Int
    ): BaseResponse<CatSaleDetailBean>

    /**
     * 根据用户id获取用户信息
     */
    @GET("seller/getUserInfo")
    suspend fun getUserInfo(
        @Query("userId") userId: Int
    ): BaseResponse<UserSimpleBean>


    /**
     * 保险机构列表
     */
    @GET("insure/hospital/list")
    suspend fun hospitalHomeList(
        @Query("name") name: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("city") city: String?,
        @Query("province") province: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): BaseResponse<BasePageResponse<InsuranceHospitalBean>>


    /**
     *  新增经办人。
     */
    @POST("seller/staff/save")
    suspend fun saveStaff(@Body param: SaveStaffRequestBean): BaseResponse<StaffBean>


    /**
     *  删除经办人。
     */
    @POST("seller/staff/delete")
    suspend fun deleteStaff(@Body param: IdRequest): BaseResponse<Boolean>
    /**
     * 经办人列表
     */
    @POST("seller/staff/list")
    suspend fun staffList(): BaseResponse<List<StaffBean>>
    /**
     * 修改订单金额
     */
    @POST("seller/cat/order/editAmount")
    suspend fun orderEditAmount(@Body param: OrderEditAmountRequestBean): BaseResponse<Boolean>


    /**
     * 修改/设置猫舍提现/保证金的银行卡信息
     */
    @POST("catStore/bankCard/bindingBankCard")
    suspend fun bindingBankCard(@Body param: BindingBankCardRequest): BaseResponse<Int>


    /**
     * 获取猫舍绑定的银行卡信息
     */
    @GET("catStore/bankCard/getStoreBankCard")
    suspend fun getStoreBankCard(): BaseResponse<BankCardBean>


    /**
     * 查询银行列表
     */
    @GET("catStore/bankCard/listBankCard")
    suspend fun listBankCard(): BaseResponse<List<BankBean>>

    /**
     * 取消订单
     */
    @POST("seller/cat/order/cancel")
    suspend fun orderCancel(@Body param: IdRequest): BaseResponse<Boolean>

    /**
     * 删除订单
     */
    @POST("seller/cat/order/delete")
    suspend fun orderDelete(@Body param: IdRequest): BaseResponse<Boolean>

    /**
     * 猫舍账户提现
     */
    @POST("seller/account/withdraw")
    suspend fun withdraw(@Body param: WithdrawRequest): BaseResponse<Boolean>


    /**
     * 获取猫舍账户 余额明细信息
     */
    @GET("seller/account/get")
    suspend fun catStoreAcountGet(): BaseResponse<AccountBalanceBean>
    /**
     * 账户流水列表
     */
    @GET("seller/account/detailList")
    suspend fun accountBillList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("month") month: String?,
    ): BaseResponse<BasePageResponse<AccountBillBean>>

    /**
     * 账户流水详情
     */
    @GET("seller/account/detail")
    suspend fun accountBillDetail(
        @Query("id") id: Int?
    ): BaseResponse<BillDetailBean>

    /**
     * 账户流水统计
     */
    @GET("seller/account/stat")
    suspend fun accountBillStat(
    ): BaseResponse<AccountBillStatBean>
    /**
     * 我的界面 游客与浏览
     */
    @GET("seller/mine/userView")
    suspend fun visitorList(@Query("endDate") endDate: String,
                            @Query("startDate") startDate: String
    ): BaseResponse<List<VisitorBean>>

    /**
     * 我的界面 猫的浏览历史
     */
    @GET("seller/mine/catView")
    suspend fun catHistoryList(@Query("endDate") endDate: String?,
                               @Query("startDate") startDate: String?
    ): BaseResponse<List<CatHistoryBean>>

    /**
     * 我的界面
     */
    @GET("seller/mine/orderStat")
    suspend fun orderCounter(@Query("endDate") endDate: String?,
                               @Query("startDate") startDate: String?): BaseResponse<OrderCounterBean>

    /**
     * 我的界面
     */
    @GET("seller/mine/stat")
    suspend fun mineStat(): BaseResponse<MineStatBean>

    /**
     * 首页数据
     */
    @GET("seller/home")
    suspend fun home(): BaseResponse<HomeBean>

    /**
     * 登陆
     */
    @POST("seller/login")
    suspend fun sellLogin(@Body param: LoginRequestBean): BaseResponse<RetLoginBean>

    /**
     * 注册
     */
    @POST("seller/register")
    suspend fun sellRegister(@Body param: RegistRequestBean): BaseResponse<RetLoginBean>

    /**
     * 编辑 字段是否是null
     */
    @POST("seller/edit")
    suspend fun sellEidt(@Body param: RegistRequestBean): BaseResponse<RetLoginBean>

    /**
     * 当前登陆用户信息
     */
    @POST("seller/current")
    suspend fun sellCurrent(): BaseResponse<UserBean>

    /**
     * 保险产品列表
     */
    @GET("insure/product/list")
    suspend fun insureProductList(): BaseResponse<List<InsureProductBean>>
}
