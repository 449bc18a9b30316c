/*
 * Runs the second seller registration step, which collects shop name, owner name, region, address,
 * map location, contact phone, two ID card photos and, for seller type 1, shop photos. It fills
 * the form from an optional UserBean in the arguments and keeps picked values in fields. Each edit
 * or pick runs changeBtnStatus to enable or disable the host activity's button. Results come back
 * through a registered launcher for shop photos, callback listeners for the ID photos, a region
 * dialog and a location activity. finishRequest copies everything into the shared view model's
 * registRequestBean, and uiChange reshapes the form by sellerType on each resume.
 */
package com.ixnerio.takeit.ui.component.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.github.zhourenjun.RegionPicker
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.SearchPoiBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.FragmentRegistStepTwoBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.login.adapter.ShopPhotoAdapter
import com.ixnerio.takeit.utils.FullyGridLayoutManager
import com.ixnerio.takeit.utils.GlideEngine
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.ixnerio.takeit.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.yalantis.ucrop.view.OverlayView

@AndroidEntryPoint(BaseFragment::class)
class RegistStepTwoFragment() : Hilt_RegistStepTwoFragment() {
    /**
     * Puts the bean in the arguments rather than in a field, so the no-argument constructor can
     * rebuild the fragment. A null bean leaves the form blank.
     */
    constructor(userBean: UserBean?) : this() {
        arguments = bundleOf(PARAM.USER_BEAN to userBean)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val userBean by lazy { requireArguments().getSerializable(PARAM.USER_BEAN) as UserBean? }

    companion object {
        /**
         * Same as the secondary constructor; passing null gives an empty form.
         */
        fun newInstance(userBean: UserBean?) = RegistStepTwoFragment(userBean)
    }

    /**
     * Assigned in initViewBinding; as a lateinit property, any read before that throws.
     */
    lateinit var binding: FragmentRegistStepTwoBinding

    private lateinit var shopAdapter: ShopPhotoAdapter

    /**
     * Shared by every shop-photo gallery open; its callback is built in
     * createActivityResultLauncher.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * Scoped to the activity, so registRequestBean is the same object the host activity and any
     * other fragment asking for this type see.
     */
    private val viewModel: RegistViewModel by activityViewModels()

    private var videoPath: String? = null

    /**
     * Either the value from userBean or the path of a picked file. Null means no front image yet,
     * which keeps the button disabled.
     */
    var idFontImage: String? = null

    /**
     * Back-of-card counterpart of idFontImage, with the same null rule.
     */
    var idBackImage: String? = null

    /**
     * Set from userBean or from the location screen. finishRequest splits it into latitude and
     * longitude, sending nulls if it was never set.
     */
    var selectedLatLng: LatLng? = null

    /**
     * Kept apart from the etShopArea text, because finishRequest sends this value and not the
     * displayed string.
     */
    var selectedProvince: String? = null

    var selectedCity: String? = null

    /**
     * Reads sellerType again on every resume, so the layout follows whatever the shared request
     * holds when this step is shown.
     */
    override fun onResume() {
        super.onResume()
        uiChange()
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // Uses the fragment's own inflater with no parent, so the root is not attached here and
        // container goes unused.
        binding = FragmentRegistStepTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The platform requires registerForActivityResult to be called before the fragment is
        // started, so the launcher is made up front rather than at click time.
        launcherResult = createActivityResultLauncher()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Three-column grid with 8 dp spacing, so at most three photos fill one row.
        val manager = FullyGridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.rvShopPhoto.setLayoutManager(manager)
        binding.rvShopPhoto.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dip2px(requireContext(), 8f), false))

