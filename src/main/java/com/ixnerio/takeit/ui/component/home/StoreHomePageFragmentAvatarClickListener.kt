/*
 * Lets the shop owner replace the header avatar. A click opens a one-image gallery picker with
 * free-style cropping, shows the cropped image in the header as a preview and asks for
 * confirmation. Confirming passes the cropped file's path to the view model's editAvater.
 * Cancelling reloads the fragment's logoStr into the header.
 */
package com.ixnerio.takeit.ui.component.home

import android.view.View

import com.ixnerio.takeit.R
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.utils.GlideEngine
import com.ixnerio.takeit.utils.GlideUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.yalantis.ucrop.view.OverlayView

private class StoreHomePageFragmentAvatarClickListener(private val fragment: StoreHomePageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Staff (a master id that is set and differs from the account's own id) are refused; the
        // owner, with a null master id or one equal to the id, gets the picker.
        if (fragment.mine?.masterId != null && fragment.mine?.masterId != fragment.mine?.id) {
            return
        }
        // Picking is limited to one image, with the built-in camera off and cropping on, so
        // cutPath below is the cropped file; the request code is 101.
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .isUseCustomCamera(false)
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .forResult(101, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty list returns before anything is shown, so the header keeps
                    // its current image.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // The preview appears before the user decides, which is why the cancel
                    // listener below must reload the old logo.
                    GlideUtil.loadRoundImage(
                        fragment.context,
                        result[0].cutPath,
                        fragment.binding.ivHeader
                    )
                    ConfirmDialog.Builder()
                        .setConfirmStr("提交")
                        .setCancelStr("取消")
                        .setContent("是否确定更改头像?")
                        .setCancelListener {
                            GlideUtil.loadRoundImage(
                                fragment.requireContext(),
                                fragment.logoStr,
                                fragment.binding.ivHeader,
                                R.mipmap.ic_shop_placehold
                            )
                        }
                        .setListener(object : ConfirmDialog.DialogListener {
                            override fun onConfirm() {
                                // result is still captured here, so the path uploaded is the same
                                // one shown in the preview.
                                fragment.viewModel.editAvater(
                                    fragment.requireContext(),
                                    result[0].cutPath
                                )
                            }
                        })
                        .build()
                        .showAllowingStateLoss(fragment.parentFragmentManager, ConfirmDialog.TAG)
                }

                // Cancelling the picker does nothing, and the header has not been touched at that
                // point.
                override fun onCancel() {
                }

            })
    }
}
