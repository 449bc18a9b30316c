/*
 * Holds the root ConstraintLayout of item_home_cat_type_item and three children found by id: an
 * ImageView and two TextViews. Each inflate overload produces the tree and calls bind, which
 * returns an instance only when all three ids are present with the expected types, and throws
 * otherwise.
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

public final class ItemHomeCatTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatHeader;

  @NonNull
  public final TextView tvBreedName;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller and passes views it already verified.
   */
  private ItemHomeCatTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatHeader, @NonNull TextView tvBreedName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCatHeader = ivCatHeader;
    this.tvBreedName = tvBreedName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; the explicit
    // addView attaches and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_cat_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run iv_cat_header, tv_breed_name, tv_content; the first null breaks out with id
    // still holding that view's id, so with only tv_content missing the message names tv_content.
    missingId: {
      id = R.id.iv_cat_header;
      ImageView ivCatHeader = (ImageView) rootView.findViewById(id);
      if (ivCatHeader == null) {
        break missingId;
      }

      id = R.id.tv_breed_name;
      TextView tvBreedName = (TextView) rootView.findViewById(id);
      if (tvBreedName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all three children were found.
      return new ItemHomeCatTypeItemBinding((ConstraintLayout) rootView, ivCatHeader, tvBreedName,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
