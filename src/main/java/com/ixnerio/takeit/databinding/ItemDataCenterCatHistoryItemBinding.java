/*
 * Holds typed references to the views of the item_data_center_cat_history_item layout: a
 * ConstraintLayout root with an ImageView and two TextViews. Both inflate overloads end in bind,
 * which looks up each child by id and only then calls the private constructor, so every field is
 * non-null.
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

public final class ItemDataCenterCatHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  private ItemDataCenterCatHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatImg, @NonNull TextView tvCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCatImg = ivCatImg;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterCatHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterCatHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and the parent only
    // supplies layout params. If attachToParent is true and the parent is null, a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_data_center_cat_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterCatHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run iv_cat_img, tv_counter, then tv_title, and the first miss breaks out with id
    // holding that view's id.
    missingId: {
      id = R.id.iv_cat_img;
      ImageView ivCatImg = rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ItemDataCenterCatHistoryItemBinding((ConstraintLayout) rootView, ivCatImg,
          tvCounter, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
