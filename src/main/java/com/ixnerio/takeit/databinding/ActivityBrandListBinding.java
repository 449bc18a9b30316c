/*
 * Binds the five views of the activity_brand_list layout to public fields. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each id under
 * the root and returns an instance only when all five are found, or throws a NullPointerException
 * naming the first missing id.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConstainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Plain View, so any view class with the v_line id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View vLine;

  private ActivityBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flConstainer, @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull View vLine) {
    this.rootView = rootView;
    this.flConstainer = flConstainer;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so with fl_constainer and v_line both absent, the exception
      // names fl_constainer.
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

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityBrandListBinding((ConstraintLayout) rootView, flConstainer, flLoading,
          ivBack, rlActionBar, vLine);
    }
    // Only a break reaches here; id still holds the failed lookup, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
