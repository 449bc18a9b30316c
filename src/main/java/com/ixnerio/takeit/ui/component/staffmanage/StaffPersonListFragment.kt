/*
 * Shows one list of staff, either the enabled or the disabled ones, chosen by the type stored in
 * the fragment's arguments and backed by a view model shared with the host activity. The list
 * loads in initData, on pull-to-refresh, and whenever the shared refresh signal fires. Results
 * arrive as Resources states that drive the refresh spinner, error handling and the adapter. Each
 * row's more action opens an operator dialog that can flip the disabled flag, open the edit
 * screen, or delete after a confirmation. A successful save or delete reloads this fragment's
 * list.
 */
package com.ixnerio.takeit.ui.component.staffmanage

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.request.IdRequest
import com.ixnerio.takeit.data.dto.request.SaveStaffRequestBean
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.databinding.FragmentStaffPersonListBinding
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.staffmanage.adapter.StaffListAdapter
import com.ixnerio.takeit.ui.component.staffmanage.dialog.StaffOperatorDialog
import com.ixnerio.takeit.ui.widgets.dialog.ConfirmDialog
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 员工列表
 */
@AndroidEntryPoint(BaseFragment::class)
class StaffPersonListFragment() : Hilt_StaffPersonListFragment() {
    /**
     * The no-argument constructor stays for the framework; this one only writes the type into the
     * arguments bundle, and newInstance calls it.
     */
    constructor(type: StaffPersonType) : this() {
        arguments = bundleOf(PARAM.SERIALIZE_DATA to type)
    }

    /** Read from the arguments, which a fragment that the system recreates gets back. */
    val type by lazy { requireArguments().getSerializable(PARAM.SERIALIZE_DATA) as StaffPersonType }

    private lateinit var binding: FragmentStaffPersonListBinding
    /**
     * Scoped to the activity, so every fragment of this class under the same activity shares one
     * view model and its LiveData.
     */
    private val viewModel by activityViewModels<StaffViewModel>()

    private val adapter = StaffListAdapter(::adapterMore)
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentStaffPersonListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        // Subscribes only to the LiveData that matches this instance's type, so an enabled list
        // and a disabled list under one activity don't overwrite each other.
        when (type) {
            StaffPersonType.ENABLE -> observe(
                this,
                viewModel.enabledStaffListLiveData,
                ::retStaffList
            )
            StaffPersonType.DISABLE -> observe(
                this,
                viewModel.disabledStaffListLiveData,
                ::retStaffList
            )
        }
        // These streams are shared by every instance, so after a save or delete each instance
        // reloads its own type.
        observe(this, viewModel.saveStaffLiveData, ::retSaveStaff)
        observe(this, viewModel.deleteStaffLiveData, ::retDeleteStaff)
        // Fires after refreshData, which the edit flow calls when the edit screen returns
        // RESULT_OK.
        observe(this, viewModel.refreshLiveData) {
            viewModel.getStaffList(type)
        }

        return viewModel
    }

    override fun initData() {
        viewModel.getStaffList(type)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Lets the adapter show the empty layout that retStaffList sets when the filtered list has
        // no rows.
        adapter.isUseEmpty = true
        binding.rvList.adapter = adapter
    }

    override fun setListener() {
        binding.srfRefresh.setOnRefreshListener {
            viewModel.getStaffList(type)
        }
    }

    /** 更多点击 */
    private fun adapterMore(data: StaffBean?) {
        StaffOperatorDialog(
            object : StaffOperatorDialog.DialogListener {
                override fun disable() {
                    ConfirmDialog.Builder()
                        .setContent("确定${if (data?.isDisable == 0) "停用" else "启用"}该员工？")
                        .setCancelStr("取消")
                        .setConfirmStr("确定")
                        .setListener(
                            object : ConfirmDialog.DialogListener {
                                override fun onConfirm() {
                                    val bean = SaveStaffRequestBean(data)
                                    // Flips the flag with null treated as 0: 0 or null becomes 1,
                                    // and 1 becomes 0.
                                    bean.isDisable = 1 - (bean.isDisable ?: 0)
                                    viewModel.saveStaff(bean)
                                }
                            }
                        )
                        .build()
                        .show(parentFragmentManager, ConfirmDialog.TAG)
                }

                override fun edit() {
                    // The callback receives the edit screen's result code, and only RESULT_OK
                    // triggers a refresh.
                    startActivityLauncher.launch(
                        AddEditStaffActivity::class.java,
                        bundleOf(
                            Pair(PARAM.STAFF_DATA, data)
                        )
                    ) { code, _ ->
                        if (code == Activity.RESULT_OK) {
                            viewModel.refreshData()
                        }
                    }
                }

                override fun delete() {
                    ConfirmDialog.Builder()
                        .setContent("确定删除该员工？")
                        .setCancelStr("取消")
                        .setConfirmStr("确定")
                        .setListener(
                            object : ConfirmDialog.DialogListener {
                                override fun onConfirm() {
                                    viewModel.deleteStaff(IdRequest(data?.id))
                                }
                            }
                        )
                        .build()
                        .show(parentFragmentManager, ConfirmDialog.TAG)
                }
            },
            data
        ).show(parentFragmentManager, StaffOperatorDialog::class.java.name)
    }

    private fun retStaffList(result: Resources<List<StaffBean>>) {
        when (result) {
            is Resources.Loading -> {
                binding.srfRefresh.isRefreshing = true
            }
            is Resources.HideLoading -> {
                binding.srfRefresh.isRefreshing = false
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // Filters again on the client and keeps rows whose isDisable equals the type's
                // code: DISABLE(1) keeps only rows with isDisable 1. Rows with a null isDisable
                // appear in neither list, and null data gives the adapter a null list.
                val data = result.data?.filter { it.isDisable == type.enable }
                // The empty view is set before the new data so that an empty result shows
                // item_no_staff_data.
                adapter.setEmptyView(R.layout.item_no_staff_data)
                adapter.setNewInstance(data?.toMutableList())
            }
        }
    }

    private fun retSaveStaff(result: Resources<StaffBean>) {
        when (result) {
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // The list reloads only when the save returns a bean; a Success with null data
                // leaves it as it is.
                if (result.data != null) {
                    viewModel.getStaffList(type)
                }
            }
            else -> {}
        }
    }

    private fun retDeleteStaff(result: Resources<Boolean>) {
        when (result) {
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success -> {
                // Only an explicit true reloads; false or null leaves the list unchanged.
                if (result.data == true) {
                    viewModel.getStaffList(type)
                }
            }
            else -> {}
        }
    }


    companion object {
        /**
         * Builds the fragment through its constructor argument, which stores the type in the
         * arguments.
         */
        fun newInstance(type: StaffPersonType): StaffPersonListFragment {
            return StaffPersonListFragment(type)
        }
    }


    /**
     * 员工列表枚举
     */
    enum class StaffPersonType(val enable: Int) {
        /**
         * The code matches StaffBean.isDisable: ENABLE keeps rows with 0 and DISABLE keeps rows
         * with 1.
         */
        ENABLE(0),
        DISABLE(1),
    }

}
