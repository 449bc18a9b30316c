/*
 * Shows a messages screen with two fixed header rows, for order and system notices, above a list
 * of IM conversations fetched page by page from the Tencent IM SDK. Conversation loading starts in
 * initData and continues through the adapter's load-more listener. It restarts from the first page
 * whenever the chat receive or send notices in LiveDataParam fire, and conversationPage carries
 * the next sequence between calls. On each resume the fragment re-checks notification permission,
 * asks the view model for notice counts and clears ImUtil.openNotification, which onPause sets
 * again. The counts come back through statLiveData into retStatCount, which fills both header
 * rows.
 */
package com.ixnerio.takeit.ui.component.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.NoticeMsgState
import com.ixnerio.takeit.databinding.FragmentMsgBinding
import com.ixnerio.takeit.databinding.ItemMsgItemBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.message.adapter.MsgAdapter
import com.ixnerio.takeit.ui.component.message.itembinder.MsgItemBinder
import com.ixnerio.takeit.utils.ImUtil.ImUtil
import com.ixnerio.takeit.utils.LinNotify
import com.ixnerio.takeit.utils.checkNotification
import com.ixnerio.takeit.utils.formatChatListDate
import com.ixnerio.takeit.utils.msgCountFormat
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ixnerio.takeit.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint(BaseFragment::class)
class MsgFragment : Hilt_MsgFragment() {

  /**
   * Sequence passed to the SDK for the next page. A value of 0 makes the result replace the list
   * instead of appending to it, and each successful load overwrites it with nextSeq.
   */
  private var conversationPage:Long=0L
  private lateinit var binding: FragmentMsgBinding
  private val adapter = MsgAdapter()

  /**
   * Both headers inflate the same row layout separately so each can hold its own icon, title and
   * counts. They are lazy because requireContext only works once the fragment is attached.
   */
  private val systemNoticeItemBinder by lazy { ItemMsgItemBinding.inflate(LayoutInflater.from(requireContext()))  }
  private val orderNoticeItemBinder by lazy { ItemMsgItemBinding.inflate(LayoutInflater.from(requireContext()))  }

  companion object {
    val TAG = this::class.java.simpleName
    fun newInstance(
    ): MsgFragment {
      return MsgFragment()
    }
  }

  private val viewModel: MsgViewModel by viewModels()

  private val msgItemBinder by lazy {
    MsgItemBinder()
  }

  override fun onResume() {
    super.onResume()
    // The tip banner is re-evaluated on every resume, so it hides again after the user grants
    // permission in settings and returns.
    if(!requireContext().checkNotification()){
      binding.clNotificationTips.toVisible()
    }else{
      binding.clNotificationTips.toGone()
    }
    viewModel.getStatCount()
    // Stays false only while this screen is resumed, because onPause sets it back to true.
    ImUtil.openNotification=false
  }


  override fun onPause() {
    super.onPause()
    ImUtil.openNotification=true
  }


  override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = FragmentMsgBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun observeViewModel(): BaseViewModel {
    observe(this, viewModel.statLiveData, ::retStatCount)
    // Resetting to 0 before reloading makes the refreshed first page replace the whole list, so
    // the newest conversation order is shown.
    observe(this, LiveDataParam.receiverChatNotice) {
      conversationPage = 0L
      getConversationList()
    }
    observe(this, LiveDataParam.sendChatNotice) {
      conversationPage = 0L
      getConversationList()
    }
    return viewModel
  }

  override fun initData() {
    getConversationList()
  }

  override fun initView() {
    binding.rvList.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
    binding.rvList.adapter = adapter
    // Headers are shown in the order they are added, so the system row sits above the order row.
    adapter.addHeaderView(systemNoticeItemBinder.root)
    adapter.addHeaderView(orderNoticeItemBinder.root)
    // Conversation items are matched to msgItemBinder by their class.
    adapter.addItemBinder(V2TIMConversation::class.java, msgItemBinder, null)
    orderNoticeItemBinder.ivIcon.setImageResource(R.mipmap.ic_msg_order_message_icon)
    orderNoticeItemBinder.tvName.text="交易通知"

    systemNoticeItemBinder.ivIcon.setImageResource(R.mipmap.ic_msg_system_message_icon)
    systemNoticeItemBinder.tvName.text="系统通知"
  }

