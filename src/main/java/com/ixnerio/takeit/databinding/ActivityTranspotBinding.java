/*
 * Gives typed references to the nineteen views of the activity_transpot layout: a FrameLayout, an
 * ImageView, a RelativeLayout, a RecyclerView and fifteen TextViews. bind looks each one up by ID
 * in the order of the assignments below and stops at the first that is absent. The private
 * constructor, which stores each reference in a final field, therefore runs only with a complete
 * set. Both inflate overloads inflate the layout and call bind, and getRoot hands back the top
 * ConstraintLayout.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Holds no state beyond the root and the nineteen view references, all fixed at construction.
 */
public final class ActivityTranspotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout missing both this and later views reports fl_loading.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClipNum;

  @NonNull
  public final TextView tvClipNumTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvPlaneNo;

  @NonNull
  public final TextView tvPlaneNoTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranspotTips;

  @NonNull
  public final TextView tvWithdrawNo;

  @NonNull
  public final TextView tvWithdrawNoTips;

  /**
   * Private, so instances come only from bind, which ensures none of the nineteen arguments is
   * null.
   */
  private ActivityTranspotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvList, @NonNull TextView tvBtn,
      @NonNull TextView tvClipNum, @NonNull TextView tvClipNumTips, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull TextView tvPlaneNo,
      @NonNull TextView tvPlaneNoTips, @NonNull TextView tvTime, @NonNull TextView tvTimeTips,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvTitle,
      @NonNull TextView tvTranspotTips, @NonNull TextView tvWithdrawNo,
      @NonNull TextView tvWithdrawNoTips) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
    this.tvClipNum = tvClipNum;
    this.tvClipNumTips = tvClipNumTips;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvPlaneNo = tvPlaneNo;
    this.tvPlaneNoTips = tvPlaneNoTips;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.tvTranspotTips = tvTranspotTips;
    this.tvWithdrawNo = tvWithdrawNo;
    this.tvWithdrawNoTips = tvWithdrawNoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranspotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing false means the inflater returns the
    // layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_transpot, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranspotBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id holding the ID just looked up. For example, if
    // fl_loading exists but iv_back does not, id equals R.id.iv_back when the block exits.
    missingId: {
      id = R.id.fl_loading;
      // A view found under this ID but of a different class fails the cast implied by the
      // assignment and throws ClassCastException, not the missing-view error.
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_clip_num;
      TextView tvClipNum = rootView.findViewById(id);
      if (tvClipNum == null) {
        break missingId;
      }

      id = R.id.tv_clip_num_tips;
      TextView tvClipNumTips = rootView.findViewById(id);
      if (tvClipNumTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = rootView.findViewById(id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_plane_no;
      TextView tvPlaneNo = rootView.findViewById(id);
      if (tvPlaneNo == null) {
        break missingId;
      }

      id = R.id.tv_plane_no_tips;
      TextView tvPlaneNoTips = rootView.findViewById(id);
      if (tvPlaneNoTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The layout ID has an underscore before the digit, tv_tips_1, while the field name drops
      // it.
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

      id = R.id.tv_transpot_tips;
      TextView tvTranspotTips = rootView.findViewById(id);
      if (tvTranspotTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_no;
      TextView tvWithdrawNo = rootView.findViewById(id);
      if (tvWithdrawNo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_no_tips;
      TextView tvWithdrawNoTips = rootView.findViewById(id);
      if (tvWithdrawNoTips == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the root itself must be a ConstraintLayout or the cast
      // throws.
      return new ActivityTranspotBinding((ConstraintLayout) rootView, flLoading, ivBack,
          rlActionBar, rvList, tvBtn, tvClipNum, tvClipNumTips, tvPhone, tvPhoneTips, tvPlaneNo,
          tvPlaneNoTips, tvTime, tvTimeTips, tvTips, tvTips1, tvTitle, tvTranspotTips, tvWithdrawNo,
          tvWithdrawNoTips);
    }
    // Converts the saved numeric ID to its full resource name for the message. If several views
    // are missing, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
