/*
 * Binds the views of the activity_more_cat_list layout into one object that has a typed, non-null
 * field for each view. Callers either inflate the layout through inflate, which hands the new root
 * to bind, or pass an already inflated root straight to bind. bind looks up each child by resource
 * ID in a fixed order and stops at the first one it cannot find, throwing with that ID's resource
 * name. The private constructor runs only after every lookup succeeds, so a built instance never
 * holds a missing view. All fields are final and set once, so the object only caches references
 * into the tree returned by getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

public final class ActivityMoreCatListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is a ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel3;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final View fakeStatusBar1;

  @NonNull
  public final View fakeStatusBar2;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivImgLevel1Tips;

  @NonNull
  public final ImageView ivImgLevel3Tips;

  @NonNull
  public final LinearLayout llActionBar1;

  @NonNull
  public final LinearLayout llActionBar2;

  @NonNull
  public final LinearLayout llLevel1;

  @NonNull
  public final LinearLayout llLevel3;

  @NonNull
  public final RelativeLayout rlActionBar1;

  @NonNull
  public final RelativeLayout rlActionBar2;

  @NonNull
  public final RecyclerView rvBreedList;

  @NonNull
  public final RecyclerView rvCatList;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after all of its lookups have returned
   * non-null.
   */
  private ActivityMoreCatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clLevel1,
      @NonNull ConstraintLayout clLevel3, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull View fakeStatusBar1, @NonNull View fakeStatusBar2, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBack2, @NonNull ImageView ivImgLevel1Tips,
      @NonNull ImageView ivImgLevel3Tips, @NonNull LinearLayout llActionBar1,
      @NonNull LinearLayout llActionBar2, @NonNull LinearLayout llLevel1,
      @NonNull LinearLayout llLevel3, @NonNull RelativeLayout rlActionBar1,
      @NonNull RelativeLayout rlActionBar2, @NonNull RecyclerView rvBreedList,
      @NonNull RecyclerView rvCatList, @NonNull SwipeRefreshLayout srfRefresh,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clLevel1 = clLevel1;
    this.clLevel3 = clLevel3;
    this.collapsingToolBar = collapsingToolBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivImgLevel1Tips = ivImgLevel1Tips;
    this.ivImgLevel3Tips = ivImgLevel3Tips;
    this.llActionBar1 = llActionBar1;
    this.llActionBar2 = llActionBar2;
    this.llLevel1 = llLevel1;
    this.llLevel3 = llLevel3;
    this.rlActionBar1 = rlActionBar1;
    this.rlActionBar2 = rlActionBar2;
    this.rvBreedList = rvBreedList;
    this.rvCatList = rvCatList;
    this.srfRefresh = srfRefresh;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityMoreCatListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent-derived layout params and leaves
    // it detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the
    // returned view is the layout's own root rather than the parent, which is what bind needs;
    // passing true with a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_more_cat_list, parent, false);
    if (attachToParent) {
      // The root keeps the layout params that were generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCatListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and falls through to the throw below.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants; the cast assumes the layout declares
      // this type, and a mismatch throws ClassCastException instead of the missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_level_1;
      ConstraintLayout clLevel1 = (ConstraintLayout) rootView.findViewById(id);
      if (clLevel1 == null) {
        break missingId;
      }

      id = R.id.cl_level_3;
      ConstraintLayout clLevel3 = (ConstraintLayout) rootView.findViewById(id);
      if (clLevel3 == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_1;
      // Both fake status bar views are typed as plain View, so no cast is needed.
      View fakeStatusBar1 = rootView.findViewById(id);
      if (fakeStatusBar1 == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_2;
      View fakeStatusBar2 = rootView.findViewById(id);
      if (fakeStatusBar2 == null) {
        break missingId;
      }

      id = R.id.iv_back_1;
      ImageView ivBack1 = (ImageView) rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = (ImageView) rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_img_level_1_tips;
      ImageView ivImgLevel1Tips = (ImageView) rootView.findViewById(id);
      if (ivImgLevel1Tips == null) {
        break missingId;
      }

      id = R.id.iv_img_level_3_tips;
      ImageView ivImgLevel3Tips = (ImageView) rootView.findViewById(id);
      if (ivImgLevel3Tips == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_1;
      LinearLayout llActionBar1 = (LinearLayout) rootView.findViewById(id);
      if (llActionBar1 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_2;
      LinearLayout llActionBar2 = (LinearLayout) rootView.findViewById(id);
      if (llActionBar2 == null) {
        break missingId;
      }

      id = R.id.ll_level_1;
      LinearLayout llLevel1 = (LinearLayout) rootView.findViewById(id);
      if (llLevel1 == null) {
        break missingId;
      }

      id = R.id.ll_level_3;
      LinearLayout llLevel3 = (LinearLayout) rootView.findViewById(id);
      if (llLevel3 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar_1;
      RelativeLayout rlActionBar1 = (RelativeLayout) rootView.findViewById(id);
      if (rlActionBar1 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar_2;
      RelativeLayout rlActionBar2 = (RelativeLayout) rootView.findViewById(id);
      if (rlActionBar2 == null) {
        break missingId;
      }

      id = R.id.rv_breed_list;
      RecyclerView rvBreedList = (RecyclerView) rootView.findViewById(id);
      if (rvBreedList == null) {
        break missingId;
      }

      id = R.id.rv_cat_list;
      RecyclerView rvCatList = (RecyclerView) rootView.findViewById(id);
      if (rvCatList == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast of the root here means bind
      // also requires rootView to be a ConstraintLayout.
      return new ActivityMoreCatListBinding((ConstraintLayout) rootView, appbar, clLevel1,
          clLevel3, collapsingToolBar, fakeStatusBar1, fakeStatusBar2, ivBack1, ivBack2,
          ivImgLevel1Tips, ivImgLevel3Tips, llActionBar1, llActionBar2, llLevel1, llLevel3,
          rlActionBar1, rlActionBar2, rvBreedList, rvCatList, srfRefresh, toolBar, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, if cl_level_3 is
    // absent, id still equals R.id.cl_level_3 and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the views after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
