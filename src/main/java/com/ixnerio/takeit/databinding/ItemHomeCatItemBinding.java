/*
 * Holds the root ConstraintLayout of item_home_cat_item with one ImageView and four TextViews
 * fetched by id. Both inflate overloads build the tree and hand it to bind, which searches the
 * five ids in order and either constructs the instance from all of them or throws with the first
 * id that was absent. Fields are final, so an instance stays tied to one view tree.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemHomeCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final TextView tvCatTypeAndAge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been found and cast.
   */
  private ItemHomeCatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCatImg,
      @NonNull TextView tvCatTypeAndAge, @NonNull TextView tvMoney, @NonNull TextView tvShared,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCatImg = ivCatImg;
    this.tvCatTypeAndAge = tvCatTypeAndAge;
    this.tvMoney = tvMoney;
    this.tvShared = tvShared;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only lends layout parameters, and addView attaches later,
    // failing if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break leaves id on the absent view; with iv_cat_img and tv_cat_type_and_age found but
    // tv_money missing, the message names tv_money, and tv_shared and tv_title are skipped.
    missingId: {
      id = R.id.iv_cat_img;
      ImageView ivCatImg = (ImageView) rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.tv_cat_type_and_age;
      TextView tvCatTypeAndAge = (TextView) rootView.findViewById(id);
      if (tvCatTypeAndAge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = (TextView) rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeCatItemBinding((ConstraintLayout) rootView, ivCatImg, tvCatTypeAndAge,
          tvMoney, tvShared, tvTitle);
    }
    // Converts the numeric id into its full resource name so the message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
