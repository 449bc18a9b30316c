/*
 * A no-op callback: its Int and nullable Intent arguments are ignored.
 */
package com.ixnerio.takeit.ui.component.home

import android.content.Intent

import com.dylanc.callbacks.Callback2

private object StoreHomePageFragmentResultCallback2 : Callback2<Int, Intent?> {
    override fun invoke(p1: Int, p2: Intent?) {
    }
}
