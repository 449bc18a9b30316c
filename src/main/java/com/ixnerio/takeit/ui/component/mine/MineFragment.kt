/*
 * Shows the shop owner's profile page: the shop logo, name and code, running statistics, and entry
 * points to the sale, settings, staff, data-centre and withdrawal screens. Data flows from
 * MineViewModel LiveData into the ret* handlers registered in observeViewModel, and those handlers
 * write into the view binding. onResume and onHiddenChanged ask the view model to reload both the
 * profile and the statistics. The logoStr field is shared state: retCurrent and a successful logo
 * edit set it, while the share button and a cancelled logo edit read it. A new logo goes from the
 * gallery through a crop, a preview and a confirm dialog before it is uploaded, and a downloaded
 * QR code is decoded and saved off the main thread.
 */
package com.ixnerio.takeit.ui.component.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.MineStatBean
import com.ixnerio.takeit.data.dto.response.UserBean
import com.ixnerio.takeit.databinding.FragmentMineBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.datacenter.DataCenterActivity
import com.ixnerio.takeit.ui.component.forsale.ForSaleActivity
import com.ixnerio.takeit.ui.component.setting.SettingActivity
import com.ixnerio.takeit.ui.component.setting.WithDrawActivity
import com.ixnerio.takeit.ui.component.staffmanage.StaffManageActivity
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.utils.GlideEngine
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.compressByQuality
import com.ixnerio.takeit.utils.imageCompress540
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.shareToWeChat
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toInvisible
import com.ixnerio.takeit.utils.toPriceStr
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.ResponseBody
import unnamed.saveBitmapFile
import unnamed.scanFile
import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import com.yalantis.ucrop.view.OverlayView

@AndroidEntryPoint(BaseFragment::class)
class MineFragment : Hilt_MineFragment() {

    companion object{
        val TAG = MineFragment.javaClass.simpleName
        fun newInstance() = MineFragment()
    }

    private lateinit var binding: FragmentMineBinding
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Set only at the end of initView; onHiddenChanged reads it so that show/hide toggles before
     * the view is set up do not trigger reloads.
     */
    private var isViewInited: Boolean = false

