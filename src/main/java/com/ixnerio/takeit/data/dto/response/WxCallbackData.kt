/*
 * Live data that publishes itself each time a different WeChat SDK response is stored in it.
 */
package com.ixnerio.takeit.data.dto.response

import com.ixnerio.takeit.utils.PublicLiveData
import com.tencent.mm.opensdk.modelbase.BaseResp

class WxCallbackData: PublicLiveData<WxCallbackData>() {
    var resp: BaseResp? = null
        set(value) {
            // The comparison uses equals, so setting an equal response again posts nothing to
            // observers.
            if (value != field) {
                field = value
                postValue(this)
            }
        }
}
