/*
 * Wraps the fragment_cat_type_filter layout, whose ConstraintLayout root is its only bound view;
 * no child ids are looked up.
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

public final class FragmentCatTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCatTypeFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the manual addView runs just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cat_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatTypeFilterBinding bind(@NonNull View rootView) {
    // With nothing to find by id there is no missing-view path. The only failures are a null root
    // here or a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCatTypeFilterBinding((ConstraintLayout) rootView);
  }
}
