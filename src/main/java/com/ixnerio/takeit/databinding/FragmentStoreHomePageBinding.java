/*
 * Inflates or binds the fragment_store_home_page layout and exposes its views as typed, final
 * public fields so callers skip repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a SwipeRefreshLayout;
 * getRoot returns it, and it is also the srfRefresh field, so 35 views come from id lookups and
 * one is the root itself. A binding is built only after every lookup succeeds.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

/**
 * Instances come only from bind, since the constructor is private; the view references never
 * change after construction, though the views themselves stay mutable.
 */
public final class FragmentStoreHomePageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as SwipeRefreshLayout because bind casts the root to that
   * type; the same object is also stored in srfRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clDataPanel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView ivEditLogo;

  @NonNull
  public final ImageView ivFilterDownUpArrow;

  @NonNull
  public final ImageView ivFilterLevelArrow;

  @NonNull
  public final ImageView ivFilterPriceArrow;

  @NonNull
  public final ImageView ivFilterTypeArrow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llDataCenter;

  @NonNull
  public final LinearLayout llDataCenter1;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterLevel;

  @NonNull
  public final LinearLayout llFilterPrice;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final LinearLayout llFilterUpDown;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStaffManager;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Not a looked-up child: bind assigns the root view here, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  @NonNull
  public final TextView tvBreedType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvVistorNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Stores the views exactly as given and performs no checks itself, so it relies on bind having
   * confirmed every view exists. Many parameters share a type, so a swapped argument in bind's
   * call would still compile but bind the wrong view to a field; the parameter order must match
   * that call.
   */
  private FragmentStoreHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clDataPanel,
      @NonNull CollapsingToolbarLayout collapsingToolBar, @NonNull FrameLayout flFilter,
      @NonNull ImageView ivEditLogo, @NonNull ImageView ivFilterDownUpArrow,
      @NonNull ImageView ivFilterLevelArrow, @NonNull ImageView ivFilterPriceArrow,
      @NonNull ImageView ivFilterTypeArrow, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llDataCenter, @NonNull LinearLayout llDataCenter1,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterLevel,
      @NonNull LinearLayout llFilterPrice, @NonNull LinearLayout llFilterType,
      @NonNull LinearLayout llFilterUpDown, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llStaffManager,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llWithdraw,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfRefresh,
      @NonNull TextView tvBreedType, @NonNull TextView tvLevel, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPrice, @NonNull TextView tvShared,
      @NonNull TextView tvShopId, @NonNull TextView tvShopName, @NonNull TextView tvUpDown,
      @NonNull TextView tvVistorNum, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clDataPanel = clDataPanel;
    this.collapsingToolBar = collapsingToolBar;
    this.flFilter = flFilter;
    this.ivEditLogo = ivEditLogo;
    this.ivFilterDownUpArrow = ivFilterDownUpArrow;
    this.ivFilterLevelArrow = ivFilterLevelArrow;
    this.ivFilterPriceArrow = ivFilterPriceArrow;
    this.ivFilterTypeArrow = ivFilterTypeArrow;
    this.ivHeader = ivHeader;
    this.llDataCenter = llDataCenter;
    this.llDataCenter1 = llDataCenter1;
    this.llFilter = llFilter;
    this.llFilterLevel = llFilterLevel;
    this.llFilterPrice = llFilterPrice;
    this.llFilterType = llFilterType;
    this.llFilterUpDown = llFilterUpDown;
    this.llPurchase = llPurchase;
    this.llSetting = llSetting;
    this.llStaffManager = llStaffManager;
    this.llUserInfo = llUserInfo;
    this.llWithdraw = llWithdraw;
    this.rvList = rvList;
    this.srfRefresh = srfRefresh;
    this.tvBreedType = tvBreedType;
    this.tvLevel = tvLevel;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPrice = tvPrice;
    this.tvShared = tvShared;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvUpDown = tvUpDown;
    this.tvVistorNum = tvVistorNum;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the root as SwipeRefreshLayout rather than plain View, so callers can use its refresh
   * methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static FragmentStoreHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching it, so the root gets layout parameters built by that
   * parent, then adds the root to parent only when attachToParent is true. When attachToParent is
   * true, parent must be non-null, otherwise addView is called on null and throws.
   */
  @NonNull
  public static FragmentStoreHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps root pointing at the layout's own root;
    // inflating with attach set to true would return the parent instead, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_store_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. Lookups run in declaration order and stop at the first null:
   * if both tv_level and v_line are absent, the error names tv_level because it is checked first.
   * A root that is not a SwipeRefreshLayout fails with ClassCastException once the lookups reach
   * the srfRefresh step, not with the missing-view error.
   */
  @NonNull
  public static FragmentStoreHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id still holding the resource id of the lookup that returned null.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks the view itself and then searches its descendants, so a matching id
      // anywhere under the root satisfies the lookup, and a duplicated id resolves to the first
      // match found.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_data_panel;
      ConstraintLayout clDataPanel = rootView.findViewById(R.id.cl_data_panel);
      if (clDataPanel == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(R.id.collapsing_tool_bar);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FrameLayout flFilter = rootView.findViewById(R.id.fl_filter);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.iv_edit_logo;
      ImageView ivEditLogo = rootView.findViewById(R.id.iv_edit_logo);
      if (ivEditLogo == null) {
        break missingId;
      }

      id = R.id.iv_filter_down_up_arrow;
      ImageView ivFilterDownUpArrow = rootView.findViewById(R.id.iv_filter_down_up_arrow);
      if (ivFilterDownUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter_level_arrow;
      ImageView ivFilterLevelArrow = rootView.findViewById(R.id.iv_filter_level_arrow);
      if (ivFilterLevelArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter_price_arrow;
      ImageView ivFilterPriceArrow = rootView.findViewById(R.id.iv_filter_price_arrow);
      if (ivFilterPriceArrow == null) {
        break missingId;
      }

      id = R.id.iv_filter_type_arrow;
      ImageView ivFilterTypeArrow = rootView.findViewById(R.id.iv_filter_type_arrow);
      if (ivFilterTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_data_center;
      LinearLayout llDataCenter = rootView.findViewById(R.id.ll_data_center);
      if (llDataCenter == null) {
        break missingId;
      }

      id = R.id.ll_data_center_1;
      LinearLayout llDataCenter1 = rootView.findViewById(R.id.ll_data_center_1);
      if (llDataCenter1 == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_level;
      LinearLayout llFilterLevel = rootView.findViewById(R.id.ll_filter_level);
      if (llFilterLevel == null) {
        break missingId;
      }

      id = R.id.ll_filter_price;
      LinearLayout llFilterPrice = rootView.findViewById(R.id.ll_filter_price);
      if (llFilterPrice == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout llFilterType = rootView.findViewById(R.id.ll_filter_type);
      if (llFilterType == null) {
        break missingId;
      }

      id = R.id.ll_filter_up_down;
      LinearLayout llFilterUpDown = rootView.findViewById(R.id.ll_filter_up_down);
      if (llFilterUpDown == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = rootView.findViewById(R.id.ll_purchase);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_staff_manager;
      LinearLayout llStaffManager = rootView.findViewById(R.id.ll_staff_manager);
      if (llStaffManager == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(R.id.ll_user_info);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = rootView.findViewById(R.id.ll_withdraw);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step records no id; id keeps R.id.rv_list
      // until the next line overwrites it, which is harmless because nothing breaks in between.
      // The cast throws ClassCastException if the layout root is any other type.
      SwipeRefreshLayout srfRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_breed_type;
      TextView tvBreedType = rootView.findViewById(R.id.tv_breed_type);
      if (tvBreedType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(R.id.tv_shared);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = rootView.findViewById(R.id.tv_shop_id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = rootView.findViewById(R.id.tv_up_down);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_vistor_num;
      TextView tvVistorNum = rootView.findViewById(R.id.tv_vistor_num);
      if (tvVistorNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(R.id.v_line_1);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again here and is
      // the same object as srfRefresh.
      return new FragmentStoreHomePageBinding((SwipeRefreshLayout) rootView, appBar, clDataPanel,
          collapsingToolBar, flFilter, ivEditLogo, ivFilterDownUpArrow, ivFilterLevelArrow,
          ivFilterPriceArrow, ivFilterTypeArrow, ivHeader, llDataCenter, llDataCenter1, llFilter,
          llFilterLevel, llFilterPrice, llFilterType, llFilterUpDown, llPurchase, llSetting,
          llStaffManager, llUserInfo, llWithdraw, rvList, srfRefresh, tvBreedType, tvLevel,
          tvOrderNum, tvOrderPrice, tvPrice, tvShared, tvShopId, tvShopName, tvUpDown, tvVistorNum,
          vLine, vLine1);
    }
    // Converts the numeric id to its package:type/entry name, for example package:id/tv_level, so
    // the exception text names the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so handlers that catch only other exception types will not
    // intercept a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
