/*
 * Binds the dialog_bottom_seletable layout: a LinearLayout root with one required RecyclerView
 * under the id rv_list. This holder only exposes the list; nothing here sets an adapter or layout
 * manager on it. Either inflate overload creates the layout and passes its root to bind. bind also
 * works on a root that was inflated elsewhere.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class DialogBottomSeletableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so it only receives the root and list that bind has already
   * verified.
   */
  private DialogBottomSeletableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSeletableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSeletableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only contributes layout parameters and attaching
    // happens below. With attachToParent true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_bottom_seletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSeletableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If rv_list is absent, the break leaves id as R.id.rv_list, and the code after the block
    // reports it.
    missingId: {
      id = R.id.rv_list;
      // The result is cast to RecyclerView on assignment, so a different view class under rv_list
      // throws ClassCastException instead of being reported as missing.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogBottomSeletableBinding((LinearLayout) rootView, rvList);
    }
    // getResourceName gives the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
