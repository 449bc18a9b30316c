/*
 * Fetches message statistics and a page of notice messages from DataRepository and exposes each
 * result through read-only LiveData backed by a private mutable one. Each fetch is launched in
 * viewModelScope and first publishes Loading. Then, for every value the repository flow emits, it
 * publishes HideLoading followed by that value, so observers see the loading phase end before each
 * result.
 */
package com.ixnerio.takeit.ui.component.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.BasePageRequest
import com.ixnerio.takeit.data.dto.response.BasePageResponse
import com.ixnerio.takeit.data.dto.response.NoticeMsgItem
import com.ixnerio.takeit.data.dto.response.NoticeMsgState
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.wrapEspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MsgViewModel @Inject constructor(val dataRepository: DataRepository) :
    BaseViewModel() {
    private val statLiveDataPrivate: MutableLiveData<Resources<NoticeMsgState>> =
        MutableLiveData<Resources<NoticeMsgState>>()
    val statLiveData: LiveData<Resources<NoticeMsgState>>
        get() = statLiveDataPrivate

    private val noticeListLiveDataPrivate: MutableLiveData<Resources<BasePageResponse<NoticeMsgItem>>> =
        MutableLiveData<Resources<BasePageResponse<NoticeMsgItem>>>()
    val noticeListLiveData: LiveData<Resources<BasePageResponse<NoticeMsgItem>>>
        get() = noticeListLiveDataPrivate

    fun getStatCount() {
        viewModelScope.launch {
            // Set before collection starts so observers can show progress while the request is
            // pending.
            statLiveDataPrivate.value = Resources.Loading()
            wrapEspressoIdlingResource {
                dataRepository.msgStat().collect {
                    // Both assignments run back to back on the main thread, so active observers
                    // receive HideLoading and then the result in that order; each later emission
                    // repeats the pair.
                    statLiveDataPrivate.value = Resources.HideLoading()
                    statLiveDataPrivate.value = it
                }
            }
        }
    }

    fun getNoticeList(basePageRequest: BasePageRequest, type: Int?) {
        viewModelScope.launch {
            noticeListLiveDataPrivate.value = Resources.Loading()
            wrapEspressoIdlingResource {
                // A null type falls back to 1 before the repository is called.
                dataRepository.msgList(basePageRequest, type ?: 1).collect {
                    noticeListLiveDataPrivate.value = Resources.HideLoading()
                    noticeListLiveDataPrivate.value = it
                }
            }
        }
    }
}
