/*
 * Holds typed references for the fragment_staff_person_list layout, whose root is a
 * SwipeRefreshLayout that contains a RecyclerView. Both inflate overloads inflate the layout
 * unattached and then pass it to bind, which looks up the list by id and throws, naming that id,
 * if it is absent. The root itself serves as both rootView and srfRefresh.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class FragmentStaffPersonListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  private FragmentStaffPersonListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the root comes back unattached; addView does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffPersonListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only one lookup can fail here, so an error from this method always names rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not the result of a lookup, so it needs no null
      // check; srfRefresh and rootView are the same object. If the root is not a
      // SwipeRefreshLayout, this cast throws ClassCastException.
      SwipeRefreshLayout srfRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentStaffPersonListBinding((SwipeRefreshLayout) rootView, rvList, srfRefresh);
    }
    // Reached only when rv_list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
