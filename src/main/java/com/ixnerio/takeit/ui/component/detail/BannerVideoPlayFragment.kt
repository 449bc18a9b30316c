/*
 * Plays a single video whose URL is kept in the fragment arguments. initView attaches a
 * controller, sets center crop and starts playback. setListener then switches the scale type as
 * the player enters or leaves full screen. The fragment lifecycle pauses, resumes and finally
 * releases the player, and the host calls onBackpressVideo on back to leave full screen first.
 */
package com.ixnerio.takeit.ui.component.detail

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.databinding.FragmentBannerVideoPlayBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@AndroidEntryPoint(BaseFragment::class)
class BannerVideoPlayFragment() : Hilt_BannerVideoPlayFragment() {
    /**
     * The no-argument constructor is kept for system recreation, and this constructor only fills
     * the arguments.
     */
    constructor(videoUrl: String) : this() {
        arguments = bundleOf(PARAM.PATH to videoUrl)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val videoUrl: String by lazy { requireArguments().getString(PARAM.PATH, "") }
    private lateinit var binding: FragmentBannerVideoPlayBinding
    private var videoController: StandardVideoController? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentBannerVideoPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {

        return BaseViewModel()
    }

    override fun initData() {

    }

    override fun initView() {
        val vodControlView = VodControlView(requireContext())
        videoController = StandardVideoController(requireContext())
        videoController?.addControlComponent(vodControlView)
        videoController?.addControlComponent(CompleteView(requireContext()))
        videoController?.addControlComponent(ErrorView(context))
        videoController?.addControlComponent(PrepareView(requireContext()))
        binding.videoView.setUrl(videoUrl)
        val controller =
            StandardVideoController(requireContext()).apply { addDefaultControlComponent("", false) }
        binding.videoView.setVideoController(controller)
        // Center crop is used in normal mode; the listener restores it on leaving full screen.
        binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
        // Playback begins as soon as the view is built, and onPause and onResume later stop and
        // continue it.
        binding.videoView.start()
    }


    override fun setListener() {
        binding.videoView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                // Full screen switches to the original scale, and returning to normal goes back to
                // center crop, so the framing follows the screen mode.
                when (playerState) {
                    VideoView.PLAYER_NORMAL -> {
                        binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                    }

                    VideoView.PLAYER_FULL_SCREEN -> binding.videoView.setScreenScaleType(
                        VideoView.SCREEN_SCALE_ORIGINAL
                    )
                }
            }

            // Play-state changes are ignored, and only the screen mode affects the scale.
            override fun onPlayStateChanged(playState: Int) {

            }


        })
    }

    override fun onResume() {
        super.onResume()
        // Resumes the playback that onPause paused, so the video follows the fragment's
        // visibility.
        binding.videoView?.resume()
    }


    override fun onPause() {
        super.onPause()
        binding.videoView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view, since a new view from initView sets its own URL
        // and starts again.
        binding.videoView?.release()
    }

    /**
     * Returns false only after taking the player out of full screen, meaning the back press was
     * used for that. It returns true when the player is not in full screen or when the activity is
     * already finishing.
     */
    fun onBackpressVideo(): Boolean {
        if (binding.videoView?.isFullScreen == true) {
            if (requireActivity().isFinishing) return true
            // Forces portrait before stopping full screen, so the activity returns to portrait
            // along with the player.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.videoView?.stopFullScreen()
        } else {
            return true
        }
        return false
    }

    companion object {
        /**
         * Same as calling the one-argument constructor.
         */
        fun newInstance(videoUrl: String) =
            BannerVideoPlayFragment(videoUrl)

    }
}
