/*
 * Binds breed filter entries in a list where one entry at a time carries the selected flag, and
 * tracks its index in selectedPosition. A click clears the old entry, marks and redraws the new
 * one, then hands its breed name to the listener, or null for the entry without data.
 */
package com.ixnerio.takeit.ui.component.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.ui.component.home.MoreCatListActivity

class BreedListAdapter(
    val listener: BreedAdapterClickListener,
): BaseQuickAdapter<MoreCatListActivity.BreedTypeBean, BaseViewHolder>(R.layout.item_more_breed_item) {

    /**
     * Starts at 0, so the first entry counts as selected until the first click moves the
     * selection.
     */
    private var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: MoreCatListActivity.BreedTypeBean) {

        val textView = holder.getView<TextView>(R.id.tv_text)

        // An entry with null data stands for no breed filter and shows a fixed label instead of a
        // breed name.
        if (item.data == null) {
            textView.text = "全部"
        } else {
            textView.text = item.data?.breed
        }

        if (item.isSelected) {
            textView.isSelected = true
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.isSelected = false
            textView.typeface = Typeface.DEFAULT
        }

        textView.setOnClickListener {
            if (selectedPosition >= 0) {
                data[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }

            item.isSelected = true
            // The position is looked up from the captured item at click time rather than taken
            // from the bind, so it matches the entry's current place in data.
            selectedPosition = data.indexOf(item)
            notifyItemChanged(selectedPosition)

            listener.onItemClick(item.data?.breed)
        }
    }

    interface BreedAdapterClickListener{
        fun onItemClick(breed:String?)
    }
}
