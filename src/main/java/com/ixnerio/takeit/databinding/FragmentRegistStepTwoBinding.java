/*
 * Binds the second registration step's layout, whose root is a NestedScrollView, to twenty-two
 * views. These are six TextInputEditText fields, three TextInputLayouts, FrameLayouts, ImageViews,
 * LinearLayouts, a RecyclerView and two plain Views. bind looks each id up in the lexical order of
 * the id names, stops at the first one absent and throws naming it. On success, the private
 * constructor stores every view in a final field. inflate builds the tree and delegates to bind.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ixnerio.takeit.R;

/**
 * Typed view references for R.layout.fragment_regist_step_two.
 */
public final class FragmentRegistStepTwoBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other bindings, the root here is a NestedScrollView,
   * and getRoot returns that type. bind's cast fails with ClassCastException for any other root
   * class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six et fields are TextInputEditText, so a plain EditText under one of these ids would fail
   * the implicit cast in bind.
   */
  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etShopAddress;

  @NonNull
  public final TextInputEditText etShopArea;

  @NonNull
  public final TextInputEditText etShopLocation;

  @NonNull
  public final TextInputEditText etShopName;

  @NonNull
  public final TextInputEditText etShopOwner;

  @NonNull
  public final FrameLayout flIdBack;

  @NonNull
  public final FrameLayout flIdFront;

  @NonNull
  public final FrameLayout flShopLocation;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final LinearLayout llIdBackReload;

  @NonNull
  public final LinearLayout llIdBackTips;

  @NonNull
  public final LinearLayout llIdFrontReload;

  @NonNull
  public final LinearLayout llIdFrontTips;

  @NonNull
  public final LinearLayout llShopPhoto;

  @NonNull
  public final RecyclerView rvShopPhoto;

  @NonNull
  public final TextInputLayout tilShopAddress;

  @NonNull
  public final TextInputLayout tilShopName;

  @NonNull
  public final TextInputLayout tilShopOwner;

  /**
   * Plain View fields expose only View members, and any view class under v_area satisfies the
   * assignment.
   */
  @NonNull
  public final View vArea;

  @NonNull
  public final View vShopLocation;

  /**
   * Private; every argument is positional and many share a type, so the order must follow bind's
   * lookup order exactly. Swapping etShopName and etShopOwner here would still compile.
   */
  private FragmentRegistStepTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etContactPhone, @NonNull TextInputEditText etShopAddress,
      @NonNull TextInputEditText etShopArea, @NonNull TextInputEditText etShopLocation,
      @NonNull TextInputEditText etShopName, @NonNull TextInputEditText etShopOwner,
      @NonNull FrameLayout flIdBack, @NonNull FrameLayout flIdFront,
      @NonNull FrameLayout flShopLocation, @NonNull ImageView ivFront, @NonNull ImageView ivIdBack,
      @NonNull LinearLayout llIdBackReload, @NonNull LinearLayout llIdBackTips,
      @NonNull LinearLayout llIdFrontReload, @NonNull LinearLayout llIdFrontTips,
      @NonNull LinearLayout llShopPhoto, @NonNull RecyclerView rvShopPhoto,
      @NonNull TextInputLayout tilShopAddress, @NonNull TextInputLayout tilShopName,
      @NonNull TextInputLayout tilShopOwner, @NonNull View vArea, @NonNull View vShopLocation) {
    this.rootView = rootView;
    this.etContactPhone = etContactPhone;
    this.etShopAddress = etShopAddress;
    this.etShopArea = etShopArea;
    this.etShopLocation = etShopLocation;
    this.etShopName = etShopName;
    this.etShopOwner = etShopOwner;
    this.flIdBack = flIdBack;
    this.flIdFront = flIdFront;
    this.flShopLocation = flShopLocation;
    this.ivFront = ivFront;
    this.ivIdBack = ivIdBack;
    this.llIdBackReload = llIdBackReload;
    this.llIdBackTips = llIdBackTips;
    this.llIdFrontReload = llIdFrontReload;
    this.llIdFrontTips = llIdFrontTips;
    this.llShopPhoto = llShopPhoto;
    this.rvShopPhoto = rvShopPhoto;
    this.tilShopAddress = tilShopAddress;
    this.tilShopName = tilShopName;
    this.tilShopOwner = tilShopOwner;
    this.vArea = vArea;
    this.vShopLocation = vShopLocation;
  }

  /**
   * The covariant return gives callers a NestedScrollView, so scrolling methods such as
   * smoothScrollTo are available without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, with addView skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the NestedScrollView root rather
    // than parent, which bind's cast needs. Attaching is left to the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_regist_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches rootView's whole subtree, and the twenty-two searches run in sequence.
   * Whichever id is absent first in lexical order is the one reported, even if later ones are
   * absent too.
   */
  @NonNull
  public static FragmentRegistStepTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_contact_phone;
      TextInputEditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      TextInputEditText etShopAddress = rootView.findViewById(id);
      if (etShopAddress == null) {
        break missingId;
      }

      // et_shop_area follows et_shop_address because d sorts before r. Lookup order depends on the
      // id names, not on where the views sit in the layout.
      id = R.id.et_shop_area;
      TextInputEditText etShopArea = rootView.findViewById(id);
      if (etShopArea == null) {
        break missingId;
      }

      id = R.id.et_shop_location;
      TextInputEditText etShopLocation = rootView.findViewById(id);
      if (etShopLocation == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      TextInputEditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_owner;
      TextInputEditText etShopOwner = rootView.findViewById(id);
      if (etShopOwner == null) {
        break missingId;
      }

      id = R.id.fl_id_back;
      FrameLayout flIdBack = rootView.findViewById(id);
      if (flIdBack == null) {
        break missingId;
      }

      id = R.id.fl_id_front;
      FrameLayout flIdFront = rootView.findViewById(id);
      if (flIdFront == null) {
        break missingId;
      }

      id = R.id.fl_shop_location;
      FrameLayout flShopLocation = rootView.findViewById(id);
      if (flShopLocation == null) {
        break missingId;
      }

      // iv_front comes before iv_id_back in this order, so a tree lacking both reports iv_front.
      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = rootView.findViewById(id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ll_id_back_reload;
      LinearLayout llIdBackReload = rootView.findViewById(id);
      if (llIdBackReload == null) {
        break missingId;
      }

      id = R.id.ll_id_back_tips;
      LinearLayout llIdBackTips = rootView.findViewById(id);
      if (llIdBackTips == null) {
        break missingId;
      }

      id = R.id.ll_id_front_reload;
      LinearLayout llIdFrontReload = rootView.findViewById(id);
      if (llIdFrontReload == null) {
        break missingId;
      }

      id = R.id.ll_id_front_tips;
      LinearLayout llIdFrontTips = rootView.findViewById(id);
      if (llIdFrontTips == null) {
        break missingId;
      }

      id = R.id.ll_shop_photo;
      LinearLayout llShopPhoto = rootView.findViewById(id);
      if (llShopPhoto == null) {
        break missingId;
      }

      id = R.id.rv_shop_photo;
      RecyclerView rvShopPhoto = rootView.findViewById(id);
      if (rvShopPhoto == null) {
        break missingId;
      }

      id = R.id.til_shop_address;
      TextInputLayout tilShopAddress = rootView.findViewById(id);
      if (tilShopAddress == null) {
        break missingId;
      }

      id = R.id.til_shop_name;
      TextInputLayout tilShopName = rootView.findViewById(id);
      if (tilShopName == null) {
        break missingId;
      }

      id = R.id.til_shop_owner;
      TextInputLayout tilShopOwner = rootView.findViewById(id);
      if (tilShopOwner == null) {
        break missingId;
      }

      id = R.id.v_area;
      View vArea = rootView.findViewById(id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.v_shop_location;
      View vShopLocation = rootView.findViewById(id);
      if (vShopLocation == null) {
        break missingId;
      }

      // Reached only when all twenty-two views exist. The cast of the root comes after the
      // searches, so a wrong root class surfaces only once every id is found.
      return new FragmentRegistStepTwoBinding((NestedScrollView) rootView, etContactPhone,
          etShopAddress, etShopArea, etShopLocation, etShopName, etShopOwner, flIdBack, flIdFront,
          flShopLocation, ivFront, ivIdBack, llIdBackReload, llIdBackTips, llIdFrontReload,
          llIdFrontTips, llShopPhoto, rvShopPhoto, tilShopAddress, tilShopName, tilShopOwner, vArea,
          vShopLocation);
    }
    // id holds the failed step's id; getResourceName produces the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
