/*
 * Binds the fragment_breed_type_filter layout: a ConstraintLayout root with a QuickIndexView, a
 * RecyclerView, a RelativeLayout panel, confirm and reset text views, and two plain View fields.
 * inflate routes the new tree into bind, which looks up seven ids in declaration order and stops
 * at the first absent one. The instance is built only when all seven resolve, so every public
 * field is non-null.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.QuickIndexView;

public final class FragmentBreedTypeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic return of findViewById is cast on assignment, so a view of another type under
   * quick_index_view throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QuickIndexView quickIndexView;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * vLine and vLine0 are typed as plain View, so any widget under v_line and v_line_0 satisfies
   * the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine0;

  private FragmentBreedTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuickIndexView quickIndexView, @NonNull RelativeLayout rlPanel,
      @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull View vLine, @NonNull View vLine0) {
    this.rootView = rootView;
    this.quickIndexView = quickIndexView;
    this.rlPanel = rlPanel;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.vLine = vLine;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreedTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreedTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_breed_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreedTypeFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookup order matters only for error reporting. With quick_index_view and rl_panel present
    // but rv_list absent, id still holds R.id.rv_list at the break, so the message names rv_list
    // even if later ids are missing too.
    missingId: {
      id = R.id.quick_index_view;
      QuickIndexView quickIndexView = rootView.findViewById(id);
      if (quickIndexView == null) {
        break missingId;
      }

      id = R.id.rl_panel;
      RelativeLayout rlPanel = rootView.findViewById(id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the root cast can still fail if the layout root
      // is not a ConstraintLayout.
      return new FragmentBreedTypeFilterBinding((ConstraintLayout) rootView, quickIndexView,
          rlPanel, rvList, tvConfirm, tvReset, vLine, vLine0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
