/*
 * Wraps the item_data_center_no_more layout, a ConstraintLayout with no bound children, so
 * getRoot() is the only view exposed. The inflate method builds the view and passes it to bind,
 * which only checks for null and casts.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

import java.util.Objects;

public final class ItemDataCenterNoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDataCenterNoMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root is returned, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_data_center_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterNoMoreBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is rejected here before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another type fails this cast with ClassCastException.
    return new ItemDataCenterNoMoreBinding((ConstraintLayout) rootView);
  }
}
