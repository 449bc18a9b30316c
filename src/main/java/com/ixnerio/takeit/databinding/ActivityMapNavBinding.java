/*
 * Binds R.layout.activity_map_nav to seven typed views, one of them a map view from the imported
 * map library, under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * finds each view in turn and builds the object only when all seven are present; the first missing
 * id ends the search with an exception naming it.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityMapNavBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomPanel;

  /**
   * Must be the map library's MapView class; a different view under map_view fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvNavLocation;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityMapNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull LinearLayout llBottomPanel, @NonNull MapView mapView,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvLocationName,
      @NonNull TextView tvNavLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.llBottomPanel = llBottomPanel;
    this.mapView = mapView;
    this.rlActionBar = rlActionBar;
    this.tvLocationName = tvLocationName;
    this.tvNavLocation = tvNavLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent; attaching follows by hand, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_map_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Every failed check breaks out of this block, bypassing the return; id then names the lookup
    // that failed, and the views after it are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_panel;
      LinearLayout llBottomPanel = rootView.findViewById(id);
      if (llBottomPanel == null) {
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

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_nav_location;
      TextView tvNavLocation = rootView.findViewById(id);
      if (tvNavLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all seven
      // children were found.
      return new ActivityMapNavBinding((ConstraintLayout) rootView, ivBack, line, llBottomPanel,
          mapView, rlActionBar, tvLocationName, tvNavLocation);
    }
    // The package-qualified name, such as one ending in id/map_view, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
