/*
 * Binds the item_unknow_receiver_item_binding layout, a RelativeLayout root holding a header
 * ImageView and a text TextView. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind finds the header first and then the text by id,
 * and builds the holder only if both exist. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Each field is final and non-null, since only bind constructs this class.
 */
public final class ItemUnknowReceiverItemBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTxt;

  private ItemUnknowReceiverItemBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknowReceiverItemBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknowReceiverItemBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the root gets no layout params from a container; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_unknow_receiver_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnknowReceiverItemBindingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the view that was
    // null.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = (TextView) rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws before the holder is built.
      return new ItemUnknowReceiverItemBindingBinding((RelativeLayout) rootView, ivHeader, tvTxt);
    }
    // Builds the error text from the id's resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
