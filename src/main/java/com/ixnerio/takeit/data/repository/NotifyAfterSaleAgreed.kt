/*
 * Stores current epoch milliseconds in LiveDataParam.aftersaleStatusChange, so consecutive calls
 * normally store differing values.
 */
package com.ixnerio.takeit.data.repository

import com.ixnerio.takeit.LiveDataParam

internal suspend fun notifyAfterSaleAgreed(){
    LiveDataParam.aftersaleStatusChange.value = System.currentTimeMillis()
}
