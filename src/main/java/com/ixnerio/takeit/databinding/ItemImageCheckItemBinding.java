/*
 * Holds the root ConstraintLayout of item_image_check_item and its single child, a
 * SubsamplingScaleImageView from com.luck.picture.lib, found under iv_img. Both inflate overloads
 * end in bind, which returns an instance only if that view exists.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ItemImageCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImg;

  private ItemImageCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: parent only supplies layout parameters; addView attaches explicitly and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCheckItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    // With one lookup the block exits by break only when iv_img is absent, so the message always
    // names iv_img; the view must also be a SubsamplingScaleImageView or the cast throws.
    missingId: {
      id = R.id.iv_img;
      SubsamplingScaleImageView ivImg = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemImageCheckItemBinding((ConstraintLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
