package com.ixnerio.takeit.data.remote

import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.cat.data.dto.response.AccountBillStatBean
import com.ixnerio.cat.data.dto.response.BankBean
import com.ixnerio.cat.data.dto.response.BankCardBean
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.AccountBalanceBean
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.BillDetailBean
import com.ixnerio.takeit.data.remote.service.ApiService
import com.ixnerio.takeit.data.error.Error

// Suspend calls for bank cards, bank lists, account balances, account bills
// and bill details; each raw response is turned into a Resources value.
class RemoteData constructor(
    val apiService: ApiService,
) {

    suspend fun getStoreBankCard(): Resources<BankCardBean?> = processCall {
        apiService.getStoreBankCard()
    }.let {
        // Order matters here: any result that is neither the bean, null nor an Error falls to the
        // last branch, which reads it as a message string and reports it with code -3.
        when (it) {
            // a null body also counts as success
            is BankCardBean? -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

    suspend fun listBankCard(): Resources<List<BankBean>> = processCall {
        apiService.listBankCard()
    }.let {
        // Only the list type can be checked at runtime, so element types are assumed, not
        // verified; an empty list is still a success.
        when (it) {
            is List<*> -> Resources.Success(it as List<BankBean>)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

    suspend fun catStoreAcountGet(): Resources<AccountBalanceBean> = processCall {
        apiService.catStoreAcountGet()
    }.let {
        when (it) {
            is AccountBalanceBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

    /**
     * The page number and size are passed through unchanged; a null month is sent to the service
     * as null.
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
        // The page's item type is erased at runtime, so the cast to AccountBillBean is unchecked.
        when (it) {
            is BasePageResponse<*> -> Resources.Success(it as BasePageResponse<AccountBillBean>)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

    suspend fun accountBillStat(): Resources<AccountBillStatBean> = processCall {
        apiService.accountBillStat()
    }.let {
        when (it) {
            is AccountBillStatBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

    /**
     * A null id is sent to the service as is rather than rejected here.
     */
    suspend fun accountBillDetail(id: Int?): Resources<BillDetailBean> = processCall {
        apiService.accountBillDetail(id)
    }.let {
        when (it) {
            is BillDetailBean -> Resources.Success(it)
            is Error -> Resources.DataError(it.code, it.description)
            else -> Resources.DataError(-3, it as String)
        }
    }

}
