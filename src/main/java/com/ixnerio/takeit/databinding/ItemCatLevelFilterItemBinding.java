/*
 * Binds a cat-level filter row that holds a type label and a selection view under a
 * ConstraintLayout root. Either inflate overload ends in bind. bind looks up both views in order
 * and throws, naming the first missing view, before any object is created. Callers get non-null
 * references to both children.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemCatLevelFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final View vSelected;

  private ItemCatLevelFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCatType, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvCatType = tvCatType;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatLevelFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatLevelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root take LayoutParams that match parent;
    // only the branch below adds it, and that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_cat_level_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatLevelFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides the reported view: if tv_cat_type is absent, the break fires with id
    // equal to R.id.tv_cat_type, and v_selected is never checked.
    missingId: {
      id = R.id.tv_cat_type;
      TextView tvCatType = rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // Passing a root that is not a ConstraintLayout throws ClassCastException here, even though
      // both lookups succeeded.
      return new ItemCatLevelFilterItemBinding((ConstraintLayout) rootView, tvCatType, vSelected);
    }
    // getResourceName turns the failing id into package:id/name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
