/*
 * Same write as notifyOrderAmountEdited: current milliseconds into
 * LiveDataParam.catOrderStatusChange.
 */
package com.ixnerio.takeit.data.repository

import com.ixnerio.takeit.LiveDataParam

internal suspend fun notifyOrderCancelled(){
    LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
}
