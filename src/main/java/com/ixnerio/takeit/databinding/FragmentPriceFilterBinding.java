/*
 * Binds the fragment_price_filter layout to a ConstraintLayout root and six children: a
 * RelativeLayout panel, a RecyclerView, two TextViews and two plain Views. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id and throws with the
 * first absent id's resource name; otherwise it builds a binding whose final fields hold every
 * child.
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

public final class FragmentPriceFilterBinding implements ViewBinding {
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
   * tvConfirm and tvReset share a type, as do vLine and vLine0. The argument order in bind must
   * therefore match these parameters, or the fields would silently refer to the wrong views.
   */
  private FragmentPriceFilterBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root. addView attaches it
    // afterwards only when asked, and fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_price_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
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

      // v_line_0 is a separate id from v_line, and both must be present. A missing v_line_0 leaves
      // R.id.v_line_0 in id for the error message.
      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      return new FragmentPriceFilterBinding((ConstraintLayout) rootView, rlPanel, rvList, tvConfirm,
          tvReset, vLine, vLine0);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