        shopAdapter = ShopPhotoAdapter(requireContext(), object : ShopPhotoAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Opens a multi-select gallery of images only, with 1 to 3 picks, the camera
                // allowed, and no cropping or compression. The result goes to launcherResult
                // instead of a callback and is handled in createActivityResultLauncher.
                PictureSelector.create(requireActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .isPageStrategy(true)
                    .setRecyclerAnimationMode(-1)
                    .isWithVideoImage(false)
                    .isMaxSelectEnabledMask(true)
                    .setCaptureLoadingColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .isAndroidQTransform(true)
                    .setRequestedOrientation(-1)
                    .isOriginalImageControl(false)
                    .isDisplayOriginalSize(true)
                    .isEditorImage(false)
                    .selectionMode(2)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(false)
                    .isEnablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .setCameraImageFormat(".jpeg")
                    .setCameraVideoFormat(".mp4")
                    .setCameraAudioFormat(".amr")
                    .isEnableCrop(false)
                    .isCompress(false)
                    .synOrAsy(false)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(launcherResult)
            }
        })
        // Caps the adapter at three photos, matching maxSelectNum above.
        shopAdapter.setSelectMax(3)
        binding.rvShopPhoto.setAdapter(shopAdapter)

        // Prefills from an existing account; with a null bean every field stays empty and the
        // button stays off.
        userBean?.let {
            binding.etShopOwner.setText(it.masterName)
            binding.etShopArea.setText("${it.province} ${it.city} ")
            // Location and address both show contactAddress. The location field is display only;
            // the coordinates come from the bean's latitude and longitude.
            binding.etShopLocation.setText(it.contactAddress.toString())
            binding.etShopAddress.setText(it.contactAddress.toString())
            binding.etShopName.setText(it.name)
            binding.etContactPhone.setText(it.contactTel.toString())
            idFontImage = it.idCardFront
            idBackImage = it.idCardBack
            videoPath = it.storeVideo

            // A missing coordinate becomes 0.0. For example, a bean with latitude null and
            // longitude 120.5 gives LatLng(0.0, 120.5), so a prefilled form always has a non-null
            // selectedLatLng.
            selectedLatLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)

            selectedProvince = it.province
            selectedCity = it.city

            // A stored image replaces the upload tip with the reload view; the back image below
            // does the same.
            idFontImage?.let { imgUrl ->
                GlideUtil.loadImageCenterCrop(context, imgUrl, binding.ivFront)
                binding.llIdFrontTips.toGone()
                binding.llIdFrontReload.toVisible()
            }

            idBackImage?.let { img ->
                GlideUtil.loadImageCenterCrop(context, img, binding.ivIdBack)
                binding.llIdBackTips.toGone()
                binding.llIdBackReload.toVisible()
            }

            // storeImage is the comma-joined form that finishRequest writes, so it is split back
            // into one LocalMedia per path. Empty entries are skipped, so an empty string restores
            // no photos.
            it.storeImage?.split(",")?.filter { p -> p.isNotEmpty() }?.let { arr ->
                val list = arrayListOf<LocalMedia>().apply {
                    arr.forEach { p ->
                        val media = LocalMedia()
                        media.setPath(p)
                        media.setRealPath(p)
                        add(media)
                    }
                }
                shopAdapter.setList(list)
                shopAdapter.notifyDataSetChanged()
            }

            // Rechecked here because the ID images and photo list were set directly rather than
            // through a watched text field.
            changeBtnStatus()
        }
    }

    override fun setListener() {
        // Each of the six text fields uses the same watcher, which only reruns changeBtnStatus
        // after every edit.
        binding.etShopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })

        binding.etShopArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })


        binding.etShopAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })

        binding.etShopLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })

        binding.etShopOwner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })

        binding.etContactPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })

        binding.vArea.setOnClickListener {
            // Needs the address data in the view model; tapping the area before it arrives does
            // nothing.
            val places = viewModel.addressLiveData.value ?: return@setOnClickListener
            // Opens the region dialog over the address data already in the view model.
            RegionPicker(
                requireContext(),
                places
            ).apply {
                // Stores province and city for the request, and shows them joined by a space.
                setOnAddressPickSuccessListener {
                    selectedProvince = it.province
                    selectedCity = it.city
                    binding.etShopArea.setText("${it.province} ${it.city}")
                }
            }.show()
        }

        binding.vShopLocation.setOnClickListener {
            // Acts only on RESULT_OK; a cancelled screen leaves the address and coordinates
            // unchanged.
            startActivityLauncher.launch(RegistLocationActivity::class.java, bundleOf()) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val bean = data?.getSerializableExtra(PARAM.MAP_SELECT_ITEM) as SearchPoiBean
                    binding.etShopLocation.setText(bean.address)
                    // A missing lat or lng is stored as 0.0, as in the prefill.
                    selectedLatLng = LatLng(bean.location?.lat ?: 0.0, bean.location?.lng ?: 0.0)
                }
            }
        }

        // Single image, system camera, no crop. The result comes to the listener below rather than
        // to launcherResult.
        binding.flIdFront.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isUseCustomCamera(false) //使用系统相机
                .isEnableCrop(false)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .forResult(101, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let { items ->
                            if (items.size >= 1) {
                                GlideUtil.loadImageCenterCrop(
                                    context,
                                    items[0].realPath,
                                    binding.ivFront
                                )
                                idFontImage = items[0].path
                            }
                            // Any non-null list swaps the tip for the reload view and rechecks the
                            // button; only a non-empty one changes idFontImage.
                            binding.llIdFrontTips.toGone()
                            binding.llIdFrontReload.toVisible()
                            changeBtnStatus()
                        }
                    }

                    // Cancelling keeps any earlier front image.
                    override fun onCancel() {

                    }

                })
        }

        // Same flow as the front image, but it fills ivIdBack and idBackImage, which is later sent
        // as idCardBack.
        binding.flIdBack.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false) //使用系统相机
                .maxSelectNum(1)
                .isEnableCrop(false)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .forResult(101, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let { items ->
                            if (items.size >= 1) {
                                GlideUtil.loadImageCenterCrop(
                                    context,
                                    items[0].realPath,
                                    binding.ivIdBack
                                )
                                idBackImage = items[0].path
                            }
                            binding.llIdBackTips.toGone()
                            binding.llIdBackReload.toVisible()
                            changeBtnStatus()
                        }
                    }

                    // Cancelling keeps any earlier back image.
                    override fun onCancel() {

                    }

                })
        }


    }

    override fun observeViewModel(): BaseViewModel {
        return viewModel
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Runs only on RESULT_OK; a cancelled gallery leaves the photo grid unchanged.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = PictureSelector.obtainMultipleResult(it.data)
                for (lm in result) {
                    // Items that come back with a zero width or height are measured from their
                    // path by mime type. Items that are neither image nor video keep their zero
                    // size.
                    if (lm.width == 0 || lm.height == 0) {
                        if (PictureMimeType.isHasImage(lm.mimeType)) {
                            val imageMedia = MediaUtils.getImageSize(lm.path)
                            lm.width = imageMedia.width
                            lm.height = imageMedia.height
                        } else if (PictureMimeType.isHasVideo(lm.mimeType)) {
                            val videoMedia = MediaUtils.getVideoSize(requireContext(), lm.path)
                            lm.width = videoMedia.width
                            lm.height = videoMedia.height
                        }
                    }
                }

                // Appends to the photos already shown rather than replacing them. For example, one
                // existing photo plus two new picks gives a list of three.
                val data = arrayListOf<LocalMedia>()
                data.addAll(shopAdapter.data)
                result.forEach {
                    data.add(it)
                }
                shopAdapter.setList(data)
                shopAdapter.notifyDataSetChanged()
                changeBtnStatus()
            }
        }
    }


    /**
     * Seller type 1 needs all nine inputs. Any other type needs only name, owner, area, phone and
     * both ID images. Only the shop name is checked with isNullOrBlank, so a name of "  " fails
     * while an owner of "  " passes. For example, type 2 with every text filled and idBackImage
     * null leaves the button off.
     */
    fun changeBtnStatus() {
        // seller type 1 (physical store) also needs address, location and shop photos
        var enable = when(viewModel.registRequestBean.sellerType){
            1 -> {
                !binding.etShopName.text.isNullOrBlank() && binding.etShopOwner.text?.isNotEmpty() == true &&
                        binding.etShopArea.text?.isNotEmpty() == true && binding.etShopAddress.text?.isNotEmpty() == true && binding.etShopLocation.text?.isNotEmpty() == true
                        && idFontImage != null && idBackImage != null && shopAdapter.data?.isNotEmpty() == true && binding.etContactPhone.text?.isNotEmpty() == true
            }
            else -> {
                !binding.etShopName.text.isNullOrBlank() && binding.etShopOwner.text?.isNotEmpty() == true &&
                        binding.etShopArea.text?.isNotEmpty() == true &&
                        binding.etContactPhone.text?.isNotEmpty() == true && idFontImage != null && idBackImage != null
            }
        }

        // Requires the host to be RegistActivity; the cast throws in any other activity.
        val activity = requireActivity() as RegistActivity
        activity.getBtn().isEnabled = enable
    }

    /**
     * Copies the form into registRequestBean without checking it. Gating is left to the button
     * state from changeBtnStatus.
     */
    fun finishRequest() {
        viewModel.registRequestBean.city = selectedCity
        // The address comes from etShopAddress, not from etShopLocation, whose text is never sent.
        viewModel.registRequestBean.contactAddress = binding.etShopAddress.text.toString()
        viewModel.registRequestBean.idCardBack = idBackImage
        viewModel.registRequestBean.idCardFront = idFontImage
        viewModel.registRequestBean.latitude = selectedLatLng?.latitude
        viewModel.registRequestBean.longitude = selectedLatLng?.longitude
        viewModel.registRequestBean.masterName = binding.etShopOwner.text.toString()
        viewModel.registRequestBean.name = binding.etShopName.text.toString()
        viewModel.registRequestBean.province = selectedProvince
        viewModel.registRequestBean.contactTel = binding.etContactPhone.text.toString()
        // Joins photo paths with commas. For example, paths a and b build "a,b," and leave "a,b";
        // no photos leave "".
        var imgs = ""
        shopAdapter.data.forEach {
            imgs += it.path + ","
        }
        imgs = imgs.trim().removeSuffix(",")
        viewModel.registRequestBean.storeImage = imgs
    }

    /**
     * Only type 1 shows address, location and shop photos, matching the extra checks
     * changeBtnStatus makes for that type.
     */
    private fun uiChange() {
        when(viewModel.registRequestBean.sellerType) {
            1 -> {
                binding.tilShopName.hint = "门店名称"
                binding.tilShopOwner.hint = "店主姓名"
                binding.tilShopAddress.toVisible()
                binding.flShopLocation.toVisible()
                binding.llShopPhoto.toVisible()
                binding.rvShopPhoto.toVisible()
            }
            else -> {
                // Any type other than 1 uses these hints and hides the store-only fields, whose
                // stale values are still copied by finishRequest.
                binding.tilShopName.hint = "网店名称"
                binding.tilShopOwner.hint = "真实姓名"
                binding.tilShopAddress.toGone()
                binding.flShopLocation.toGone()
                binding.llShopPhoto.toGone()
                binding.rvShopPhoto.toGone()
            }
        }
    }
}
