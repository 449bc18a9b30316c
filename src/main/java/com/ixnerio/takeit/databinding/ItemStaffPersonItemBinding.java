/*
 * Binds the item_staff_person_item layout to typed, final view fields: a ConstraintLayout root
 * with a FrameLayout, an ImageView and two TextViews. Both inflate overloads build the view tree
 * and hand it to bind, which looks up each child by id in a fixed order. The holder is built only
 * when all four are found, and the first missing id is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Holds one inflated staff row, with every field set once in the constructor.
 */
public final class ItemStaffPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemStaffPersonItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView ivMore, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attaching is done by hand
    // below; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_staff_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffPersonItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block works as one shared failure exit: a null lookup breaks out with id still
    // naming that view, and the constructor return is skipped.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = (FrameLayout) rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new ItemStaffPersonItemBinding((ConstraintLayout) rootView, flImg, ivMore, tvName,
          tvPhone);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
