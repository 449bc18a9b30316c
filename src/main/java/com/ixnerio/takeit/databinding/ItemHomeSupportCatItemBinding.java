/*
 * Holds the root ConstraintLayout of item_home_support_cat_item and six child views found by id,
 * one of them a RealtimeBlurView from an outside widget library. The inflate overloads build the
 * tree and delegate to bind, which checks the six ids in a fixed order and constructs the instance
 * only if all are present, otherwise throwing with the first absent id. After construction every
 * field is non-null and fixed.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.ixnerio.takeit.R;

public final class ItemHomeSupportCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivCatImg;

  /**
   * Cast directly from findViewById in bind, so the view under rbv_glass must be a
   * RealtimeBlurView or a subclass, else ClassCastException is thrown.
   */
  @NonNull
  public final RealtimeBlurView rbvGlass;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeAndAge;

  private ItemHomeSupportCatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShare, @NonNull ImageView ivCatImg,
      @NonNull RealtimeBlurView rbvGlass, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeAndAge) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.ivCatImg = ivCatImg;
    this.rbvGlass = rbvGlass;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTypeAndAge = tvTypeAndAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSupportCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSupportCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters; addView attaches
    // explicitly and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_support_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSupportCatItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break leaves id on the missing view: if fl_share and iv_cat_img exist but rbv_glass does
    // not, the exception names rbv_glass and the three text views are never searched.
    missingId: {
      id = R.id.fl_share;
      FrameLayout flShare = (FrameLayout) rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = (ImageView) rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.rbv_glass;
      RealtimeBlurView rbvGlass = (RealtimeBlurView) rootView.findViewById(id);
      if (rbvGlass == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_and_age;
      TextView tvTypeAndAge = (TextView) rootView.findViewById(id);
      if (tvTypeAndAge == null) {
        break missingId;
      }

      return new ItemHomeSupportCatItemBinding((ConstraintLayout) rootView, flShare, ivCatImg,
          rbvGlass, tvPrice, tvTitle, tvTypeAndAge);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
