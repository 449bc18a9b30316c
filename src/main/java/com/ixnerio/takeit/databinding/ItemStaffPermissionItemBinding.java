/*
 * Wraps the item_staff_permission_item layout: a ConstraintLayout root holding a SwitchButton from
 * the kyleduo switchbutton library and a text view. inflate builds the tree and passes it to bind.
 * bind finds both children by id, or throws a NullPointerException naming the first id that is
 * absent. The private constructor runs only after both lookups succeed, so an instance always
 * holds two non-null views from a single tree.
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
import com.kyleduo.switchbutton.SwitchButton;

public final class ItemStaffPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemStaffPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView so that bind gets
    // the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_staff_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffPermissionItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The result is cast to SwitchButton on assignment. A view of another class under switch_btn
      // throws ClassCastException here instead of the missing-view error.
      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws.
      return new ItemStaffPermissionItemBinding((ConstraintLayout) rootView, switchBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