  @SuppressLint("CheckResult")
  override fun setListener() {
    binding.tvOpenNotification.setOnClickListener {
      LinNotify.toNotifySetting(requireContext(), null)
    }
    binding.ivClose.setOnClickListener {
      binding.clNotificationTips.toGone()
    }

    systemNoticeItemBinder.root.setOnClickListener {
      startActivityLauncher.launch(NotificationSystemActivity::class.java){_, _->
      }
    }
    orderNoticeItemBinder.root.setOnClickListener {
      startActivityLauncher.launch(NotificationOrderActivity::class.java){_, _->
      }
    }

    // Each load-more request uses the conversationPage left by the previous successful call.
    adapter.loadMoreModule.setOnLoadMoreListener(){
      getConversationList()
    }
  }

  private fun getConversationList() {
    // Requests up to 50 conversations starting at conversationPage.
    V2TIMManager.getConversationManager().getConversationList(conversationPage, 50, object : V2TIMValueCallback<V2TIMConversationResult> {
      override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
        // On the first page a null result or list leaves the current list untouched rather than
        // clearing it.
        if(conversationPage==0L) {
          v2TIMConversationResult?.conversationList?.let { conversationList ->
            conversationList.forEach {
              println("group id:" + it.groupID)
            }
            adapter.setNewInstance(conversationList.toMutableList())
          }
        }else{
          v2TIMConversationResult?.conversationList?.toMutableList()?.let {
            adapter.addData(it)
          }
        }
        // loadMoreEnd stops further load-more calls once the SDK reports the last page, while
        // loadMoreComplete lets the next scroll trigger another request.
        if(v2TIMConversationResult?.isFinished==true){
          adapter.loadMoreModule.loadMoreEnd()
        }else{
          adapter.loadMoreModule.loadMoreComplete()
        }
        // A null result resets the sequence to 0, so the next load-more reloads and replaces from
        // the first page.
        conversationPage=v2TIMConversationResult?.nextSeq?:0
      }

      // On failure the load-more footer shows its failed state, which the user can tap to retry.
      override fun onError(i: Int, s: String) {
        adapter.loadMoreModule.loadMoreFail()
      }
    })
  }

  /**
   * Loading and HideLoading toggle the overlay, errors go to the view model, and Success fills the
   * two header rows.
   */
  private fun retStatCount(it: Resources<NoticeMsgState>) {
    when (it) {
      is Resources.Loading -> {
        binding.flLoading.toVisible()
      }

      is Resources.HideLoading -> {
        binding.flLoading.toGone()
      }

      is Resources.DataError -> {
        viewModel.handleError(it.errorCode, it.errorMsg)
      }

      is Resources.Success -> {
        it.data?.apply {
          // With no order message, the time and badge are hidden and a placeholder text is shown
          // instead.
          if(orderMsg!=null){
            orderNoticeItemBinder.tvTime.toVisible()
            if (orderCount?:0 > 0) {
              orderNoticeItemBinder.tvMsgCount.text = orderCount.msgCountFormat()
              orderNoticeItemBinder.tvMsgCount.toVisible()
            } else {
              orderNoticeItemBinder.tvMsgCount.toGone()
            }

            // createTime must match "yyyy-MM-dd HH:mm:ss" exactly, because Joda throws on a string
            // that does not match the pattern.
            orderNoticeItemBinder.tvTime.text = formatChatListDate(DateTime.parse(orderMsg?.createTime,DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).millis)
            orderNoticeItemBinder.tvContent.text = orderMsg?.title?:""
          }else{
            orderNoticeItemBinder.tvTime.toGone()
            orderNoticeItemBinder.tvMsgCount.toGone()
            orderNoticeItemBinder.tvContent.text="暂无消息通知"
          }

          // The system row follows the same rules as the order row, except that it shows the
          // message content rather than the title.
          if(sysMsg!=null){
            systemNoticeItemBinder.tvTime.toVisible()
            if (sysCount?:0 > 0) {
              systemNoticeItemBinder.tvMsgCount.text = sysCount.msgCountFormat()
              systemNoticeItemBinder.tvMsgCount.toVisible()
            } else {
              systemNoticeItemBinder.tvMsgCount.toGone()
            }

            systemNoticeItemBinder.tvTime.text = formatChatListDate(DateTime.parse(sysMsg?.createTime,DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).millis)
            systemNoticeItemBinder.tvContent.text = sysMsg?.content
          }else{
            systemNoticeItemBinder.tvTime.toGone()
            systemNoticeItemBinder.tvMsgCount.toGone()
            systemNoticeItemBinder.tvContent.text="暂无消息通知"
          }
        }
      }
    }
  }

}
