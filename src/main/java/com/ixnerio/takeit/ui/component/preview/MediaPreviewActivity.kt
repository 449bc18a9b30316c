/*
 * A screen that shows a media preview layout through view binding, reading its media list from the
 * launching intent.
 */
package com.ixnerio.takeit.ui.component.preview

import android.view.View
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.databinding.ActivityMediaPreviewBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MediaPreviewActivity : Hilt_MediaPreviewActivity() {
    private lateinit var binding: ActivityMediaPreviewBinding

    /**
     * Read lazily on first access; null when the intent carries no string array under the
     * MEDIA_LIST key.
     */
    private val dataList : Array<String>? by lazy {
        intent.getStringArrayExtra(PARAM.MEDIA_LIST)
    }


    override fun initData() {

    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {

    }

    override fun setListener() {
    }

    /**
     * Assigns binding before returning its root, so any use of binding must come after this call.
     */
    override fun initViewBinding(): View {
        binding = ActivityMediaPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

}
