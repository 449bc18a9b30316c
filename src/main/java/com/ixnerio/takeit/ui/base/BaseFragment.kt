/*
 * Abstract base for fragments that mirrors the activity base. onCreateView gets the root view from
 * the subclass and passes it to the setViewPager hook. onViewCreated then subscribes to the
 * BaseViewModel's snackbar, toast and token-timeout events under the view lifecycle, before
 * calling initData, initView and setListener. A token timeout logs out and opens LoginActivity,
 * finishing the host activity if login is cancelled.
 */
package com.ixnerio.takeit.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.google.android.material.snackbar.Snackbar
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.ui.component.login.LoginActivity
import com.ixnerio.takeit.utils.SingleEvent
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.setupSnackbar
import com.ixnerio.takeit.utils.showToast
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 统一管理Fragment的模型
 */
abstract class BaseFragment : Fragment() {
    private var progressDialog: ProgressDialog? = null
    private lateinit var rootView: View
    val startActivityLauncher = StartActivityLauncher(this)
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Lazy and read through requireActivity, so the first access must happen while the fragment is
     * attached; otherwise it throws IllegalStateException.
     */
    val screenWidth by lazy { ScreenUtils.getScreenWidth(requireActivity()) }

    /**
     * 初始化Binding
     * */
    protected abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * 观察ViewModel
     * */
    abstract fun observeViewModel(): BaseViewModel

    /**
     * 实现监听事件
     * */
    abstract fun setListener()

    /**
     * 初始化组件
     * */
    abstract fun initView()

    /**
     * 初始化数据
     * */
    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView = initViewBinding(inflater, container)
        // setViewPager runs before onCreateView returns, so overrides see the root view but not
        // the ViewModel, which is only bound in onViewCreated.
        setViewPager(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel = observeViewModel()
        observeSnackBarMessage(baseViewModel.showSnackBar)
        observeToast(baseViewModel.showToast)
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again on the next onViewCreated.
        observe(viewLifecycleOwner, baseViewModel.tokenTimeOutLiveData, ::retTokenTimeout)
        // 拦截点击，避免穿透到下层视图
        rootView.setOnClickListener { }
        initData()
        initView()
        setListener()
    }

    protected open fun showLoading(msg: String? = null) {
        progressDialog = ProgressDialog.show(requireContext(), "", msg ?: "请稍后...")
    }

    open fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * No-op by default; override it to wire pagers or other children that need the root view
     * early.
     */
    open fun setViewPager(rootView: View) {}

    protected open fun observeSnackBarMessage(event: LiveData<SingleEvent<Any>>) {
        rootView.setupSnackbar(viewLifecycleOwner, event, Snackbar.LENGTH_SHORT)
    }

    protected open fun observeToast(event: LiveData<SingleEvent<Any>>) {
        rootView.showToast(viewLifecycleOwner, event, -1)
    }


    /**
     * Token过期
     */
    private fun retTokenTimeout(code: Long) {
        UserUtil.logOutUser()
        // RESULT_OK reruns initData to reload under the new session, RESULT_CANCELED finishes the
        // host activity and not just this fragment, and other codes are ignored.
        startActivityLauncher.launch(
            LoginActivity::class.java, bundleOf()
        ) { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> initData()
                Activity.RESULT_CANCELED -> requireActivity().finish()
            }
        }
    }

    /**
     * 审核被拒
     */
    private fun retAuditFail(code: Long) {
        UserUtil.logOutUser()
        startActivityLauncher.launch(
            LoginActivity::class.java, bundleOf()
        ) { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> initData()
                Activity.RESULT_CANCELED -> requireActivity().finish()
            }
        }
    }
}
