/*
 * Wraps one inflated after-sale list row in an object that holds a typed reference to each of its
 * 23 required child views, so callers set texts, images and listeners without their own lookups.
 * Both inflate overloads end in bind, and bind is the only place that builds an instance. bind
 * looks the views up in a fixed order and stops at the first one that is absent. The constructor
 * then runs only when every lookup has returned a view. A missing view never yields a partly
 * filled binding: bind throws with that view's resource name instead.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Each public field points at a view inside the hierarchy under rootView, so a change made through
 * a field shows in that row; the object stays tied to the one root it was bound to.
 */
public final class ItemAfterSaleListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a ConstraintLayout, so
   * callers can add the row to a parent or list without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatSaleInfo;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivCatSex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtn1;

  /**
   * Declared as RelativeLayout, so bind assigns the generic findViewById result to that type; if
   * the layout gives ll_gray_rec a view of another class, the assignment throws ClassCastException
   * rather than a null check catching it.
   */
  @NonNull
  public final RelativeLayout llGrayRec;

  @NonNull
  public final TextView tvAgreeRefund;

  @NonNull
  public final TextView tvCatBreed;

  @NonNull
  public final TextView tvCatLevel;

  @NonNull
  public final TextView tvCatOrderMarketPrice;

  @NonNull
  public final TextView tvCatOrderName;

  @NonNull
  public final TextView tvCatOrderPrice;

  @NonNull
  public final TextView tvConnectBuyer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRejectRefund;

  @NonNull
  public final TextView tvRemainBuyer;

  @NonNull
  public final TextView tvTipsLine1;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemAfterSaleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatSaleInfo, @NonNull ImageView ivCatImg,
      @NonNull ImageView ivCatSex, @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn1,
      @NonNull RelativeLayout llGrayRec, @NonNull TextView tvAgreeRefund,
      @NonNull TextView tvCatBreed, @NonNull TextView tvCatLevel,
      @NonNull TextView tvCatOrderMarketPrice, @NonNull TextView tvCatOrderName,
      @NonNull TextView tvCatOrderPrice, @NonNull TextView tvConnectBuyer,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCustomerService,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvRefundState,
      @NonNull TextView tvRejectRefund, @NonNull TextView tvRemainBuyer,
      @NonNull TextView tvTipsLine1, @NonNull TextView tvTipsTitle, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clCatSaleInfo = clCatSaleInfo;
    this.ivCatImg = ivCatImg;
    this.ivCatSex = ivCatSex;
    this.ivIcon = ivIcon;
    this.llBtn1 = llBtn1;
    this.llGrayRec = llGrayRec;
    this.tvAgreeRefund = tvAgreeRefund;
    this.tvCatBreed = tvCatBreed;
    this.tvCatLevel = tvCatLevel;
    this.tvCatOrderMarketPrice = tvCatOrderMarketPrice;
    this.tvCatOrderName = tvCatOrderName;
    this.tvCatOrderPrice = tvCatOrderPrice;
    this.tvConnectBuyer = tvConnectBuyer;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerService = tvCustomerService;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvRefundState = tvRefundState;
    this.tvRejectRefund = tvRejectRefund;
    this.tvRemainBuyer = tvRemainBuyer;
    this.tvTipsLine1 = tvTipsLine1;
    this.tvTipsTitle = tvTipsTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from a parent, so callers
    // that need match_parent or margins honoured should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build LayoutParams that match the parent's type,
    // but attach is always false here so that adding the view is decided only by the branch below.
    View root = inflater.inflate(R.layout.item_after_sale_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, or this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried, and later lookups never run. For example, if cl_cat_sale_info is found but iv_cat_img
    // is not, control leaves with id equal to R.id.iv_cat_img. Only the path where all lookups
    // succeed returns from inside the block.
    missingId: {
      id = R.id.cl_cat_sale_info;
      // findViewById searches rootView and its descendants, so ids that other layouts also use,
      // such as iv_cat_img or iv_icon, resolve only to views inside this row.
      ConstraintLayout clCatSaleInfo = rootView.findViewById(id);
      if (clCatSaleInfo == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_sex;
      ImageView ivCatSex = rootView.findViewById(id);
      if (ivCatSex == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn_1;
      LinearLayout llBtn1 = rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_gray_rec;
      RelativeLayout llGrayRec = rootView.findViewById(id);
      if (llGrayRec == null) {
        break missingId;
      }

      id = R.id.tv_agree_refund;
      TextView tvAgreeRefund = rootView.findViewById(id);
      if (tvAgreeRefund == null) {
        break missingId;
      }

      id = R.id.tv_cat_breed;
      TextView tvCatBreed = rootView.findViewById(id);
      if (tvCatBreed == null) {
        break missingId;
      }

      id = R.id.tv_cat_level;
      TextView tvCatLevel = rootView.findViewById(id);
      if (tvCatLevel == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_market_price;
      TextView tvCatOrderMarketPrice = rootView.findViewById(id);
      if (tvCatOrderMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_name;
      TextView tvCatOrderName = rootView.findViewById(id);
      if (tvCatOrderName == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_price;
      TextView tvCatOrderPrice = rootView.findViewById(id);
      if (tvCatOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_connect_buyer;
      TextView tvConnectBuyer = rootView.findViewById(id);
      if (tvConnectBuyer == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = rootView.findViewById(id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = rootView.findViewById(id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_reject_refund;
      TextView tvRejectRefund = rootView.findViewById(id);
      if (tvRejectRefund == null) {
        break missingId;
      }

      id = R.id.tv_remain_buyer;
      TextView tvRemainBuyer = rootView.findViewById(id);
      if (tvRemainBuyer == null) {
        break missingId;
      }

      id = R.id.tv_tips_line_1;
      TextView tvTipsLine1 = rootView.findViewById(id);
      if (tvTipsLine1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself; any other root
      // class passes every lookup and then fails here with ClassCastException.
      return new ItemAfterSaleListItemBinding((ConstraintLayout) rootView, clCatSaleInfo, ivCatImg,
          ivCatSex, ivIcon, llBtn1, llGrayRec, tvAgreeRefund, tvCatBreed, tvCatLevel,
          tvCatOrderMarketPrice, tvCatOrderName, tvCatOrderPrice, tvConnectBuyer, tvCreateTime,
          tvCustomerService, tvDeleteOrder, tvRefundState, tvRejectRefund, tvRemainBuyer,
          tvTipsLine1, tvTipsTitle, vLine1, vLine2);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns that int into the package:id/name form, so the message shows the
    // view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so code that uses the binding never has to
    // null-check it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
