/*
 * Holds the price-edit dialog layout's root with its EditText and two TextViews, all found once by
 * bind. inflate creates the tree and delegates to bind. A tree lacking any of et_edit, tv_cancel
 * or tv_confirm ends in an exception naming the first absent one.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Typed view references for R.layout.dialog_cat_sale_price_edit.
 */
public final class DialogCatSalePriceEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so a subclass placed under et_edit still binds, but a view of another
   * class under that id throws ClassCastException during bind.
   */
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogCatSalePriceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEdit, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatSalePriceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so its layout_
    // attributes are not applied; false also keeps addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatSalePriceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cat_sale_price_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatSalePriceEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only once all three lookups return non-null views.
      return new DialogCatSalePriceEditBinding((ConstraintLayout) rootView, etEdit, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
