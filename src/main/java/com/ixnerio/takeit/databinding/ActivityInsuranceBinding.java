/*
 * Binds the insurance screen's layout, which has 39 required child views, and exposes each of them
 * as a public final field next to a private ConstraintLayout root. inflate creates the hierarchy
 * from the layout resource and hands it to bind. Callers with an existing hierarchy call bind
 * directly. bind checks the views one at a time, in alphabetical order of their ID names, then
 * passes them all to the private constructor in the same order as the fields. If a view is
 * missing, the sequence stops at the first gap and a NullPointerException carrying that view's
 * resource name is thrown. A returned binding therefore has no null fields.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout;

public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. The bind path casts it from the View it receives,
   * so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBlackAll;

  @NonNull
  public final ConstraintLayout clRedAll;

  /**
   * This field's type is the app's own ExpandLinearLayout widget rather than a framework class, so
   * the layout must use that exact class for this ID.
   */
  @NonNull
  public final ExpandLinearLayout expandLayout2;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flBlackBig;

  @NonNull
  public final FrameLayout flBlackSmall;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flRedBig;

  @NonNull
  public final FrameLayout flRedSmall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * The field name keeps the spelling of its layout ID, rv_hospitol_list. Renaming the ID in the
   * layout changes this field's name as well.
   */
  @NonNull
  public final RecyclerView rvHospitolList;

  @NonNull
  public final TextView tvCheckMore2;

  @NonNull
  public final TextView tvPriceLevel1Big;

  @NonNull
  public final TextView tvPriceLevel3Big;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTimeAndPriceLevel1Small;

  @NonNull
  public final TextView tvTimeAndPriceLevel3Small;

  @NonNull
  public final TextView tvTimeLevel1Big;

  @NonNull
  public final TextView tvTimeLevel1Small;

  @NonNull
  public final TextView tvTimeLevel3Big;

  @NonNull
  public final TextView tvTimeLevel3Small;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  @NonNull
  public final TextView tvTxt5;

  @NonNull
  public final TextView tvTxt6;

  @NonNull
  public final TextView tvTxt7;

  @NonNull
  public final TextView tvTxt8;

  @NonNull
  public final TextView tvTxt9;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * has already been checked for null. The parameter order must match the call in bind exactly,
   * because many neighbouring parameters share the type TextView and a swap would still compile.
   */
  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlackAll, @NonNull ConstraintLayout clRedAll,
      @NonNull ExpandLinearLayout expandLayout2, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flBlackBig, @NonNull FrameLayout flBlackSmall,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flRedBig,
      @NonNull FrameLayout flRedSmall, @NonNull ImageView ivBack, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvHospitolList,
      @NonNull TextView tvCheckMore2, @NonNull TextView tvPriceLevel1Big,
      @NonNull TextView tvPriceLevel3Big, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvTimeAndPriceLevel1Small,
      @NonNull TextView tvTimeAndPriceLevel3Small, @NonNull TextView tvTimeLevel1Big,
      @NonNull TextView tvTimeLevel1Small, @NonNull TextView tvTimeLevel3Big,
      @NonNull TextView tvTimeLevel3Small, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2,
      @NonNull TextView tvTxt3, @NonNull TextView tvTxt4, @NonNull TextView tvTxt5,
      @NonNull TextView tvTxt6, @NonNull TextView tvTxt7, @NonNull TextView tvTxt8,
      @NonNull TextView tvTxt9) {
    this.rootView = rootView;
    this.clBlackAll = clBlackAll;
    this.clRedAll = clRedAll;
    this.expandLayout2 = expandLayout2;
    this.fakeStatusBar = fakeStatusBar;
    this.flBlackBig = flBlackBig;
    this.flBlackSmall = flBlackSmall;
    this.flLoading = flLoading;
    this.flRedBig = flRedBig;
    this.flRedSmall = flRedSmall;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.rlActionBar = rlActionBar;
    this.rvHospitolList = rvHospitolList;
    this.tvCheckMore2 = tvCheckMore2;
    this.tvPriceLevel1Big = tvPriceLevel1Big;
    this.tvPriceLevel3Big = tvPriceLevel3Big;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTimeAndPriceLevel1Small = tvTimeAndPriceLevel1Small;
    this.tvTimeAndPriceLevel3Small = tvTimeAndPriceLevel3Small;
    this.tvTimeLevel1Big = tvTimeLevel1Big;
    this.tvTimeLevel1Small = tvTimeLevel1Small;
    this.tvTimeLevel3Big = tvTimeLevel3Big;
    this.tvTimeLevel3Small = tvTimeLevel3Small;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt5 = tvTxt5;
    this.tvTxt6 = tvTxt6;
    this.tvTxt7 = tvTxt7;
    this.tvTxt8 = tvTxt8;
    this.tvTxt9 = tvTxt9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached hierarchy
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. That
    // keeps the cast in bind valid even when a parent is given.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked for attachment; the parent must then be non-null, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any failed lookup jumps past the return to the error
    // code, and id still holds the ID that failed.
    missingId: {
      id = R.id.cl_black_all;
      // findViewById searches rootView and its descendants and returns the first match. If two
      // views share an ID, only the one found first is bound.
      ConstraintLayout clBlackAll = rootView.findViewById(id);
      if (clBlackAll == null) {
        break missingId;
      }

      id = R.id.cl_red_all;
      ConstraintLayout clRedAll = rootView.findViewById(id);
      if (clRedAll == null) {
        break missingId;
      }

      id = R.id.expand_layout_2;
      // The generic findViewById casts at this assignment. A view that exists under this ID but
      // has another class raises ClassCastException, not the missing-view error.
      ExpandLinearLayout expandLayout2 = rootView.findViewById(id);
      if (expandLayout2 == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_black_big;
      FrameLayout flBlackBig = rootView.findViewById(id);
      if (flBlackBig == null) {
        break missingId;
      }

      id = R.id.fl_black_small;
      FrameLayout flBlackSmall = rootView.findViewById(id);
      if (flBlackSmall == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_red_big;
      FrameLayout flRedBig = rootView.findViewById(id);
      if (flRedBig == null) {
        break missingId;
      }

      id = R.id.fl_red_small;
      FrameLayout flRedSmall = rootView.findViewById(id);
      if (flRedSmall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID names. If both iv_icon_1 and tv_title were absent,
      // the loop would stop at iv_icon_1, which is checked earlier, and only that name would
      // appear in the message.
      id = R.id.rv_hospitol_list;
      RecyclerView rvHospitolList = rootView.findViewById(id);
      if (rvHospitolList == null) {
        break missingId;
      }

      id = R.id.tv_check_more_2;
      TextView tvCheckMore2 = rootView.findViewById(id);
      if (tvCheckMore2 == null) {
        break missingId;
      }

      id = R.id.tv_price_level_1_big;
      TextView tvPriceLevel1Big = rootView.findViewById(id);
      if (tvPriceLevel1Big == null) {
        break missingId;
      }

      id = R.id.tv_price_level_3_big;
      TextView tvPriceLevel3Big = rootView.findViewById(id);
      if (tvPriceLevel3Big == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      // The two time-and-price views come before the time views because "and" sorts before "level"
      // in the alphabetical checking order.
      id = R.id.tv_time_and_price_level_1_small;
      TextView tvTimeAndPriceLevel1Small = rootView.findViewById(id);
      if (tvTimeAndPriceLevel1Small == null) {
        break missingId;
      }

      id = R.id.tv_time_and_price_level_3_small;
      TextView tvTimeAndPriceLevel3Small = rootView.findViewById(id);
      if (tvTimeAndPriceLevel3Small == null) {
        break missingId;
      }

      id = R.id.tv_time_level_1_big;
      TextView tvTimeLevel1Big = rootView.findViewById(id);
      if (tvTimeLevel1Big == null) {
        break missingId;
      }

      id = R.id.tv_time_level_1_small;
      TextView tvTimeLevel1Small = rootView.findViewById(id);
      if (tvTimeLevel1Small == null) {
        break missingId;
      }

      id = R.id.tv_time_level_3_big;
      TextView tvTimeLevel3Big = rootView.findViewById(id);
      if (tvTimeLevel3Big == null) {
        break missingId;
      }

      id = R.id.tv_time_level_3_small;
      TextView tvTimeLevel3Small = rootView.findViewById(id);
      if (tvTimeLevel3Small == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nine numbered text views are checked in numeric order, tv_txt_1 through tv_txt_9,
      // after every other ID.
      id = R.id.tv_txt_1;
      TextView tvTxt1 = rootView.findViewById(id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt_2;
      TextView tvTxt2 = rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_txt_3;
      TextView tvTxt3 = rootView.findViewById(id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_txt_4;
      TextView tvTxt4 = rootView.findViewById(id);
      if (tvTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_txt_5;
      TextView tvTxt5 = rootView.findViewById(id);
      if (tvTxt5 == null) {
        break missingId;
      }

      id = R.id.tv_txt_6;
      TextView tvTxt6 = rootView.findViewById(id);
      if (tvTxt6 == null) {
        break missingId;
      }

      id = R.id.tv_txt_7;
      TextView tvTxt7 = rootView.findViewById(id);
      if (tvTxt7 == null) {
        break missingId;
      }

      id = R.id.tv_txt_8;
      TextView tvTxt8 = rootView.findViewById(id);
      if (tvTxt8 == null) {
        break missingId;
      }

      id = R.id.tv_txt_9;
      TextView tvTxt9 = rootView.findViewById(id);
      if (tvTxt9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityInsuranceBinding((ConstraintLayout) rootView, clBlackAll, clRedAll,
          expandLayout2, fakeStatusBar, flBlackBig, flBlackSmall, flLoading, flRedBig, flRedSmall,
          ivBack, ivIcon1, ivIcon2, ivStep1, ivStep2, rlActionBar, rvHospitolList, tvCheckMore2,
          tvPriceLevel1Big, tvPriceLevel3Big, tvStep1, tvStep2, tvTimeAndPriceLevel1Small,
          tvTimeAndPriceLevel3Small, tvTimeLevel1Big, tvTimeLevel1Small, tvTimeLevel3Big,
          tvTimeLevel3Small, tvTips1, tvTips2, tvTitle, tvTxt1, tvTxt2, tvTxt3, tvTxt4, tvTxt5,
          tvTxt6, tvTxt7, tvTxt8, tvTxt9);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message names
    // the view rather than printing a raw integer. It throws Resources.NotFoundException if the ID
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, which is why the binding's
    // fields can all carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
