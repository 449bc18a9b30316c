/*
 * Holds typed references to the views of the activity_after_sale layout, so callers can reach each
 * view without looking it up again. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every id under that root and stops at the first one it cannot find, throwing with
 * that id's resource name. If every lookup succeeds, bind passes all the references to the private
 * constructor, which stores them in final fields. The only state is these references, which are
 * fixed once the object is built; getRoot returns the top-level view.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityAfterSaleBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot. bind casts
   * the view it receives to ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills each public field from the view id of the same name, with underscores dropped and
   * the following letter capitalised. For example, R.id.cl_cat_sale_info becomes clCatSaleInfo and
   * R.id.iv_arrow_2 becomes ivArrow2.
   */
  @NonNull
  public final ConstraintLayout clCatSaleInfo;

  /**
   * The four containers map to R.id.cl_progress_1 through R.id.cl_progress_4. Each is looked up
   * and checked separately, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clProgress1;

  @NonNull
  public final ConstraintLayout clProgress2;

  @NonNull
  public final ConstraintLayout clProgress3;

  @NonNull
  public final ConstraintLayout clProgress4;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * Typed as ExpandLinearLayout, so the element with id expand_linear_layout must be of that class
   * or a subclass. If it is not, the typed assignment in bind throws ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public final ExpandLinearLayout expandLinearLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivCatSex;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ImageView ivProgress1;

  @NonNull
  public final ImageView ivProgress2;

  @NonNull
  public final ImageView ivProgress3;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llConnectBuyer;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlExtraInfo;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAfterSaleNum;

  @NonNull
  public final TextView tvAgreeRefund;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCatBreed;

  @NonNull
  public final TextView tvCatLevel;

  @NonNull
  public final TextView tvCatOrderName;

  @NonNull
  public final TextView tvCatOrderPrice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTips;

  @NonNull
  public final TextView tvPayTips;

  /**
   * These fields follow ids of the form tv_progress_txt_<group>_<item>; for example,
   * R.id.tv_progress_txt_3_5 becomes tvProgressTxt35. Groups 1 and 2 each have items 1 to 3, and
   * group 3 has items 1 to 5.
   */
  @NonNull
  public final TextView tvProgressTxt11;

  @NonNull
  public final TextView tvProgressTxt12;

  @NonNull
  public final TextView tvProgressTxt13;

  @NonNull
  public final TextView tvProgressTxt21;

  @NonNull
  public final TextView tvProgressTxt22;

  @NonNull
  public final TextView tvProgressTxt23;

  @NonNull
  public final TextView tvProgressTxt31;

  @NonNull
  public final TextView tvProgressTxt32;

  @NonNull
  public final TextView tvProgressTxt33;

  @NonNull
  public final TextView tvProgressTxt34;

  @NonNull
  public final TextView tvProgressTxt35;

  @NonNull
  public final TextView tvRejectRefund;

  @NonNull
  public final TextView tvRemainBuyer;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and every argument has already been null-checked there.
   * Many parameters share a type, so the call in bind matches them by position alone: swapping two
   * TextView arguments would still compile but leave two fields pointing at each other's views.
   */
  private ActivityAfterSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatSaleInfo, @NonNull ConstraintLayout clProgress1,
      @NonNull ConstraintLayout clProgress2, @NonNull ConstraintLayout clProgress3,
      @NonNull ConstraintLayout clProgress4, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull ExpandLinearLayout expandLinearLayout, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivBack, @NonNull ImageView ivCatImg,
      @NonNull ImageView ivCatSex, @NonNull ImageView ivCopy, @NonNull ImageView ivNoticeClose,
      @NonNull ImageView ivNoticeIcon, @NonNull ImageView ivProgress1,
      @NonNull ImageView ivProgress2, @NonNull ImageView ivProgress3,
      @NonNull LinearLayout llActionBar, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llConnectBuyer, @NonNull LinearLayout llOrderInfo,
      @NonNull RelativeLayout rlActionBar, @NonNull RelativeLayout rlExtraInfo,
      @NonNull RelativeLayout rlNotice, @NonNull RecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tvAfterSaleNum, @NonNull TextView tvAgreeRefund,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCatBreed, @NonNull TextView tvCatLevel,
      @NonNull TextView tvCatOrderName, @NonNull TextView tvCatOrderPrice,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatusTips,
      @NonNull TextView tvPayTips, @NonNull TextView tvProgressTxt11,
      @NonNull TextView tvProgressTxt12, @NonNull TextView tvProgressTxt13,
      @NonNull TextView tvProgressTxt21, @NonNull TextView tvProgressTxt22,
      @NonNull TextView tvProgressTxt23, @NonNull TextView tvProgressTxt31,
      @NonNull TextView tvProgressTxt32, @NonNull TextView tvProgressTxt33,
      @NonNull TextView tvProgressTxt34, @NonNull TextView tvProgressTxt35,
      @NonNull TextView tvRejectRefund, @NonNull TextView tvRemainBuyer, @NonNull TextView tvResult,
      @NonNull TextView tvReturnReason, @NonNull TextView tvReturnType,
      @NonNull TextView tvTitle) {
    // Plain assignments. No view is read, configured or given a listener here, so the binding adds
    // nothing beyond holding the references.
    this.rootView = rootView;
    this.clCatSaleInfo = clCatSaleInfo;
    this.clProgress1 = clProgress1;
    this.clProgress2 = clProgress2;
    this.clProgress3 = clProgress3;
    this.clProgress4 = clProgress4;
    this.collapsingToolBar = collapsingToolBar;
    this.expandLinearLayout = expandLinearLayout;
    this.flLoading = flLoading;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivCatImg = ivCatImg;
    this.ivCatSex = ivCatSex;
    this.ivCopy = ivCopy;
    this.ivNoticeClose = ivNoticeClose;
    this.ivNoticeIcon = ivNoticeIcon;
    this.ivProgress1 = ivProgress1;
    this.ivProgress2 = ivProgress2;
    this.ivProgress3 = ivProgress3;
    this.llActionBar = llActionBar;
    this.llBtn = llBtn;
    this.llConnectBuyer = llConnectBuyer;
    this.llOrderInfo = llOrderInfo;
    this.rlActionBar = rlActionBar;
    this.rlExtraInfo = rlExtraInfo;
    this.rlNotice = rlNotice;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvAfterSaleNum = tvAfterSaleNum;
    this.tvAgreeRefund = tvAgreeRefund;
    this.tvApplyTime = tvApplyTime;
    this.tvCatBreed = tvCatBreed;
    this.tvCatLevel = tvCatLevel;
    this.tvCatOrderName = tvCatOrderName;
    this.tvCatOrderPrice = tvCatOrderPrice;
    this.tvCustomerService = tvCustomerService;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTips = tvOrderStatusTips;
    this.tvPayTips = tvPayTips;
    this.tvProgressTxt11 = tvProgressTxt11;
    this.tvProgressTxt12 = tvProgressTxt12;
    this.tvProgressTxt13 = tvProgressTxt13;
    this.tvProgressTxt21 = tvProgressTxt21;
    this.tvProgressTxt22 = tvProgressTxt22;
    this.tvProgressTxt23 = tvProgressTxt23;
    this.tvProgressTxt31 = tvProgressTxt31;
    this.tvProgressTxt32 = tvProgressTxt32;
    this.tvProgressTxt33 = tvProgressTxt33;
    this.tvProgressTxt34 = tvProgressTxt34;
    this.tvProgressTxt35 = tvProgressTxt35;
    this.tvRejectRefund = tvRejectRefund;
    this.tvRemainBuyer = tvRemainBuyer;
    this.tvResult = tvResult;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnType = tvReturnType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already cast to ConstraintLayout, so this never
    // returns null.
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root therefore has no parent and no
    // layout params taken from one, and the caller must place it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. bind needs the layout's own root to cast and search. The
    // parent is still passed in so the inflater can build layout params for the root that suit it.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. Otherwise addView is
    // called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. Every step writes it before calling findViewById,
    // so after a break it holds the first id that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below and skips the remaining
    // lookups and the constructor call. The block ends in a return, so control reaches the code
    // after it only through a break.
    missingId: {
      // findViewById searches rootView itself and all its descendants. Each result goes into a
      // typed local, so a view with the right id but the wrong class throws ClassCastException at
      // that line instead of breaking out.
      id = R.id.cl_cat_sale_info;
      ConstraintLayout clCatSaleInfo = rootView.findViewById(id);
      if (clCatSaleInfo == null) {
        break missingId;
      }

      id = R.id.cl_progress_1;
      ConstraintLayout clProgress1 = rootView.findViewById(id);
      if (clProgress1 == null) {
        break missingId;
      }

      id = R.id.cl_progress_2;
      ConstraintLayout clProgress2 = rootView.findViewById(id);
      if (clProgress2 == null) {
        break missingId;
      }

      id = R.id.cl_progress_3;
      ConstraintLayout clProgress3 = rootView.findViewById(id);
      if (clProgress3 == null) {
        break missingId;
      }

      id = R.id.cl_progress_4;
      ConstraintLayout clProgress4 = rootView.findViewById(id);
      if (clProgress4 == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.expand_linear_layout;
      ExpandLinearLayout expandLinearLayout = rootView.findViewById(id);
      if (expandLinearLayout == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      // Ids with a trailing number keep it as a suffix: iv_arrow_2 becomes ivArrow2, and the
      // lookup below, iv_back, becomes ivBack.
      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_sex;
      ImageView ivCatSex = rootView.findViewById(id);
      if (ivCatSex == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress_1;
      ImageView ivProgress1 = rootView.findViewById(id);
      if (ivProgress1 == null) {
        break missingId;
      }

      id = R.id.iv_progress_2;
      ImageView ivProgress2 = rootView.findViewById(id);
      if (ivProgress2 == null) {
        break missingId;
      }

      id = R.id.iv_progress_3;
      ImageView ivProgress3 = rootView.findViewById(id);
      if (ivProgress3 == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_connect_buyer;
      LinearLayout llConnectBuyer = rootView.findViewById(id);
      if (llConnectBuyer == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_extra_info;
      RelativeLayout rlExtraInfo = rootView.findViewById(id);
      if (rlExtraInfo == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // tv_1 maps to tv1. Like every other lookup, a missing view here ends binding and reports
      // R.id.tv_1 by name.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_num;
      TextView tvAfterSaleNum = rootView.findViewById(id);
      if (tvAfterSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_agree_refund;
      TextView tvAgreeRefund = rootView.findViewById(id);
      if (tvAgreeRefund == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_cat_breed;
      TextView tvCatBreed = rootView.findViewById(id);
      if (tvCatBreed == null) {
        break missingId;
      }

      id = R.id.tv_cat_level;
      TextView tvCatLevel = rootView.findViewById(id);
      if (tvCatLevel == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_name;
      TextView tvCatOrderName = rootView.findViewById(id);
      if (tvCatOrderName == null) {
        break missingId;
      }

      id = R.id.tv_cat_order_price;
      TextView tvCatOrderPrice = rootView.findViewById(id);
      if (tvCatOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = rootView.findViewById(id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = rootView.findViewById(id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status_tips;
      TextView tvOrderStatusTips = rootView.findViewById(id);
      if (tvOrderStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the earliest one in this
      // sequence is reported. For example, if both tv_progress_txt_1_1 and tv_title are absent,
      // the message names tv_progress_txt_1_1 and tv_title is never looked up.
      id = R.id.tv_progress_txt_1_1;
      TextView tvProgressTxt11 = rootView.findViewById(id);
      if (tvProgressTxt11 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_1_2;
      TextView tvProgressTxt12 = rootView.findViewById(id);
      if (tvProgressTxt12 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_1_3;
      TextView tvProgressTxt13 = rootView.findViewById(id);
      if (tvProgressTxt13 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_2_1;
      TextView tvProgressTxt21 = rootView.findViewById(id);
      if (tvProgressTxt21 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_2_2;
      TextView tvProgressTxt22 = rootView.findViewById(id);
      if (tvProgressTxt22 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_2_3;
      TextView tvProgressTxt23 = rootView.findViewById(id);
      if (tvProgressTxt23 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_3_1;
      TextView tvProgressTxt31 = rootView.findViewById(id);
      if (tvProgressTxt31 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_3_2;
      TextView tvProgressTxt32 = rootView.findViewById(id);
      if (tvProgressTxt32 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_3_3;
      TextView tvProgressTxt33 = rootView.findViewById(id);
      if (tvProgressTxt33 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_3_4;
      TextView tvProgressTxt34 = rootView.findViewById(id);
      if (tvProgressTxt34 == null) {
        break missingId;
      }

      id = R.id.tv_progress_txt_3_5;
      TextView tvProgressTxt35 = rootView.findViewById(id);
      if (tvProgressTxt35 == null) {
        break missingId;
      }

      // From here on, the remaining lookups are the only ones left between the progress texts and
      // construction. A view added to the layout gets a field only if it also gets a lookup here
      // and a matching constructor parameter.
      id = R.id.tv_reject_refund;
      TextView tvRejectRefund = rootView.findViewById(id);
      if (tvRejectRefund == null) {
        break missingId;
      }

      id = R.id.tv_remain_buyer;
      TextView tvRemainBuyer = rootView.findViewById(id);
      if (tvRemainBuyer == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_return_reason;
      TextView tvReturnReason = rootView.findViewById(id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = rootView.findViewById(id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed in is a ConstraintLayout. Any other root type
      // throws ClassCastException, and only after every lookup has passed. The arguments must
      // follow the constructor's parameter order exactly, because same-typed views are matched by
      // position.
      return new ActivityAfterSaleBinding((ConstraintLayout) rootView, clCatSaleInfo, clProgress1,
          clProgress2, clProgress3, clProgress4, collapsingToolBar, expandLinearLayout, flLoading,
          ivArrow2, ivBack, ivCatImg, ivCatSex, ivCopy, ivNoticeClose, ivNoticeIcon, ivProgress1,
          ivProgress2, ivProgress3, llActionBar, llBtn, llConnectBuyer, llOrderInfo, rlActionBar,
          rlExtraInfo, rlNotice, rvList, tv1, tvAfterSaleNum, tvAgreeRefund, tvApplyTime,
          tvCatBreed, tvCatLevel, tvCatOrderName, tvCatOrderPrice, tvCustomerService, tvDeleteOrder,
          tvExtraInfo, tvOrderInfo, tvOrderPrice, tvOrderStatus, tvOrderStatusTips, tvPayTips,
          tvProgressTxt11, tvProgressTxt12, tvProgressTxt13, tvProgressTxt21, tvProgressTxt22,
          tvProgressTxt23, tvProgressTxt31, tvProgressTxt32, tvProgressTxt33, tvProgressTxt34,
          tvProgressTxt35, tvRejectRefund, tvRemainBuyer, tvResult, tvReturnReason, tvReturnType,
          tvTitle);
    }
    // Reached only through a break, with id still set to the missing view's id. getResourceName
    // turns that id into its full name, so a missing iv_back gives a name of the form
    // <package>:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the @NonNull contract on the fields. Callers learn
    // at bind time which id is absent from the layout, instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
