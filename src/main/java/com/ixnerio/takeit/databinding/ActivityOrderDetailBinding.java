/*
 * Gives typed, ready-to-use references to the views of the activity_order_detail layout, so
 * callers read fields instead of searching the view tree themselves. Both inflate overloads build
 * the view tree from that layout resource and hand its root to bind. bind looks up every child by
 * its id in a fixed sequence and calls the private constructor only once every lookup has
 * succeeded. After construction an instance only holds final references and never changes. If the
 * layout lacks any listed id, binding fails at once with an exception that names the id, so this
 * class and the layout must be changed together.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout;

/**
 * Every public field is final and assigned exactly once in the constructor, so a binding always
 * points at the view tree it was built from. To bind a new tree, create a new binding rather than
 * reusing this one.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and reached through getRoot. Its type is
   * ConstraintLayout because bind casts the view it receives to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCatSaleInfo;

  @NonNull
  public final ConstraintLayout clTransform;

  /**
   * The type comes from the Material components library, so the layout must use that exact class
   * (or a subclass) for the collapsing_tool_bar id.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * Type comes from com.ixnerio.takeit.ui.widgets, so renaming or moving that class changes this
   * field's type.
   */
  @NonNull
  public final ExpandLinearLayout expandLinearLayout;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * ivArrow and ivArrow2 map to the separate ids iv_arrow and iv_arrow_2. The underscore before
   * the digit is dropped in the field name, so renaming either id changes which field it feeds.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyerImg;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivCatSex;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The field keeps the id's spelling iv_tranform_help as written. Renaming the id without this
   * field, or the field without the id, breaks compilation or the lookup in bind.
   */
  @NonNull
  public final ImageView ivTranformHelp;

  @NonNull
  public final ImageView ivTranformIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMoreOperator;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llTimeCount;

  /**
   * This field follows the id ll_transpot_tips letter for letter. Code that uses the field by a
   * differently spelled name will not compile.
   */
  @NonNull
  public final LinearLayout llTranspotTips;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlBuyerInfo;

  @NonNull
  public final RelativeLayout rlDepositeAmount;

  @NonNull
  public final RelativeLayout rlDepositePayWay;

  @NonNull
  public final RelativeLayout rlDepositeTime;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlTransportWay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvCatBreed;

  @NonNull
  public final TextView tvCatLevel;

  @NonNull
  public final TextView tvCatOrderName;

  @NonNull
  public final TextView tvCatOrderPrice;

  @NonNull
  public final TextView tvCatPrice;

  @NonNull
  public final TextView tvCheckTranspot;

  @NonNull
  public final TextView tvConnectBuyer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTips;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursTips;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatusTxt;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvProductFreightPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTimeCountTips;

  /**
   * Bound from the id tv_time_count_tips_2, kept separate from tvTimeCountTips, which comes from
   * tv_time_count_tips.
   */
  @NonNull
  public final TextView tvTimeCountTips2;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * tvTranformPriceTips and tvTransformTips come from two different ids with different spellings
   * (tv_tranform_price_tips and tv_transform_tips). Do not merge or rename them as if they were
   * one spelling.
   */
  @NonNull
  public final TextView tvTranformPriceTips;

  @NonNull
  public final TextView tvTransformTips;

  @NonNull
  public final TextView tvTransportWay;

  /**
   * tvTranspotTips (from tv_transpot_tips) and tvTransportWay (from tv_transport_way) are distinct
   * views despite their similar names.
   */
  @NonNull
  public final TextView tvTranspotTips;

  /**
   * The constructor is private, so instances come only from bind, which reaches it only after
   * every lookup has returned a non-null view. Parameters appear in the same order as the fields
   * and the arguments in bind. Adding a view means updating the field, this signature, the
   * assignment and the call in bind together.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clCatSaleInfo,
      @NonNull ConstraintLayout clTransform, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull ExpandLinearLayout expandLinearLayout, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2, @NonNull ImageView ivBack,
      @NonNull ImageView ivBuyerImg, @NonNull ImageView ivCatImg, @NonNull ImageView ivCatSex,
      @NonNull ImageView ivCopy, @NonNull ImageView ivLocation, @NonNull ImageView ivTranformHelp,
      @NonNull ImageView ivTranformIcon, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llMoreOperator, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llTimeCount, @NonNull LinearLayout llTranspotTips,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlBuyerInfo,
      @NonNull RelativeLayout rlDepositeAmount, @NonNull RelativeLayout rlDepositePayWay,
      @NonNull RelativeLayout rlDepositeTime, @NonNull RelativeLayout rlOrderInfo,
      @NonNull RelativeLayout rlTransportWay, @NonNull TextView tvAddress,
      @NonNull TextView tvAfterSale, @NonNull TextView tvBuyer, @NonNull TextView tvBuyerName,
      @NonNull TextView tvCatBreed, @NonNull TextView tvCatLevel, @NonNull TextView tvCatOrderName,
      @NonNull TextView tvCatOrderPrice, @NonNull TextView tvCatPrice,
      @NonNull TextView tvCheckTranspot, @NonNull TextView tvConnectBuyer, @NonNull TextView tvDay,
      @NonNull TextView tvDayTips, @NonNull TextView tvDelOrder, @NonNull TextView tvHours,
      @NonNull TextView tvHoursTips, @NonNull TextView tvMinute, @NonNull TextView tvMore,
      @NonNull TextView tvNamePhone, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatusTxt,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayAmount, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTips, @NonNull TextView tvPayWay,
      @NonNull TextView tvProductFreightPrice, @NonNull TextView tvRemark,
      @NonNull TextView tvSecond, @NonNull TextView tvTimeCountTips,
      @NonNull TextView tvTimeCountTips2, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTranformPriceTips, @NonNull TextView tvTransformTips,
      @NonNull TextView tvTransportWay, @NonNull TextView tvTranspotTips) {
    // Plain one-to-one assignments. The order has no effect, because nothing is read until the
    // constructor returns.
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clCatSaleInfo = clCatSaleInfo;
    this.clTransform = clTransform;
    this.collapsingToolBar = collapsingToolBar;
    this.expandLinearLayout = expandLinearLayout;
    this.flLoading = flLoading;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivBuyerImg = ivBuyerImg;
    this.ivCatImg = ivCatImg;
    this.ivCatSex = ivCatSex;
    this.ivCopy = ivCopy;
    this.ivLocation = ivLocation;
    this.ivTranformHelp = ivTranformHelp;
    this.ivTranformIcon = ivTranformIcon;
    this.llBtn = llBtn;
    this.llMoreOperator = llMoreOperator;
    this.llOrderInfo = llOrderInfo;
    this.llTimeCount = llTimeCount;
    this.llTranspotTips = llTranspotTips;
    this.rlActionBar = rlActionBar;
    this.rlBuyerInfo = rlBuyerInfo;
    this.rlDepositeAmount = rlDepositeAmount;
    this.rlDepositePayWay = rlDepositePayWay;
    this.rlDepositeTime = rlDepositeTime;
    this.rlOrderInfo = rlOrderInfo;
    this.rlTransportWay = rlTransportWay;
    this.tvAddress = tvAddress;
    this.tvAfterSale = tvAfterSale;
    this.tvBuyer = tvBuyer;
    this.tvBuyerName = tvBuyerName;
    this.tvCatBreed = tvCatBreed;
    this.tvCatLevel = tvCatLevel;
    this.tvCatOrderName = tvCatOrderName;
    this.tvCatOrderPrice = tvCatOrderPrice;
    this.tvCatPrice = tvCatPrice;
    this.tvCheckTranspot = tvCheckTranspot;
    this.tvConnectBuyer = tvConnectBuyer;
    this.tvDay = tvDay;
    this.tvDayTips = tvDayTips;
    this.tvDelOrder = tvDelOrder;
    this.tvHours = tvHours;
    this.tvHoursTips = tvHoursTips;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatusTxt = tvOrderStatusTxt;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
    this.tvPayTips = tvPayTips;
    this.tvPayWay = tvPayWay;
    this.tvProductFreightPrice = tvProductFreightPrice;
    this.tvRemark = tvRemark;
    this.tvSecond = tvSecond;
    this.tvTimeCountTips = tvTimeCountTips;
    this.tvTimeCountTips2 = tvTimeCountTips2;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTranformPriceTips = tvTranformPriceTips;
    this.tvTransformTips = tvTransformTips;
    this.tvTransportWay = tvTransportWay;
    this.tvTranspotTips = tvTranspotTips;
  }

  /**
   * Returns the same view that bind received, now typed as ConstraintLayout. This is the tree to
   * display or attach when the binding came from the one-argument inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Under LayoutInflater's rules, the root's
   * layout_ attributes therefore have no parent to build LayoutParams from, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root to cast it to ConstraintLayout. The parent is still passed so the root gets
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call below throws
    // NullPointerException. Attaching happens before binding, so a failure in bind still leaves
    // the root added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound trees go through the same checks, so an inflated layout missing a view
    // fails just as bind does.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout that holds every listed id, or this
   * method throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block splits success from failure. Any break skips the return and falls through
    // to the error code after the block, while reaching the end of the lookups returns a binding.
    // The id variable lives outside the block so the failure path can read the last id tried.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both tv_day and
      // tv_remark are absent, only tv_day is reported, because its check comes earlier.
      id = R.id.cl_address;
      ConstraintLayout clAddress = (ConstraintLayout) rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_cat_sale_info;
      ConstraintLayout clCatSaleInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clCatSaleInfo == null) {
        break missingId;
      }

      id = R.id.cl_transform;
      ConstraintLayout clTransform = (ConstraintLayout) rootView.findViewById(id);
      if (clTransform == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      // The cast runs before the null check. A view with this id but a different class throws
      // ClassCastException, not the missing-view error, and the same holds for every lookup here.
      CollapsingToolbarLayout collapsingToolBar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.expand_linear_layout;
      // The cast targets the app's own ExpandLinearLayout widget. The layout must declare that
      // class (or a subclass) for expand_linear_layout, not a plain LinearLayout.
      ExpandLinearLayout expandLinearLayout = (ExpandLinearLayout) rootView.findViewById(id);
      if (expandLinearLayout == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buyer_img;
      ImageView ivBuyerImg = (ImageView) rootView.findViewById(id);
      if (ivBuyerImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = (ImageView) rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_sex;
      ImageView ivCatSex = (ImageView) rootView.findViewById(id);
      if (ivCatSex == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_tranform_help;
      ImageView ivTranformHelp = (ImageView) rootView.findViewById(id);
      if (ivTranformHelp == null) {
        break missingId;
      }

      id = R.id.iv_tranform_icon;
      ImageView ivTranformIcon = (ImageView) rootView.findViewById(id);
      if (ivTranformIcon == null) {
        break missingId;
      }

      // From here to rl_transport_way, the container views are looked up in the same order as
      // their fields, and each is checked before the next lookup starts.
      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_more_operator;
      LinearLayout llMoreOperator = (LinearLayout) rootView.findViewById(id);
      if (llMoreOperator == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = (LinearLayout) rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_time_count;
      LinearLayout llTimeCount = (LinearLayout) rootView.findViewById(id);
      if (llTimeCount == null) {
        break missingId;
      }

      id = R.id.ll_transpot_tips;
      LinearLayout llTranspotTips = (LinearLayout) rootView.findViewById(id);
      if (llTranspotTips == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = (RelativeLayout) rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_buyer_info;
      RelativeLayout rlBuyerInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlBuyerInfo == null) {
        break missingId;
      }

      id = R.id.rl_deposite_amount;
      RelativeLayout rlDepositeAmount = (RelativeLayout) rootView.findViewById(id);
      if (rlDepositeAmount == null) {
        break missingId;
      }

      id = R.id.rl_deposite_pay_way;
      RelativeLayout rlDepositePayWay = (RelativeLayout) rootView.findViewById(id);
      if (rlDepositePayWay == null) {
        break missingId;
      }

      id = R.id.rl_deposite_time;
      RelativeLayout rlDepositeTime = (RelativeLayout) rootView.findViewById(id);
      if (rlDepositeTime == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_transport_way;
      RelativeLayout rlTransportWay = (RelativeLayout) rootView.findViewById(id);
      if (rlTransportWay == null) {
        break missingId;
      }

      // The TextView lookups follow, with the same rule: one null result ends the whole bind, and
      // the views already found are discarded.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = (TextView) rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = (TextView) rootView.findViewById(id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      TextView tvBuyerName = (TextView) rootView.findViewById(id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_cat_breed;
      TextView tvCatBreed = (TextView) rootView.findViewById(id);
      if (tvCatBreed == null) {
        break missingId;
      }

      id = R.id.tv_cat_level;
      TextView tvCatLevel = (TextView) rootView.findViewById(id);
      if (tvCatLevel == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_name;
      TextView tvCatOrderName = (TextView) rootView.findViewById(id);
      if (tvCatOrderName == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_price;
      TextView tvCatOrderPrice = (TextView) rootView.findViewById(id);
      if (tvCatOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_cat_price;
      TextView tvCatPrice = (TextView) rootView.findViewById(id);
      if (tvCatPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_transpot;
      TextView tvCheckTranspot = (TextView) rootView.findViewById(id);
      if (tvCheckTranspot == null) {
        break missingId;
      }

      id = R.id.tv_connect_buyer;
      TextView tvConnectBuyer = (TextView) rootView.findViewById(id);
      if (tvConnectBuyer == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_tips;
      TextView tvDayTips = (TextView) rootView.findViewById(id);
      if (tvDayTips == null) {
        break missingId;
      }

      id = R.id.tv_del_order;
      TextView tvDelOrder = (TextView) rootView.findViewById(id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = (TextView) rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_tips;
      TextView tvHoursTips = (TextView) rootView.findViewById(id);
      if (tvHoursTips == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = (TextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = (TextView) rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = (TextView) rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = (TextView) rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status_txt;
      TextView tvOrderStatusTxt = (TextView) rootView.findViewById(id);
      if (tvOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = (TextView) rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = (TextView) rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_product_freight_price;
      TextView tvProductFreightPrice = (TextView) rootView.findViewById(id);
      if (tvProductFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_count_tips;
      TextView tvTimeCountTips = (TextView) rootView.findViewById(id);
      if (tvTimeCountTips == null) {
        break missingId;
      }

      // The id tv_time_count_tips_2 maps to field tvTimeCountTips2, the same digit-suffix pattern
      // as iv_arrow_2 above.
      id = R.id.tv_time_count_tips_2;
      TextView tvTimeCountTips2 = (TextView) rootView.findViewById(id);
      if (tvTimeCountTips2 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_tranform_price_tips;
      TextView tvTranformPriceTips = (TextView) rootView.findViewById(id);
      if (tvTranformPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_transform_tips;
      TextView tvTransformTips = (TextView) rootView.findViewById(id);
      if (tvTransformTips == null) {
        break missingId;
      }

      id = R.id.tv_transport_way;
      TextView tvTransportWay = (TextView) rootView.findViewById(id);
      if (tvTransportWay == null) {
        break missingId;
      }

      // This is the last lookup. Only when it also succeeds does control reach the constructor
      // call below.
      id = R.id.tv_transpot_tips;
      TextView tvTranspotTips = (TextView) rootView.findViewById(id);
      if (tvTranspotTips == null) {
        break missingId;
      }

      // At this point every local is non-null, which matches the constructor's @NonNull
      // parameters. rootView is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children were found.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clAddress, clCatSaleInfo,
          clTransform, collapsingToolBar, expandLinearLayout, flLoading, ivArrow, ivArrow2, ivBack,
          ivBuyerImg, ivCatImg, ivCatSex, ivCopy, ivLocation, ivTranformHelp, ivTranformIcon,
          llBtn, llMoreOperator, llOrderInfo, llTimeCount, llTranspotTips, rlActionBar, rlBuyerInfo,
          rlDepositeAmount, rlDepositePayWay, rlDepositeTime, rlOrderInfo, rlTransportWay,
          tvAddress, tvAfterSale, tvBuyer, tvBuyerName, tvCatBreed, tvCatLevel, tvCatOrderName,
          tvCatOrderPrice, tvCatPrice, tvCheckTranspot, tvConnectBuyer, tvDay, tvDayTips,
          tvDelOrder, tvHours, tvHoursTips, tvMinute, tvMore, tvNamePhone, tvOrderInfo, tvOrderNo,
          tvOrderPrice, tvOrderStatusTxt, tvOrderTime, tvPayAmount, tvPayTime, tvPayTips, tvPayWay,
          tvProductFreightPrice, tvRemark, tvSecond, tvTimeCountTips, tvTimeCountTips2,
          tvTotalPrice, tvTranformPriceTips, tvTransformTips, tvTransportWay, tvTranspotTips);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, which ends in id/tv_remark when
    // tv_remark is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers catching other exception types will not
    // intercept a missing view. The message gives the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
