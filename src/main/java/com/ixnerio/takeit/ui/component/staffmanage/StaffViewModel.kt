/*
 * Drives the staff screens. It loads, saves and deletes staff and requests a verification code,
 * posting each repository result to LiveData that the UI observes. Each job posts Loading first.
 * Then, for every value the repository flow emits, it posts HideLoading followed by that value.
 * Every launched job raises the Espresso idling counter before its work and lowers it in finally,
 * so UI tests wait until the job ends, fails or is cancelled.
 */
package com.ixnerio.takeit.ui.component.staffmanage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class StaffViewModel @Inject constructor(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Only getStaffList writes this field and the next two, and it picks one of the three by its
     * type argument.
     */
    private val staffListMutable = MutableLiveData<Resources<List<StaffBean>>>()
    private val enabledStaffListMutable = MutableLiveData<Resources<List<StaffBean>>>()
    private val disabledStaffListMutable = MutableLiveData<Resources<List<StaffBean>>>()
    private val saveStaffMutable = MutableLiveData<Resources<StaffBean>>()
    private val deleteStaffMutable = MutableLiveData<Resources<Boolean>>()
    private val verifyCodeSendMutable = MutableLiveData<Resources<Boolean>>()
    /**
     * Carries a bare millisecond timestamp, which observers treat as a reload signal rather than
     * as data.
     */
    private val refreshMutable = MutableLiveData<Long>()

    val staffListLiveData: LiveData<Resources<List<StaffBean>>>
        get() = staffListMutable
    /**
     * The enabled and disabled lists match StaffPersonType ENABLE and DISABLE.
     */
    val enabledStaffListLiveData: LiveData<Resources<List<StaffBean>>>
        get() = enabledStaffListMutable
    val disabledStaffListLiveData: LiveData<Resources<List<StaffBean>>>
        get() = disabledStaffListMutable
    val saveStaffLiveData: LiveData<Resources<StaffBean>>
        get() = saveStaffMutable
    val deleteStaffLiveData: LiveData<Resources<Boolean>>
        get() = deleteStaffMutable
    val verifyCodeSendLiveData: LiveData<Resources<Boolean>>
        get() = verifyCodeSendMutable
    val refreshLiveData: LiveData<Long>
        get() = refreshMutable

    /**
     * Sends the login code through sendLoginCode and reports the outcome on
     * verifyCodeSendLiveData.
     */
    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            verifyCodeSendMutable.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.sendLoginCode(phone).collect {
                    // Observers must get HideLoading before each emitted result, so both are set
                    // back to back on the main thread and arrive in that order.
                    verifyCodeSendMutable.value = Resources.HideLoading()
                    verifyCodeSendMutable.value = it
                }
            } finally {
                // Runs in finally so the idling counter is decremented even when collect throws or
                // the coroutine is cancelled, keeping tests from hanging.
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * A null or omitted type goes to staffListLiveData. For example, ENABLE sends Loading, then
     * HideLoading and each result, all to enabledStaffListLiveData.
     */
    fun getStaffList(type: StaffPersonListFragment.StaffPersonType? = null) {
        viewModelScope.launch {
            when (type) {
                StaffPersonListFragment.StaffPersonType.ENABLE -> {
                    enabledStaffListMutable.value = Resources.Loading()
                }
                StaffPersonListFragment.StaffPersonType.DISABLE -> {
                    disabledStaffListMutable.value = Resources.Loading()
                }
                else -> staffListMutable.value = Resources.Loading()
            }
            EspressoIdlingResource.increment()
            try {
                // Every type calls the same staffList() with no filter here, so the type only
                // chooses which LiveData gets the result.
                dataRepository.staffList().collect {
                    when (type) {
                        StaffPersonListFragment.StaffPersonType.ENABLE -> {
                            enabledStaffListMutable.value = Resources.HideLoading()
                            enabledStaffListMutable.value = it
                        }
                        StaffPersonListFragment.StaffPersonType.DISABLE -> {
                            disabledStaffListMutable.value = Resources.HideLoading()
                            disabledStaffListMutable.value = it
                        }
                        else -> {
                            staffListMutable.value = Resources.HideLoading()
                            staffListMutable.value = it
                        }
                    }

                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Posts the saved staff result, as the repository returns it, on saveStaffLiveData.
     */
    fun saveStaff(param: SaveStaffRequestBean) {
        viewModelScope.launch {
            saveStaffMutable.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.saveStaff(param).collect {
                    saveStaffMutable.value = Resources.HideLoading()
                    saveStaffMutable.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * Posts the Boolean outcome of the delete on deleteStaffLiveData.
     */
    fun deleteStaff(param: IdRequest) {
        viewModelScope.launch {
            deleteStaffMutable.value = Resources.Loading()
            EspressoIdlingResource.increment()
            try {
                dataRepository.deleteStaff(param).collect {
                    deleteStaffMutable.value = Resources.HideLoading()
                    deleteStaffMutable.value = it
                }
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }

    /**
     * No repository call is made here, so no Loading or HideLoading is posted.
     */
    fun refreshData() {
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            try {
                // Each call sets a new value, and LiveData dispatches every assignment to
                // observers, even when two calls read the same millisecond.
                refreshMutable.value = System.currentTimeMillis()
            } finally {
                EspressoIdlingResource.decrement()
            }
        }
    }
}
