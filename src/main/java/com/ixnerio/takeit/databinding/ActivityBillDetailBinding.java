/*
 * Binds the eighteen views of the activity_bill_detail layout, mostly TextViews plus a loading
 * frame and two LinearLayouts, to public fields on one object. inflate creates the layout from a
 * LayoutInflater, optionally adds it to a parent, and then calls bind. Callers holding a root
 * already inflated elsewhere can call bind themselves. bind checks each id under the root in a
 * fixed order and builds the instance only after all eighteen are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

import com.ixnerio.takeit.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Numbered fields map to ids with an underscore before the digit, so tvBalance1 comes from
   * tv_balance_1 and tvBalance2 from tv_balance_2; each needs its own view in the layout.
   */
  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as its only caller, so every child field is non-null by construction.
   */
  private ActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack, @NonNull LinearLayout llIncome,
      @NonNull LinearLayout llWithdraw, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvBalance1, @NonNull TextView tvBalance2, @NonNull TextView tvCatName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvRemark1, @NonNull TextView tvRemark2, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvStatus, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.llIncome = llIncome;
    this.llWithdraw = llWithdraw;
    this.rlActionBar = rlActionBar;
    this.tvBalance1 = tvBalance1;
    this.tvBalance2 = tvBalance2;
    this.tvCatName = tvCatName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStatus = tvStatus;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the root is
    // attached, if at all, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so when fl_loading and tv_title are both missing the exception
      // names fl_loading, the first one tried.
      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      // The typed local casts whatever view carries this id, so a non-TextView under tv_balance_1
      // throws ClassCastException instead of taking the missing-view path.
      id = R.id.tv_balance_1;
      TextView tvBalance1 = rootView.findViewById(id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_2;
      TextView tvBalance2 = rootView.findViewById(id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_remark_2;
      TextView tvRemark2 = rootView.findViewById(id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityBillDetailBinding((ConstraintLayout) rootView, flLoading, ivBack,
          llIncome, llWithdraw, rlActionBar, tvBalance1, tvBalance2, tvCatName, tvOrderNo, tvPrice1,
          tvPrice2, tvRemark1, tvRemark2, tvServiceCharge, tvStatus, tvTime1, tvTime2, tvTitle);
    }
    // Only a break reaches here, with id still holding the failed lookup. getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
