/*
 * Abstract base for the app's activities that fixes one setup order: register with App, set the
 * subclass's root view, style the status bar, subscribe to the subclass's BaseViewModel for
 * snackbar, toast and token-timeout events, then call initData, initView and setListener. Resume
 * and pause report to App. A token timeout sends the user through LoginActivity, and a tap outside
 * a focused EditText closes the keyboard.
 */
package com.ixnerio.takeit.ui.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.google.android.material.snackbar.Snackbar
import com.ixnerio.takeit.App
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.ui.component.login.LoginActivity
import com.ixnerio.takeit.utils.SingleEvent
import com.ixnerio.takeit.utils.StatusBarUtil
import com.ixnerio.takeit.utils.hideKeyboard
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.setupSnackbar
import com.ixnerio.takeit.utils.showToast
import com.luck.picture.lib.tools.ScreenUtils

/**
 * 统一管理Activity的模型
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the latest dialog from showLoading so hideLoading can dismiss it; it is null before
     * the first call, which makes hideLoading a no-op.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var rootView: View
    private lateinit var baseViewModel: BaseViewModel
    val startActivityLauncher = StartActivityLauncher(this)
    val screenWidth by lazy { ScreenUtils.getScreenWidth(this) }

    companion object {
        val TAG: String = BaseActivity::class.java.simpleName
    }

    /**
     * 初始化Binding
     */
    protected abstract fun initViewBinding(): View

    /**
     * 观察ViewModel
     */
    abstract fun observeViewModel(): BaseViewModel

    /**
     * 实现监听事件
     */
    abstract fun setListener()

    /**
     * 初始化组件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as App).addActivity(this)
        // rootView must be assigned before the snackbar and toast observers below, which attach to
        // it; assigning it later would make them throw on the uninitialised lateinit property.
        rootView = initViewBinding()
        setContentView(rootView)
        setStatusBar()
        baseViewModel = observeViewModel()
        observeSnackBarMessage(baseViewModel.showSnackBar)
        observeToast(baseViewModel.showToast)
        observe(this, baseViewModel.tokenTimeOutLiveData, ::retTokenTimeout)
        initData()
        initView()
        setListener()
    }

    protected open fun observeSnackBarMessage(event: LiveData<SingleEvent<Any>>) {
        rootView.setupSnackbar(this, event, Snackbar.LENGTH_SHORT)
    }

    protected open fun observeToast(event: LiveData<SingleEvent<Any>>) {
        rootView.showToast(this, event, Toast.LENGTH_SHORT)
    }

    override fun onResume() {
        super.onResume()
        (application as App).appAppear()
    }

    override fun onPause() {
        super.onPause()
        (application as App).appDisappear()
    }

    open fun showLoading(msg: String? = null) {
        // A null msg falls back to the built-in default text, and the empty title shows no
        // heading.
        progressDialog = ProgressDialog.show(this, "", msg ?: "请稍后...")
    }

    open fun hideLoading() {
        progressDialog?.dismiss()
    }

    protected fun setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null)
        //状态栏字体设置为深色
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Token过期
     */
    private fun retTokenTimeout(code: Long) {
        UserUtil.logOutUser()
        // The login result decides the outcome: RESULT_OK reruns initData to reload under the new
        // session, RESULT_CANCELED closes this activity, and any other code leaves it as it is.
        startActivityLauncher.launch(
            LoginActivity::class.java, bundleOf()
        ) { resultCode, _ ->
            when (resultCode) {
                Activity.RESULT_OK -> initData()
                Activity.RESULT_CANCELED -> finish()
            }
        }
    }

    /**
     * Only ACTION_DOWN is inspected. For example, a focused EditText whose visible rect is
     * (0,100)-(1080,220), touched at (500,600), loses focus and hides the keyboard. The event is
     * then dispatched normally either way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            var v = currentFocus
            //是否是EditText
            if (v is EditText) {
                var outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                //判断xy是否点击到了view的范围以外
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    //清除焦点
                    v.clearFocus()
                    //关闭键盘
                    v.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every lookup resets the configuration to Configuration defaults, such as fontScale 1.0, so
     * sp-sized text does not follow the system font-size setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }
}
