/*
 * Holds typed references to the views of the activity_regist_location layout: a map, a search
 * field, a POI list, a confirm label, bottom panels and action-bar parts, all under a
 * CoordinatorLayout root. Callers use one of the inflate overloads to build the view tree, or call
 * bind on a tree they already have. bind looks up each required child by id and either returns a
 * binding holding all twelve or throws, naming the first id it could not find. Every field is
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityRegistLocationBinding implements ViewBinding {
  /**
   * This is the root view given to bind, kept private and exposed only through getRoot. The cast
   * in bind guarantees it is a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout flBottomPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvPoi;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityRegistLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ConstraintLayout clMap,
      @NonNull EditText etSearch, @NonNull View fakeStatusBar, @NonNull LinearLayout flBottomPanel,
      @NonNull ImageView ivBack, @NonNull ImageView ivLocation, @NonNull MapView mapView,
      @NonNull RelativeLayout rlActionBar, @NonNull LinearLayout rlSearch,
      @NonNull RecyclerView rvPoi, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clMap = clMap;
    this.etSearch = etSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.flBottomPanel = flBottomPanel;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.rlActionBar = rlActionBar;
    this.rlSearch = rlSearch;
    this.rvPoi = rvPoi;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. Without a container, the root's XML layout
    // params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. That way bind
    // receives the layout's own root rather than the parent that inflate(..., true) would return,
    // while passing parent still lets matching layout params be built. When attachToParent is
    // true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_regist_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so if both et_search and rv_poi are absent, id still holds
    // et_search when the block exits and the error names that view.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_map;
      ConstraintLayout clMap = rootView.findViewById(id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_bottom_panel;
      LinearLayout flBottomPanel = rootView.findViewById(id);
      if (flBottomPanel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_poi;
      RecyclerView rvPoi = rootView.findViewById(id);
      if (rvPoi == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the supplied root is not a CoordinatorLayout.
      return new ActivityRegistLocationBinding((CoordinatorLayout) rootView, bottomSheet, clMap,
          etSearch, fakeStatusBar, flBottomPanel, ivBack, ivLocation, mapView, rlActionBar,
          rlSearch, rvPoi, tvConfirm);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
