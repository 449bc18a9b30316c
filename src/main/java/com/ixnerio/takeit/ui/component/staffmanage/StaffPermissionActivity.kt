/*
 * Shows a checklist of every STAFF_PERMISSION entry for one staff member and sends the checked
 * entries back to the activity that launched it. initData reads the StaffBean from the launching
 * Intent and marks each entry whose code appears in its permission string. initView attaches the
 * adapter to a vertical list. The save button turns the checked rows into StaffPermissionBean
 * objects and finishes with RESULT_OK.
 */
package com.ixnerio.takeit.ui.component.staffmanage

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.STAFF_PERMISSION
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.data.dto.response.StaffPermissionBean
import com.ixnerio.takeit.data.dto.response.StaffPermissionCheckable
import com.ixnerio.takeit.databinding.ActivityStaffPermissionBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.staffmanage.adapter.StaffPermissionAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseActivity::class)
class StaffPermissionActivity : Hilt_StaffPermissionActivity() {
    private lateinit var binding: ActivityStaffPermissionBinding

    private val viewModel: StaffViewModel by viewModels()

    override fun initViewBinding(): View {
        binding = ActivityStaffPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel = viewModel

    private val adapter = StaffPermissionAdapter()

    /**
     * Read lazily on first use in initData; if the extra is absent this is null and every entry
     * starts unchecked.
     */
    private val data: StaffBean? by lazy { intent.getSerializableExtra(PARAM.STAFF_DATA) as StaffBean? }
    private var permissionList: ArrayList<StaffPermissionCheckable>? = null
    override fun initData() {

        // The staff's permission codes are stored as a comma-separated string
        val staffPermissionArr: List<String>? = data?.permission?.split(",")

        val staffCheckedList = arrayListOf<StaffPermissionCheckable>()

        STAFF_PERMISSION?.forEach { staffPermission ->
            val checked = staffPermissionArr?.contains(staffPermission.code?.toString()) ?: false
            staffCheckedList.add(StaffPermissionCheckable(staffPermission, checked))
        }

        adapter.setNewInstance(staffCheckedList.toMutableList())

    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter

    }

    override fun setListener() {
        binding.ivBack.setOnClickListener {
            // Leaves without calling setResult, so the caller receives RESULT_CANCELED and no
            // list.
            onBackPressed()
        }

        binding.tvSave.setOnClickListener {
            // Keeps only the adapter rows whose checked flag is set, in the order the list was
            // built.
            val checkedList = adapter.data.filter { it.checked }
            val result = checkedList.map { StaffPermissionBean(it) }
            val intent = Intent()
            // The cast picks the Serializable overload of putExtra.
            intent.putExtra(PARAM.STAFF_PERMISSION, result as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
