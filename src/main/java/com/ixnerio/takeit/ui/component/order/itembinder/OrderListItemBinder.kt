/*
 * Binds one order row: it reformats the creation time, shows cat info and money amounts, and sets
 * which action views are visible according to orderState. Clicks go to OrderListener or start the
 * detail and insurance activities. For pending-payment orders it starts a per-second RxJava
 * countdown to fullPayDeadline. That subscription is kept both in the row's tvTime tag and in a
 * shared list, so a rebind or resetDisposable can stop it. The more-operations button writes the
 * row's id and catVo into operatorId and operatorCatItem, then shows one shared popup whose item
 * clicks read those two fields.
 */
package com.ixnerio.takeit.ui.component.order.itembinder

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.UserUtil
import com.ixnerio.takeit.data.dto.response.CatItemBean
import com.ixnerio.takeit.data.dto.response.OrderItemBean
import com.ixnerio.takeit.databinding.ItemOrderItemBinding
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.ui.component.insurance.InsuranceActivity
import com.ixnerio.takeit.ui.component.order.OrderDetailActivity
import com.ixnerio.takeit.ui.component.order.listener.OrderListener
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import com.wanglu.lib.WPopup
import com.wanglu.lib.WPopupModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

class OrderListItemBinder(val listener: OrderListener) :
    QuickViewBindingItemBinder<OrderItemBean, ItemOrderItemBinding>() {

    /**
     * Holds the countdown subscriptions started by convert. An entry leaves the list when its
     * holder is rebound, and resetDisposable disposes and clears all of them.
     */
    private val timeCountDisposableList = arrayListOf<Disposable>()

    /**
     * operatorId and operatorCatItem are written by the more-operations click just before the
     * popup shows, so they always describe the last row whose menu was opened.
     */
    internal var operatorId: Int? = null
    internal var operatorCatItem: CatItemBean? = null

    /**
     * Read at most once, when the popup is first built, so the menu's contents are fixed for the
     * life of this binder.
     */
    private val editOrderPricePermission: Boolean by lazy {
        UserUtil.getPermission(1)
    }

    /**
     * Built lazily on the first more-operations click and reused for every row. Menu positions are
     * 0 for cancel and 1 for edit price, and position 1 is present only with the permission.
     */
    private val pop: WPopup by lazy {
        val actionList = if (editOrderPricePermission) arrayListOf(
            WPopupModel("取消订单"),
            WPopupModel("修改价格")
        ) else arrayListOf(
            WPopupModel("取消订单")
        )
        WPopup.Builder(context).setData(actionList).setPopupBgColor(Color.parseColor("#000000"))
            .setDividerColor(Color.parseColor("#8C8C8C")).setCancelable(true)
            .setPopupOrientation("VERTICAL")
            .setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    when (position) {
                        0 -> {
                            // -1 is passed when the stored id is null.
                            listener.cancelOrder(operatorId ?: -1)
                        }
                        1 -> {
                            // Position 1 exists only when the price-edit permission was granted,
                            // and operatorCatItem is the catVo of the last clicked row; a row with
                            // a null catVo does nothing here.
                            operatorCatItem?.let { listener.editPrice(operatorId ?: -1, it) }
                        }
                        else -> {}
                    }
                }
            }).create()
    }

    override fun convert(holder: BinderVBHolder<ItemOrderItemBinding>, data: OrderItemBean) {
        val binding = holder.viewBinding
        binding.run {
            (tvTime.tag as? Disposable)?.let {
                it.dispose()
                timeCountDisposableList.remove(it)
            }
            tvTime.tag = null
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            // createTime must match the pattern exactly or parse throws. The display form keeps
            // the date and minutes but drops the seconds.
            val createTime = DateTime.parse(data.createTime, formatter)
            tvOrderTime.text = createTime.toString("yyyy/MM/dd HH:mm")
            GlideUtil.loadRectImageCenterCrop(context, data.catInfoImage, ivImg, 4F)
            tvTitle.text = data.catInfoTitle
            data.catVo?.let { t ->
                tvBreedSex.text = "品种: ${t.breed} 丨 性别: ${if (t.sex != 0) "公猫" else "母猫"}"
                // A level of 1 selects the star label and any other value selects the diamond
                // label.
                tvLevel.text = if (t.level != 1) "钻级" else "星级"
            }

            // setPrice fills the %s placeholder of the template with the formatted profit.
            tvPrice.setPrice(context, data.profit, "预计可赚¥%s")

            tvCheckMore.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // The label depends only on whether fullPayTime is set, so an unpaid order shows the
            // amount still due.
            tvPayPrice.setPrice(
                context,
                data.payAmount,
                "${if (data.fullPayTime != null) "实付款" else "待付款"}:¥%s"
            )

            // This applies to every state. State 4 sets the same texts again, with a grey written
            // as #8C8C8C instead of #ff8c8c8c.
            if (data.insureOrderId != null) {
                binding.tvCheckMore.text = "已领取»"
                binding.tvCheckMore.setTextColor(Color.parseColor("#5B8C00"))
            } else {
                binding.tvCheckMore.text = "查看详情»"
                binding.tvCheckMore.setTextColor(Color.parseColor("#ff8c8c8c"))
            }

            //交易状态订单状态:0关闭1待付全款2待发货 3待收货 4已完成 8关闭
            when (data.orderState) {
                // States 0 and 8 produce an identical layout: closed status, delete and contact
                // visible, countdown and extra actions hidden.
                0 -> {
                    tvTime.toGone()
                    tvOrderStatus.toVisible()
                    binding.tvOrderStatus.text = "交易关闭"
                    tvDelOrder.toVisible()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toGone()
                    llMoreOperator.toGone()
                }
                8 -> {
                    tvTime.toGone()
                    tvOrderStatus.toVisible()
                    binding.tvOrderStatus.text = "交易关闭"
                    tvDelOrder.toVisible()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toGone()
                    llMoreOperator.toGone()
                }
                1 -> {
                    // When the deadline is null, or already past, no countdown starts and tvTime
                    // keeps whatever visibility it had.
                    data.fullPayDeadline?.let {
                        val now = DateTime()
                        val fullPayTime =
                            DateTime.parse(it, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                        // If the deadline is 90 seconds away, remainSecond is 90. The interval
                        // then runs 91 ticks, mapping to 90 down to 0, and the first tick shows 01
                        // minutes 30 seconds.
                        val remainSecond = Seconds.secondsBetween(now, fullPayTime).seconds

                        // Zero still starts a timer. It emits a single 0, which calls timeCountEnd
                        // at once.
                        if (remainSecond >= 0) {

                            tvTime.toVisible()

                            Flowable.interval(0, 1, TimeUnit.SECONDS)
                                .take(remainSecond + 1L) // 总时长 秒 和传入的总时长保持一致
                                .map { remainSecond - it.toInt() }
                                .observeOn(AndroidSchedulers.mainThread()) // 操作UI主要在UI线程
                                .subscribe { t ->
                                    tvTime.text =
                                        "倒计时:${String.format("%02d", t / 60)}分${
                                            String.format(
                                                "%02d",
                                                t % 60
                                            )
                                        }秒"
                                    // Fires once per countdown, on its last tick, for every
                                    // pending row that reaches zero while still subscribed.
                                    if (t == 0) {
                                        listener.timeCountEnd()
                                    }
                                }.also {
                                    // Each bound pending-payment row adds a subscription here;
                                    // rebinding a recycled holder disposes the old one, and
                                    // resetDisposable stops them all.
                                    timeCountDisposableList.add(it)
                                    // The tag is how the next convert on this holder finds and
                                    // disposes this subscription.
                                    tvTime.tag = it
                                }

                        }
                    }
                    // Pending payment is the only state that shows the more-operations menu, so
                    // cancel and edit price are reachable only here.
                    tvOrderStatus.toGone()
                    tvDelOrder.toGone()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toGone()
                    llMoreOperator.toVisible()
                }
                // States 2, 3 and 4 hide the countdown and show only a status text, and state 3
                // also offers the transport check.
                2 -> {
                    tvTime.toGone()
                    tvOrderStatus.toVisible()
                    binding.tvOrderStatus.text = "待平台运输活体"
                    tvDelOrder.toGone()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toGone()
                    llMoreOperator.toGone()
                }
                3 -> {
                    tvTime.toGone()
                    tvOrderStatus.toVisible()
                    // isArrival 1 means transport finished; any other value shows in
                    // transit.
                    when (data.isArrival) {
                        1 -> {
                            binding.tvOrderStatus.text = "活体运输已完成"
                        }
                        else -> {
                            binding.tvOrderStatus.text = "活体运输中"
                        }
                    }
                    tvDelOrder.toGone()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toVisible()
                    llMoreOperator.toGone()
                }
                4 -> {
                    tvTime.toGone()
                    tvOrderStatus.toVisible()
                    binding.tvOrderStatus.text = "交易完成"
                    if (data.insureOrderId != null) {
                        binding.tvCheckMore.text = "已领取»"
                        binding.tvCheckMore.setTextColor(Color.parseColor("#5B8C00"))
                    } else {
                        binding.tvCheckMore.text = "查看详情»"
                        binding.tvCheckMore.setTextColor(Color.parseColor("#8C8C8C"))
                    }
                    tvDelOrder.toGone()
                    tvConnectBuyer.toVisible()
                    tvCheckTranspot.toGone()
                    llMoreOperator.toGone()
                }
            }

            // Delete is visible only in the closed states, and its listener converts the id with
            // toInt.
            data.id?.let { id ->
                tvDelOrder.setOnClickListener {
                    listener.deleteOrder(id.toInt())
                }
            }

            tvConnectBuyer.setOnClickListener {
                // The buyer or its imAccount may be null, and that null is passed on to the
                // listener unchanged.
                listener.connectBuyer(data.buyer?.imAccount)
            }

            llMoreOperator.setOnClickListener {
                // These are stored in shared fields because the popup is a single instance whose
                // item handler cannot see the row it was opened from.
                operatorId = data.id
                operatorCatItem = data.catVo
                // The view and the -4 offset are handed straight to the popup library.
                pop.showAtDirectionByView(it, -4)
            }

            tvCheckTranspot.setOnClickListener {
                // -1 stands in for a missing id, as in the cancel action.
                listener.checkTranspot(data.id ?: -1)
            }

            root.setOnClickListener {
                Intent(context, OrderDetailActivity::class.java).apply {
                    // The cast selects the Serializable overload of putExtra, so a null id is
                    // still put into the extra.
                    putExtra(PARAM.ORDER_ID, data.id as Serializable?)
                }.also {
                    context.startActivity(it)
                }
            }

            ivImg.setOnClickListener {
                Intent(context, CatSaleDetailActivity::class.java).apply {
                    putExtra(PARAM.CAT_ID, data.catInfoId as Serializable?)
                }.also {
                    context.startActivity(it)
                }
            }

            rlRec.setOnClickListener {
                // Opens the single-insurance screen and passes the cat's level, or null when catVo
                // is missing.
                Intent(context, InsuranceActivity::class.java).apply {
                    putExtra(
                        PARAM.INSURANCE_TYPE,
                        InsuranceActivity.InsuranceType.InsuranceSingle as Serializable
                    )
                    putExtra(PARAM.LEVEL, data.catVo?.level as Serializable?)
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOrderItemBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ItemOrderItemBinding.inflate(
            layoutInflater, parent, false
        )
    }

    /**
     * Disposes every countdown still listed and empties the list. Tags on bound views may still
     * reference these subscriptions, but disposing one again during a later rebind has no further
     * effect.
     */
    fun resetDisposable() {
        timeCountDisposableList.forEach {
            if (!it.isDisposed) it.dispose()
        }
        timeCountDisposableList.clear()
    }
}
