/*
 * Binds the views of layout fragment_home_cat_list to typed fields, so callers reach them without
 * doing their own lookups. A caller either uses inflate, which builds the view tree and passes its
 * root to bind, or calls bind on a tree it already inflated. bind looks up 21 views under the root
 * in a fixed order. Only when every one is found does it call the private constructor, which
 * stores the root and each view. The fields are final, so what a binding points to never changes
 * after construction.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.youth.banner.Banner;

public final class FragmentHomeCatListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to FrameLayout, so a root of another type
   * fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerSupport;

  @NonNull
  public final ConstraintLayout clCatType;

  @NonNull
  public final ConstraintLayout clStarCat;

  @NonNull
  public final ConstraintLayout clSupportCat;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivConsultan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RecyclerView rvCatType;

  @NonNull
  public final RecyclerView rvStarCat;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  @NonNull
  public final TextView tvCatTypeTitle;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvMonthTxt1;

  @NonNull
  public final TextView tvMonthTxt2;

  @NonNull
  public final TextView tvStarCat;

  @NonNull
  public final TextView tvSupportIndex;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * Private, so bind is the only way to get an instance, and every field it fills is non-null.
   * Seven parameters are TextViews and three are RecyclerViews, so the compiler cannot catch two
   * of them passed in swapped order. The call in bind must follow this parameter list exactly, or
   * a view lands in its neighbour's field.
   */
  private FragmentHomeCatListBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerSupport, @NonNull ConstraintLayout clCatType,
      @NonNull ConstraintLayout clStarCat, @NonNull ConstraintLayout clSupportCat,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivConsultan,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCat,
      @NonNull RecyclerView rvCatType, @NonNull RecyclerView rvStarCat,
      @NonNull SwipeRefreshLayout srfRefresh, @NonNull TextView tvCatTypeTitle,
      @NonNull TextView tvCheckMore, @NonNull TextView tvMonthTxt1, @NonNull TextView tvMonthTxt2,
      @NonNull TextView tvStarCat, @NonNull TextView tvSupportIndex,
      @NonNull TextView tvSupportTitle, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerSupport = bannerSupport;
    this.clCatType = clCatType;
    this.clStarCat = clStarCat;
    this.clSupportCat = clSupportCat;
    this.flLoading = flLoading;
    this.ivConsultan = ivConsultan;
    this.nestedScrollView = nestedScrollView;
    this.rvCat = rvCat;
    this.rvCatType = rvCatType;
    this.rvStarCat = rvStarCat;
    this.srfRefresh = srfRefresh;
    this.tvCatTypeTitle = tvCatTypeTitle;
    this.tvCheckMore = tvCheckMore;
    this.tvMonthTxt1 = tvMonthTxt1;
    this.tvMonthTxt2 = tvMonthTxt2;
    this.tvStarCat = tvStarCat;
    this.tvSupportIndex = tvSupportIndex;
    this.tvSupportTitle = tvSupportTitle;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the exact object bind received, not a copy or a fresh lookup, so it is the view to
   * place in a hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated
   * from a container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentHomeCatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the root detached at this step. Whenever attachToParent is true, parent has to be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_cat_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. The inflated root, not the parent, then goes to
      // bind, so the lookups search this layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches the root and its descendants, so a view anywhere in the tree counts.
    // Lookups run in alphabetical order of the id names, and none runs after the first failure.
    // Example: with banner and banner_support present but cl_cat_type absent, the block breaks
    // with id = R.id.cl_cat_type, and the remaining 18 lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_support;
      Banner bannerSupport = rootView.findViewById(id);
      if (bannerSupport == null) {
        break missingId;
      }

      id = R.id.cl_cat_type;
      ConstraintLayout clCatType = rootView.findViewById(id);
      if (clCatType == null) {
        break missingId;
      }

      id = R.id.cl_star_cat;
      ConstraintLayout clStarCat = rootView.findViewById(id);
      if (clStarCat == null) {
        break missingId;
      }

      id = R.id.cl_support_cat;
      ConstraintLayout clSupportCat = rootView.findViewById(id);
      if (clSupportCat == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_consultan;
      ImageView ivConsultan = rootView.findViewById(id);
      if (ivConsultan == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = rootView.findViewById(id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.rv_cat_type;
      RecyclerView rvCatType = rootView.findViewById(id);
      if (rvCatType == null) {
        break missingId;
      }

      id = R.id.rv_star_cat;
      RecyclerView rvStarCat = rootView.findViewById(id);
      if (rvStarCat == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cat_type_title;
      TextView tvCatTypeTitle = rootView.findViewById(id);
      if (tvCatTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_month_txt_1;
      TextView tvMonthTxt1 = rootView.findViewById(id);
      if (tvMonthTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_month_txt_2;
      TextView tvMonthTxt2 = rootView.findViewById(id);
      if (tvMonthTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_star_cat;
      TextView tvStarCat = rootView.findViewById(id);
      if (tvStarCat == null) {
        break missingId;
      }

      id = R.id.tv_support_index;
      TextView tvSupportIndex = rootView.findViewById(id);
      if (tvSupportIndex == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = rootView.findViewById(id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. Here the cast relies on the layout's root
      // being a FrameLayout.
      return new FragmentHomeCatListBinding((FrameLayout) rootView, banner, bannerSupport,
          clCatType, clStarCat, clSupportCat, flLoading, ivConsultan, nestedScrollView, rvCat,
          rvCatType, rvStarCat, srfRefresh, tvCatTypeTitle, tvCheckMore, tvMonthTxt1, tvMonthTxt2,
          tvStarCat, tvSupportIndex, tvSupportTitle, vLine, vLine1);
    }
    // id still holds the first missing view's id. getResourceName turns that int into its full
    // package:type/entry name, such as one ending in id/cl_cat_type, so the message names the view
    // to restore. Because this throws inside bind, a layout lacking any of these ids fails as soon
    // as it is bound, never later when a field is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
