/*
 * Binds one account bill record into a list row and, when the row is tapped, opens the bill detail
 * screen with the record's id. Positive amounts get the income icon, their own text color and a
 * "+" prefix, and all others get the outcome icon. The type code picks a label. The creation time
 * string is parsed and reformatted into a shorter month-day-time display.
 */
package com.ixnerio.takeit.ui.component.setting.itembinder

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.cat.data.dto.response.AccountBillBean
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.databinding.ItemBillItemBinderBinding
import com.ixnerio.takeit.ui.component.setting.BillDetailActivity
import com.ixnerio.takeit.utils.toPriceStr
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BillItemBinder : QuickViewBindingItemBinder<AccountBillBean, ItemBillItemBinderBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemBillItemBinderBinding>,
        data: AccountBillBean
    ) {
        val viewBinding = holder.viewBinding
        // A null amount counts as 0.0, so null and zero both take the outcome branch. For example,
        // 12.5 shows "+" followed by its price string. A value of -3 goes straight to toPriceStr
        // with no prefix added.
        if ((data.amount ?: 0.0) > 0) {

            viewBinding.ivIcon.setImageResource(R.mipmap.ic_seller_bill_income_icon)
            viewBinding.tvPrice.setTextColor(Color.parseColor("#7CB305"))
            viewBinding.tvPrice.text = "+" + data.amount.toPriceStr()
        } else {
            viewBinding.ivIcon.setImageResource(R.mipmap.ic_seller_bill_outcome_icon)
            viewBinding.tvPrice.setTextColor(Color.parseColor("#000000"))
            viewBinding.tvPrice.text = data.amount.toPriceStr()
        }
        // Only types 1, 2 and 8 have a label; any other type clears tvContent.
        when (data.type) {
            1->{
                viewBinding.tvContent.text="收入 ‑ 卖猫"
            }
            2->{
                viewBinding.tvContent.text="收入 ‑ 违约金"
            }
            8->{
                viewBinding.tvContent.text="提现"
            }
            else->{
                viewBinding.tvContent.text=""
            }
        }
        // createTime must match this exact pattern. A string of any other shape makes Joda throw
        // IllegalArgumentException while the row is being bound.
        val time = DateTime.parse(
            data.createTime,
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        )
        viewBinding.tvTime.text = time.toString("MM月dd日 HH:mm")
        viewBinding.tvBalance.text = "钱包余额 ¥" + data.balance.toPriceStr()
    }

    override fun onClick(
        holder: BinderVBHolder<ItemBillItemBinderBinding>,
        view: View,
        data: AccountBillBean,
        position: Int
    ) {
        Intent(context, BillDetailActivity::class.java).apply {
            // The record's id is the only extra handed to the detail screen.
            putExtra(PARAM.BILL_ID, data.id)
        }.run {
            context.startActivity(this)
        }
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBillItemBinderBinding {
        return ItemBillItemBinderBinding.inflate(layoutInflater, parent, false)
    }
}
