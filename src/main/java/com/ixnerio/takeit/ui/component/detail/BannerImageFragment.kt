/*
 * Shows one image from a detail page's image list and, on tap, opens a preview of the whole list
 * starting at that image. The list and the index travel in the arguments and are read lazily.
 * initData flattens the list to image strings, initView loads the selected image, and setListener
 * wires up the preview.
 */
package com.ixnerio.takeit.ui.component.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.databinding.FragmentBannerImageBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.openImagePreview
import dagger.hilt.android.AndroidEntryPoint

/**
 * The list and position are held in the arguments, so a fragment recreated by the system gets
 * them back.
 */
@AndroidEntryPoint(BaseFragment::class)
class BannerImageFragment() : Hilt_BannerImageFragment() {
    constructor(data: List<CatSaleDetailBean.Image?>, position: Int) : this() {
        // The list is copied into an ArrayList so it can go into the Bundle as a Serializable.
        arguments = bundleOf(PARAM.MEDIA_LIST to ArrayList(data), PARAM.POSITION to position)
    }

    @Suppress("UNCHECKED_CAST")
    val data by lazy { requireArguments().getSerializable(PARAM.MEDIA_LIST) as List<CatSaleDetailBean.Image?> }
    val position by lazy { requireArguments().getInt(PARAM.POSITION) }

    private lateinit var binding: FragmentBannerImageBinding

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentBannerImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    private val imageStrList = ArrayList<String>()
    override fun initData() {
        data.forEach {
            // Null entries become empty strings, so each index here matches the same index in
            // data, and position points at the same image in both lists.
            imageStrList.add(it?.image ?: "")
        }
    }

    override fun initView() {
        // position must be a valid index into data, or this throws.
        GlideUtil.loadImage(requireContext(),data[position]?.image,binding.ivImg)

    }

    override fun setListener() {
        binding.ivImg.setOnClickListener {
            requireContext().openImagePreview(imageStrList, position)

        }
    }

    companion object {
        fun newInstance(data: List<CatSaleDetailBean.Image?>, position: Int) =
            BannerImageFragment(data, position)
    }
}
