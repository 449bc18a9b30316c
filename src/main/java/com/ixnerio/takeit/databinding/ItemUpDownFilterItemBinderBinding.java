/*
 * Binds the item_up_down_filter_item_binder layout, a ConstraintLayout root holding a category
 * TextView and a selection view. The inflate overloads build the views, optionally attach them to
 * a parent, and pass the root to bind. bind finds the text view and then the selection view by id,
 * building the holder only when both exist. The first missing id is reported by resource name in a
 * NullPointerException.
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

/**
 * The selection view is typed as a plain View, so any view class in the layout will bind to it.
 */
public final class ItemUpDownFilterItemBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final View vSelected;

  private ItemUpDownFilterItemBinderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUpDownFilterItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpDownFilterItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_up_down_filter_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpDownFilterItemBinderBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // One labeled block serves as the failure path: a null lookup breaks out with id naming the
    // missing view.
    missingId: {
      id = R.id.tv_cat_type;
      TextView tvCatType = (TextView) rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.v_selected;
      // Needs no cast, since the field is declared as View.
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      return new ItemUpDownFilterItemBinderBinding((ConstraintLayout) rootView, tvCatType,
          vSelected);
    }
    // The id is shown by its resource name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
