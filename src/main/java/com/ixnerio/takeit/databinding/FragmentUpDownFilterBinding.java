/*
 * Inflates or binds the fragment_up_down_filter layout, whose root must be a ConstraintLayout, and
 * holds six child views found by id. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each id in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentUpDownFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine0;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   * tvConfirm and tvReset share a type, as do vLine and vLine0, so swapping either pair in bind's
   * call would compile but cross the fields.
   */
  private FragmentUpDownFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlPanel, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset, @NonNull View vLine, @NonNull View vLine0) {
    this.rootView = rootView;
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
  public static FragmentUpDownFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so root is the layout's own root; when attachToParent is
   * true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FragmentUpDownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_up_down_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not also a field here. It is cast to ConstraintLayout only after all six lookups
   * succeed, so a root of another type that has every id fails with ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static FragmentUpDownFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rl_panel;
      RelativeLayout rlPanel = rootView.findViewById(R.id.rl_panel);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(R.id.v_line_0);
      if (vLine0 == null) {
        break missingId;
      }

      return new FragmentUpDownFilterBinding((ConstraintLayout) rootView, rlPanel, rvList,
          tvConfirm, tvReset, vLine, vLine0);
    }
    // If v_line_0 is absent but the other five exist, id holds R.id.v_line_0 at this point and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
