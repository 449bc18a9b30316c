/*
 * Maps elapsed ticks to remaining seconds; with betweenSecond 60, tick 5 yields 55.
 */
package com.ixnerio.takeit.ui.component.order

import io.reactivex.rxjava3.functions.Function

class CountdownMapper(private val betweenSecond: Int) : Function<Long, Int> {
    override fun apply(it: Long): Int {
        return betweenSecond - it.toInt()
    }
}
