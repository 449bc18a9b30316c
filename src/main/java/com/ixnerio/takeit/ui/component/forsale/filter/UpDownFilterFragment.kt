/*
 * A slide-down filter panel lets the user pick one of two fixed listing states and reports the
 * pick to a ForSaleFilterListener. The list is a binder adapter whose single item binder draws
 * each row and handles taps, sharing selectedPosition with the fragment. Confirm sends the chosen
 * bean or null, reset sends null, and clear() drops the pick without telling the listener. The
 * listener must come through the constructor or newInstance before onCreate, because the buttons,
 * the background tap and every animation end all call it.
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
import com.ixnerio.takeit.databinding.FragmentUpDownFilterBinding
import com.ixnerio.takeit.databinding.ItemUpDownFilterItemBinderBinding
import com.ixnerio.takeit.ui.base.BaseFragment
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.forsale.filter.listener.ForSaleFilterListener

class UpDownFilterFragment() : BaseFragment() {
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


    private lateinit var binding: FragmentUpDownFilterBinding
    /**
     * Fixed entries with ids 0 and 1. The adapter gets a new list holding these same bean objects,
     * so isSelected set through adapter.data is also seen here, and positions match in both.
     */
    private val dataList: Array<UpDownFilterBean> = arrayOf(
        UpDownFilterBean("已上架猫咪", 0),
        UpDownFilterBean("已下架猫咪", 1),
    )

    private val adapter: UpDownFilterAdapter by lazy {
        UpDownFilterAdapter()
    }

    /**
     * -1 means nothing is picked. Otherwise it is an index valid in both adapter.data and
     * dataList.
     */
    private var selectedPosition = -1
    /**
     * Set only once initView has run, so clear() can be called before the binding exists.
     */
    private var isViewInit = false
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentUpDownFilterBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun observeViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // Reset starts disabled unless a pick survived from an earlier view of this same instance.
        binding.tvReset.isEnabled=selectedPosition!=-1
        adapter.addItemBinder(
            UpDownFilterBean::class.java,
            UpDownFilterItemBinder(),
        )
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        adapter.setNewInstance(dataList.toMutableList())
        isViewInit = true
    }

    override fun setListener() {
        binding.tvConfirm.setOnClickListener {
            // Confirming with nothing picked reports null, which the listener receives as no
            // up/down filter.
            if (selectedPosition < 0) {
                listener.onUpDown(null)
            } else {
                listener.onUpDown(dataList[selectedPosition])
            }
        }
        // Unlike clear(), reset tells the listener at once, so the filter is lifted without
        // pressing confirm.
        binding.tvReset.setOnClickListener {
            if(selectedPosition>-1){
                (adapter.data[selectedPosition] as UpDownFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
            listener.onUpDown(null)
        }
        // A tap that reaches the root view, rather than a row or button, asks the screen to close
        // the panel.
        binding.root.setOnClickListener {
            listener.onFilterClose()
        }
    }

    override fun initData() {
    }

    // Slides the panel vertically when the fragment is opened or closed
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Stays null for any transit other than open or close. Example: an opening enter moves
        // from -1.0 of its own height, just above, down to 0, while a closing exit moves from 0 to
        // -1.0 and so slides back up.
        var anim: TranslateAnimation? = null
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                anim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
            } else {
                anim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f
                )
            }
        } else if (FragmentTransaction.TRANSIT_FRAGMENT_CLOSE == transit) {
            if (enter) {
                anim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
            } else {
                anim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f
                )
            }
        }
        if (anim == null) {
            // A zero-distance animation stands in for other transits, so onAnimEnd still fires
            // after the same 300 ms.
            anim = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f
            )
        }
        anim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Fires after enter and exit alike, so the listener must tell them apart by its
                // own state.
                listener.onAnimEnd()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        anim.duration = 300
        return anim
    }
    /**
     * Called from outside to drop the pick without notifying the listener, for example when other
     * filters are reset.
     */
    fun clear(){
        if (selectedPosition >= 0) {
            (adapter.data[selectedPosition] as UpDownFilterBean).isSelected = false
        }
        adapter.notifyItemChanged(selectedPosition)
        selectedPosition = -1
        // Skips the binding before initView has run, when the lateinit binding is not yet set.
        if (isViewInit) {
            binding.tvReset.isEnabled=selectedPosition!=-1
        }
    }
    /**
     * Inner, so its taps can read and change the fragment's selectedPosition and reach the shared
     * adapter and binding.
     */
    private inner class UpDownFilterItemBinder :  QuickViewBindingItemBinder<UpDownFilterBean, ItemUpDownFilterItemBinderBinding>(){

        override fun convert(
            holder: BinderVBHolder<ItemUpDownFilterItemBinderBinding>,
            data: UpDownFilterBean
        ) {
            holder.viewBinding.tvCatType.text = data.name
            // Both branches set the look because a recycled row keeps whatever state it showed
            // last.
            if (data.isSelected) {
                holder.viewBinding.vSelected.isSelected = true
                holder.viewBinding.tvCatType.setTypeface(null, Typeface.BOLD)
            } else {
                holder.viewBinding.vSelected.isSelected = false
                holder.viewBinding.tvCatType.setTypeface(null, Typeface.NORMAL)
            }
        }

        override fun onClick(
            holder: BinderVBHolder<ItemUpDownFilterItemBinderBinding>,
            view: View,
            data: UpDownFilterBean,
            position: Int
        ) {
            // Tapping the picked row again keeps it picked. Only reset or clear() can empty the
            // pick.
            if (selectedPosition == position) {
                return
            }
            // The old row is cleared first, so at most one bean has isSelected true. A tap only
            // marks the row, and the listener hears of it on confirm.
            if (selectedPosition >= 0) {
                (adapter.data[selectedPosition] as UpDownFilterBean).isSelected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            (adapter.data[selectedPosition] as UpDownFilterBean).isSelected = true
            adapter.notifyItemChanged(selectedPosition)
            binding.tvReset.isEnabled=selectedPosition!=-1
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemUpDownFilterItemBinderBinding {
            return ItemUpDownFilterItemBinderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }

    }

    private inner class UpDownFilterAdapter : BaseBinderAdapter(){

    }

    class UpDownFilterBean(
        var name: String?,
        var id: Int,
    ) {
        /**
         * View state kept on the bean, which convert reads to draw the row as picked.
         */
        var isSelected = false
    }

    companion object {
        /**
         * The listener goes in through the constructor. A copy the system recreates with the
         * no-argument constructor has none, and onCreate removes it.
         */
        fun newInstance(listener: ForSaleFilterListener): UpDownFilterFragment {
            return UpDownFilterFragment(listener)
        }
    }
}
