/*
 * Implements DataRepositorySource over RemoteData. Each method wraps one remote call in a cold
 * flow that emits a single value and runs on ioDispatcher, so nothing happens until the flow is
 * collected. Collecting it twice calls the server twice. Order edits, cancels and deletes and
 * after-sale agreement fire notify events only on success. Login, registration and edit store the
 * token and user through keepLogin. Registration, edit and avatar calls first pass their file
 * paths through withUploads, which uploads local files to OSS and swaps in the resulting URLs.
 * getPermission also fills the global STAFF_PERMISSION.
 */
package com.ixnerio.takeit.data.repository

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.cat.data.dto.response.OssAcsBean
import com.ixnerio.takeit.STAFF_PERMISSION
import com.ixnerio.takeit.UserUtil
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
import com.ixnerio.takeit.data.local.LocalData
import com.ixnerio.takeit.data.remote.RemoteData
import com.ixnerio.takeit.token
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import com.ixnerio.takeit.data.error.DEFAULT_ERROR

/**
 * Runs every remote call on ioDispatcher and hands the result on as a one-value Flow. The
 * notify* events go out in onEach, after flowOn, so they reach LiveData on the collector's (main)
 * thread.
 */
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val locatRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * A plain default OkHttpClient, created on the first upload and reused for all later ones; it
     * adds no app headers to upload requests.
     */
    private val uploadClient by lazy { OkHttpClient() }

    override suspend fun sendLoginCode(phone: String): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.sendLoginCode(phone)) }.flowOn(ioDispatcher)
    }

    override suspend fun listByCat(level: Int?): Flow<Resources<List<BreedItemBean>>> {
        return flow { emit(remoteRepository.listByCat(level)) }.flowOn(ioDispatcher)
    }

    override suspend fun placeList(): Flow<Resources<List<PlaceBean>>> {
        return flow { emit(remoteRepository.placeList()) }.flowOn(ioDispatcher)
    }

    /**
     * The body is not wrapped in Resources, so there is no DataError path; the collector reads the
     * stream and must close it.
     */
    override suspend fun sellerGetQrCode(): Flow<ResponseBody> {
        return flow { emit(remoteRepository.sellerGetQrCode()) }.flowOn(ioDispatcher)
    }

    override suspend fun getQrCode(catInfoId: Int): Flow<ResponseBody> {
        return flow { emit(remoteRepository.getQrCode(catInfoId)) }.flowOn(ioDispatcher)
    }

    override suspend fun getBreedPedia(id: Int): Flow<Resources<BreedItemBean>> {
        return flow { emit(remoteRepository.getBreedPedia(id)) }.flowOn(ioDispatcher)
    }

    override suspend fun downSale(param: DownSaleRequestBean): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.downSale(param)) }.flowOn(ioDispatcher)
    }

    override suspend fun detail(catInfoId: Int): Flow<Resources<CatSaleDetailBean>> {
        return flow { emit(remoteRepository.detail(catInfoId)) }.flowOn(ioDispatcher)
    }

    override suspend fun getOssAcs(): Flow<Resources<OssAcsBean>> {
        return flow { emit(remoteRepository.getOssAcs()) }.flowOn(ioDispatcher)
    }

    override suspend fun purchaseAdd(param: PurchaseRequestBean): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.purchaseAdd(param)) }.flowOn(ioDispatcher)
    }

    /**
     * The filter is unpacked into separate arguments in the order breed, downSale, keyWord, level,
     * priceOrder; null fields go through as null.
     */
    override suspend fun listByManage(
        basePageRequest: BasePageRequest,
        filterRequest: CatSaleListFilterRequestBean
    ): Flow<Resources<BasePageResponse<CatItemBean>>> {
        return flow {
            emit(
                remoteRepository.listByManage(
                    basePageRequest,
                    filterRequest.breed,
                    filterRequest.downSale,
                    filterRequest.keyWord,
                    filterRequest.level,
                    filterRequest.priceOrder
                )
            )
        }.flowOn(ioDispatcher)
    }

    override suspend fun afterSaleList(basePageRequest: BasePageRequest): Flow<Resources<BasePageResponse<AfterSaleBean>>> {
        return flow { emit(remoteRepository.afterSaleList(basePageRequest)) }.flowOn(ioDispatcher)
    }

    override suspend fun orderEditAmount(param: OrderEditAmountRequestBean): Flow<Resources<Boolean>> {
        // Only a Success fires the event, and the emitted value reaches the collector unchanged in
        // every case.
        return flow { emit(remoteRepository.orderEditAmount(param)) }.flowOn(ioDispatcher)
            .onEach { if (it is Resources.Success) notifyOrderAmountEdited() }
    }

    override suspend fun afterSaleDetail(id: String): Flow<Resources<AfterSaleBean>> {
        return flow { emit(remoteRepository.afterSaleDetail(id)) }.flowOn(ioDispatcher)
    }

    override suspend fun afterSaleAgree(param: AfterSaleAgreeRequestBean): Flow<Resources<Boolean>> {
        // Same pattern: the agreed event fires on Success only.
        return flow { emit(remoteRepository.afterSaleAgree(param)) }.flowOn(ioDispatcher)
            .onEach { if (it is Resources.Success) notifyAfterSaleAgreed() }
    }

    override suspend fun getOssPolicy(): Flow<Resources<OssPolicyBean>> {
        return flow { emit(remoteRepository.getOssPolicy()) }.flowOn(ioDispatcher)
    }

    override suspend fun savePrice(param: SavePriceRequestBean): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.savePrice(param)) }.flowOn(ioDispatcher)
    }

    override suspend fun sellCurrent(): Flow<Resources<UserBean>> {
        return flow { emit(remoteRepository.sellCurrent()) }.flowOn(ioDispatcher)
    }

    override suspend fun getUserSig(): Flow<Resources<ImSigBean>> {
        return flow { emit(remoteRepository.getUserSig()) }.flowOn(ioDispatcher)
    }

    override suspend fun msgList(
        basePageRequest: BasePageRequest,
        type: Int,
    ): Flow<Resources<BasePageResponse<NoticeMsgItem>>> {
        return flow { emit(remoteRepository.msgList(basePageRequest, type)) }.flowOn(ioDispatcher)
    }

    override suspend fun msgStat(): Flow<Resources<NoticeMsgState>> {
        return flow { emit(remoteRepository.msgStat()) }.flowOn(ioDispatcher)
    }

    override suspend fun getUserInfo(userId: Int): Flow<Resources<UserSimpleBean>> {
        return flow { emit(remoteRepository.getUserInfo(userId)) }.flowOn(ioDispatcher)
    }

    override suspend fun accountBillList(
        basePageRequest: BasePageRequest,
        month: String
    ): Flow<Resources<BasePageResponse<AccountBillBean>>> {
        return flow { emit(remoteRepository.accountBillList(basePageRequest, month)) }.flowOn(ioDispatcher)
    }

    override suspend fun accountBillStat(): Flow<Resources<AccountBillStatBean>> {
        return flow { emit(remoteRepository.accountBillStat()) }.flowOn(ioDispatcher)
    }

    override suspend fun accountBillDetail(id: Int?): Flow<Resources<BillDetailBean>> {
        return flow { emit(remoteRepository.accountBillDetail(id)) }.flowOn(ioDispatcher)
    }

    override suspend fun editAvatar(context: Context, param: String?): Flow<Resources<UserBean>> {
        return flow {
            // Example: a null param gives paths [null], which needs no upload, so editAvatar
            // receives an empty string.
            emit(withUploads(context, listOf(param)) { remoteRepository.editAvatar(it[0] ?: "") })
        }.flowOn(ioDispatcher)
    }

    override suspend fun sellRegister(
        context: Context,
        param: RegistRequestBean
    ): Flow<Resources<RetLoginBean>> {
        return flow {
            // uploadPaths and uploaded share one index layout, so the URLs land back in the fields
            // they came from.
            emit(withUploads(context, uploadPaths(param)) { remoteRepository.sellRegister(uploaded(param, it)) })
        }.flowOn(ioDispatcher).onEach { keepLogin(it) } as Flow<Resources<RetLoginBean>>
    }

    /**
     * Same flow as registration; keepLogin also stores the edited user.
     */
    override suspend fun sellEidt(context: Context, param: RegistRequestBean): Flow<Resources<RetLoginBean>> {
        return flow {
            emit(withUploads(context, uploadPaths(param)) { remoteRepository.sellEidt(uploaded(param, it)) })
        }.flowOn(ioDispatcher).onEach { keepLogin(it) } as Flow<Resources<RetLoginBean>>
    }

    override suspend fun sellLogin(param: LoginRequestBean): Flow<Resources<RetLoginBean>> {
        // keepLogin runs in onEach, after flowOn, so the stored user and the login notification
        // happen on the collector's thread.
        return flow { emit(remoteRepository.sellLogin(param)) }.flowOn(ioDispatcher)
            .onEach { keepLogin(it) } as Flow<Resources<RetLoginBean>>
    }

    override suspend fun catStoreAcountGet(): Flow<Resources<AccountBalanceBean>> {
        return flow { emit(remoteRepository.catStoreAcountGet()) }.flowOn(ioDispatcher)
    }

    override suspend fun orderList(
        basePageRequest: BasePageRequest,
        orderState: Int?,
        keyWord: String?
    ): Flow<Resources<BasePageResponse<OrderItemBean>>> {
        return flow { emit(remoteRepository.orderList(basePageRequest, orderState, keyWord)) }.flowOn(ioDispatcher)
    }

    override suspend fun orderDetail(orderId: Int?): Flow<Resources<OrderDetailBean>> {
        return flow { emit(remoteRepository.orderDetail(orderId)) }.flowOn(ioDispatcher)
    }

    override suspend fun orderCancel(param: IdRequest): Flow<Resources<Boolean>> {
        // The cancelled event fires on Success only.
        return flow { emit(remoteRepository.orderCancel(param)) }.flowOn(ioDispatcher)
            .onEach { if (it is Resources.Success) notifyOrderCancelled() }
    }

    override suspend fun orderDelete(param: IdRequest): Flow<Resources<Boolean>> {
        // The deleted event fires on Success only.
        return flow { emit(remoteRepository.orderDelete(param)) }.flowOn(ioDispatcher)
            .onEach { if (it is Resources.Success) notifyOrderDeleted() }
    }

    override suspend fun orderStat(): Flow<Resources<OrderStatBean>> {
        return flow { emit(remoteRepository.orderStat()) }.flowOn(ioDispatcher)
    }

    override suspend fun getFirst(): Flow<Resources<VersionUpdateBean>> {
        // The cast is unchecked because generics are erased, so a mismatched data type shows up
        // only where the collector reads data.
        return flow { emit(remoteRepository.getFirst() as Resources<VersionUpdateBean>) }.flowOn(ioDispatcher)
    }

    override suspend fun catHistoryList(
        endDate: String,
        startDate: String
    ): Flow<Resources<List<CatHistoryBean>>> {
        return flow {
            emit(remoteRepository.catHistoryList(endDate, startDate) as Resources<List<CatHistoryBean>>)
        }.flowOn(ioDispatcher)
    }

    override suspend fun listBreedPedia(basePageRequest: BasePageRequest): Flow<Resources<BasePageResponse<BreedItemBean>>> {
        return flow { emit(remoteRepository.listBreedPedia(basePageRequest)) }.flowOn(ioDispatcher)
    }

    override suspend fun home(): Flow<Resources<HomeBean>> {
        return flow { emit(remoteRepository.home()) }.flowOn(ioDispatcher)
    }

    override suspend fun catList(
        basePageRequest: BasePageRequest,
        breed: String?,
        keyWord: String?,
        level: Int?,
        priceOrder: Int?
    ): Flow<Resources<BasePageResponse<CatItemBean>>> {
        // Arguments go in the order breed, keyWord, level, priceOrder, unlike listByManage.
        return flow { emit(remoteRepository.catList(basePageRequest, breed, keyWord, level, priceOrder)) }.flowOn(ioDispatcher)
    }

    override suspend fun orderCounter(
        endDate: String,
        startDate: String
    ): Flow<Resources<OrderCounterBean>> {
        return flow {
            emit(remoteRepository.orderCounter(endDate, startDate) as Resources<OrderCounterBean>)
        }.flowOn(ioDispatcher)
    }

    override suspend fun mineStat(): Flow<Resources<MineStatBean>> {
        return flow { emit(remoteRepository.mineStat()) }.flowOn(ioDispatcher)
    }

    override suspend fun hospitalHomeList(
        name: String?,
        basePageRequest: BasePageRequest,
        city: String?,
        province: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<Resources<BasePageResponse<InsuranceHospitalBean>>> {
        return flow {
            // A null city, province or position is passed through as null.
            emit(remoteRepository.hospitalHomeList(name, basePageRequest, city, province, latitude, longitude))
        }.flowOn(ioDispatcher)
    }

    override suspend fun visitorList(endDate: String, startDate: String): Flow<Resources<List<VisitorBean>>> {
        return flow { emit(remoteRepository.visitorList(endDate, startDate)) }.flowOn(ioDispatcher)
    }

    override suspend fun withdraw(param: WithdrawRequest): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.withdraw(param)) }.flowOn(ioDispatcher)
    }

    override suspend fun insureProductList(): Flow<Resources<List<InsureProductBean>>> {
        return flow { emit(remoteRepository.insureProductList()) }.flowOn(ioDispatcher)
    }

    override suspend fun getByType(type: String): Flow<Resources<SystemConfigBean>> {
        // A general config lookup; getPermission uses the same call with the "staff_permission"
        // type.
        return flow { emit(remoteRepository.getByType(type)) }.flowOn(ioDispatcher)
    }

    override suspend fun saveStaff(param: SaveStaffRequestBean): Flow<Resources<StaffBean>> {
        return flow { emit(remoteRepository.saveStaff(param) as Resources<StaffBean>) }.flowOn(ioDispatcher)
    }

    override suspend fun staffList(): Flow<Resources<List<StaffBean>>> {
        return flow { emit(remoteRepository.staffList() as Resources<List<StaffBean>>) }.flowOn(ioDispatcher)
    }

    override suspend fun deleteStaff(param: IdRequest): Flow<Resources<Boolean>> {
        return flow { emit(remoteRepository.deleteStaff(param)) }.flowOn(ioDispatcher)
    }

    /**
     * The staff-permission list is the JSON array held in the "staff_permission" config; it fills
     * STAFF_PERMISSION and refreshes the saved user's permission flags.
     */
    override suspend fun getPermission(): Flow<Resources<SystemConfigBean>> {
        return flow {
            // The fetch and the parse below both run on ioDispatcher.
            val result = remoteRepository.getByType("staff_permission")
            // On failure STAFF_PERMISSION keeps its previous value, and the result is still
            // emitted.
            if (result is Resources.Success) {
                result.data?.valX?.let {
                    // Malformed JSON makes Gson throw inside the flow, so the collector gets the
                    // exception instead of a Resources.
                    STAFF_PERMISSION = Gson().fromJson(it, StaffPermissionListToken().type)
                    // Recomputes the saved user's flags from the user's stored permission string
                    // right after the list is replaced.
                    UserUtil.updateUserPermission(UserUtil.getUser()?.permission)
                }
            }
            // Emitted whether or not parsing happened.
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun listBankCard(): Flow<Resources<List<BankBean>>> {
        return flow { emit(remoteRepository.listBankCard()) }.flowOn(ioDispatcher)
    }

    override suspend fun bindingBankCard(param: BindingBankCardRequest): Flow<Resources<Int>> {
        return flow { emit(remoteRepository.bindingBankCard(param)) }.flowOn(ioDispatcher)
    }

    override suspend fun getStoreBankCard(): Flow<Resources<BankCardBean>> {
        return flow { emit(remoteRepository.getStoreBankCard() as Resources<BankCardBean>) }.flowOn(ioDispatcher)
    }

    /**
     * Keeps the token for the X-Access-Token header and the user with its permission flags, then
     * tells observers the login status changed.
     */
    private suspend fun keepLogin(result: Resources<RetLoginBean?>) {
        // Any non-Success result leaves the stored login unchanged.
        if (result !is Resources.Success) return
        // token is backed by Preference, so this write persists; a null token keeps the old one.
        result.data?.token?.let { token = it }
        // A Success without a user stores the token but sends no login notification.
        result.data?.user?.let { user ->
            UserUtil.saveUser(user)
            UserUtil.updateUserPermission(user.permission)
            notifyLoginStatus()
        }
    }

    // The image/video fields of a registration, storeImage split into its comma-separated paths.
    private fun uploadPaths(param: RegistRequestBean): List<String?> {
        // Indices 0 to 4 are the fixed fields and 5 onward are store images. Example: storeImage
        // "a.jpg,,b.jpg" adds ["a.jpg", "b.jpg"], giving 7 paths.
        return listOf(param.logo, param.businessLicense, param.idCardFront, param.idCardBack, param.storeVideo) +
                (param.storeImage?.split(",")?.filter { it.isNotEmpty() } ?: listOf())
    }

    private fun uploaded(param: RegistRequestBean, urls: List<String?>): RegistRequestBean {
        // copy leaves param untouched. With 7 URLs, storeImage becomes URL 5 and URL 6 joined by a
        // comma; a null storeImage stays null, and "" becomes "" because drop(5) leaves nothing to
        // join.
        return param.copy(
            logo = urls[0], businessLicense = urls[1], idCardFront = urls[2], idCardBack = urls[3],
            storeVideo = urls[4], storeImage = if (param.storeImage == null) null else urls.drop(5).joinToString(",")
        )
    }

    /**
     * Uploads the local files among paths (empty values and http URLs are kept as they are) with
     * the oss/policy form and calls call with the resulting URLs.
     */
    private suspend fun <T> withUploads(
        context: Context,
        paths: List<String?>,
        call: suspend (List<String?>) -> Resources<T>
    ): Resources<T> {
        // When nothing is local, no policy is fetched and the call gets the paths unchanged.
        if (paths.all { it.isNullOrEmpty() || it.startsWith("http") }) return call(paths)
        // One policy covers every file in the batch.
        val policy = remoteRepository.getOssPolicy()
        // Without a policy the call is never made; the error code falls back to DEFAULT_ERROR.
        val bean = policy.data ?: return Resources.DataError(policy.errorCode ?: DEFAULT_ERROR, policy.errorMsg ?: "")
        val urls = try {
            // map keeps order and size, so the index layout used by uploaded() holds, and http or
            // empty entries stay in place.
            paths.map { upload(context, bean, it) }
        } catch (e: Exception) {
            // Any failed file aborts the whole batch without making the call; files already posted
            // are not removed.
            return Resources.DataError(DEFAULT_ERROR, "上传失败，请重试")
        }
        // Runs on ioDispatcher, since withUploads is called inside a flow that is moved there by
        // flowOn.
        return call(urls)
    }

    private fun upload(context: Context, policy: OssPolicyBean, path: String?): String? {
        // The same skip rule as in withUploads, applied to each entry.
        if (path.isNullOrEmpty() || path.startsWith("http")) return path
        val uri = Uri.parse(path)
        // Example: "/sdcard/x/a.jpg" has no scheme, and its last segment is "a.jpg";
        // File(path).name is used only if there is no segment.
        val fileName = uri.lastPathSegment ?: File(path).name
        val body = if (uri.scheme == "content") {
            // A content URI is read fully into memory; a null stream throws, which fails the
            // batch.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IOException("cannot read $path")
            bytes.toRequestBody()
        } else {
            File(uri.path ?: path).asRequestBody()
        }
        // Example: dir "img/" and "a.jpg" give the object key "img/a.jpg"; a null dir uses the
        // bare file name.
        val key = (policy.dir ?: "") + fileName
        // An OSS PostObject form: the policy and signature authorize the key, and the file part is
        // added last, as that form requires.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("key", key)
            .addFormDataPart("policy", policy.policy ?: "")
            .addFormDataPart("OSSAccessKeyId", policy.accessid ?: "")
            .addFormDataPart("signature", policy.signature ?: "")
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("file", fileName, body)
            .build()
        // execute blocks the thread, which is acceptable only because this runs on ioDispatcher;
        // use closes the response.
        uploadClient.newCall(Request.Builder().url(policy.host ?: "").post(form).build()).execute().use {
            // Any non-2xx status throws and is caught in withUploads.
            if (!it.isSuccessful) throw IOException("upload failed: ${it.code}")
        }
        return policy.host + key
    }
}
