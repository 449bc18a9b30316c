/*
 * Binds the item_transpot_photo_item layout, whose root is itself an ImageView. bind does no child
 * lookup and simply exposes the root under both getRoot and ivImg, so the two refer to the same
 * object.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemTranspotPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemTranspotPhotoItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranspotPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranspotPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transpot_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranspotPhotoItemBinding bind(@NonNull View rootView) {
    // Rejects a null root by name before it is cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child views, so the image field is the root itself rather than a
    // findViewById result.
    ImageView ivImg = (ImageView) rootView;

    // A root that is not an ImageView fails this cast with a ClassCastException.
    return new ItemTranspotPhotoItemBinding((ImageView) rootView, ivImg);
  }
}
