/*
 * Gives typed references to the views of the activity_wiki_detail layout, including paired views
 * under the IDs rl_action_bar and rl_action_bar_2 and under iv_back and iv_back_2. bind finds nine
 * required views by ID, in order, and throws for the first one that is absent. Only a full set
 * reaches the private constructor, and the inflate overloads inflate the layout and pass its root
 * to bind.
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

public final class ActivityWikiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flConstainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  /**
   * A separate view from ivBack with its own ID, iv_back_2; both must be present for bind to
   * succeed.
   */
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

  private ActivityWikiDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; false keeps the inflater from
    // attaching, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_wiki_detail, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fake_status_bar;
      // No cast can fail on this assignment; the typed lookups that follow throw
      // ClassCastException if their ID names a view of another class.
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

      // Reached only after all nine lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityWikiDetailBinding((ConstraintLayout) rootView, fakeStatusBar,
          flConstainer, flLoading, ivBack, ivBack2, llActionBar, rlActionBar, rlActionBar2,
          tvTitle);
    }
    // id still holds the ID whose lookup broke the block, for example R.id.rl_action_bar_2 if only
    // that view is absent. getResourceName renders it as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
