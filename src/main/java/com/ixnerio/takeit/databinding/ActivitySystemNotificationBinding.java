/*
 * Gives typed references to the views of the activity_system_notification layout. bind looks up
 * five required views by ID and breaks to the error path at the first one that is absent. It
 * builds an instance only when all five exist, and the inflate overloads inflate the layout and
 * pass its root to bind.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  private ActivitySystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull RelativeLayout rlActionBar,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.rlActionBar = rlActionBar;
    this.rvList = rvList;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the other lookups, the assignment to View cannot fail a cast, so only an absent ID
      // stops binding here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the NonNull fields. The root cast
      // throws ClassCastException for any root that is not a ConstraintLayout.
      return new ActivitySystemNotificationBinding((ConstraintLayout) rootView, ivBack, line,
          rlActionBar, rvList, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with a message naming the missing view's full resource name,
    // for example one ending in id/srf_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
