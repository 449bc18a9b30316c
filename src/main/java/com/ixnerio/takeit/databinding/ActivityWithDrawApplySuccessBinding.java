/*
 * Holds typed references to the views of the activity_with_draw_apply_success layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id and creates the holder through the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityWithDrawApplySuccessBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot. bind casts whatever root it receives to
   * this type, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTips0;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind after all eight lookups have
   * succeeded.
   */
  private ActivityWithDrawApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvBalance, @NonNull TextView tvReturn, @NonNull TextView tvTips0,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rlActionBar = rlActionBar;
    this.tvBalance = tvBalance;
    this.tvReturn = tvReturn;
    this.tvTips0 = tvTips0;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and belongs to none
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters and this method does the attaching itself. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_with_draw_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block either returns with every view found or breaks out, and id still holds the
    // lookup that failed. For example, if iv_back is found but iv_icon is not, id is R.id.iv_icon
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.iv_back;
      // The assignment infers the view type, so a view with this id but of another class throws
      // ClassCastException rather than failing the null check.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_tips_0;
      TextView tvTips0 = rootView.findViewById(id);
      if (tvTips0 == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWithDrawApplySuccessBinding((ConstraintLayout) rootView, ivBack, ivIcon,
          rlActionBar, tvBalance, tvReturn, tvTips0, tvTips1, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the crash
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
