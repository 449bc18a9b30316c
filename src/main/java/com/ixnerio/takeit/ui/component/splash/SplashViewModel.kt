/*
 * Hilt-provided splash ViewModel that loads staff permissions through the repository and keeps
 * Espresso idling tracking busy while the load runs.
 */
package com.ixnerio.takeit.ui.component.splash

import com.google.gson.Gson
import com.ixnerio.takeit.data.repository.DataRepository
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.EspressoIdlingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    private val gson: Gson by lazy { Gson() }

    /**
     * 获取权限列表
     */
    fun getStaffPermission() {
        // The splash screen closes at once, so the list loads outside the screen's scope.
        GlobalScope.launch(Dispatchers.Main) {
            // Raising the idling counter before the work starts makes Espresso tests wait for the
            // load.
            EspressoIdlingResource.increment()
            try {
                // Collecting with no action drains the flow, so the repository does its work while
                // the values are dropped here.
                dataRepository.getPermission().collect()
            } finally {
                // In finally, so the counter drops even when the flow throws.
                EspressoIdlingResource.decrement()
            }
        }
    }

}
