/*
 * Ties R.layout.activity_main to seventeen typed fields under a ConstraintLayout root. Either
 * inflate overload builds the tree and forwards it to bind, which may also be called directly on a
 * tree built elsewhere. bind looks the views up one by one in a fixed order and only builds the
 * object once all of them are present, so a caller never sees a partly filled binding; a gap
 * raises an exception naming the first missing id instead.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; callers reach the children through the public
   * fields, not through this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Typed as plain View, so whatever view class the layout puts under R.id.line satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llChoiceCat;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgBudget;

  @NonNull
  public final TextView tvOrder;

  /**
   * Only bind calls this, after every argument has passed its null check, so none of the final
   * fields can be null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsg, @NonNull FrameLayout flContainer, @NonNull ImageView ivCat,
      @NonNull ImageView ivMine, @NonNull ImageView ivMsg, @NonNull ImageView ivOrder,
      @NonNull View line, @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llChoiceCat,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llMsg, @NonNull LinearLayout llOrder,
      @NonNull TextView tvCat, @NonNull TextView tvMine, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgBudget, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.clMsg = clMsg;
    this.flContainer = flContainer;
    this.ivCat = ivCat;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivOrder = ivOrder;
    this.line = line;
    this.llBottomLayout = llBottomLayout;
    this.llChoiceCat = llChoiceCat;
    this.llMine = llMine;
    this.llMsg = llMsg;
    this.llOrder = llOrder;
    this.tvCat = tvCat;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvMsgBudget = tvMsgBudget;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because LayoutInflater would then return the parent
    // instead of the layout root that bind expects; the parent is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent; with null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must be the activity_main root
   * itself, not a view above it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Each failed check breaks here, skipping the return so control reaches the exception with id
    // set to that lookup; for example, if ll_mine is absent, tv_cat through tv_order are never
    // searched.
    missingId: {
      id = R.id.cl_msg;
      ConstraintLayout clMsg = rootView.findViewById(id);
      if (clMsg == null) {
        break missingId;
      }

      // The only id here in camel case; the lookup uses it exactly as R.id.flContainer.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_cat;
      ImageView ivCat = rootView.findViewById(id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_choice_cat;
      LinearLayout llChoiceCat = rootView.findViewById(id);
      if (llChoiceCat == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_budget;
      TextView tvMsgBudget = rootView.findViewById(id);
      if (tvMsgBudget == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // seventeen child lookups have already succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, clMsg, flContainer, ivCat, ivMine,
          ivMsg, ivOrder, line, llBottomLayout, llChoiceCat, llMine, llMsg, llOrder, tvCat, tvMine,
          tvMsg, tvMsgBudget, tvOrder);
    }
    // Reached only through a break; the resource name is package-qualified, so a missing
    // tv_msg_budget is reported as a name ending in id/tv_msg_budget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
