/*
 * Shows a bottom sheet with a list of options, marks the one the user taps and hands it to
 * BottomDialogListener before closing. The data must be set through one of the setData overloads
 * before the view is created, since onViewCreated hands items to the adapter only once. Only the
 * constructor that takes a listener leaves the fragment usable; one created without a listener
 * closes in onCreate.
 */
package com.ixnerio.takeit.ui.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.SelectItemCheckBean
import com.ixnerio.takeit.databinding.DialogBottomSeletableBinding

class BottomSelectableDialog() : BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor; the click handler calls it without a check.
     */
    lateinit var listener: BottomDialogListener
    private lateinit var binding: DialogBottomSeletableBinding

    constructor(listener: BottomDialogListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system recreates has lost its listener, which no bundle keeps: it
        // closes, and its screen shows a new one where needed.
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * A null value, when setData was never called, gives the adapter a null list.
     */
    private var items: Array<SelectItemCheckBean>? = null
    fun setData(items: Array<SelectItemCheckBean>) {
        this.items = items
    }

    /**
     * Each string becomes an unchecked item in the same order.
     */
    fun setData(strArray: Array<String>) {
        val list = mutableListOf<SelectItemCheckBean>()
        strArray.forEach {
            list.add(SelectItemCheckBean(it, false))
        }
        this.items = list.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSeletableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter
        adapter.setNewInstance(items?.toMutableList())
    }

    /**
     * Row that this dialog last marked as checked, or -1 before any tap; items passed in already
     * checked are not recorded here.
     */
    internal var checkedPosition = -1
    /**
     * Lazy, so onViewCreated and the click handler share one adapter instance.
     */
    internal val adapter: ListAdapter by lazy { ListAdapter() }

    inner class ListAdapter :
        BaseQuickAdapter<SelectItemCheckBean, BaseViewHolder>(R.layout.item_list_string) {
        override fun convert(holder: BaseViewHolder, item: SelectItemCheckBean) {
            data.indexOf(item)
            holder.setText(R.id.tv_txt, item.data)
            val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
            if (item.isChecked) {
                ivChecked.visibility = View.VISIBLE
            } else {
                ivChecked.visibility = View.GONE
            }

            // Tapping row 3 while checkedPosition is 1 clears and redraws row 1, then checks row
            // 3, stores 3, reports the item and closes the dialog. The listener is called before
            // dismiss.
            holder.itemView.setOnClickListener {
                val index = data.indexOf(item)
                if (checkedPosition >= 0 && checkedPosition != index) {
                        val position = checkedPosition
                        data[position].isChecked = false
                        adapter.notifyItemChanged(position)
                    }
                data[index].isChecked = true
                adapter.notifyItemChanged(index)
                checkedPosition = index
                listener.onSelected(item)
                dismiss()
            }
        }
    }

    interface BottomDialogListener {
        fun onSelected(item: SelectItemCheckBean)
    }

}
