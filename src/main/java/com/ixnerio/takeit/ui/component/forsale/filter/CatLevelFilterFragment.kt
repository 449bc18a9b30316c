/*
 * Shows a fixed list of two cat levels and reports the one the user picks to a
 * ForSaleFilterListener. Only one row can be selected at a time: selectedPosition holds its index,
 * with -1 for none, and each bean's isSelected flag decides how the item binder draws the row.
 * Confirm sends the selected bean or null. Reset clears the selection and sends null. A tap on the
 * root view asks the listener to close the filter. The listener is reached from every click
 * handler and from every enter or exit animation, so it must be set through the constructor or
 * newInstance before the fragment is shown.
 */
package com.ixnerio.takeit.ui.component.forsale.filter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.databinding.FragmentCatLevelFilterBinding
import com.ixnerio.takeit.databinding.ItemCatLevelFilterItemBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener

class CatLevelFilterFragment() : BaseFragment() {
    /**
     * Only the one-argument constructor sets this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ForSaleFilterListener

    constructor(listener: ForSaleFilterListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment that the system recreates has lost its listener, which no bundle keeps: it
        // goes, and its screen adds a new one.
        if (!::listener.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun newInstance(listener: ForSaleFilterListener): CatLevelFilterFragment {
            return CatLevelFilterFragment(listener)
        }
    }

    /**
     * isSelected is the state the item binder draws from. The adapter and dataList hold the same
     * bean objects, so a flag set through adapter.data also shows in dataList.
     */
    class CatLevelFilterBean(
        var name: String?,
        var id: Int
    ) {
        var isSelected: Boolean = false
    }

    private class CatLevelAdapter : BaseBinderAdapter()

    private lateinit var binding: FragmentCatLevelFilterBinding
    private var isViewInit: Boolean = false
    /**
     * The array order fixes the positions: 0 is the first bean, 1 the second. selectedPosition
     * indexes this array and adapter.data alike.
     */
    private val dataList = arrayOf(
        CatLevelFilterBean("钻级品种猫", 3),
        CatLevelFilterBean("星级品种猫", 1),
    )
    private val adapter: CatLevelAdapter by lazy {
        CatLevelAdapter()
    }
    /**
     * This field belongs to the fragment, not to its view, so a rebuilt view keeps the previous
     * selection.
     */
    private var selectedPosition = -1

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCatLevelFilterBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun initData() {

    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // The button is enabled only while a row is selected, so it starts disabled unless an
        // earlier selection survived.
        binding.tvReset.isEnabled = selectedPosition != -1
        adapter.addItemBinder(CatLevelFilterBean::class.java, CatLevelItemBinder())
        binding.rvList.layoutManager = LinearLayoutManager(this@CatLevelFilterFragment.context)
        binding.rvList.adapter = adapter
        // toMutableList copies the list but not the beans, so both lists share the same isSelected
        // flags.
        adapter.setNewInstance(dataList.toMutableList())
        // Marks the binding as usable; clear() checks this before touching tvReset.
        isViewInit = true
    }

    override fun setListener() {
        binding.tvConfirm.setOnClickListener {
            if (selectedPosition < 0) {
                listener.onCatLevel(null)
            } else {
                // A selection of 1 sends the second bean, the same object the adapter marked as
                // selected.
                listener.onCatLevel(dataList[selectedPosition])
            }
        }
        binding.tvReset.setOnClickListener {
            // Unmarks and redraws the old row, then always reports null, even when nothing was
            // selected.
            if (selectedPosition > -1) {
                (adapter.data[selectedPosition] as CatLevelFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
            listener.onCatLevel(null)
        }
        binding.root.setOnClickListener {
            listener.onFilterClose()
        }
    }

    private inner class CatLevelItemBinder :
        QuickViewBindingItemBinder<CatLevelFilterBean, ItemCatLevelFilterItemBinding>() {
        override fun convert(
            holder: BinderVBHolder<ItemCatLevelFilterItemBinding>,
            data: CatLevelFilterBean
        ) {
            holder.viewBinding.apply {
                tvCatType.text = data.name
                if (data.isSelected) {
                    vSelected.isSelected = true
                    tvCatType.setTypeface(null, Typeface.BOLD)
                } else {
                    vSelected.isSelected = false
                    tvCatType.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemCatLevelFilterItemBinding {
            return ItemCatLevelFilterItemBinding.inflate(layoutInflater, parent, false)
        }

        override fun onClick(
            holder: BinderVBHolder<ItemCatLevelFilterItemBinding>,
            view: View,
            data: CatLevelFilterBean,
            position: Int
        ) {
            // A tap on the row that is already selected changes nothing, so a row cannot be
            // unselected by tapping it. Only reset or clear() does that.
            if (selectedPosition == position) return
            // The old row is unmarked and redrawn first. For example, if row 0 is selected and row
            // 1 is tapped, both rows are redrawn and only row 1 stays bold.
            if (selectedPosition >= 0) {
                (adapter.data[selectedPosition] as CatLevelFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            (adapter.data[selectedPosition] as CatLevelFilterBean).isSelected = true
            adapter.notifyItemChanged(selectedPosition)
            binding.tvReset.isEnabled = selectedPosition != -1
        }
    }

    // Open slides in from the top and out to the bottom; close does the reverse.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animator: TranslateAnimation? = null
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) animator = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            else animator = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
            )
        } else if (FragmentTransaction.TRANSIT_FRAGMENT_CLOSE == transit) {
            if (enter) animator = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            else animator = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f
            )
        }
        // Any other transit gets an animation that does not move, so onAnimEnd is still called
        // after the 300 ms duration.
        if (animator == null) animator = TranslateAnimation(
            0f, 0f, 0f, 0f
        )
        animator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // This runs at the end of both enter and exit animations, so the listener is told
                // about both.
                listener.onAnimEnd()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        animator.duration = 300
        return animator
    }

    /**
     * Clears the selection without telling the listener, leaving the caller to report the change.
     */
    fun clear() {
        if (selectedPosition >= 0)
            (adapter.data[selectedPosition] as CatLevelFilterBean).isSelected = false
        adapter.notifyItemChanged(selectedPosition)
        selectedPosition = -1
        // binding is lateinit and is set only when the view is inflated, so without this check a
        // call before initView would throw.
        if (isViewInit)
            binding.tvReset.isEnabled = selectedPosition != -1
    }


}
