/*
 * Binds the dialog layout holding rvCat, a title TextView, and cancel and confirm TextViews.
 * Callers use inflate, which inflates and then calls bind, or call bind on an existing tree.
 * Either way, the binding is built only after rv_cat, title, tv_cancel and tv_confirm are all
 * found.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Typed view references for R.layout.dialog_down_sale_cat.
 */
public final class DialogDownSaleCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCat;

  /**
   * Its id is R.id.title, the app's own id and not android.R.id.title. A view tagged with the
   * platform id would not be found by this lookup.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogDownSaleCatBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCat,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvCat = rvCat;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownSaleCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownSaleCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_down_sale_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownSaleCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_cat;
      RecyclerView rvCat = rootView.findViewById(id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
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

      return new DialogDownSaleCatBinding((ConstraintLayout) rootView, rvCat, title, tvCancel,
          tvConfirm);
    }
    // id names the step that failed. With rv_cat present and title absent, the message names
    // title, and tv_cancel and tv_confirm are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
