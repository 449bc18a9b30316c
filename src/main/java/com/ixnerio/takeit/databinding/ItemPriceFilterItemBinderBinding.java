/*
 * Wraps the item_price_filter_item_binder layout, whose ConstraintLayout root holds a text view
 * and a plain view. inflate creates the tree and passes it to bind. bind finds both children by id
 * and throws a NullPointerException naming the first absent id. An instance therefore exists only
 * when the tree is complete, and it keeps final references to that one tree's views.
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

public final class ItemPriceFilterItemBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final View vSelected;

  private ItemPriceFilterItemBinderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPriceFilterItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceFilterItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching happens afterwards
    // via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_filter_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceFilterItemBinderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With two lookups, the failing case is decided by order. If tv_cat_type is missing, the
    // message names it even when v_selected is missing too, because the second lookup never runs.
    missingId: {
      id = R.id.tv_cat_type;
      TextView tvCatType = rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      // vSelected is typed only as View, so any view class under this id satisfies the check.
      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      return new ItemPriceFilterItemBinderBinding((ConstraintLayout) rootView, tvCatType,
          vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
