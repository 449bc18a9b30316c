/*
 * Binds the nine views of the activity_brand_detail layout, including two back icons and two
 * action bar containers, to public fields. inflate creates the layout and may attach it to a
 * parent, then passes the root to bind; callers with an existing root call bind directly. bind
 * looks up each id under the root in a fixed order and returns an instance only when all nine are
 * present. Otherwise it throws a NullPointerException naming the first id that was missing.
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

public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; the typed fields below
   * instead fail with ClassCastException when the view has another class.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flConstainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlActionBar2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, and it does so only after every view was found.
   */
  private ActivityBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusBar, @NonNull FrameLayout flConstainer,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull LinearLayout llActionBar, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlActionBar2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flConstainer = flConstainer;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.llActionBar = llActionBar;
    this.rlActionBar = rlActionBar;
    this.rlActionBar2 = rlActionBar2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searched first, so if this id and any later one are missing, the message names
      // fake_status_bar.
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_constainer;
      FrameLayout flConstainer = rootView.findViewById(id);
      if (flConstainer == null) {
        break missingId;
      }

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

      // iv_back and iv_back_2 are separate ids, so both views must exist; finding one does not
      // satisfy the other, and the same holds for rl_action_bar and rl_action_bar_2.
      id = R.id.iv_back_2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_action_bar_2;
      RelativeLayout rlActionBar2 = rootView.findViewById(id);
      if (rlActionBar2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityBrandDetailBinding((ConstraintLayout) rootView, fakeStatusBar, flConstainer,
          flLoading, ivBack, ivBack2, llActionBar, rlActionBar, rlActionBar2, tvTitle);
    }
    // Only a break reaches here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
