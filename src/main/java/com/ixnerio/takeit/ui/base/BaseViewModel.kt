/*
 * Gives view models a shared way to push one-shot UI messages. Error codes are turned into
 * descriptions through errorManager, and each message is wrapped in SingleEvent and set on a
 * private MutableLiveData that views observe through a read-only LiveData. handleError sends
 * TOKEN_FAILED to a separate time-based stream instead of a toast.
 */
package com.ixnerio.takeit.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnerio.takeit.utils.SingleEvent
import com.task.usecase.errors.ErrorManager
import java.util.Date
import javax.inject.Inject
import com.ixnerio.takeit.data.error.TOKEN_FAILED

open class BaseViewModel : ViewModel() {


    /**
     * errorManager is field-injected, so calling an Int overload of showToastMessage or
     * showSnakeBar before injection throws, because it reads an uninitialized lateinit property.
     */
    @Inject
    lateinit var errorManager: ErrorManager

    private val showSnackBarPrivate = MutableLiveData<SingleEvent<Any>>()
    val showSnackBar: LiveData<SingleEvent<Any>>
        get() = showSnackBarPrivate

    private val showToastPrivate = MutableLiveData<SingleEvent<Any>>()
    val showToast: LiveData<SingleEvent<Any>>
        get() = showToastPrivate

    private val tokenTimeOutLiveDataPrivate = MutableLiveData<Long>()
    val tokenTimeOutLiveData: LiveData<Long>
        get() = tokenTimeOutLiveDataPrivate

    /**
     * Setting value uses LiveData.setValue, so every show method must be called on the main
     * thread.
     */
    fun showToastMessage(errorCode: Int) {
        val error = errorManager.getError(errorCode)
        showToastPrivate.value = SingleEvent(error.description)
    }

    fun showToastMessage(errorMsg: String?) {
        // A null message is dropped, so observers receive no event.
        errorMsg?.let {
            showToastPrivate.value = SingleEvent(it)
        }
    }

    fun showSnakeBar(errorCode: Int) {
        val error = errorManager.getError(errorCode)

        showSnackBarPrivate.value = SingleEvent(error.description)
    }
    fun showSnakeBar(errorMsg: String?){
        errorMsg?.let {
            showSnackBarPrivate.value = SingleEvent(it)
        }
    }

    /**
     * TOKEN_FAILED (202) is treated as token expiry and never shows a toast; every other code, including
     * null, shows errorMsg, and nothing is shown when errorMsg is null.
     */
    fun handleError(errorCode: Int?, errorMsg: String?) {
        when (errorCode) {
            // token expired
            TOKEN_FAILED -> {
                tokenTimeOutLiveDataPrivate.value = Date().time/15 / 1000
            }
            else -> {
                showToastMessage(errorMsg)
            }
        }
    }

}
