/*
 * Activity that receives WeChat payment callbacks. initData registers the app ID and hands the
 * launching intent to handleIntent with this activity as handler. The SDK then calls onResp, which
 * stores the result in the shared wxResult holder and finishes.
 */
package com.ixnerio.takeit.wxapi

import android.view.View
import com.ixnerio.takeit.databinding.ActivityWxEntryBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.wxResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : BaseActivity(),IWXAPIEventHandler {
    private val api:IWXAPI by lazy{WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",false)}
    override fun initViewBinding(): View {
        return ActivityWxEntryBinding.inflate(layoutInflater).root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {
        api.registerApp("YOUR_WX_APP_ID")
        api.handleIntent(intent,this)
    }

    override fun setListener() {

    }

    /**
     * WXEntryActivity writes the same wxResult.resp field, so the latest response from either
     * screen wins.
     */
    override fun onResp(resp: BaseResp?) {
        wxResult.resp = resp
        finish()
    }

    override fun initView() {
    }

    /**
     * Payment requests coming in are ignored.
     */
    override fun onReq(req: BaseReq?) {

    }
}
