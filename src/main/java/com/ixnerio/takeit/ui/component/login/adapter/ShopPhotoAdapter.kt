/*
 * Keeps its own copy of the photos and draws them, plus one add cell at the end while below the
 * limit. Deleting removes from that copy and redraws, and data reads the same list back, so the
 * host sees deletions. setSelectMax and setList do not notify the adapter themselves; the change
 * shows on the next refresh.
 */
package com.ixnerio.takeit.ui.component.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixnerio.takeit.databinding.GvFilterImageBinding
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.luck.picture.lib.entity.LocalMedia

/**
 * Grid of shop photos. While fewer than selectMax photos are shown, a last "add" cell opens the
 * picker through the listener; each photo has a delete button.
 */
class ShopPhotoAdapter(context: Context, val mOnAddPicClickListener: onAddPicClickListener) :
    RecyclerView.Adapter<ShopPhotoAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var list = arrayListOf<LocalMedia>()
    private var selectMax = 9

    val data: List<LocalMedia>
        get() = list

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setList(list: List<LocalMedia>) {
        // Copied so removals here never change the caller's list.
        this.list = ArrayList(list)
    }

    /**
     * With selectMax 9, 3 photos give 4 cells, the last being the add cell; 9 photos give 9 cells
     * and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    private fun isAddCell(position: Int) = position == list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false))
    }

    /**
     * Every view state is set on each bind because holders are reused between photo and add cells.
     * The photo branch clears the root click so that a former add cell stops opening the picker.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        tvDuration.toGone()
        if (isAddCell(position)) {
            // The add cell shows only the layout's upload tips.
            fiv.setImageDrawable(null)
            llTips.toVisible()
            ivDel.toGone()
            root.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
        } else {
            val media = list[position]
            GlideUtil.loadImageCenterCrop(root.context, media.realPath ?: media.path, fiv)
            llTips.toGone()
            ivDel.toVisible()
            root.setOnClickListener(null)
            ivDel.setOnClickListener {
                // Position is read at click time because earlier deletions shift the rows and the
                // bound position may be stale; the size check keeps the add cell out.
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION && index < list.size) {
                    list.removeAt(index)
                    // The add cell may come back, so the whole grid is redrawn.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
