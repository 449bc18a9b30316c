/*
 * Runs the app's main screen: a four-tab bottom bar whose fragments are created on first use and
 * then shown or hidden, plus badge counts, notification deep links, IM login and the update offer.
 * observeViewModel wires LiveData streams, so each network result or app-wide notice becomes a
 * badge refresh, an IM login or a dialog. initData starts the first requests, while onResume and
 * the notice observers refresh the counts again later. handleOfflinePush and the user-sig observer
 * share toChatPageUserId, so a chat link that arrives before IM login is opened once login runs.
 * hadOrderCount and mLastIndex are shared between the count observers and the tab switching, and
 * they decide the order icon.
 */
package com.ixnerio.takeit.ui.component

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.cat.ui.widgets.dialog.VersionDownloadDialog
import com.ixnerio.cat.ui.widgets.dialog.VersionUpdateDialog
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.VersionUpdateBean
import com.ixnerio.takeit.databinding.ActivityMainBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.chat.ChatActivity
import com.ixnerio.takeit.ui.component.home.HomeFragment
import com.ixnerio.takeit.ui.component.message.MsgFragment
import com.ixnerio.takeit.ui.component.mine.MineFragment
import com.ixnerio.takeit.ui.component.order.OrderFragment
import com.ixnerio.takeit.utils.ImUtil.ImUtil
import com.ixnerio.takeit.utils.PushUtil
import com.ixnerio.takeit.utils.clickNotificationToPage
import com.ixnerio.takeit.utils.getAppVersionCode
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.tencent.android.tpush.XGPushConfig
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun initViewBinding(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Assigned in initViewBinding, so every binding access below depends on that running before
     * the observers fire or the listeners are set.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Holds the index of the visible tab, from 0 to 3. It starts at -1, which means no tab has
     * been shown yet, so the first switchFragment(0) call is not rejected as a repeat and finds
     * nothing to hide.
     */
    private var mLastIndex = -1

    /**
     * Set true by a first back press and cleared by the 5-second timer held in disposable, or by
     * the second press.
     */
    private var isBackPressTimeOn: Boolean = false

    private var disposable: Disposable? = null

    val viewModel: MainViewModel by viewModels()

    private var homeFragment: HomeFragment? = null
    private var orderFragment: OrderFragment? = null
    private var msgFragment: MsgFragment? = null
    private var mineFragment: MineFragment? = null

    /**
     * Holds the chat partner taken from a notification while IM is not logged in. It is handed to
     * ImUtil.loginIm when the user sig arrives.
     */
    private var toChatPageUserId: String? = null

    var versionCheckDialog: VersionUpdateDialog? = null

    /**
     * Records whether any order is waiting, and picks the dotted order icon whenever the order tab
     * is not selected.
     */
    private var hadOrderCount = false

    override fun observeViewModel(): BaseViewModel {
        observe(this, viewModel.versionCheckLiveData, ::retVersionCheck)
        // A successful sig logs into IM and binds push to the same account. A missing field falls
        // back to an empty string.
        observe(this, viewModel.userSigLiveData) {
            if (it is Resources.Success) {
                ImUtil.loginIm(this, it.data?.imAccount ?: "", it.data?.userSig ?: "", toChatPageUserId, false)
                PushUtil.bindUserID(it.data?.imAccount ?: "")
            }
        }
        observe(this, LiveDataParam.loginStatusLiveData) {
            // Only status 1 triggers a fetch. Other values and null are ignored.
            if (it != null && it == 1) {
                viewModel.getUserSig()
            }
        }
        observe(this, LiveDataParam.receiverNoticeNotice) {
            viewModel.getOrderStatCount()
            getMsgCount()
        }
        observe(this, LiveDataParam.receiverChatNotice) {
            getMsgCount()
        }
        observe(this, viewModel.statLiveData) {
            if (it is Resources.Success) {
                // Adds the order, system and IM unread counts. For example, orderCount 1, sysCount
                // 0 and imCount 4 show "5", and a total of 0 hides the badge.
                ImUtil.getTotalMessage { imCount: Long ->
                    val count = (it.data?.orderCount ?: 0) + (it.data?.sysCount ?: 0) + imCount.toInt()
                    if (count == 0) {
                        binding.tvMsgBudget.toGone()
                    } else {
                        binding.tvMsgBudget.text = count.toString()
                        binding.tvMsgBudget.toVisible()
                    }
                }
            }
        }
        observe(this, viewModel.orderStatCountLiveData) {
            if (it is Resources.Success) {
                // For example, toReceipt 2, toDeliver 0 and toPay 1 give 3, so hadOrderCount is
                // true.
                val total = (it.data?.toReceipt ?: 0) + (it.data?.toDeliver ?: 0) + (it.data?.toPay ?: 0)
                hadOrderCount = total > 0
                // While the order tab is selected, its selected icon stays in place. The stored
                // flag is applied by changeIconAndTxt when another tab is chosen.
                if (mLastIndex != 1) {
                    binding.ivOrder.setImageResource(
                        if (hadOrderCount) R.mipmap.ic_home_order_dot else R.mipmap.ic_home_order_unselected
                    )
                }
            }
        }
        observe(this, LiveDataParam.catOrderStatusChange) {
            viewModel.getOrderStatCount()
        }
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Refreshes both badges each time the screen returns to the foreground, so counts that
        // changed elsewhere show up.
        viewModel.getOrderStatCount()
        getMsgCount()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Lets a notification tap that reaches an existing instance follow the same routing as the
        // launch intent in initData.
        handleOfflinePush(intent)
    }

    override fun initData() {
        // Clears the push badge number, then routes any deep link the screen was started with.
        XGPushConfig.resetBadgeNum(this)
        handleOfflinePush(intent)
        // The sig and IM account requests are made only for a logged-in user. The version check
        // runs for everyone.
        if (UserUtil.isLogined()) {
            viewModel.getUserSig()
            viewModel.getConsultantImAccount()
            viewModel.getCustomerImAccount()
        }
        viewModel.checkVersion()
    }

    override fun initView() {
        switchFragment(0)
    }

    override fun setListener() {
        // Each bottom item maps to a fixed tab index. switchFragment ignores a tap on the current
        // one.
        binding.llChoiceCat.setOnClickListener { switchFragment(0) }
        binding.llOrder.setOnClickListener { switchFragment(1) }
        binding.clMsg.setOnClickListener { switchFragment(2) }
        binding.llMine.setOnClickListener { switchFragment(3) }
    }

    override fun onBackPressed() {
        if (!isBackPressTimeOn) {
            // The toast asks the user to press back again to leave.
            viewModel.showToastMessage("再按一次退出")
            isBackPressTimeOn = true
            // Drops any earlier timer, so it cannot clear the flag before the new 5 seconds have
            // passed.
            disposable?.dispose()
            disposable = Flowable.timer(5, TimeUnit.SECONDS)
                .subscribe {
                    isBackPressTimeOn = false
                }
        } else {
            disposable?.dispose()
            isBackPressTimeOn = false
            // A second press within 5 seconds opens the launcher instead of finishing this
            // activity.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        }
    }

    /**
     * Hides the current tab and shows the chosen one in one transaction. A fragment is created and
     * added under its TAG the first time it is needed. For example, going from 0 to 2 the first
     * time hides homeFragment, creates msgFragment, adds it to flContainer and sets mLastIndex to
     * 2. subIndex is not read.
     */
    private fun switchFragment(mIndex: Int, subIndex: Int? = null) {
        val ft = supportFragmentManager.beginTransaction()
        // A repeat of the current index leaves the icons and fragments untouched.
        if (mIndex == mLastIndex) {
            return
        }
        //隐藏之前的fragment
        when (mLastIndex) {
            0 -> homeFragment?.let { ft.hide(it) }
            1 -> orderFragment?.let { ft.hide(it) }
            2 -> msgFragment?.let { ft.hide(it) }
            3 -> mineFragment?.let { ft.hide(it) }
        }
        changeIconAndTxt(mIndex)
        when (mIndex) {
            0 -> {
                // When the fragment exists, show is called inside the condition, so it is shown in
                // this transaction and is not added again.
                if (null == homeFragment || ft.show(homeFragment!!) == null) {
                    homeFragment = HomeFragment.newInstance()
                    ft.add(R.id.flContainer, homeFragment!!, HomeFragment.TAG)
                }
            }
            1 -> {
                if (null == orderFragment || ft.show(orderFragment!!) == null) {
                    orderFragment = OrderFragment.newInstance()
                    ft.add(R.id.flContainer, orderFragment!!, OrderFragment.TAG)
                }
            }
            2 -> {
                if (null == msgFragment || ft.show(msgFragment!!) == null) {
                    msgFragment = MsgFragment.newInstance()
                    ft.add(R.id.flContainer, msgFragment!!, MsgFragment.TAG)
                }
            }
            3 -> {
                if (null == mineFragment || ft.show(mineFragment!!) == null) {
                    mineFragment = MineFragment.newInstance()
                    ft.add(R.id.flContainer, mineFragment!!, MineFragment.TAG)
                }
            }
        }
        // Updated before the commit, so the next call hides this tab.
        mLastIndex = mIndex
        // Commits even after the state has been saved, so a tab switch made late in the lifecycle
        // can be lost if the activity is restored.
        ft.commitAllowingStateLoss()
    }

    private fun changeIconAndTxt(selectedPosition: Int = 0) {
        // Bolds and highlights only the selected item. On every other tab, the order icon follows
        // hadOrderCount to show the dot.
        when (selectedPosition) {
            0 -> {
                binding.ivCat.setImageResource(R.mipmap.ic_home_cat_selected)
                binding.ivOrder.setImageResource(
                    if (!hadOrderCount) R.mipmap.ic_home_order_unselected else R.mipmap.ic_home_order_dot
                )
                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_unselected)
                binding.ivMine.setImageResource(R.mipmap.ic_home_mine_unselected)
                binding.tvCat.typeface = Typeface.DEFAULT_BOLD
                binding.tvOrder.typeface = Typeface.DEFAULT
                binding.tvMsg.typeface = Typeface.DEFAULT
                binding.tvMine.typeface = Typeface.DEFAULT
            }
            1 -> {
                binding.ivCat.setImageResource(R.mipmap.ic_home_cat_unselected)
                binding.ivOrder.setImageResource(R.mipmap.ic_home_order_selected)
                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_unselected)
                binding.ivMine.setImageResource(R.mipmap.ic_home_mine_unselected)
                binding.tvCat.typeface = Typeface.DEFAULT
                binding.tvOrder.typeface = Typeface.DEFAULT_BOLD
                binding.tvMsg.typeface = Typeface.DEFAULT
                binding.tvMine.typeface = Typeface.DEFAULT
            }
            2 -> {
                binding.ivCat.setImageResource(R.mipmap.ic_home_cat_unselected)
                binding.ivOrder.setImageResource(
                    if (!hadOrderCount) R.mipmap.ic_home_order_unselected else R.mipmap.ic_home_order_dot
                )
                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_selected)
                binding.ivMine.setImageResource(R.mipmap.ic_home_mine_unselected)
                binding.tvCat.typeface = Typeface.DEFAULT
                binding.tvOrder.typeface = Typeface.DEFAULT
                binding.tvMsg.typeface = Typeface.DEFAULT_BOLD
                binding.tvMine.typeface = Typeface.DEFAULT
            }
            3 -> {
                binding.ivCat.setImageResource(R.mipmap.ic_home_cat_unselected)
                binding.ivOrder.setImageResource(
                    if (!hadOrderCount) R.mipmap.ic_home_order_unselected else R.mipmap.ic_home_order_dot
                )
                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_unselected)
                binding.ivMine.setImageResource(R.mipmap.ic_home_mine_selected)
                binding.tvCat.typeface = Typeface.DEFAULT
                binding.tvOrder.typeface = Typeface.DEFAULT
                binding.tvMsg.typeface = Typeface.DEFAULT
                binding.tvMine.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    // 获取消息数量
    private fun getMsgCount() {
        // The result arrives through statLiveData, where the IM unread count is added before the
        // badge is drawn.
        viewModel.getStatCount()
    }

    /**
     * 离线状态下点击通知
     */
    private fun handleOfflinePush(intent: Intent?) {
        val uri = intent?.data
        println("--------intent extra:" + uri?.toString())
        if (uri == null) return
        println("--------intent extra scheme:" + intent?.scheme)
        val path = uri.path
        println("--------intent extra path:" + path)
        val host = uri.host
        println("--------intent extra host:" + host)
        if (!host.equals("com.ixnerio.takeit", ignoreCase = true)) return
        if (path != null && path.contains("chat")) {
            //离线状态下跳转
            val userId = uri.getQueryParameter("customContent")
            if (!userId.isNullOrEmpty()) {
                ImUtil.openNotification = false
                val loginStatus = V2TIMManager.getInstance().loginStatus
                // If IM is already logged in, the chat opens now. Otherwise the id waits for the
                // user-sig observer's login.
                if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    // 登录腾讯云状态
                    println("-----here")
                    startActivityLauncher.launch(
                        ChatActivity::class.java,
                        bundleOf((PARAM.CHAT_USER_ID to userId))
                    ) { _, _ -> }
                } else {
                    this.toChatPageUserId = userId
                }
            }
        } else if (path != null && path.contains("push")) {
            // The data query parameter names the page to open. Without it, nothing happens.
            val pushPage = uri.getQueryParameter("data")
            if (pushPage != null) {
                pushPage.clickNotificationToPage(this)
            }

        }
    }

    /**
     * Offers an update only when the server build code is above the installed version code. For
     * example, installed 12 against buildCode 15 shows the dialog, and a null buildCode counts as
     * 0, which never does. Results that are not Success are ignored.
     */
    private fun retVersionCheck(result: Resources<VersionUpdateBean>) {
        when (result) {
            is Resources.Success -> {
                val bean = result.data
                bean?.let {
                    if (getAppVersionCode(this) < it.buildCode ?: 0) {
                        // The dialog is built once and reused, including when a failed download
                        // shows it again.
                        if (versionCheckDialog == null) {
                            versionCheckDialog = VersionUpdateDialog(bean, object : VersionUpdateDialog.DialogListener {
                                override fun downloadNow() {
                                    // 下载最新包
                                    versionCheckDialog?.dismiss()
                                    val versionDownloadDialog = VersionDownloadDialog(bean, object : VersionDownloadDialog.DialogListener {
                                        override fun downloadFailed() {
                                            // The snackbar is posted on the main dispatcher
                                            // because this callback's thread is not known here.
                                            GlobalScope.launch(Dispatchers.Main) {
                                                viewModel.showSnakeBar("下载失败")
                                            }
                                            versionCheckDialog?.show(supportFragmentManager, VersionUpdateDialog::class.java.simpleName)
                                        }
                                    })
                                    versionDownloadDialog.show(supportFragmentManager, VersionDownloadDialog::class.java.name)
                                }

                            })
                        }
                        // A recreated screen gets the last result again before its own check's, so the
                        // offer may be on screen already.
                        if (versionCheckDialog?.isAdded == false) {
                            versionCheckDialog?.show(supportFragmentManager, VersionUpdateDialog::class.java.simpleName)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
