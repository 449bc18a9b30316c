/*
 * Runs a one-to-one chat screen with a single IM user through the Tencent IM SDK. initData marks
 * the conversation read, registers this user as the open chat in ImUtil, fetches the peer's
 * profile, then sets up the adapter's item binders and loads the first history page, with an
 * optional automatic address message. The adapter's list holds both V2TIMMessage objects and
 * date-label strings. preMsg is the paging cursor and preChatTimeStamp the reference time for
 * inserting those labels, and both are shared by history loading, incoming messages and every send
 * path. Two flags track which of the two mutually exclusive bottom panels is open.
 */
package com.ixnerio.takeit.ui.component.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.UserSimpleBean
import com.ixnerio.takeit.databinding.FragmentSingleChatBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.chat.adapter.ChatAdapter
import com.ixnerio.takeit.ui.component.chat.itembinder.BaseChatItemBinder
import com.ixnerio.takeit.ui.component.imge.ImagePreviewActivity
import com.ixnerio.takeit.utils.GlideEngine
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.ImUtil.ImUtil
import com.ixnerio.takeit.utils.formatChatDate
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.rotation
import com.mikhaellopez.rxanimation.translationY
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ixnerio.takeit.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import com.yalantis.ucrop.view.OverlayView

@AndroidEntryPoint(BaseFragment::class)
class SingleChatFragment() : Hilt_SingleChatFragment() {
    /**
     * Stores both values in the argument bundle, not in fields. A null backAddress is stored as
     * null, so the lazy read below yields null and initData sends no address message.
     */
    constructor(chatUserId: String, backAddress: String? = null) : this() {
        arguments = bundleOf(PARAM.CHAT_USER_ID to chatUserId, PARAM.AUTO_SEND_AFTER_SALE_ADDRESS to backAddress)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val chatUserId: String by lazy { requireArguments().getString(PARAM.CHAT_USER_ID, "") }
    /**
     * Nullable. When it is present, initData sends one text message containing it once the peer's
     * profile has loaded.
     */
    val backAddress by lazy { requireArguments().getString(PARAM.AUTO_SEND_AFTER_SALE_ADDRESS) }
    /**
     * Captured on first access via requireContext, which throws if the fragment is not attached at
     * that moment. The lazy holder then keeps returning that same Context.
     */
    private val mContext: Context by lazy {
        requireContext()
    }
    private val gson: Gson by lazy {
        Gson()
    }
    /**
     * Scoped to this fragment, so a recreated view reuses the same ChatViewModel while the
     * fragment lives.
     */
    private val viewModel: ChatViewModel by viewModels<ChatViewModel>()
    /**
     * Mirrors the last state requested through openFunctionPanel. It is read by the toggle click,
     * the focus listener and openChatExamplePanel.
     */
    private var bottomPanelIsShow = false
    /**
     * Mirrors the last state requested through openChatExamplePanel. Opening either panel first
     * closes the other one when its flag is true.
     */
    private var chatExampleIsShow = false
    /**
     * Assigned in initViewBinding. Any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSingleChatBinding

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentSingleChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscribes to ImUtil's shared connection and login LiveData as well as this screen's
     * user-info LiveData, then hands the view model back to the base class.
     */
    override fun observeViewModel(): BaseViewModel {
        observe(ImUtil.connectStatusLiveData, ::retImConnect)
        observe(ImUtil.loginStatusLiveData, ::retImLogin)
        observe(viewModel.userSimpleLiveData, ::retUserInfo)
        return viewModel
    }

    /**
     * Clearing the id tells ImUtil that no conversation is open any more, undoing the assignment
     * made in initData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ImUtil.currentUserId = null
    }

    /**
     * Order matters: the read mark and currentUserId are set synchronously, while binder setup,
     * the first history page and the auto-send happen only inside the asynchronous profile
     * callback.
     */
    override fun initData() {
        ImUtil.markC2CMessageAsRead(chatUserId)
        ImUtil.currentUserId = chatUserId
        V2TIMManager.getInstance()
            .getUsersInfo(arrayListOf(chatUserId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                    // Continues only if at least one profile came back. With a null or empty list
                    // nothing below runs, so the title stays unset and no history is loaded.
                    if (p0?.getOrNull(0) != null) {
                        binding.tvTitle.text = p0.get(0).nickName
                        (adapter.getItemBinder(ChatAdapter.MsgType.TXT_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.IMAGE_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.CAT_SALE_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.UNKNOW_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.TXT_SEND.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.IMAGE_SEND.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )
                        (adapter.getItemBinder(ChatAdapter.MsgType.UNKNOW_SENDER.code) as BaseChatItemBinder<*, *>).init(
                            null,
                            itemClickListener
                        )

                        // preMsg is still null at this point, so this requests the newest page and
                        // scrolls to the bottom.
                        getHistoryMessageList(chatUserId)

                        // Sent through the normal sendTxt path, so it appears in the list and
                        // clears the input only if the send succeeds.
                        backAddress?.let{
                            sendTxt("请您务必在7天内，寄回宠物猫至以下地址：${it}")
                        }
                    }
                }

                // Failures are ignored: no title, no binder init, no history.
                override fun onError(p0: Int, p1: String?) {

                }

            })


    }


    /**
     * Paging cursor for getC2CHistoryMessageList; null means start from the newest message. It is
     * moved to the last element of each history page, and a send or receive sets it only while it
     * is still null.
     */
    private var preMsg: V2TIMMessage? = null
    /**
     * Timestamp (seconds, since it is multiplied by 1000 before formatting) of the last message
     * used for date labelling. Zero means no reference yet, and no label is inserted while it is
     * zero.
     */
    private var preChatTimeStamp = 0
    private var lastChatTimeStamp = 0
    /**
     * Created lazily on first use. It is internal, so other code in the module can reach its data.
     */
    internal val adapter: ChatAdapter by lazy { ChatAdapter() }
    override fun initView() {
        // Lets the input wrap instead of scrolling sideways, growing to at most 4 lines.
        binding.etContent.setHorizontallyScrolling(false)
        binding.etContent.maxLines = 4
        // Turns on the adapter's load-at-top trigger, whose listener is set in setListener to
        // fetch older pages.
        adapter.upFetchModule.isUpFetchEnable = true
        binding.rvChatList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvChatList.adapter = adapter
    }


    /**
     * A single instance shared by every item binder, set up in initData and retUserInfo.
     */
    private val itemClickListener =
        object : BaseChatItemBinder.OnItemClickListener {
            override fun onClickHeader(catStoreId: Int) {

            }

            // Collects the URL of the first image entry of every image message in list order and
            // finds where the clicked one sits among images only. Example: data [text, imgA,
            // dateLabel, imgB], click imgB → images [A, B], clickIndex 1. If msgId matches
            // nothing, clickIndex stays 0.
            override fun onImageClick(msgId: String) {
                val images = ArrayList<String>()
                // position of the clicked image among the image messages only
                var imageIndex = -1
                var clickIndex = 0
                adapter.data.forEach { chatModel ->
                    if (chatModel is V2TIMMessage) {
                        if (chatModel.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                            imageIndex++
                            if (chatModel.getMsgID() == msgId) {
                                clickIndex = imageIndex
                            }
                            images.add(chatModel.imageElem.imageList[0].url)
                        }
                    }
                }

                // The preview receives the full image list plus the start index under the keys
                // "INDEX" and "IMAGES". The result callback does nothing.
                if (images.isNotEmpty()) {
                    startActivityLauncher.launch(
                        ImagePreviewActivity::class.java,
                        bundleOf("INDEX" to clickIndex, "IMAGES" to images)
                    ) { _, _ ->}
                }
            }


            override fun onCatSaleClick(catId: Int) {
            }

            override fun onCatFileClick(catId: Int) {

            }
        }

    override fun setListener() {
        // A smaller bottom than before means the list was squeezed, for example by the soft
        // keyboard. Posting defers the scroll until after that layout pass, and the itemCount
        // check avoids scrolling to position -1 in an empty list.
        binding.rvChatList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                binding.rvChatList.post {
                    if (adapter.itemCount > 0) {
                        binding.rvChatList.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        }
        // Only the IME send action is handled. Empty text returns false so the event is not
        // consumed. The input is cleared later by sendTxt, only on success.
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return@setOnEditorActionListener false
            }
            val msgContent = binding.etContent.getText().toString()
            if (msgContent.isEmpty()) {
                return@setOnEditorActionListener false
            }
            sendTxt(msgContent)
            return@setOnEditorActionListener true
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Each pull at the top asks for the page older than the current preMsg cursor.
        adapter.upFetchModule.setOnUpFetchListener {
            getHistoryMessageList(chatUserId)
        }

        binding.ivOpenPanel.setOnClickListener {
            openFunctionPanel(!bottomPanelIsShow)
        }
        binding.ivChatExample.setOnClickListener {
            openChatExamplePanel(!chatExampleIsShow)
        }

        // Gaining focus hides whichever panel view is showing and resets its icon. The two show
        // flags are left as they are.
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (bottomPanelIsShow) {
                    binding.ivOpenPanel.rotation(-0f).subscribe()
                    binding.rlBottomPanel.toGone()
                }
                if (chatExampleIsShow) {
                    binding.ivChatExample.setImageResource(R.mipmap.ic_chat_cat_close_panel)
                    binding.llQuestionPanel.toGone()
                }
            }
        }


