/*
 * Loads one order by the id from the launching intent and renders it from the view model's
 * order-detail stream. The view model's LiveData streams drive the screen: detail results fill the
 * views and choose which actions show for the order state. Edit-amount and cancel successes call
 * refreshData on the view model, and a delete success closes the screen. Taps that need the order
 * go to OrderDetailListener, the popup or another screen, and are ignored until a successful load
 * sets data. A pending-payment order runs a one-second countdown whose subscription is replaced on
 * each render and disposed in onDestroy.
 */
package com.ixnerio.takeit.ui.component.order

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.ixnerio.takeit.LiveDataParam
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.data.Resources
import com.ixnerio.takeit.data.dto.response.OrderDetailBean
import com.ixnerio.takeit.databinding.ActivityOrderDetailBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.detail.CatSaleDetailActivity
import com.ixnerio.takeit.ui.widgets.dialog.TranspotHelpDialog
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.observe
import com.ixnerio.takeit.utils.setPrice
import com.ixnerio.takeit.utils.toGone
import com.ixnerio.takeit.utils.toVisible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint(BaseActivity::class)
class OrderDetailActivity : Hilt_OrderDetailActivity() {
    private lateinit var binding: ActivityOrderDetailBinding
    val viewModel: OrderViewModel by viewModels()
    /**
     * Falls back to -1 when the intent has no order id, and that -1 is then passed to every
     * getOrderDetail call unchanged.
     */
    private val orderId by lazy { intent.getIntExtra(PARAM.ORDER_ID,-1) }
    val editOrderPricePermission by lazy { EditOrderPricePermissionGetter() }
    /**
     * Built on the first tap of the more-operations row, by invoking the PopupCreator instance as
     * a function.
     */
    private val pop by lazy { PopupCreator(this)() }
    /**
     * Holds the current countdown subscription so a later render or onDestroy can stop it; it
     * stays null until a pending-payment order is rendered.
     */
    private var timeCountDispose:Disposable?=null
    val listener = OrderDetailListener(this)
    /**
     * Set only on a Success with data. Click handlers that read it ignore taps until the first
     * successful load.
     */
    lateinit var data: OrderDetailBean

