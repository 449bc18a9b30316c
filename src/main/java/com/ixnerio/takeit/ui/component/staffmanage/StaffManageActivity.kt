/*
 * Shows a staff list screen. The list loads from StaffViewModel on start, on pull-to-refresh, and
 * after AddEditStaffActivity returns RESULT_OK, and is shown in a RecyclerView. An item's more
 * action opens StaffOperatorDialog. Its disable and delete callbacks confirm and then send a save
 * or delete request, and its edit callback opens AddEditStaffActivity with the staff data. A
 * successful save or delete reloads the list, and DataError results go to viewModel.handleError.
 */
package com.ixnerio.takeit.ui.component.staffmanage

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.databinding.ActivityStaffManageBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.staffmanage.adapter.StaffListAdapter
import com.ixnerio.takeit.ui.component.staffmanage.dialog.StaffOperatorDialog
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.utils.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class StaffManageActivity : Hilt_StaffManageActivity() {

    /**
     * Eight hex color strings in #RRGGBB form, shared through the companion object.
     */
    companion object {
        //员工颜色
        val STAFF_COLOR_LIST = arrayListOf(
            "#E8A107",
            "#ED1020",
            "#4160AC",
            "#B256B1",
            "#0056C7",
            "#DE1C73",
            "#0192E1",
            "#268E36",
        )
    }

    /**
     * Assigned in initViewBinding, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityStaffManageBinding

    override fun initViewBinding(): View {
        binding = ActivityStaffManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        observe(viewModel.staffListLiveData, ::retStaffList)
        observe(viewModel.saveStaffLiveData, ::retSaveStaff)
        observe(viewModel.deleteStaffLiveData, ::retDeleteStaff)
        // Each refreshLiveData emission reloads the list. The add and edit result callbacks call
        // refreshData rather than getStaffList directly.
        observe(viewModel.refreshLiveData) { viewModel.getStaffList() }
        return viewModel
    }

    private val viewModel by viewModels<StaffViewModel>()

    override fun initData() {
        viewModel.getStaffList()
    }

    /**
     * Created with the activity and given adapterMore as the per-item callback, which may receive
     * a null StaffBean.
     */
    private val adapter = StaffListAdapter(::adapterMore)

    override fun initView() {
        binding.rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The empty view is only set in the Success branch of retStaffList, so the no-staff layout
        // can appear only after a successful load.
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
    }

    override fun setListener() {
        binding.srfRefresh.setOnRefreshListener { viewModel.getStaffList() }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivAddStaff.setOnClickListener {
            startActivityLauncher.launch(AddEditStaffActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    //需要请求列表
                    viewModel.refreshData()
                }
            }
        }
    }

    private fun adapterMore(data: StaffBean?) {
        val dialog = StaffOperatorDialog(object : StaffOperatorDialog.DialogListener {
            override fun disable() {
                // The prompt text comes from isDisable. A value of 0 asks to disable (停用), while 1
                // or a null data asks to enable (启用).
                ConfirmDialog.Builder()
                    .setContent("确定" + (if (data?.isDisable != 0) "启用" else "停用") + "该员工？")
                    .setCancelStr("取消")
                    .setConfirmStr("确定")
                    .setListener(object : ConfirmDialog.DialogListener {
                        // Saves a copy built from data with the flag flipped by 1 - (isDisable ?:
                        // 0). So 0 becomes 1, 1 becomes 0, and null becomes 1.
                        override fun onConfirm() {
                            //切换该员工的启用状态
                            viewModel.saveStaff(SaveStaffRequestBean(data).apply { isDisable = 1 - (isDisable ?: 0) })
                        }
                    })
                    .build()
                    .show(supportFragmentManager, ConfirmDialog.TAG)
            }


            // Passes the current staff under PARAM.STAFF_DATA and reloads through refreshData only
            // when the result is RESULT_OK.
            override fun edit() {
                startActivityLauncher.launch(
                    AddEditStaffActivity::class.java,
                    bundleOf(PARAM.STAFF_DATA to data)
                ) { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        //需要请求列表
                        viewModel.refreshData()
                    }
                }
            }

            override fun delete() {
                //删除该员工
                ConfirmDialog.Builder()
                    .setContent("确定删除该员工？")
                    .setCancelStr("取消")
                    .setConfirmStr("确定")
                    .setListener(object : ConfirmDialog.DialogListener {
                        override fun onConfirm() {
                            // data?.id passes a null id when data is null.
                            viewModel.deleteStaff(IdRequest(data?.id))
                        }
                    })
                    .build()
                    .show(supportFragmentManager, ConfirmDialog.TAG)
            }
        }, data)
        // The dialog is tagged with its class name in supportFragmentManager.
        dialog.show(supportFragmentManager, StaffOperatorDialog::class.java.name)
    }


    /***
     * 员工列表结果
     */
    private fun retStaffList(result: Resources<List<StaffBean>>) {
        // Loading and HideLoading drive the swipe-refresh spinner, so the same indicator covers
        // both initial and pull-to-refresh loads.
        when (result) {
            is Resources.Loading -> binding.srfRefresh.isRefreshing = true
            is Resources.HideLoading -> binding.srfRefresh.isRefreshing = false
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }

            is Resources.Success -> {
                val data: List<StaffBean>? = result.data
                // The empty view is set before replacing the data, so an empty result shows
                // item_no_staff_data.
                adapter.setEmptyView(R.layout.item_no_staff_data)
                adapter.setNewInstance(data?.toMutableList())
            }
        }
    }

    private fun retSaveStaff(result: Resources<StaffBean>) {
        // A Success with null data, and any other state, falls through with no action.
        when {
            result is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            result is Resources.Success && result.data != null -> //保存成功
                viewModel.getStaffList()
        }
    }

    private fun retDeleteStaff(result: Resources<Boolean>) {
        when {
            result is Resources.DataError -> viewModel.handleError(result.errorCode, result.errorMsg)
            // The list reloads only when data is exactly true. A false or null result is ignored.
            result is Resources.Success && result.data == true -> viewModel.getStaffList()
        }
    }
}
