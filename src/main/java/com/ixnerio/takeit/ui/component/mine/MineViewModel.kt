/*
 * Loads the current user, the user's stats, an avatar edit result and a seller QR code from
 * DataRepository, each in its own coroutine in viewModelScope. Each result goes into a private
 * MutableLiveData that is exposed only as read-only LiveData. The first three requests share one
 * pattern: set Loading, collect the repository flow, then set HideLoading and the emitted value
 * for each emission.
 */
package com.ixnerio.takeit.ui.component.mine

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.wrapEspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class MineViewModel @Inject constructor(val dataRepository: DataRepository) :
        BaseViewModel() {

    /**
     * Holds whatever sellCurrent emits; getMine is its only writer.
     */
    private val myUserInfoLiveDataPrivate = MutableLiveData<Resources<UserBean>>()

    val myUserInfoLiveData: LiveData<Resources<UserBean>>
        get() = myUserInfoLiveDataPrivate

    private val mineStatLiveDataPrivate = MutableLiveData<Resources<MineStatBean>>()

    val mineStatLiveData: LiveData<Resources<MineStatBean>>
        get() = mineStatLiveDataPrivate

    private val editAvaterLiveDataPrivate = MutableLiveData<Resources<UserBean>>()

    val editAvaterLiveData: LiveData<Resources<UserBean>>
        get() = editAvaterLiveDataPrivate

    private val sellerQrCodeLiveDataPrivate = MutableLiveData<ResponseBody>()

    val sellerQrCodeLiveData: LiveData<ResponseBody>
        get() = sellerQrCodeLiveDataPrivate

    /**
     * Loading is set before the flow is collected, so observers can show progress before any
     * result arrives.
     */
    fun getMine() {
        viewModelScope.launch {
            myUserInfoLiveDataPrivate.value = Resources.Loading()
            wrapEspressoIdlingResource {
                dataRepository.sellCurrent().collect {
                    // setValue delivers synchronously to active observers, so they receive
                    // HideLoading and then the result, in that order; a flow that emits twice
                    // repeats the pair.
                    myUserInfoLiveDataPrivate.value = Resources.HideLoading()
                    myUserInfoLiveDataPrivate.value = it
                }
            }
        }
    }

    fun getMineStat() {
        viewModelScope.launch {
            mineStatLiveDataPrivate.value = Resources.Loading()
            wrapEspressoIdlingResource {
                dataRepository.mineStat().collect {
                    mineStatLiveDataPrivate.value = Resources.HideLoading()
                    mineStatLiveDataPrivate.value = it
                }
            }
        }
    }

    /**
     * context and the nullable param are passed unchanged to editAvatar.
     */
    fun editAvater(context: Context, param: String?) {
        viewModelScope.launch {
            editAvaterLiveDataPrivate.value = Resources.Loading()
            wrapEspressoIdlingResource {
                dataRepository.editAvatar(context, param).collect {
                    editAvaterLiveDataPrivate.value = Resources.HideLoading()
                    editAvaterLiveDataPrivate.value = it
                }
            }
        }
    }

    /**
     * Each raw ResponseBody is posted as is, without a Loading or HideLoading step, so observers
     * receive only the body.
     */
    fun getQrCode() {
        viewModelScope.launch {
            wrapEspressoIdlingResource {
                dataRepository.sellerGetQrCode().collect {
                    sellerQrCodeLiveDataPrivate.value = it
                }
            }
        }
    }
}
