/*
 * Binds the views of layout fragment_home_service to typed final fields, so code for that screen
 * reads them directly instead of searching the tree. inflate builds the tree from the layout and
 * hands its root to bind, and bind can also be called alone on a tree that is already inflated.
 * bind looks up 34 views under the root, and only when all of them are present does the private
 * constructor store them together with the root. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

public final class FragmentHomeServiceBinding implements ViewBinding {
  /**
   * Root of this layout. bind casts its argument to ConstraintLayout, so a tree whose root is
   * another view type passes all 34 lookups and then fails with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHealth;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * The numbered series are separate fields rather than an array: ivAfterSaleIcon1 to 5, ivImg1 to
   * 4, tvContent1 to 4 and tvTitle1 to 4. Code that handles a series as a group must first gather
   * those fields into its own list.
   */
  @NonNull
  public final ImageView ivAfterSaleIcon1;

  @NonNull
  public final ImageView ivAfterSaleIcon2;

  @NonNull
  public final ImageView ivAfterSaleIcon3;

  @NonNull
  public final ImageView ivAfterSaleIcon4;

  @NonNull
  public final ImageView ivAfterSaleIcon5;

  @NonNull
  public final ImageView ivCheckInsurance;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImgTips1;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llCheckSick1;

  @NonNull
  public final LinearLayout llCheckSick2;

  /**
   * The category list binding uses the same id name for its scroll view, as it does for v_line and
   * v_line_1. Each binding resolves these names only below its own root, so the two bindings do
   * not share a view through them.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCheckMoreReport;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final View vBlank;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so every instance comes from bind with all 35 references non-null. Eleven parameters
   * are ImageViews, eleven are TextViews and five are plain Views, so two arguments in swapped
   * order would still compile. The call in bind has to match this parameter list position by
   * position, or a view ends up in the wrong field.
   */
  private FragmentHomeServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clHealth,
      @NonNull CollapsingToolbarLayout collapsingToolBar, @NonNull ImageView ivAfterSaleIcon1,
      @NonNull ImageView ivAfterSaleIcon2, @NonNull ImageView ivAfterSaleIcon3,
      @NonNull ImageView ivAfterSaleIcon4, @NonNull ImageView ivAfterSaleIcon5,
      @NonNull ImageView ivCheckInsurance, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3, @NonNull ImageView ivImg4, @NonNull ImageView ivImgTips1,
      @NonNull LinearLayout llAfterSale, @NonNull LinearLayout llCheckSick1,
      @NonNull LinearLayout llCheckSick2, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvCheckMoreReport, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull View vBlank, @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHealth = clHealth;
    this.collapsingToolBar = collapsingToolBar;
    this.ivAfterSaleIcon1 = ivAfterSaleIcon1;
    this.ivAfterSaleIcon2 = ivAfterSaleIcon2;
    this.ivAfterSaleIcon3 = ivAfterSaleIcon3;
    this.ivAfterSaleIcon4 = ivAfterSaleIcon4;
    this.ivAfterSaleIcon5 = ivAfterSaleIcon5;
    this.ivCheckInsurance = ivCheckInsurance;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImgTips1 = ivImgTips1;
    this.llAfterSale = llAfterSale;
    this.llCheckSick1 = llCheckSick1;
    this.llCheckSick2 = llCheckSick2;
    this.nestedScrollView = nestedScrollView;
    this.tvCheckMoreReport = tvCheckMoreReport;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.vBlank = vBlank;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the root stored at construction, the same object bind was given; every bound child
   * field lies somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no container: the root is created detached and without layout params from a
   * parent.
   */
  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false here, the inflater sizes the root for that container
    // without adding it. Adding it happens only in the next step. A caller asking for attachment
    // has to supply the parent that addView is called on.
    View root = inflater.inflate(R.layout.fragment_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than the parent. The lookups and the root cast
    // therefore apply to this layout alone, even after it sits in a container with other children.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The 34 lookups run in alphabetical order of their id names, and a break leaves with id set
    // to the one that failed. Views after it are never searched for, so when several are absent
    // only the first in this order is reported. Example: with appbar, cl_health and
    // collapsing_tool_bar present and iv_after_sale_icon_1 absent, the fourth lookup breaks and 30
    // are skipped.
    missingId: {
      // Each findViewById walks the tree below the root, so one bind costs up to 34 searches. Bind
      // once per inflated tree and keep the result rather than rebinding.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_health;
      ConstraintLayout clHealth = rootView.findViewById(id);
      if (clHealth == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_1;
      ImageView ivAfterSaleIcon1 = rootView.findViewById(id);
      if (ivAfterSaleIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_2;
      ImageView ivAfterSaleIcon2 = rootView.findViewById(id);
      if (ivAfterSaleIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_3;
      ImageView ivAfterSaleIcon3 = rootView.findViewById(id);
      if (ivAfterSaleIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_4;
      ImageView ivAfterSaleIcon4 = rootView.findViewById(id);
      if (ivAfterSaleIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_5;
      ImageView ivAfterSaleIcon5 = rootView.findViewById(id);
      if (ivAfterSaleIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_check_insurance;
      ImageView ivCheckInsurance = rootView.findViewById(id);
      if (ivCheckInsurance == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img_tips_1;
      ImageView ivImgTips1 = rootView.findViewById(id);
      if (ivImgTips1 == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = rootView.findViewById(id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_check_sick_1;
      LinearLayout llCheckSick1 = rootView.findViewById(id);
      if (llCheckSick1 == null) {
        break missingId;
      }

      id = R.id.ll_check_sick_2;
      LinearLayout llCheckSick2 = rootView.findViewById(id);
      if (llCheckSick2 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_check_more_report;
      TextView tvCheckMoreReport = rootView.findViewById(id);
      if (tvCheckMoreReport == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = rootView.findViewById(id);
      if (vBlank == null) {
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

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup matched a view. The ConstraintLayout cast is the one step
      // left here that can still throw.
      return new FragmentHomeServiceBinding((ConstraintLayout) rootView, appbar, clHealth,
          collapsingToolBar, ivAfterSaleIcon1, ivAfterSaleIcon2, ivAfterSaleIcon3, ivAfterSaleIcon4,
          ivAfterSaleIcon5, ivCheckInsurance, ivImg1, ivImg2, ivImg3, ivImg4, ivImgTips1,
          llAfterSale, llCheckSick1, llCheckSick2, nestedScrollView, tvCheckMoreReport, tvContent1,
          tvContent2, tvContent3, tvContent4, tvTab1, tvTab2, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, vBlank, vLine, vLine1, vLine2, vLine3);
    }
    // getResourceName converts the failing int id into its full resource name, for example one
    // ending in id/iv_after_sale_icon_1, so the message names the layout id rather than a bare
    // number. The throw happens before any instance is built, so the caller never receives a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
