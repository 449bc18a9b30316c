/*
 * Shows the QR code image of one cat. The cat id from the launching intent goes to the view
 * model's getQrCode, and the response body posted to qrCodeLiveData is decoded into a bitmap for
 * the image view. The observer is registered in observeViewModel with the activity as lifecycle
 * owner, so results are delivered only while the activity is active.
 */
package com.ixnerio.takeit.ui.component.forsale

import android.graphics.BitmapFactory
import android.view.View
import androidx.activity.viewModels
import com.ixnerio.takeit.databinding.ActivityCatSaleQrCodeBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.catshare.CatShareViewModel
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody

/**
 * Shows the QR code of one cat for sale (extra "id").
 */
@AndroidEntryPoint(BaseActivity::class)
class CatSaleQrCodeActivity : Hilt_CatSaleQrCodeActivity() {
    private val viewModel: CatShareViewModel by viewModels()
    private lateinit var binding: ActivityCatSaleQrCodeBinding
    /**
     * Read on first use; a missing extra gives -1, which is still sent to getQrCode.
     */
    private val catId by lazy { intent.getIntExtra("id", -1) }

    override fun initViewBinding(): View {
        binding = ActivityCatSaleQrCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.qrCodeLiveData, ::retQrCode)
        return viewModel
    }

    override fun initData() {
        viewModel.getQrCode(catId)
    }

    override fun initView() {
        binding.tvTitle.text = "猫咪二维码"
    }

    override fun setListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun retQrCode(result: ResponseBody) {
        binding.ivQrCode.setImageBitmap(BitmapFactory.decodeStream(result.byteStream()))
    }
}