        // Opens the gallery for a single image with free-style cropping. 0x65 is the request code
        // passed to forResult.
        binding.rlPicture.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .forResult(0x65, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Only the first picked item is used, and it is sent by its real file
                        // path.
                        if (result?.isNotEmpty() == true && result.size >= 1) {
                            sendImage(result.get(0).realPath)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        binding.ivClose.setOnClickListener {
            binding.clCatFile.toGone()
        }

        // A single global receiver. Messages whose sender is this chat's user go into the list;
        // everything else, including a null message, goes to ImUtil.sendNotification.
        ImUtil.setReceiverAction {
            if (it?.sender == chatUserId) {
                if (preMsg == null) {
                    preMsg = it
                }
                // A date label is inserted when the gap to the reference exceeds 900. Example:
                // reference 1000, message at 2000 → gap 1000, label formatted from 2000000 ms,
                // reference becomes 2000. The reference changes only when a label is added.
                if (preChatTimeStamp > 0 && abs(preChatTimeStamp - (it?.timestamp ?: preChatTimeStamp.toLong())) > 900) {
                    adapter.addData(formatChatDate((it?.timestamp ?: 0) * 1000) ?: "")
                    preChatTimeStamp = (it?.timestamp ?: 0).toInt()
                }
                adapter.addData(it!!)
                updateListPosition()
            } else {
                ImUtil.sendNotification(it)
            }
        }
    }


    /**
     * Jumps without animation. With an empty adapter the target is -1.
     */
    private fun updateListPosition() {
        binding.rvChatList.scrollToPosition(adapter.itemCount - 1)
    }

    /**
     * Requests up to 20 messages older than preMsg. The code treats the returned list as newest
     * first: it reverses it before inserting at the top and takes its last element as the next
     * cursor.
     */
    private fun getHistoryMessageList(userId: String?) {
        // The fetching flag is raised only for paging loads, not for the first page.
        if (preMsg != null) {
            adapter.upFetchModule.isUpFetching = true
        }
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                userId, 20, preMsg,
                object : V2TIMValueCallback<List<V2TIMMessage?>?> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage?>?) {
                        if (preMsg != null) {
                            adapter.upFetchModule.isUpFetching = false
                        }
                        if (v2TIMMessages != null) {
                            // Each message is followed by its label, so after the reversal the
                            // label sits above it. Example with reference 0: [m(5000), m(3000)] →
                            // reference 5000, then gap 2000 → [m5000, m3000, L3000] → reversed
                            // [L3000, m3000, m5000]. The reference ends at the page's oldest
                            // timestamp.
                            val strList = mutableListOf<Any>()
                            v2TIMMessages.forEach { v2TIMMessage ->
                                strList.add(v2TIMMessage!!)
                                if (preChatTimeStamp > 0 && abs(preChatTimeStamp - v2TIMMessage.timestamp) > 900) {
                                    strList.add(formatChatDate(v2TIMMessage.timestamp * 1000) ?: "")
                                }
                                preChatTimeStamp = v2TIMMessage.timestamp.toInt()
                            }
                            // Inserted at index 0 so older history stays above what is already
                            // shown.
                            adapter.addData(0, strList.reversed())
                            // Only the first page scrolls to the bottom. Later pages keep the
                            // user's scroll position.
                            if (preMsg == null) {
                                updateListPosition()
                            }
                            // An empty page leaves the cursor unchanged.
                            if (v2TIMMessages.isNotEmpty()) {
                                preMsg = v2TIMMessages[v2TIMMessages.size - 1]
                            }
                        }
                    }

                    // Always clears the flag so the top trigger can fire again.
                    override fun onError(code: Int, desc: String?) {
                        adapter.upFetchModule.isUpFetching = false
                    }
                }
            )
    }

    /**
     * While this screen is in the foreground, ImUtil is told to suppress notifications. onPause
     * turns them back on.
     */
    override fun onResume() {
        super.onResume()
        ImUtil.setOpenNotification(false)
    }

    override fun onPause() {
        super.onPause()
        ImUtil.setOpenNotification(true)
    }


    private fun retImConnect(status: ImUtil.IMConnectStatus) {
    }

    private fun retImLogin(status: ImUtil.IMLoginStatus) {
    }

    /**
     * Handles the view model's user result. On success it re-inits every binder with that user,
     * sets the title, and requests history from the current cursor.
     */
    private fun retUserInfo(result: Resources<UserSimpleBean>) {
        when (result) {
            is Resources.Loading -> {

            }
            is Resources.HideLoading -> {

            }
            is Resources.DataError -> {
                // Error code and message are passed to the view model's shared error handling.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                result.data?.let { user ->
                    (adapter.getItemBinder(ChatAdapter.MsgType.TXT_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )
                    (adapter.getItemBinder(ChatAdapter.MsgType.IMAGE_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )
                    (adapter.getItemBinder(ChatAdapter.MsgType.CAT_SALE_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )
                    (adapter.getItemBinder(ChatAdapter.MsgType.UNKNOW_RECEIVE.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )

                    (adapter.getItemBinder(ChatAdapter.MsgType.TXT_SEND.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )
                    (adapter.getItemBinder(ChatAdapter.MsgType.IMAGE_SEND.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )


                    (adapter.getItemBinder(ChatAdapter.MsgType.UNKNOW_SENDER.code) as BaseChatItemBinder<*, *>).init(
                        user,
                        itemClickListener
                    )
                    // Falls back to an empty title when the name is null.
                    binding.tvTitle.text = user.name ?: ""
                    getHistoryMessageList(chatUserId)
                }
            }
        }
    }


    /**
     * Showing closes the example panel first, makes the panel visible, then slides it to 0 while
     * rotating the button to 45°. Hiding slides it down by 250 dp converted to pixels and sets it
     * gone once the animation completes. The flag is updated immediately, not when the animation
     * ends.
     */
    private fun openFunctionPanel(isShow: Boolean) {
        val time = 250L
        if (isShow) {
            if (chatExampleIsShow) {
                openChatExamplePanel(false)
            }
            binding.rlBottomPanel.toVisible()
            RxAnimation.together(
                binding.rlBottomPanel.translationY(0f, time),
                binding.ivOpenPanel.rotation(45f)
            ).subscribe()
        } else {
            RxAnimation.together(
                binding.rlBottomPanel.translationY(GlideUtil.dip2px(mContext, 250f).toFloat(), time),
                binding.ivOpenPanel.rotation(-0f)

            ).subscribe {
                binding.rlBottomPanel.toGone()
            }
        }
        bottomPanelIsShow = isShow
    }


    /**
     * Same pattern as openFunctionPanel for the quick-question panel, with an icon swap instead of
     * a rotation. Opening it closes the function panel first.
     */
    private fun openChatExamplePanel(isShow: Boolean) {
        val time = 250L
        if (isShow) {
            if (bottomPanelIsShow) {
                openFunctionPanel(false)
            }
            binding.ivChatExample.setImageResource(R.mipmap.ic_chat_close_cat_quick_list)
            binding.llQuestionPanel.toVisible()
            RxAnimation.from(binding.llQuestionPanel)
                .translationY(0f, time)
                .subscribe()
        } else {
            binding.ivChatExample.setImageResource(R.mipmap.ic_chat_cat_close_panel)
            RxAnimation.from(binding.llQuestionPanel).translationY(GlideUtil.dip2px(mContext, 250f).toFloat(), time)
                .subscribe {
                    binding.llQuestionPanel.toGone()
                }
        }
        chatExampleIsShow = isShow
    }

    /**
     * Builds a text message with offline push data: the title is the current user's name, the
     * description is the text itself, and ext is UserUtil.getChatUserId() as UTF-8 bytes. On
     * success it notifies LiveDataParam, applies the same date-label and cursor rules as incoming
     * messages, appends the message and clears the input.
     */
    private fun sendTxt(content: String) {
        val v2TIMMessage: V2TIMMessage? = V2TIMManager.getMessageManager().createTextMessage(content)
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.title = UserUtil.getUser()?.name
        v2TIMOfflinePushInfo.desc = content
        v2TIMOfflinePushInfo.ext = UserUtil.getChatUserId()?.toByteArray(Charsets.UTF_8)
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                chatUserId,
                null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        // The current time is posted as the value so observers see a new value on
                        // every successful send.
                        LiveDataParam.sendChatNotice.value = System.currentTimeMillis()
                        if (preMsg == null) {
                            preMsg = v2TIMMessage
                        }
                        if (preChatTimeStamp > 0 && abs(
                                preChatTimeStamp - (v2TIMMessage?.timestamp ?: preChatTimeStamp.toLong())
                            ) > 900
                        ) {
                            adapter.addData(
                                formatChatDate(
                                    (v2TIMMessage?.timestamp ?: 0) * 1000
                                ) ?: ""
                            )
                            preChatTimeStamp = (v2TIMMessage?.timestamp ?: 0).toInt()
                        }
                        adapter.addData(v2TIMMessage!!)
                        updateListPosition()
                        // Cleared only on success, so text from a failed send stays in the box.
                        binding.etContent.setText("")
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onProgress(progress: Int) {
                    }
                }
            )
    }


    private var mine: UserSimpleBean? = null
    private var userBean: UserSimpleBean? = null
    /**
     * Same flow as sendTxt for an image file path, with a fixed push description and without
     * clearing the input. The push title comes from mine, which is null until assigned.
     */
    internal fun sendImage(imagePath: String) {
        val v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath)
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.title = mine?.name
        v2TIMOfflinePushInfo.desc = "[图片]"
        v2TIMOfflinePushInfo.ext = UserUtil.getChatUserId()?.toByteArray(Charsets.UTF_8)
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                chatUserId,
                null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        LiveDataParam.sendChatNotice.value = System.currentTimeMillis()
                        if (preMsg == null) {
                            preMsg = v2TIMMessage
                        }
                        if ((preChatTimeStamp > 0) && abs(
                                preChatTimeStamp - (v2TIMMessage?.timestamp ?: preChatTimeStamp.toLong())
                            ) > 900
                        ) {
                            adapter.addData(
                                formatChatDate(
                                    (v2TIMMessage?.timestamp ?: 0) * 1000
                                ) ?: ""
                            )
                            preChatTimeStamp = (v2TIMMessage?.timestamp ?: 0).toInt()
                        }
                        adapter.addData(v2TIMMessage!!)
                        updateListPosition()
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onProgress(progress: Int) {
                    }
                }
            )
    }


    /**
     * Sends the JSON as UTF-8 custom-message data, reusing the same fixed text as both the push
     * description and the message description. On success it appends the message like the other
     * send paths, but unlike them it does not post to LiveDataParam.sendChatNotice.
     */
    private fun sendCustomMsgSaleInfo(saleInfoJson: String, title: String) {
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.title = mine?.name
        v2TIMOfflinePushInfo.desc = "[猫咪] 出售"
        v2TIMOfflinePushInfo.ext = UserUtil.getChatUserId()?.toByteArray(Charsets.UTF_8)
        val v2TIMMessage =
            V2TIMManager.getMessageManager().createCustomMessage(saleInfoJson.toByteArray(Charsets.UTF_8), "[猫咪] 出售", null)
        V2TIMManager.getMessageManager()
            .sendMessage(
                v2TIMMessage,
                chatUserId,
                null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        if (preMsg == null) {
                            preMsg = v2TIMMessage
                        }
                        if (preChatTimeStamp > 0 && abs(preChatTimeStamp - (v2TIMMessage?.timestamp ?: preChatTimeStamp.toLong())) > 900) {
                            adapter.addData(formatChatDate((v2TIMMessage?.timestamp ?: 0) * 1000) ?: "")
                            preChatTimeStamp = (v2TIMMessage?.timestamp ?: 0).toInt()
                        }
                        adapter.addData(v2TIMMessage!!)
                        updateListPosition()
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                    override fun onProgress(progress: Int) {
                    }
                }
            )
    }
}
