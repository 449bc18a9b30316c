/*
 * Binds the settings layout's ConstraintLayout root and four views, ivBack, rlAbout, rlPrivacy and
 * tvLogout, into final fields. bind is the only path to the constructor, and the inflate overloads
 * create the tree and delegate to it, so every binding holds all four views non-null.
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

/**
 * Typed view references for R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so callers cannot build a binding with absent views; the argument order matches
   * bind's lookup order.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlPrivacy,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAbout = rlAbout;
    this.rlPrivacy = rlPrivacy;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent
    // while the returned View stays that root; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // R.id.iv_back is also bound by other layouts, but the search is limited to rootView's
      // subtree, so only this layout's view is found.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, rlAbout, rlPrivacy,
          tvLogout);
    }
    // On a miss, the reported name is the first absent id among iv_back, rl_about, rl_privacy and
    // tv_logout, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
