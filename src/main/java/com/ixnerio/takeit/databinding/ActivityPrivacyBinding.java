/*
 * Binds the activity_privacy layout: a loading frame, back image, action bar, content text and a
 * line view. The inflate overloads produce the tree and bind resolves each child by id, stopping
 * at the first one missing with a NullPointerException that names it. A returned binding therefore
 * has all five fields set and fixed to one tree.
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
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field, so a layout variant without this frame fails in bind rather
   * than leaving the field null.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, so any code that needs a binding must go through bind or
   * inflate.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the inflated root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups, and each one that fails breaks out at once, leaving id at the failing value;
    // if fl_loading alone is absent, id equals the fl_loading id when the block exits.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, flLoading, ivBack,
          rlActionBar, tvContent, vLine);
    }
    // The name is looked up only on the failure path, so successful binds never pay for the
    // resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
