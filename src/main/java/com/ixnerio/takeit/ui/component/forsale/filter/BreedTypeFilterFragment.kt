/*
 * Shows a breed filter panel: a vertical list mixing String index headers with breed entries,
 * beside a QuickIndexView that lists the same headers. initView registers one item binder per
 * element type and loads the list. Tapping a header in the index view scrolls the list to that
 * header, and scrolling the list highlights the header at the top. Tapping a breed row stores its
 * position in selectedPosition, which confirm, reset and clear read to report a breed name and id,
 * or nulls, to the ForSaleFilterListener. Entry and exit slide vertically over 300 ms and tell the
 * listener when each ends.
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.data.dto.response.BreedItemBean
import com.ixnerio.takeit.databinding.FragmentBreedTypeFilterBinding
import com.ixnerio.takeit.databinding.ItemBreedFilterItemBinderBinding
import com.ixnerio.takeit.databinding.ItemPinyinItemBinderBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener
import com.ixnerio.takeit.ui.widgets.QuickIndexView

class BreedTypeFilterFragment() : BaseFragment() {
    /**
     * Read both for display and on confirm; selectedPosition indexes into it as well as into
     * adapter.data.
     */
    lateinit var breedList: List<Any>
    lateinit var listener: ForSaleFilterListener
    private lateinit var binding: FragmentBreedTypeFilterBinding

    /**
     * Only this constructor sets breedList and listener; the no-argument one leaves both unset,
     * which onCreate checks for.
     */
    constructor(breedList: List<Any>, listener: ForSaleFilterListener) : this() {
        this.breedList = breedList
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment that the system recreates has lost its listener, which no bundle keeps: it
        // goes, and its screen adds a new one.
        if (!::listener.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        /**
         * Passes the typed list on as List<Any>; initView builds index keys only from String
         * entries, so a list of beans alone gives an empty index.
         */
        fun newInstance(breedList: List<BreedTypeBean>, listener: ForSaleFilterListener) =
            BreedTypeFilterFragment(breedList, listener)
    }


    private val adapter: BreedTypeAdapter by lazy { BreedTypeAdapter() }
    /**
     * Index of the chosen breed row, or -1 for none; while it is 0 or more, the bean at that index
     * has isSelected set.
     */
    private var selectedPosition = -1
    /**
     * Set once initView has run, so clear() reads binding only after it has been assigned.
     */
    private var isViewInit = false

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentBreedTypeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // selectedPosition is a field, so a view created again keeps the reset button in step with
        // an earlier selection.
        binding.tvReset.isEnabled = selectedPosition != -1
        // One binder per element class: the adapter picks the row layout by the runtime type of
        // each entry.
        adapter.addItemBinder(String::class.java, PinYinItemBinder())
        adapter.addItemBinder(BreedTypeBean::class.java, BreedTypeItemBinder())
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        // String entries are the index headers, the rest are breed items
        val keys = mutableListOf<String>()
        breedList.forEach {
            (it as? String)?.let { key ->
                keys.add(key)
            }
        }
        // Keys go to the index view in list order, e.g. the list ["A", bean, "B", bean] gives the
        // index A, B.
        binding.quickIndexView.setWord(keys.toTypedArray())
        // The adapter gets its own mutable copy holding the same element objects, so its positions
        // match breedList.
        adapter.setNewInstance(breedList.toMutableList())
        isViewInit = true
    }

    override fun setListener() {
        binding.tvConfirm.setOnClickListener {
            // With no breed chosen, confirm reports a null name and id, the same as clearing the
            // filter.
            if (selectedPosition < 0) {
                listener.onBreedType(null, null)
            } else {
                // Name and id come from the bean's data, which may itself be null and then gives
                // nulls.
                listener.onBreedType(
                    (breedList[selectedPosition] as BreedTypeBean).data?.breed,
                    (breedList[selectedPosition] as BreedTypeBean).data?.id
                )
            }
        }
        binding.tvReset.setOnClickListener {
            // Unmarks and redraws the old row before forgetting the position, so no row stays
            // bold.
            if (selectedPosition > -1) {
                (adapter.data[selectedPosition] as BreedTypeBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
            // Reset tells the listener right away, without waiting for confirm.
            listener.onBreedType(null, null)
        }
        // Tapping the panel's root view asks the listener to close the filter.
        binding.root.setOnClickListener {
            listener.onFilterClose()
        }
        binding.quickIndexView.setOnIndexChangeListener(object :
            QuickIndexView.OnIndexChangeListener {
            override fun onCancel() {
            }

            override fun onIndexChange(key: String?) {
                // Scans every entry without stopping, so with a repeated header the list ends at
                // the last match.
                for (i in breedList.indices) {
                    val obj = breedList[i]
                    if (obj is String && key.equals(obj)) {
                        // An offset of 0 puts the header at the very top, where scrollToPosition
                        // alone only brings it into view.
                        binding.rvList.scrollToPosition(i)
                        (binding.rvList.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
                            i,
                            0
                        )
                    }
                }
            }
        })
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This returns -1 (RecyclerView.NO_POSITION) when no row is fully shown; the
                // lookup then throws, the catch only prints it, and the index stays as it was.
                val firstVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                try {
                    val obj = adapter.data[firstVisiblePosition]
                    // Only a header at the top updates the index; while a breed row is first, the
                    // last highlighted key stays.
                    if (obj is String) {
                        binding.quickIndexView.setSelectedKey(obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        var anim: TranslateAnimation? = null
        // Offsets are fractions of the fragment's own height: on open, the new panel slides down
        // from one height above and the old one slides down out of view.
        if (FragmentTransaction.TRANSIT_FRAGMENT_OPEN == transit) {
            anim = if (enter) {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
                )
            } else {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
                )
            }
        } else if (FragmentTransaction.TRANSIT_FRAGMENT_CLOSE == transit) {
            // Closing reverses it: the returning panel rises from one height below and the leaving
            // one slides up out of view.
            anim = if (enter) {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                )
            } else {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                )
            }
        }
        // Any other transition gets a zero-distance animation, so the 300 ms timing and the
        // onAnimEnd callback still happen.
        val animation = anim ?: TranslateAnimation(0f, 0f, 0f, 0f)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Fires at the end of both the enter and the exit animation.
                listener.onAnimEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        animation.duration = 300
        return animation
    }

    /**
     * Drops the selection without calling the listener, unlike reset.
     */
    fun clear() {
        if (selectedPosition >= 0) {
            (adapter.data[selectedPosition] as BreedTypeBean).isSelected = false
        }
        adapter.notifyItemChanged(selectedPosition)
        selectedPosition = -1
        // The reset button is touched only after initView has assigned binding.
        if (isViewInit) {
            binding.tvReset.isEnabled = selectedPosition != -1
        }
    }

    private inner class BreedTypeAdapter : BaseBinderAdapter()

    /**
     * Wraps a breed with the row's selected flag; only the row click handler, reset and clear
     * change that flag.
     */
    class BreedTypeBean(data: BreedItemBean) {
        var data: BreedItemBean? = data
        var isSelected: Boolean = false
    }

    private inner class PinYinItemBinder :
        QuickViewBindingItemBinder<String, ItemPinyinItemBinderBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemPinyinItemBinderBinding {
            return ItemPinyinItemBinderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

        override fun convert(
            holder: BinderVBHolder<ItemPinyinItemBinderBinding>,
            data: String
        ) {
            // Header rows only show their key and define no click handling.
            holder.viewBinding.tvHeader.text = data
        }
    }

    private inner class BreedTypeItemBinder :
        QuickViewBindingItemBinder<BreedTypeBean, ItemBreedFilterItemBinderBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemBreedFilterItemBinderBinding {
            return ItemBreedFilterItemBinderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

        override fun convert(
            holder: BinderVBHolder<ItemBreedFilterItemBinderBinding>,
            data: BreedTypeBean
        ) {
            holder.viewBinding.tvBreedType.text = data.data?.breed
            // Both branches set every styled property, since a recycled row view keeps whatever an
            // earlier row set.
            if (data.isSelected) {
                holder.viewBinding.vSelected.isSelected = true
                holder.viewBinding.tvBreedType.setTypeface(null, Typeface.BOLD)
            } else {
                holder.viewBinding.vSelected.isSelected = false
                holder.viewBinding.tvBreedType.setTypeface(null, Typeface.NORMAL)
            }
        }

        override fun onClick(
            holder: BinderVBHolder<ItemBreedFilterItemBinderBinding>,
            view: View,
            data: BreedTypeBean,
            position: Int
        ) {
            // Tapping the chosen row again keeps it chosen; only reset or clear unselect it.
            if (selectedPosition == position) {
                return
            }
            // Unmark the old row before marking the new one, so only one bean has isSelected set;
            // e.g. moving from 3 to 7 redraws rows 3 and 7.
            if (selectedPosition >= 0) {
                (adapter.data[selectedPosition] as BreedTypeBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            (adapter.data[selectedPosition] as BreedTypeBean).isSelected = true
            adapter.notifyItemChanged(selectedPosition)
            // Enables reset now that a breed is chosen.
            binding.tvReset.isEnabled = selectedPosition != -1
        }
    }
}
