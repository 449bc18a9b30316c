/*
 * Turns a breed-detail item layout into a binding object with fields for three images and three
 * texts. inflate creates the hierarchy and then passes it to bind, which resolves the views in
 * order. bind returns a binding only when all six views exist. Otherwise it throws and names the
 * first view it could not find.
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

public final class ItemBreedDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivLevelBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCatTypeAndAge;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind once all six views are known to be present; the arguments are
   * stored as given, so each field is the exact view found under rootView.
   */
  private ItemBreedDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatImg, @NonNull ImageView ivLevelBtn, @NonNull ImageView ivShare,
      @NonNull TextView tvCatTypeAndAge, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCatImg = ivCatImg;
    this.ivLevelBtn = ivLevelBtn;
    this.ivShare = ivShare;
    this.tvCatTypeAndAge = tvCatTypeAndAge;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams suited to parent
    // without adding it; the add happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_breed_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreedDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and the first null breaks out with id set to that view. For
    // example, when only iv_share is missing, id is R.id.iv_share, and the three text views are
    // never looked up.
    missingId: {
      id = R.id.iv_cat_img;
      ImageView ivCatImg = rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_level_btn;
      ImageView ivLevelBtn = rootView.findViewById(id);
      if (ivLevelBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_cat_type_and_age;
      TextView tvCatTypeAndAge = rootView.findViewById(id);
      if (tvCatTypeAndAge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, since getRoot promises that type; a root of another
      // class throws ClassCastException at this cast.
      return new ItemBreedDetailItemBinding((ConstraintLayout) rootView, ivCatImg, ivLevelBtn,
          ivShare, tvCatTypeAndAge, tvMoney, tvTitle);
    }
    // Only a break reaches this line, so id always names a missing view; getResourceName gives a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