    override fun initViewBinding(): View {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun observeViewModel(): BaseViewModel {
        // Every detail emission, from the first load or any reload, goes through retOrderDetail.
        observe(viewModel.orderDetailLiveData,::retOrderDetail)
        // A refresh request or a global order-status change both reload the same order, except
        // the change sent by this order's own delete, which closes the screen instead.
        observe(viewModel.refreshLiveData){
            viewModel.getOrderDetail(orderId)
        }
        observe(LiveDataParam.catOrderStatusChange){
            // The check reads whatever value the delete stream holds when the status change
            // arrives. Any value other than Loading reloads, including no value at all before a
            // delete has been tried.
            if (viewModel.deleteOrderLiveData.value !is Resources.Loading) viewModel.getOrderDetail(orderId)
        }
        observe(viewModel.editAmountLiveData,::retEditAmount)
        observe(viewModel.cancelOrderLiveData,::retCancelOrder)
        observe(viewModel.deleteOrderLiveData,::retDeleteOrder)
        return viewModel
    }

    override fun initData() {
        // First load. Later loads come only from the refresh and status-change observers.
        viewModel.getOrderDetail(orderId)
    }

    override fun setListener() {
        binding.rlOrderInfo.setOnClickListener {
            // The arrow's rotation follows the value returned by toggle: true turns it to 0
            // degrees and false turns it to 180.
            startImageRotate(binding.ivArrow2,binding.expandLinearLayout.toggle())
        }
        binding.ivCopy.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If orderNumber is null, the clip is created with null text but the toast is still
            // shown.
            cmb.setPrimaryClip(ClipData.newPlainText("order num", data.orderNumber))
            viewModel.showToastMessage("订单号已复制到粘贴板")
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.llMoreOperator.setOnClickListener {
            pop.showAtDirectionByView(it, -4)
        }
        binding.tvDelOrder.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            // A null id is sent to the listener as -1, so the listener receives -1 rather than
            // null.
            listener.deleteOrder(data.id?:-1)
        }
        binding.tvConnectBuyer.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            listener.connectBuyer(data.buyer?.imAccount)
        }
        binding.tvCheckTranspot.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            listener.checkTranspot(data.id?:-1)
        }
        binding.clTransform.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            // The transport panel and the check-transport button open the same transport view for
            // the order.
            listener.checkTranspot(data.id?:-1)
        }
        binding.ivCatImg.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            // The launched screen's result is ignored.
            startActivityLauncher.launch(CatSaleDetailActivity::class.java, bundleOf(PARAM.CAT_ID to data.catInfoId)) { _, _ -> }
        }
        binding.tvBuyer.setOnClickListener {
            if (!::data.isInitialized) return@setOnClickListener
            listener.connectBuyer(data.buyer?.imAccount)
        }
        binding.llTranspotTips.setOnClickListener {
            TranspotHelpDialog().show(supportFragmentManager, TranspotHelpDialog::class.java.name)
        }
    }


    /**
     * Loading shows the full-screen overlay and HideLoading hides it, so a Success alone does not
     * hide the overlay. A Success with null data changes nothing, and data keeps its earlier
     * value.
     */
    private fun retOrderDetail(result: Resources<OrderDetailBean>){
        when(result){
            is Resources.Loading ->{
                binding.flLoading.toVisible()
            }
            is Resources.Success ->{
                result.data?.let {
                    data = it
                    GlideUtil.loadRectImageCenterCrop(this,it.catInfoImage,binding.ivCatImg,4f)
                    binding.tvCatOrderName.text = it.catInfoTitle
                    // Inside this apply, price is catVo's own price, while it.payAmount comes from
                    // the order. The order-price line therefore shows the cat's listed price, and
                    // the other three show the paid amount. If catVo is null, none of the four
                    // price views is set.
                    it.catVo?.apply {
                        // A level other than 1 or 3 leaves the level view showing its previous
                        // text.
                        when(level){
                            1-> binding.tvCatLevel.text = "星级"
                            3-> binding.tvCatLevel.text = "钻级"
                        }
                        // Only sex == 0 gives the first label. Any other value, null included,
                        // falls to the second.
                        binding.tvCatBreed.text = "品种: ${breed.orEmpty()} 丨 性别: ${if (sex == 0)"母猫" else "公猫"}"
                        binding.tvCatOrderPrice.setPrice(this@OrderDetailActivity,price,"¥%s")
                        binding.tvCatPrice.setPrice(this@OrderDetailActivity,it.payAmount,"¥%s")
                        binding.tvTotalPrice.setPrice(this@OrderDetailActivity,it.payAmount,"¥%s")
                        binding.tvOrderPrice.setPrice(this@OrderDetailActivity,it.payAmount,"¥%s")
                    }
                    it.addressVo?.apply {
                        binding.tvNamePhone.text = "${name.orEmpty()} ${phone.orEmpty()}"
                        // Each non-empty part except area gets a trailing comma. For example,
                        // province A, city B, area C and address D render as A,B,CD. Any empty
                        // part is dropped along with its comma.
                        val province = if(province.isNullOrEmpty()) "" else "$province,"
                        val city = if(city.isNullOrEmpty()) "" else "$city,"
                        val region = if(area.isNullOrEmpty()) "" else "$area"
                        binding.tvAddress.text = "${province}${city}${region}${address.orEmpty()}"
                    }
                    binding.tvOrderNo.text = it.orderNumber?:"-"
                    binding.tvOrderTime.text = it.createTime?:"-"
                    // An empty or missing full-payment time is treated as unpaid. All payment
                    // fields then show dashes, whatever the order state.
                    if(it.fullPayTime.isNullOrEmpty()){
                        binding.tvPayTips.text = "待付款"
                        binding.tvPayAmount.text = "-"
                        binding.tvPayWay.text = "-"
                        binding.tvTransportWay.text = "-"
                    }else{
                        binding.tvPayTips.text = "实付款"
                        binding.tvPayAmount.setPrice(this@OrderDetailActivity,it.payAmount,"¥%s")
                        // Only type 1 maps to the first label. Every other value, null included,
                        // shows the second.
                        binding.tvPayWay.text = when(it.fullPayType){
                            1-> "微信支付"
                            else-> "支付宝支付"
                        }
                        // The express type is a string code. Codes 1 to 3 map to labels, any other
                        // non-null code is shown as-is, and null shows a dash.
                        binding.tvTransportWay.text = when(it.addressVo?.expressType){
                            "1"-> "同城交易"
                            "2"-> "汽车运输"
                            "3"-> "航空运输"
                            else-> it.addressVo?.expressType?:"-"
                        }
                    }
                    binding.tvPayTime.text = it.fullPayTime?:"-"
                    binding.tvRemark.text = it.remark?:""
                    it.buyer?.let{ buyer->
                        binding.tvBuyer.text = buyer.name?:""
                        // This assignment replaces all of the view's paint flags with the
                        // underline flag alone.
                        binding.tvBuyer.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    }
                    // The transport panel is reset to hidden on every render so that only state 3
                    // shows it. Any running countdown is stopped so a reload never leaves two
                    // timers writing to the same views.
                    binding.clTransform.toGone()
                    timeCountDispose?.dispose()
                    // States not listed here leave the status texts and button visibility from the
                    // previous render.
                    when(it.orderState){
                        0, 8->{    //交易关闭
                        binding.tvOrderStatusTxt.text = "交易关闭"
                            binding.tvTimeCountTips.text = "订单已取消，期待买家再次光临。"
                            binding.llTimeCount.toGone()
                            binding.tvTimeCountTips2.toGone()
                            binding.tvDelOrder.toVisible()
                            binding.tvConnectBuyer.toVisible()
                            binding.tvCheckTranspot.toGone()
                            binding.llMoreOperator.toGone()
                        }
                        1-> {   //待付款
                            binding.tvOrderStatusTxt.text = "买家待支付订单"
                            binding.tvTimeCountTips.text = "买家需在5分钟内付款，超时将自动关闭。"
                            binding.llTimeCount.toVisible()
                            binding.tvTimeCountTips2.toVisible()
                            //倒计时
                            val now = DateTime.now()
                            // The deadline must match the pattern exactly, because Joda's parse
                            // throws on text that does not match. It is read in the device's
                            // default time zone and compared with the device clock.
                            val deadline = if (it.fullPayDeadline != null) DateTime.parse(it.fullPayDeadline,DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")) else null
                            // secondsBetween counts whole seconds only. For example, a deadline
                            // 90.7 s away gives 90. A missing deadline gives -1, which skips the
                            // timer.
                            val remainingSeconds = if (deadline != null) Seconds.secondsBetween(now,deadline).seconds else -1
                            // A negative count means the deadline has already passed or is missing. No timer
                            // starts then, and the minute and second views keep whatever text they
                            // had.
                            if(remainingSeconds>=0){
                                // Emits remainingSeconds, remainingSeconds-1, … down to 0, one value
                                // per second starting at once; take(remainingSeconds+1) stops it
                                // after the 0. With remainingSeconds = 125 the
                                // view shows 02:05, 02:04, … 00:00, and timeCountEnd runs once, on
                                // the 0.
                                timeCountDispose = Flowable.interval(0,1,TimeUnit.SECONDS)
                                        .take(remainingSeconds.toLong()+1)
                                        .map { remainingSeconds - it.toInt() }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            binding.tvMinute.text = String.format("%02d",it/60)
                                            binding.tvSecond.text = String.format("%02d",it%60)
                                            if(it==0){
                                                // timeCountEnd runs on the main thread when the
                                                // count reaches 0. If the deadline is exactly now,
                                                // remainingSeconds is 0 and it runs on the first
                                                // emission.
                                                listener.timeCountEnd()
                                            }
                                        }
                            }

                            binding.tvDelOrder.toGone()
                            binding.tvConnectBuyer.toVisible()
                            binding.tvCheckTranspot.toGone()
                            binding.llMoreOperator.toVisible()
                        }
                        2->{   //待平台运输
                        binding.tvOrderStatusTxt.text = "待平台运输活体"
                            binding.tvTimeCountTips.text = "请耐心等待平台发猫给买家。"
                            binding.llTimeCount.toGone()
                            binding.tvTimeCountTips2.toGone()

                            binding.tvDelOrder.toGone()
                            binding.tvConnectBuyer.toVisible()
                            binding.tvCheckTranspot.toGone()

                            binding.llMoreOperator.toGone()
                        }
                        3->{   //平台运输
                        // Inside this apply, it still refers to the order bean, not the text view.
                        // That is why it.isArrival reads the order's arrival flag.
                        binding.tvTimeCountTips?.apply {
                            // Only isArrival == 1 counts as arrived. Any other value shows the
                            // in-transit texts.
                            if(it.isArrival==1){
                                text = "运输已完成，可提醒买家7天内领取专属保障"
                                binding.tvOrderStatusTxt.text = "活体运输已完成"
                            }else{
                                text = "猫咪正在旅途中，请耐心等待猫咪到家。"
                                binding.tvOrderStatusTxt.text = "活体运输中"
                            }
                        }
                            binding.llTimeCount.toGone()
                            binding.tvTimeCountTips2.toGone()

                            binding.clTransform.toVisible()
                            binding.tvDelOrder.toGone()
                            binding.tvConnectBuyer.toVisible()
                            binding.tvCheckTranspot.toVisible()
                            binding.llMoreOperator.toGone()
                        }
                        4->{   //已完成
                            binding.tvOrderStatusTxt.text = "交易完成"
                            binding.tvTimeCountTips.text = "感谢您对平台的信任，期待您再次选择。"
                            binding.llTimeCount.toGone()
                            binding.tvTimeCountTips2.toGone()

                            binding.tvDelOrder.toGone()
                            binding.tvConnectBuyer.toVisible()
                            binding.tvCheckTranspot.toGone()
                            binding.llMoreOperator.toGone()
                        }
                    }
                }

            }
            is Resources.HideLoading ->{
                binding.flLoading.toGone()
            }
            is Resources.DataError -> {
                // Errors are passed to the view model. The loading overlay is left for the
                // HideLoading emission to clear.
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
        }
    }

    private fun startImageRotate(imageView: ImageView, positive: Boolean) {
        // Animates from the current angle, not from a fixed start. A tap during a running
        // animation therefore turns the arrow from wherever it is and still ends at 0 or 180 after
        // 200 ms.
        val to = if (positive) 0f else 180f
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", imageView.rotation, to)
        animator.duration = 200
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its subscriber no longer writes to the views or calls the
        // listener after the activity is gone.
        timeCountDispose?.dispose()
    }
    private fun retEditAmount(result: Resources<Boolean>){
        when(result){
            is Resources.Loading ->{
                // The edit-amount and cancel handlers differ only in their loading text. Both
                // refresh only when the result is exactly true, so false or null leaves the screen
                // as it is.
                showLoading("正在修改价格...")
            }
            is Resources.HideLoading ->{
                hideLoading()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success ->{
                if(result.data==true) viewModel.refreshData()
            }
        }
    }
    private fun retCancelOrder(result: Resources<Boolean>){

        when(result){
            is Resources.Loading ->{
                showLoading("正在取消订单")
            }
            is Resources.HideLoading ->{
                hideLoading()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success ->{
                if(result.data==true) viewModel.refreshData()
            }
        }
    }
    private fun retDeleteOrder(result: Resources<Boolean>){
        when(result){
            is Resources.Loading ->{
                showLoading("正在删除订单...")
            }
            is Resources.HideLoading ->{
                hideLoading()
            }
            is Resources.DataError -> {
                viewModel.handleError(result.errorCode, result.errorMsg)
            }
            is Resources.Success ->{
                // Closes the screen on any Success, whatever its data value. While the delete was
                // loading, the status-change observer skipped its reload.
                finish()
            }
        }
    }
}
