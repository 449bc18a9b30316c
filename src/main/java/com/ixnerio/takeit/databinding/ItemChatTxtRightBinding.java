/*
 * Holds typed references to the views of the item_chat_txt_right layout: a RelativeLayout root, an
 * ImageView and a TextView. The inflate overloads pass the new root to bind, which resolves both
 * children by id and only then calls the private constructor, so neither field can be null.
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

public final class ItemChatTxtRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTxt;

  private ItemChatTxtRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvTxt) {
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
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns the layout root, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_txt_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTxtRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root.
      return new ItemChatTxtRightBinding((RelativeLayout) rootView, ivHeader, tvTxt);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_txt is reported with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
