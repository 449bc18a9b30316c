/*
 * Wraps the item_share_download_image layout: a FrameLayout root containing a ConstraintLayout,
 * two image views and three text views. inflate builds the tree and always ends in bind. bind
 * searches the whole subtree for each of the six ids in a fixed order and stops at the first that
 * is absent. Views nested inside clImg are found directly, because findViewById searches every
 * level below the root. Each instance keeps final references to one tree's views and shares
 * nothing with other bindings.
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

import com.ixnerio.takeit.R;

public final class ItemShareDownloadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvBreedAge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemShareDownloadImageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ImageView ivImg, @NonNull ImageView ivQrcode,
      @NonNull TextView tvBreedAge, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivImg = ivImg;
    this.ivQrcode = ivQrcode;
    this.tvBreedAge = tvBreedAge;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the tree separately so that bind
    // receives the inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDownloadImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break keeps id at the failed lookup. For example, if iv_qrcode is absent, cl_img and
    // iv_img pass, the message names id/iv_qrcode, and the three text views are never looked up.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = rootView.findViewById(id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_breed_age;
      TextView tvBreedAge = rootView.findViewById(id);
      if (tvBreedAge == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The root is cast to FrameLayout, so a tree with
      // a different root type throws ClassCastException here.
      return new ItemShareDownloadImageBinding((FrameLayout) rootView, clImg, ivImg, ivQrcode,
          tvBreedAge, tvPrice, tvTitle);
    }
    // Resolves the failing int id to its resource name for the message. This runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
