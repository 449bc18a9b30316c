/*
 * Turns an RxJava tick count into seconds left: with betweenSecond 60, tick 5 maps to 55.
 */
package com.ixnerio.takeit.ui.component.detail

import io.reactivex.rxjava3.functions.Function

internal class RemainingSecondsMapper(private val betweenSecond: Int) : Function<Long, Int> {
    override fun apply(tick: Long): Int {
        return betweenSecond - tick.toInt()
    }
}
