/*
 * Singleton result callback that ignores the code and the nullable Intent it receives.
 */
package com.ixnerio.takeit.ui.component.detail

import android.content.Intent
import com.dylanc.callbacks.Callback2

internal object CatSaleDetailResultCallback20 : Callback2<Int, Intent?> {
    override fun invoke(code: Int, data: Intent?) {
    }
}
