/*
 * Holds typed references to the views of the activity_breed_detail layout, so callers reach them
 * as fields instead of looking them up by id again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order and only then calls
 * the private constructor, so every field of a built instance is set. If any child is absent, bind
 * throws a NullPointerException naming the first missing id. The root must be a CoordinatorLayout,
 * because bind casts it to that type and getRoot returns it as one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

public final class ActivityBreedDetailBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind; it is reachable only through getRoot, while each
   * child view is a public final field set once.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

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
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlus1;

  @NonNull
  public final ImageView ivPlus2;

  @NonNull
  public final ImageView ivPlus3;

  @NonNull
  public final LinearLayout llActionBar1;

  @NonNull
  public final LinearLayout llActionBar2;

  @NonNull
  public final LinearLayout llBeike;

  @NonNull
  public final RelativeLayout rlActionBar1;

  @NonNull
  public final RelativeLayout rlActionBar2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBreedContent;

  @NonNull
  public final TextView tvBreedName;

  @NonNull
  public final TextView tvHair;

  @NonNull
  public final TextView tvLiveWay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind after every lookup succeeded; several parameters
   * share a type (six ImageView, five TextView), so a swapped argument in bind's call would still
   * compile but bind the wrong view.
   */
  private ActivityBreedDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull View fakeStatusBar1, @NonNull View fakeStatusBar2, @NonNull ImageView ivBack1,
      @NonNull ImageView ivBack2, @NonNull ImageView ivImg, @NonNull ImageView ivPlus1,
      @NonNull ImageView ivPlus2, @NonNull ImageView ivPlus3, @NonNull LinearLayout llActionBar1,
      @NonNull LinearLayout llActionBar2, @NonNull LinearLayout llBeike,
      @NonNull RelativeLayout rlActionBar1, @NonNull RelativeLayout rlActionBar2,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfRefresh,
      @NonNull Toolbar toolBar, @NonNull TextView tvBreedContent, @NonNull TextView tvBreedName,
      @NonNull TextView tvHair, @NonNull TextView tvLiveWay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolBar = collapsingToolBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivImg = ivImg;
    this.ivPlus1 = ivPlus1;
    this.ivPlus2 = ivPlus2;
    this.ivPlus3 = ivPlus3;
    this.llActionBar1 = llActionBar1;
    this.llActionBar2 = llActionBar2;
    this.llBeike = llBeike;
    this.rlActionBar1 = rlActionBar1;
    this.rlActionBar2 = rlActionBar2;
    this.rvList = rvList;
    this.srfRefresh = srfRefresh;
    this.toolBar = toolBar;
    this.tvBreedContent = tvBreedContent;
    this.tvBreedName = tvBreedName;
    this.tvHair = tvHair;
    this.tvLiveWay = tvLiveWay;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same instance on every call, typed narrower than the View the interface declares,
   * so callers get CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout params from one and nothing is attached.
   */
  @NonNull
  public static ActivityBreedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, which only supplies layout params; attaching is done by hand below
    // so bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_breed_detail, parent, false);
    // With attachToParent true the parent must not be null, or addView throws; with false a null
    // parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds all twenty-three ids below;
   * findViewById searches the root itself and its descendants.
   */
  @NonNull
  public static ActivityBreedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this fixed order, so with several views absent only the earliest is
      // reported: with both iv_back_1 and tv_title missing, the message names iv_back_1.
      id = R.id.appbar;
      // findViewById infers its return type from the assignment, so a view found under this id but
      // of another class fails here with ClassCastException.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar_1;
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
      ImageView ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_plus_1;
      ImageView ivPlus1 = rootView.findViewById(id);
      if (ivPlus1 == null) {
        break missingId;
      }

      id = R.id.iv_plus_2;
      ImageView ivPlus2 = rootView.findViewById(id);
      if (ivPlus2 == null) {
        break missingId;
      }

      id = R.id.iv_plus_3;
      ImageView ivPlus3 = rootView.findViewById(id);
      if (ivPlus3 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_1;
      LinearLayout llActionBar1 = rootView.findViewById(id);
      if (llActionBar1 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_2;
      LinearLayout llActionBar2 = rootView.findViewById(id);
      if (llActionBar2 == null) {
        break missingId;
      }

      id = R.id.ll_beike;
      LinearLayout llBeike = rootView.findViewById(id);
      if (llBeike == null) {
        break missingId;
      }

      id = R.id.rl_action_bar_1;
      RelativeLayout rlActionBar1 = rootView.findViewById(id);
      if (rlActionBar1 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar_2;
      RelativeLayout rlActionBar2 = rootView.findViewById(id);
      if (rlActionBar2 == null) {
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

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_breed_content;
      TextView tvBreedContent = rootView.findViewById(id);
      if (tvBreedContent == null) {
        break missingId;
      }

      id = R.id.tv_breed_name;
      TextView tvBreedName = rootView.findViewById(id);
      if (tvBreedName == null) {
        break missingId;
      }

      id = R.id.tv_hair;
      TextView tvHair = rootView.findViewById(id);
      if (tvHair == null) {
        break missingId;
      }

      id = R.id.tv_live_way;
      TextView tvLiveWay = rootView.findViewById(id);
      if (tvLiveWay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of the wrong type that also lacks a
      // child reports the missing id rather than a ClassCastException.
      return new ActivityBreedDetailBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolBar, fakeStatusBar1, fakeStatusBar2, ivBack1, ivBack2, ivImg, ivPlus1,
          ivPlus2, ivPlus3, llActionBar1, llActionBar2, llBeike, rlActionBar1, rlActionBar2,
          rvList, srfRefresh, toolBar, tvBreedContent, tvBreedName, tvHair, tvLiveWay, tvTitle);
    }
    // Reached only through a break, with id holding the first absent view; the label and this
    // local may share the name missingId because Java keeps labels apart from variables, and
    // getResourceName gives the package:type/entry form, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
