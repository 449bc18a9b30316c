/*
 * Collects thirty views of the report layout into final fields, so later reads need no repeated
 * lookups. bind is the only place a binding is built: it searches the tree for each id in turn,
 * stops at the first one absent and throws with that id's name. On success it passes every view to
 * the private constructor in the same order. The inflate overloads only create the tree and then
 * delegate to bind, so all three paths share one check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Typed view references for R.layout.activity_report, the health report page.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose ConstraintLayout return type narrows ViewBinding's View.
   * bind's cast fails with ClassCastException if the layout's root is of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members such as visibility and layout params are reachable,
   * and any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View fakeStatusBar1;

  @NonNull
  public final View fakeStatusBar2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivCheckIcon1;

  @NonNull
  public final ImageView ivCheckIcon4;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * Must be a descendant rather than the root. The root is a ConstraintLayout, and findViewById
   * returning it here would fail the NestedScrollView assignment.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvReportImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvClipNum;

  @NonNull
  public final TextView tvContentTips;

  /**
   * Fields, constructor arguments and lookups all follow the lexical order of the id names, so
   * tv_detail_content_11, _12 and _13 sit between _1 and _2.
   */
  @NonNull
  public final TextView tvDetailContent1;

  @NonNull
  public final TextView tvDetailContent11;

  @NonNull
  public final TextView tvDetailContent12;

  @NonNull
  public final TextView tvDetailContent13;

  @NonNull
  public final TextView tvDetailContent2;

  @NonNull
  public final TextView tvDetailContent3;

  @NonNull
  public final TextView tvDetailContent4;

  @NonNull
  public final TextView tvParasite;

  @NonNull
  public final TextView tvParasiteContent;

  /**
   * R.id.tv_title is the same integer in every layout that uses that id name, since ids share one
   * namespace per package. Each binding searches only its own tree, so the views never clash.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrid;

  @NonNull
  public final TextView tvTridContent;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View vFakeBandStatusBar;

  /**
   * Private, so a binding exists only after bind has found every argument. Arguments are
   * positional and many share a type, so swapping two TextViews here would still compile but store
   * the wrong views.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar1,
      @NonNull View fakeStatusBar2, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivCatImg, @NonNull ImageView ivCheckIcon, @NonNull ImageView ivCheckIcon1,
      @NonNull ImageView ivCheckIcon4, @NonNull LinearLayout llActionBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvReportImg,
      @NonNull TextView tvAge, @NonNull TextView tvCatType, @NonNull TextView tvCheckTime,
      @NonNull TextView tvClipNum, @NonNull TextView tvContentTips,
      @NonNull TextView tvDetailContent1, @NonNull TextView tvDetailContent11,
      @NonNull TextView tvDetailContent12, @NonNull TextView tvDetailContent13,
      @NonNull TextView tvDetailContent2, @NonNull TextView tvDetailContent3,
      @NonNull TextView tvDetailContent4, @NonNull TextView tvParasite,
      @NonNull TextView tvParasiteContent, @NonNull TextView tvTitle, @NonNull TextView tvTrid,
      @NonNull TextView tvTridContent, @NonNull TextView tvWeight,
      @NonNull View vFakeBandStatusBar) {
    this.rootView = rootView;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCatImg = ivCatImg;
    this.ivCheckIcon = ivCheckIcon;
    this.ivCheckIcon1 = ivCheckIcon1;
    this.ivCheckIcon4 = ivCheckIcon4;
    this.llActionBar = llActionBar;
    this.nestedScrollView = nestedScrollView;
    this.rvReportImg = rvReportImg;
    this.tvAge = tvAge;
    this.tvCatType = tvCatType;
    this.tvCheckTime = tvCheckTime;
    this.tvClipNum = tvClipNum;
    this.tvContentTips = tvContentTips;
    this.tvDetailContent1 = tvDetailContent1;
    this.tvDetailContent11 = tvDetailContent11;
    this.tvDetailContent12 = tvDetailContent12;
    this.tvDetailContent13 = tvDetailContent13;
    this.tvDetailContent2 = tvDetailContent2;
    this.tvDetailContent3 = tvDetailContent3;
    this.tvDetailContent4 = tvDetailContent4;
    this.tvParasite = tvParasite;
    this.tvParasiteContent = tvParasiteContent;
    this.tvTitle = tvTitle;
    this.tvTrid = tvTrid;
    this.tvTridContent = tvTridContent;
    this.tvWeight = tvWeight;
    this.vFakeBandStatusBar = vFakeBandStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and false skip addView, leaving the caller to attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind casts; with
    // true it would return parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a full subtree search, so binding this layout walks the tree up to thirty
   * times. A missing id ends the walk early, and the exception names the first one absent in
   * lookup order.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_back;
      // findViewById is generic, so assigning to ImageView performs an implicit cast. A view of
      // another class under iv_back throws ClassCastException here rather than yielding null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_back_2 is a separate id from iv_back, so both must be present. If a layout holds two
      // views sharing one id, findViewById returns just one of them.
      id = R.id.iv_back_2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = rootView.findViewById(id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_check_icon_1;
      ImageView ivCheckIcon1 = rootView.findViewById(id);
      if (ivCheckIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_check_icon_4;
      ImageView ivCheckIcon4 = rootView.findViewById(id);
      if (ivCheckIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_report_img;
      RecyclerView rvReportImg = rootView.findViewById(id);
      if (rvReportImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cat_type;
      TextView tvCatType = rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_clip_num;
      TextView tvClipNum = rootView.findViewById(id);
      if (tvClipNum == null) {
        break missingId;
      }

      id = R.id.tv_content_tips;
      TextView tvContentTips = rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      // _1 is looked up just before _11, not _2, because of the lexical order. If both _11 and _2
      // are missing, the exception names _11.
      id = R.id.tv_detail_content_1;
      TextView tvDetailContent1 = rootView.findViewById(id);
      if (tvDetailContent1 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_11;
      TextView tvDetailContent11 = rootView.findViewById(id);
      if (tvDetailContent11 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_12;
      TextView tvDetailContent12 = rootView.findViewById(id);
      if (tvDetailContent12 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_13;
      TextView tvDetailContent13 = rootView.findViewById(id);
      if (tvDetailContent13 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_2;
      TextView tvDetailContent2 = rootView.findViewById(id);
      if (tvDetailContent2 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_3;
      TextView tvDetailContent3 = rootView.findViewById(id);
      if (tvDetailContent3 == null) {
        break missingId;
      }

      id = R.id.tv_detail_content_4;
      TextView tvDetailContent4 = rootView.findViewById(id);
      if (tvDetailContent4 == null) {
        break missingId;
      }

      id = R.id.tv_parasite;
      TextView tvParasite = rootView.findViewById(id);
      if (tvParasite == null) {
        break missingId;
      }

      id = R.id.tv_parasite_content;
      TextView tvParasiteContent = rootView.findViewById(id);
      if (tvParasiteContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trid;
      TextView tvTrid = rootView.findViewById(id);
      if (tvTrid == null) {
        break missingId;
      }

      id = R.id.tv_trid_content;
      TextView tvTridContent = rootView.findViewById(id);
      if (tvTridContent == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_fake_band_status_bar;
      View vFakeBandStatusBar = rootView.findViewById(id);
      if (vFakeBandStatusBar == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root cast happens last, so a root of
      // the wrong class is reported only when every id is present.
      return new ActivityReportBinding((ConstraintLayout) rootView, fakeStatusBar1, fakeStatusBar2,
          ivBack, ivBack2, ivCatImg, ivCheckIcon, ivCheckIcon1, ivCheckIcon4, llActionBar,
          nestedScrollView, rvReportImg, tvAge, tvCatType, tvCheckTime, tvClipNum, tvContentTips,
          tvDetailContent1, tvDetailContent11, tvDetailContent12, tvDetailContent13,
          tvDetailContent2, tvDetailContent3, tvDetailContent4, tvParasite, tvParasiteContent,
          tvTitle, tvTrid, tvTridContent, tvWeight, vFakeBandStatusBar);
    }
    // id holds the failed lookup's id. getResourceName gives the package:type/entry form, so the
    // message names the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
