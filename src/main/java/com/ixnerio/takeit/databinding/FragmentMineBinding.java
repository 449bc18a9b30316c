/*
 * Holds typed references to the children of the fragment_mine layout so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds every listed child by id and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Every field is final and set once, so
 * a binding never changes after construction. A layout lacking any listed id makes bind throw
 * rather than return a partly filled binding.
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
 * Implements ViewBinding so generic code can ask for the root through getRoot without knowing
 * which layout this is.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout. bind fills it by casting the view it was given, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clWithdrawRec;

  /**
   * Declared as a plain View, so any element carrying this id satisfies the lookup, and only View
   * methods are reachable through it without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivEditLogo;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llWithdrawRec;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlForSale;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlStaffManage;

  @NonNull
  public final RelativeLayout rlWithDraw;

  @NonNull
  public final TextView tvEditShop;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTips;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVistorNum;

  @NonNull
  public final TextView tvVistorTips;

  @NonNull
  public final TextView tvWaitPrice;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * vBlank and the three line fields below are plain View references like fakeStatusBar; bind
   * checks only that they exist, not their type.
   */
  @NonNull
  public final View vBlank;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call in bind: many neighbours share a
   * type, such as the long run of TextViews, so a swap would still compile and silently point
   * fields at the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMore,
      @NonNull ConstraintLayout clWithdrawRec, @NonNull View fakeStatusBar,
      @NonNull ImageView ivEditLogo, @NonNull ImageView ivShared, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llProfit, @NonNull LinearLayout llWithdrawRec,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlForSale,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlStaffManage,
      @NonNull RelativeLayout rlWithDraw, @NonNull TextView tvEditShop, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTips, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceTips, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvShopId, @NonNull TextView tvShopName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVistorNum, @NonNull TextView tvVistorTips,
      @NonNull TextView tvWaitPrice, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTips,
      @NonNull View vBlank, @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clWithdrawRec = clWithdrawRec;
    this.fakeStatusBar = fakeStatusBar;
    this.ivEditLogo = ivEditLogo;
    this.ivShared = ivShared;
    this.ivShopLogo = ivShopLogo;
    this.llProfit = llProfit;
    this.llWithdrawRec = llWithdrawRec;
    this.rlActionBar = rlActionBar;
    this.rlForSale = rlForSale;
    this.rlSetting = rlSetting;
    this.rlStaffManage = rlStaffManage;
    this.rlWithDraw = rlWithDraw;
    this.tvEditShop = tvEditShop;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTips = tvOrderNumTips;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTips = tvOrderPriceTips;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVistorNum = tvVistorNum;
    this.tvVistorTips = tvVistorTips;
    this.tvWaitPrice = tvWaitPrice;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTips = tvWithdrawTips;
    this.vBlank = vBlank;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent is passed to the inflater only to generate layout params. Any
   * attachment happens afterwards through addView, so bind always receives the inflated layout
   * root and never the parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws for a missing id the inflated view is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_mine. findViewById searches the whole subtree
   * below the given view, so children nested inside inner layouts are found as well.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id. The block cannot end normally, because its last statement returns.
    missingId: {
      // For example, if cl_more is found but cl_withdraw_rec is not, id holds R.id.cl_withdraw_rec
      // at the break, and that resource name ends up in the exception message.
      id = R.id.cl_more;
      ConstraintLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_rec;
      ConstraintLayout clWithdrawRec = rootView.findViewById(id);
      if (clWithdrawRec == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_edit_logo;
      ImageView ivEditLogo = rootView.findViewById(id);
      if (ivEditLogo == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = rootView.findViewById(id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = rootView.findViewById(id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_rec;
      LinearLayout llWithdrawRec = rootView.findViewById(id);
      if (llWithdrawRec == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_for_sale;
      RelativeLayout rlForSale = rootView.findViewById(id);
      if (rlForSale == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_staff_manage;
      RelativeLayout rlStaffManage = rootView.findViewById(id);
      if (rlStaffManage == null) {
        break missingId;
      }

      id = R.id.rl_with_draw;
      RelativeLayout rlWithDraw = rootView.findViewById(id);
      if (rlWithDraw == null) {
        break missingId;
      }

      id = R.id.tv_edit_shop;
      TextView tvEditShop = rootView.findViewById(id);
      if (tvEditShop == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_tips;
      TextView tvOrderNumTips = rootView.findViewById(id);
      if (tvOrderNumTips == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_tips;
      TextView tvOrderPriceTips = rootView.findViewById(id);
      if (tvOrderPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = rootView.findViewById(id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vistor_num;
      TextView tvVistorNum = rootView.findViewById(id);
      if (tvVistorNum == null) {
        break missingId;
      }

      id = R.id.tv_vistor_tips;
      TextView tvVistorTips = rootView.findViewById(id);
      if (tvVistorTips == null) {
        break missingId;
      }

      id = R.id.tv_wait_price;
      TextView tvWaitPrice = rootView.findViewById(id);
      if (tvWaitPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = rootView.findViewById(id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = rootView.findViewById(id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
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

      // The cast assumes the inflated layout's root is a ConstraintLayout. A different root type
      // throws ClassCastException here, only after all the lookups have succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, clMore, clWithdrawRec,
          fakeStatusBar, ivEditLogo, ivShared, ivShopLogo, llProfit, llWithdrawRec, rlActionBar,
          rlForSale, rlSetting, rlStaffManage, rlWithDraw, tvEditShop, tvOrderNum, tvOrderNumTips,
          tvOrderPrice, tvOrderPriceTips, tvPrice, tvPriceSymbol, tvShopId, tvShopName,
          tvTotalPrice, tvVistorNum, tvVistorTips, tvWaitPrice, tvWithdraw, tvWithdrawTips, vBlank,
          vLine, vLine1, vLine2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, once, is what lets every field keep its @NonNull promise in any binding that
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
