/*
 * Binds the activity_regist layout, a screen with a collapsing toolbar, a fake status bar view, a
 * step indicator area of step frames, layouts, texts and images, a button area with a next text, a
 * back area and a ViewPager2. inflate builds the tree, and bind looks up twenty children by id in
 * a fixed order and builds the binding only when every one is found. The first missing child stops
 * the lookups with a NullPointerException carrying its resource name. Fields are final, and the
 * root and clStep are distinct ConstraintLayout references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

public final class ActivityRegistBinding implements ViewBinding {
  /**
   * The whole tree's root, returned by getRoot; it differs from clStep, which is a
   * ConstraintLayout found below the root by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, so it must lie inside the root's subtree; it is never the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * A plain View field, so bind accepts any view type under this id.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flStep1;

  @NonNull
  public final FrameLayout flStep2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStepRight1;

  @NonNull
  public final ImageView ivStepRight2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ViewPager2, so the view under view_pager must be that class or a subclass, or the
   * lookup fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives twenty-one views in the same order bind finds them; a new view needs a field, a
   * parameter here, a lookup in bind and an argument in bind's constructor call, together.
   */
  private ActivityRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull View fakeStatusBar, @NonNull FrameLayout flStep1, @NonNull FrameLayout flStep2,
      @NonNull ImageView ivBack, @NonNull ImageView ivStepRight1,
      @NonNull ImageView ivStepRight2, @NonNull LinearLayout llBack, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvNext, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clStep = clStep;
    this.collapsingToolBar = collapsingToolBar;
    this.fakeStatusBar = fakeStatusBar;
    this.flStep1 = flStep1;
    this.flStep2 = flStep2;
    this.ivBack = ivBack;
    this.ivStepRight1 = ivStepRight1;
    this.ivStepRight2 = ivStepRight2;
    this.llBack = llBack;
    this.llBtn = llBtn;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.rlActionBar = rlActionBar;
    this.tvNext = tvNext;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that bind stored, not clStep, so setContentView(getRoot()) installs the
    // whole screen.
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the call returns the root itself, which bind then casts;
    // when attachToParent is true, the non-null parent receives it through addView just below.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups share one id variable. If ll_btn and view_pager are both missing, lookups
    // stop at ll_btn, the tenth, and the message names it, so view_pager's absence shows only
    // after ll_btn is restored.
    missingId: {
      id = R.id.cl_step;
      ConstraintLayout clStep = rootView.findViewById(id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // The ids use underscores before digits, fl_step_1 and fl_step_2, while the fields drop
      // them, so search both spellings when renaming.
      id = R.id.fl_step_1;
      FrameLayout flStep1 = rootView.findViewById(id);
      if (flStep1 == null) {
        break missingId;
      }

      id = R.id.fl_step_2;
      FrameLayout flStep2 = rootView.findViewById(id);
      if (flStep2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_step_right_1;
      ImageView ivStepRight1 = rootView.findViewById(id);
      if (ivStepRight1 == null) {
        break missingId;
      }

      id = R.id.iv_step_right_2;
      ImageView ivStepRight2 = rootView.findViewById(id);
      if (ivStepRight2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityRegistBinding((ConstraintLayout) rootView, clStep, collapsingToolBar,
          fakeStatusBar, flStep1, flStep2, ivBack, ivStepRight1, ivStepRight2, llBack, llBtn,
          llStep1, llStep2, llStep3, rlActionBar, tvNext, tvStep1, tvStep2, tvStep3, tvTitle,
          viewPager);
    }
    // id still holds the value of the lookup that broke out, so the name and the message refer to
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the resource name means a layout that lacks a required view fails
    // immediately in bind, instead of when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
