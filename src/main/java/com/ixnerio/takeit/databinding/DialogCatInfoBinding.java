/*
 * Holds typed references to the fourteen required child views of the dialog_cat_info layout, plus
 * its ConstraintLayout root. Either inflate overload builds the view tree and passes the root to
 * bind. bind resolves each child in a fixed order and either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The ids
 * iv_close and tv_title also occur in dialog_cat_level, but each lookup is limited to this root's
 * tree, so the shared names resolve independently.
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
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class DialogCatInfoBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It is a different object from clContent, the nested
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final TextView tvEyeColor;

  @NonNull
  public final TextView tvHairColor;

  @NonNull
  public final TextView tvJueyu;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor is private, so every instance has passed all fourteen checks in bind and none
   * of its fields is null.
   */
  private DialogCatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle, @NonNull TextView tvAge,
      @NonNull TextView tvBtn, @NonNull TextView tvCatType, @NonNull TextView tvEyeColor,
      @NonNull TextView tvHairColor, @NonNull TextView tvJueyu, @NonNull TextView tvSex,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvAge = tvAge;
    this.tvBtn = tvBtn;
    this.tvCatType = tvCatType;
    this.tvEyeColor = tvEyeColor;
    this.tvHairColor = tvHairColor;
    this.tvJueyu = tvJueyu;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout parameters. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_cat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id still set.
    // Example: if the first nine views exist but tv_jueyu does not, id is R.id.tv_jueyu at the
    // break, and tv_sex, tv_title, tv_type and tv_weight are never searched.
    missingId: {
      id = R.id.cl_content;
      // The assignment casts the found view to ConstraintLayout, so a view of another class under
      // cl_content throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cat_type;
      TextView tvCatType = rootView.findViewById(id);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.tv_eye_color;
      TextView tvEyeColor = rootView.findViewById(id);
      if (tvEyeColor == null) {
        break missingId;
      }

      id = R.id.tv_hair_color;
      TextView tvHairColor = rootView.findViewById(id);
      if (tvHairColor == null) {
        break missingId;
      }

      id = R.id.tv_jueyu;
      TextView tvJueyu = rootView.findViewById(id);
      if (tvJueyu == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new DialogCatInfoBinding((ConstraintLayout) rootView, clContent, ivClose, llContent,
          llTitle, tvAge, tvBtn, tvCatType, tvEyeColor, tvHairColor, tvJueyu, tvSex, tvTitle, tvType,
          tvWeight);
    }
    // Only reached through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
