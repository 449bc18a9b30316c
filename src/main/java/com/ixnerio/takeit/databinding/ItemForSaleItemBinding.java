/*
 * Binds the item_for_sale_item layout: inflate builds the tree and passes its root to bind, which
 * fetches twenty-four child views by id and stores them in public final fields beside the root
 * ConstraintLayout. Lookups run in a fixed order and stop at the first absent id, so an instance
 * exists only when all twenty-four were found and cast to their declared types. Callers reach each
 * child through a field without further searching.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemForSaleItemBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; clItem is a separate lookup by cl_item and is not
   * assumed to be this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  /**
   * Declared as ConstraintLayout, so bind casts the view found under cl_item and would throw
   * ClassCastException if that id sits on another view type.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivDownSale;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llDownSale;

  /**
   * Bound from R.id.ll_edit_Price; the id keeps its mixed case while the field name is camel case,
   * so a search for one spelling misses the other.
   */
  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvClipNum;

  @NonNull
  public final TextView tvDownSale;

  /**
   * tvPrice1, tvPrice2 and tvPrice3 come from tv_price_1, tv_price_2 and tv_price_3; the symbol
   * and tag sets follow the same numeric suffix scheme, and each is a separate required view.
   */
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvSymbol3;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so its lookup needs no cast and any view class under v_line satisfies it.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root and then the twenty-four children in field order; many arguments share the
   * TextView type, so bind's call must keep this exact order, as a swapped pair of same-typed
   * views would still compile.
   */
  private ItemForSaleItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBox,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivDownSale, @NonNull ImageView ivImg, @NonNull ImageView ivNew,
      @NonNull LinearLayout llDownSale, @NonNull LinearLayout llEditPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llShare, @NonNull TextView tvClipNum,
      @NonNull TextView tvDownSale, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2,
      @NonNull TextView tvSymbol3, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTips1, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.clItem = clItem;
    this.flLoading = flLoading;
    this.ivDownSale = ivDownSale;
    this.ivImg = ivImg;
    this.ivNew = ivNew;
    this.llDownSale = llDownSale;
    this.llEditPrice = llEditPrice;
    this.llPrice = llPrice;
    this.llShare = llShare;
    this.tvClipNum = tvClipNum;
    this.tvDownSale = tvDownSale;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbol3 = tvSymbol3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only provides layout parameters, and the
    // addView below attaches the root, throwing if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_for_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForSaleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that was absent; for
    // example, if cb_box through ll_price are found but ll_share is not, the exception names
    // ll_share and the fourteen views after it are not searched.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = (CheckBox) rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_down_sale;
      ImageView ivDownSale = (ImageView) rootView.findViewById(id);
      if (ivDownSale == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_down_sale;
      LinearLayout llDownSale = (LinearLayout) rootView.findViewById(id);
      if (llDownSale == null) {
        break missingId;
      }

      id = R.id.ll_edit_Price;
      LinearLayout llEditPrice = (LinearLayout) rootView.findViewById(id);
      if (llEditPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_clip_num;
      TextView tvClipNum = (TextView) rootView.findViewById(id);
      if (tvClipNum == null) {
        break missingId;
      }

      id = R.id.tv_down_sale;
      TextView tvDownSale = (TextView) rootView.findViewById(id);
      if (tvDownSale == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      TextView tvPrice3 = (TextView) rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_1;
      TextView tvSymbol1 = (TextView) rootView.findViewById(id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_2;
      TextView tvSymbol2 = (TextView) rootView.findViewById(id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_3;
      TextView tvSymbol3 = (TextView) rootView.findViewById(id);
      if (tvSymbol3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      return new ItemForSaleItemBinding((ConstraintLayout) rootView, cbBox, clItem, flLoading,
          ivDownSale, ivImg, ivNew, llDownSale, llEditPrice, llPrice, llShare, tvClipNum, tvDownSale,
          tvPrice1, tvPrice2, tvPrice3, tvSymbol1, tvSymbol2, tvSymbol3, tvTag1, tvTag2, tvTag3,
          tvTips1, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
