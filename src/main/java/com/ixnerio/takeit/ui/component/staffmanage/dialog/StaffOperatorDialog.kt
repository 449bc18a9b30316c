/*
 * Bottom sheet offering stop or start, delete, edit and cancel for one staff member. The caller
 * passes a DialogListener and the StaffBean through the second constructor. Each action button
 * calls the matching listener method and then closes the dialog, while cancel only closes it. The
 * no-argument constructor lets the system recreate the fragment, which onCreate then dismisses.
 */
package com.ixnerio.takeit.ui.component.staffmanage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.StaffBean
import com.ixnerio.takeit.databinding.DialogStaffOperatorBinding
import com.ixnerio.takeit.ui.base.BaseBottomDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomDialogFragment::class)
class StaffOperatorDialog() : Hilt_StaffOperatorDialog() {
    lateinit var listener: DialogListener
    var data: StaffBean? = null
    private lateinit var binding: DialogStaffOperatorBinding

    constructor(listener: DialogListener, data: StaffBean?) : this() {
        this.listener = listener
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has effect before the dialog is created, so it runs here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A dialog that the system recreates has lost its listener, which no bundle keeps: it
        // closes, and its screen shows a new one where needed.
        if (!::listener.isInitialized) dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStaffOperatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        // The label depends on isDisable: 0 shows the 停用 label, while any other value, or a null
        // data, shows 启用, because null != 0 is true.
        if (data?.isDisable != 0) {
            binding.tvStop.text = "启用"
        } else {
            binding.tvStop.text = "停用"
        }
        binding.tvStop.setOnClickListener {
            listener.disable()
            this.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        binding.tvDelete.setOnClickListener {
            listener.delete()
            this.dismiss()
        }
        binding.tvEdit.setOnClickListener {
            listener.edit()
            this.dismiss()
        }

    }

    interface DialogListener {

        fun disable()
        fun delete()
        fun edit()

    }
}
