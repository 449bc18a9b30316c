/*
 * Holds typed references to the views of the item_detail_banner_item layout: a FrameLayout root
 * containing another FrameLayout and an ImageView. Both inflate overloads hand the new root to
 * bind, which resolves each child by id and only then calls the private constructor.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemDetailBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flConstainer;

  @NonNull
  public final ImageView ivImg;

  private ItemDetailBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flConstainer, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.flConstainer = flConstainer;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned, and the parent then only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null ends the block, leaving id set for the message below.
    missingId: {
      id = R.id.fl_constainer;
      FrameLayout flConstainer = rootView.findViewById(id);
      if (flConstainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemDetailBannerItemBinding((FrameLayout) rootView, flConstainer, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