    /**
     * Last known logo URL; null until the first successful profile load or logo edit.
     */
    private var logoStr :String? = null

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.myUserInfoLiveData,::retCurrent)
        observe(viewModel.mineStatLiveData,::retMineStat)
        observe(viewModel.editAvaterLiveData,::retEditAvator)
        observe(viewModel.sellerQrCodeLiveData,::retQrCode)
        return BaseViewModel()
    }

    /**
     * Fragments switched with show/hide do not get onResume, so becoming visible again reloads the
     * profile and statistics here as well. Becoming hidden (hidden = true) does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isViewInited && !hidden) {
            viewModel.getMine()
            viewModel.getMineStat()
        }
    }

    /**
     * Reloads on every resume, so returning from the settings, staff or other launched screens
     * shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMine()
        viewModel.getMineStat()
    }

    override fun initData() {

    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initView() {
        // The fake status bar view takes the system status bar height, so the content starts below
        // it.
        binding.fakeStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(requireContext())
        // Withdrawal block visibility depends only on UserUtil.getPermission(4) at view setup;
        // later profile reloads do not recheck it.
        if (UserUtil.getPermission(4)){
            binding.clWithdrawRec.toVisible()
        }else{
            binding.clWithdrawRec.toGone()
        }
        isViewInited = true
    }

    override fun setListener() {
        binding.rlForSale.setOnClickListener {
            startActivityLauncher.launch(ForSaleActivity::class.java,bundleOf()){_,_ ->}
        }
        binding.ivShared.setOnClickListener {
            // The share dialog gets two callbacks. Sharing loads the logo as a bitmap, and
            // downloading asks the view model for the QR code, which arrives later in retQrCode.
            ShopShareDailog(
                share = {
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(logoStr.imageCompress540()?:R.mipmap.ic_shop_placehold)
                        .into(object :CustomTarget<Bitmap>(){
                            // Runs once the bitmap is ready. The source is logoStr passed through
                            // imageCompress540, or the placeholder mipmap when that yields null.
                            // The bitmap is compressed with a limit argument of 100 * 1000 and
                            // then shared with the user's name and a page path carrying the
                            // current user id as visitStaffId.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                hideLoading()
                                val bytes = compressByQuality(resource, 100 * 1000, false)
                                shareToWeChat(requireContext(),
                                    UserUtil.getUser()?.name,"",bytes,"/pages/main/index?visitStaffId=${UserUtil.getUserId()}")
                            }
                            // Clearing the target also dismisses any loading indicator.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                hideLoading()
                            }
                        })
                },
                download = {
                    viewModel.getQrCode()
                }
            ).show(parentFragmentManager, ShopShareDailog::class.java.name)
        }
        // Opens a single-image gallery picker with free-style cropping; forResult is given request
        // code 101.
        binding.ivShopLogo.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .isEnableCrop(true)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .forResult(101,object : OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // Only the first item is used. Its cutPath is the cropped file, which is
                        // shown at once as a preview before the user confirms.
                        if (result!= null && result.size >= 1){
                            GlideUtil.loadImageCenterCrop(
                                context,result[0].cutPath,binding.ivShopLogo)
                            ConfirmDialog.Builder()
                                .setConfirmStr("提交")
                                .setCancelStr("取消")
                                .setContent("是否确定更改头像?")
                                .setCancelListener{
                                    // The preview has already replaced the image, so cancelling
                                    // puts back the previous logo from logoStr, or the placeholder
                                    // when logoStr is null.
                                    GlideUtil.loadRectImageCenterCrop(requireContext(), logoStr,
                                        binding.ivShopLogo, 2f, R.mipmap.ic_shop_placehold,)
                                }
                                .setListener(object : ConfirmDialog.DialogListener {
                                    override fun onConfirm() {
                                        // Uploads the cropped file; progress and the outcome come
                                        // back through editAvaterLiveData to retEditAvator.
                                        viewModel.editAvater(requireContext(),result[0].cutPath)
                                    }
                                })
                                .build().showAllowingStateLoss(parentFragmentManager, ConfirmDialog.TAG)
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }
        binding.rlSetting.setOnClickListener {
            startActivityLauncher.launch(SettingActivity::class.java,bundleOf()){_,_ ->}
        }
        binding.rlStaffManage.setOnClickListener {
            startActivityLauncher.launch(StaffManageActivity::class.java,bundleOf()){_,_ ->}
        }
        binding.rlWithDraw.setOnClickListener {
        }
        binding.clMore.setOnClickListener {
            startActivityLauncher.launch(DataCenterActivity::class.java,bundleOf()){_,_ ->}
        }
        binding.tvWithdraw.setOnClickListener {
            startActivityLauncher.launch(WithDrawActivity::class.java,bundleOf()){_,_ ->}
        }
    }

    /**
     * Ignores every state other than success with non-null data, so the last shown values stay on
     * screen.
     */
    private fun retCurrent(result: Resources<UserBean>) {
        if (result is Resources.Success) {
            val data = result.data
            if (data != null) {
                logoStr = data.logo
                GlideUtil.loadRectImageCenterCrop(requireContext(),data.logo,binding.ivShopLogo,2f,R.mipmap.ic_shop_placehold)
                binding.tvShopName.text = data.name
                // A null code shows the label with nothing after it.
                binding.tvShopId.text = "店铺ID：${data.code?:""}"

                // Sub-accounts may not edit the shop logo or manage staff
                if (data.masterId != null && data.masterId != data.id ){
                    // For example, masterId 7 with id 9 takes this branch. masterId null, or
                    // masterId 9 with id 9, takes the else branch and re-enables editing, so each
                    // load resets these views.
                    binding.ivShopLogo.isEnabled = false
                    binding.ivEditLogo.toInvisible()
                    binding.vLine2.toGone()
                    binding.rlStaffManage.toGone()
                }else{
                    binding.ivShopLogo.isEnabled = true
                    binding.ivEditLogo.toVisible()
                    binding.vLine2.toVisible()
                    binding.rlStaffManage.toVisible()
                }

            }
        }
    }

    private fun retMineStat(result: Resources<MineStatBean>) {
        if (result is Resources.Success) {
            val data = result.data
            if (data != null) {
                // Null counts show as 0. Money fields are formatted by toPriceStr, and only the
                // pending and total amounts get a ¥ prefix.
                binding.tvVistorNum.text = "${data.clientCount?:0}"
                binding.tvPrice.text = "${data.curMoney.toPriceStr()}"
                binding.tvOrderNum.text = "${data.orderCount?:0}"
                binding.tvOrderPrice.text = "${data.orderAmount.toPriceStr()}"
                binding.tvWaitPrice.text = "¥${data.wishMoney.toPriceStr()}"
                binding.tvTotalPrice.text = "¥${data.totalMoney.toPriceStr()}"
            }
        }
    }

    /**
     * Maps each state of the logo edit to the UI. Loading shows a progress message, hiding removes
     * it, and errors go to the view model's handler. Success updates logoStr, the stored user and
     * the displayed image.
     */
    private fun retEditAvator(result: Resources<UserBean>) {
        if (result is Resources.Loading){
            showLoading("正在修改头像...")
        }else if (result is Resources.HideLoading){
            hideLoading()
        }else if (result is Resources.DataError){
            viewModel.handleError(result.errorCode, result.errorMsg)
        }else if (result is Resources.Success){
            logoStr = result.data?.logo
            // The stored user also gets the new logo, so later reads through UserUtil see it.
            val user = UserUtil.getUser()
            user?.logo = result.data?.logo
            UserUtil.saveUser(user!!)
            ToastUtils.s(requireContext(),"头像已更改")
            GlideUtil.loadRectImageCenterCrop(requireContext(), logoStr,
                binding.ivShopLogo, 2f, R.mipmap.ic_shop_placehold,)
        }
    }

    /**
     * Kept so onDestroyView can dispose a save that is still running.
     */
    private var saveFileDisposable : Disposable? =null
    private fun retQrCode(result: ResponseBody) {
        // Decode the QR code image on the io thread and save it to the gallery
        saveFileDisposable = Flowable.just(result)
            .observeOn(Schedulers.io())
            .doOnNext(Consumer {
                // The observeOn(io) above makes this block run on an io thread, where decoding
                // reads the response body stream.
                val qrBitmap = BitmapFactory.decodeStream(result.byteStream())
                // Each save gets a new file under DEFAULT_SAVE_PATH, named by the current time in
                // milliseconds with a .jpg suffix.
                val file = File("$DEFAULT_SAVE_PATH${File.separator}${System.currentTimeMillis()}.jpg")
                if (qrBitmap != null)  qrBitmap.saveBitmapFile(file)
                // Scanning the file makes it visible to the device gallery.
                file.scanFile(requireContext())
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Runs on the main thread after the save block has finished.
                ToastUtils.s(requireContext(),"分享码已保存到相册")
            }, Consumer<Throwable> {
                // A failed save, or one that outlives the fragment, ends here without a toast.
            })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the pending save callbacks once the view is gone.
        saveFileDisposable?.dispose()
    }
}
