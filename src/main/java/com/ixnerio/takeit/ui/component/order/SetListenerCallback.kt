/*
 * Receives a result code and an optional Intent and ignores both.
 */
package com.ixnerio.takeit.ui.component.order

import android.content.Intent
import com.dylanc.callbacks.Callback2

object SetListenerCallback : Callback2<Int, Intent> {
    override fun invoke(p1: Int, p2: Intent?) {
        //无需处理返回结果
    }
}
