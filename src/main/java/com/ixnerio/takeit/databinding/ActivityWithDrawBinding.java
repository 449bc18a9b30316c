/*
 * Holds typed references to the fourteen required child views of the activity_with_draw layout,
 * plus its ConstraintLayout root. Creating the binding always goes through bind, either directly
 * or after one of the inflate overloads. bind resolves the children in a fixed order and stops at
 * the first absent one, so a successfully built binding never has a null field. The ids iv_back,
 * rl_action_bar and tv_title also appear in other layouts, but each lookup searches only this
 * root's view tree, so the shared names do not clash.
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

public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It is distinct from clBankInfo, which is a nested
   * ConstraintLayout found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBankInfo;

  /**
   * Kept as a plain View, so any view class under fake_status_bar satisfies the lookup; callers
   * can only use View methods on it without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flAddBankCardAre;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvBankCardTips;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBillList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawBalance;

  /**
   * The constructor is private, so it is reachable only from bind once all fourteen lookups have
   * returned non-null views.
   */
  private ActivityWithDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankInfo, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flAddBankCardAre, @NonNull ImageView ivBack,
      @NonNull ImageView ivBankIcon, @NonNull LinearLayout llAddCard,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvBankCardTips,
      @NonNull TextView tvBankName, @NonNull TextView tvBillList, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawBalance) {
    this.rootView = rootView;
    this.clBankInfo = clBankInfo;
    this.fakeStatusBar = fakeStatusBar;
    this.flAddBankCardAre = flAddBankCardAre;
    this.ivBack = ivBack;
    this.ivBankIcon = ivBankIcon;
    this.llAddCard = llAddCard;
    this.rlActionBar = rlActionBar;
    this.tvBankCardTips = tvBankCardTips;
    this.tvBankName = tvBankName;
    this.tvBillList = tvBillList;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvWithdrawBalance = tvWithdrawBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. Attaching happens
    // in the next step and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run top to bottom, and the first null result breaks out with id set to that lookup.
    // Example: if the first six views exist but rl_action_bar does not, id is R.id.rl_action_bar,
    // and the seven later ids are never searched.
    missingId: {
      id = R.id.cl_bank_info;
      // Each typed findViewById result is cast on assignment, so a view with the right id but the
      // wrong class throws ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout clBankInfo = rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_add_bank_card_are;
      FrameLayout flAddBankCardAre = rootView.findViewById(id);
      if (flAddBankCardAre == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = rootView.findViewById(id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = rootView.findViewById(id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tips;
      TextView tvBankCardTips = rootView.findViewById(id);
      if (tvBankCardTips == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bill_list;
      TextView tvBillList = rootView.findViewById(id);
      if (tvBillList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup, so a missing child is
      // reported before a root of the wrong type would be.
      return new ActivityWithDrawBinding((ConstraintLayout) rootView, clBankInfo, fakeStatusBar,
          flAddBankCardAre, ivBack, ivBankIcon, llAddCard, rlActionBar, tvBankCardTips, tvBankName,
          tvBillList, tvConfirm, tvInfo, tvTitle, tvWithdrawBalance);
    }
    // Only reached through a break, when id names the first view not found. getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
