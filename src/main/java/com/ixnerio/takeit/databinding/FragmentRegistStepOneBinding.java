/*
 * Binds the first registration step's layout: a ConstraintLayout root and two nested
 * ConstraintLayouts, clKol and clShop. bind finds both by id and throws naming the first missing
 * one; inflate builds the tree and delegates to bind.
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

/**
 * Typed view references for R.layout.fragment_regist_step_one.
 */
public final class FragmentRegistStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, the same class as the root, so a layout that gave the root the id
   * cl_kol would bind the root here too, since findViewById checks the root first.
   */
  @NonNull
  public final ConstraintLayout clKol;

  @NonNull
  public final ConstraintLayout clShop;

  private FragmentRegistStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKol, @NonNull ConstraintLayout clShop) {
    this.rootView = rootView;
    this.clKol = clKol;
    this.clShop = clShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_regist_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistStepOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_kol;
      ConstraintLayout clKol = rootView.findViewById(id);
      if (clKol == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      // Returns only after cl_kol and cl_shop are both found; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new FragmentRegistStepOneBinding((ConstraintLayout) rootView, clKol, clShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
