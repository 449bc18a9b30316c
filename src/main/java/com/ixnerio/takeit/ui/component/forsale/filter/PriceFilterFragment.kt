/*
 * Shows a price-sort panel with two entries, keeps at most one of them selected, and reports the
 * choice to a ForSaleFilterListener. A row tap changes selectedPosition and each bean's isSelected
 * flag, then redraws only the rows that changed. Confirm and reset send the chosen bean, or null,
 * to the listener. Reset and clear both bring the selection back to -1. Enter and exit slide
 * animations report their end to the same listener, so the listener must be set before any view or
 * transition runs.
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
import com.ixnerio.takeit.databinding.FragmentPriceFilterBinding
import com.ixnerio.takeit.databinding.ItemPriceFilterItemBinderBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener

/**
 * The empty primary constructor lets the system rebuild the fragment; only the secondary
 * constructor, which newInstance uses, sets listener.
 */
class PriceFilterFragment() : BaseFragment(){
    /**
     * Receives sort results, close requests and animation ends; the click handlers and
     * onCreateAnimation all read it.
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

    /**
     * Set at the end of initView so that clear, which may be called before the view exists,
     * touches binding only when it is inflated.
     */
    private var isViewInit = false

    private lateinit var binding: FragmentPriceFilterBinding

    /**
     * The adapter gets a new list holding these same bean objects, so a position indexes both
     * lists, and isSelected changed through adapter.data shows here too.
     */
    private val dataList = arrayOf(
        CatPriceFilterBean(name = "从售价高及低排序", id = 1),
        CatPriceFilterBean(name ="从售价低及高排序", id=0),
    )

    private val adapter: PriceFilterAdapter by lazy {
        PriceFilterAdapter()
    }

    /**
     * Is -1 while nothing is selected; otherwise it is 0 or 1, a position in both dataList and
     * adapter.data.
     */
    private var selectedPosition = -1

    companion object {
        fun newInstance(listener: ForSaleFilterListener)  : PriceFilterFragment{
            return PriceFilterFragment(listener)
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPriceFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData() {

    }

    override fun observeViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        // On a fresh view with no selection this disables reset.
        binding.tvReset.isEnabled = selectedPosition != -1
        adapter.addItemBinder(CatPriceFilterBean::class.java, PriceFilterItemBinder(), null)
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter
        adapter.setNewInstance(dataList.toMutableList())
        isViewInit = true
    }

    override fun setListener() {
        binding.tvConfirm.setOnClickListener {
            // With nothing selected, confirm sends null; with the second row selected, it sends
            // the bean whose id is 0.
            if (selectedPosition < 0) {
                listener.onPriceSort(null)
            } else {
                listener.onPriceSort(dataList[selectedPosition])
            }
        }

        binding.tvReset.setOnClickListener {
            // The old row's flag is cleared and that row is redrawn before the index is dropped;
            // otherwise it would stay drawn as selected.
            if (selectedPosition > -1) {
                (adapter.data[selectedPosition] as CatPriceFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
            // Unlike a row tap, reset reports null to the listener at once, without waiting for
            // confirm.
            listener.onPriceSort(null)
        }

        // A tap on the root view asks the listener to close the filter.
        binding.root.setOnClickListener {
            listener.onFilterClose()
        }
    }


    /**
     * On open, the entering view slides down from one own-height above, and the leaving view
     * slides down by its height. On close, the entering view rises from one height below, and the
     * leaving view slides up. Any other transit gets a zero-distance translation, so onAnimEnd
     * still fires after 300 ms.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = null;
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            animation = if (enter) {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            } else {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f
                )
            }
        } else if (FragmentTransaction.TRANSIT_FRAGMENT_CLOSE == transit) {
            animation = if (enter) {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f
                )
            } else {
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1f
                )
            }
        }
        if (animation == null) {
            animation =
                TranslateAnimation(0f, 0f, 0f, 0f)
        }
        // Fires for both entering and leaving animations, so the listener hears twice when one
        // transaction animates both.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                listener.onAnimEnd()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        animation.duration = 300
        return animation
    }

    /**
     * Drops the selection from outside without calling the listener, unlike reset, which reports
     * null.
     */
    fun clear(){
        if(selectedPosition >= 0) {
            (adapter.data[selectedPosition] as CatPriceFilterBean).isSelected = false
        }
        adapter.notifyItemChanged(selectedPosition)
        selectedPosition = -1
        if (isViewInit) binding.tvReset.isEnabled = selectedPosition != -1
    }

    private inner class PriceFilterAdapter : BaseBinderAdapter()

    private inner class PriceFilterItemBinder : QuickViewBindingItemBinder<CatPriceFilterBean, ItemPriceFilterItemBinderBinding>() {

        /**
         * A selected row gets a selected marker and bold text; every other row is reset to normal,
         * since recycled views may keep old state.
         */
        override fun convert(holder: BinderVBHolder<ItemPriceFilterItemBinderBinding>, data: CatPriceFilterBean) {
            holder.viewBinding.run {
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

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPriceFilterItemBinderBinding {
            return ItemPriceFilterItemBinderBinding.inflate(layoutInflater, parent, false)
        }

        override fun onClick(
            holder: BinderVBHolder<ItemPriceFilterItemBinderBinding>,
            view: View,
            data: CatPriceFilterBean,
            position: Int
        ) {
            // Tapping the row that is already selected does nothing; only reset or clear removes a
            // selection.
            if (selectedPosition == position) return
            if (selectedPosition >= 0) {
                (adapter.data[selectedPosition] as CatPriceFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            (adapter.data[selectedPosition] as CatPriceFilterBean).isSelected = true
            adapter.notifyItemChanged(selectedPosition)
            // After a row tap selectedPosition is never -1, so this always enables reset.
            binding.tvReset.isEnabled = selectedPosition != -1
        }

    }

    /**
     * The id is what the listener gets for sorting: 1 for the first entry, 0 for the second;
     * isSelected starts false and only this fragment changes it.
     */
    class CatPriceFilterBean(
        var name : String?,
        var id : Int,
    ) {
        var isSelected: Boolean = false
    }
}
