/*
 * Writes current epoch milliseconds to LiveDataParam.catOrderStatusChange, the field the cancel
 * and delete notifiers also write.
 */
package com.ixnerio.takeit.data.repository

import com.ixnerio.takeit.LiveDataParam

internal suspend fun notifyOrderAmountEdited(){
    LiveDataParam.catOrderStatusChange.value = System.currentTimeMillis()
}
