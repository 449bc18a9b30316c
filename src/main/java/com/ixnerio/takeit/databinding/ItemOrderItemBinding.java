/*
 * Gives typed access to the views of the item_order_item layout. inflate builds the view tree, and
 * bind looks up each required child by id under that tree's root. The private constructor then
 * stores the root and all 23 children as final fields. Both inflate overloads end in bind, so the
 * same completeness check runs whether the caller inflates a new tree or binds one that already
 * exists. Each instance holds only the views of the one tree it was built from and shares no state
 * with other bindings.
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

/**
 * Every field is final and is set once in the constructor, so a binding keeps pointing at the same
 * tree for its whole life.
 */
public final class ItemOrderItemBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed only through getRoot. bind casts whatever root it is given to
   * ConstraintLayout, so a tree whose root is another type fails at that cast rather than with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCatSaleInfo;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreOperator;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final TextView tvBreedSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCheckTranspot;

  @NonNull
  public final TextView tvConnectBuyer;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the tree before it reaches here.
   */
  private ItemOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCatSaleInfo, @NonNull ImageView ivIcon1, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llMoreOperator, @NonNull RelativeLayout rlRec,
      @NonNull TextView tvBreedSex, @NonNull TextView tvCancel, @NonNull TextView tvCheckMore,
      @NonNull TextView tvCheckTranspot, @NonNull TextView tvConnectBuyer,
      @NonNull TextView tvDelOrder, @NonNull TextView tvEditPrice, @NonNull TextView tvLevel,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clCatSaleInfo = clCatSaleInfo;
    this.ivIcon1 = ivIcon1;
    this.ivImg = ivImg;
    this.llBtn = llBtn;
    this.llMore = llMore;
    this.llMoreOperator = llMoreOperator;
    this.rlRec = rlRec;
    this.tvBreedSex = tvBreedSex;
    this.tvCancel = tvCancel;
    this.tvCheckMore = tvCheckMore;
    this.tvCheckTranspot = tvCheckTranspot;
    this.tvConnectBuyer = tvConnectBuyer;
    this.tvDelOrder = tvDelOrder;
    this.tvEditPrice = tvEditPrice;
    this.tvLevel = tvLevel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater cannot use a parent to resolve the root's layout
   * params; the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done below
    // with addView because inflating with attach set to true returns the parent, not the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so if a lookup then fails, the exception is
    // thrown with the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 23 ids, whether it came from inflate or from
   * elsewhere. findViewById also checks the root itself, and each lookup's result is cast to the
   * declared type, so a view of the wrong class under a matching id throws ClassCastException
   * instead.
   */
  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and falls through to the error path, with id still holding the
    // lookup that failed. For example, if tv_cancel is absent, the first eight lookups pass, id is
    // R.id.tv_cancel, and the message ends with id/tv_cancel.
    missingId: {
      id = R.id.cl_cat_sale_info;
      ConstraintLayout clCatSaleInfo = rootView.findViewById(id);
      if (clCatSaleInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_operator;
      LinearLayout llMoreOperator = rootView.findViewById(id);
      if (llMoreOperator == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = rootView.findViewById(id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.tv_breed_sex;
      TextView tvBreedSex = rootView.findViewById(id);
      if (tvBreedSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = rootView.findViewById(id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_check_transpot;
      TextView tvCheckTranspot = rootView.findViewById(id);
      if (tvCheckTranspot == null) {
        break missingId;
      }

      id = R.id.tv_connect_buyer;
      TextView tvConnectBuyer = rootView.findViewById(id);
      if (tvConnectBuyer == null) {
        break missingId;
      }

      id = R.id.tv_del_order;
      TextView tvDelOrder = rootView.findViewById(id);
      if (tvDelOrder == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = rootView.findViewById(id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine1 and vLine2 are typed only as View, so any view class found under these two ids is
      // accepted.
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

      // Reached only when all 23 lookups returned non-null. The root cast here is the last point
      // that can fail.
      return new ItemOrderItemBinding((ConstraintLayout) rootView, clCatSaleInfo, ivIcon1, ivImg,
          llBtn, llMore, llMoreOperator, rlRec, tvBreedSex, tvCancel, tvCheckMore,
          tvCheckTranspot, tvConnectBuyer, tvDelOrder, tvEditPrice, tvLevel, tvOrderStatus,
          tvOrderTime, tvPayPrice, tvPrice, tvTime, tvTitle, vLine1, vLine2);
    }
    // Turns the int id into its package:type/entry name so the message names the view. This runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never hold a binding with a field
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
