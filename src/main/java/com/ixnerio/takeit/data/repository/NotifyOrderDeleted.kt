/*
 * Stamps LiveDataParam.catOrderStatusChange with System.currentTimeMillis(), exactly as the cancel
 * notifier does.
 */
package com.ixnerio.takeit.data.repository

import com.ixnerio.takeit.LiveDataParam

internal suspend fun notifyOrderDeleted(){
    LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
}
