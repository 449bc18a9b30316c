/*
 * Gives typed access to the three TextViews of the dialog_shop_share layout under a LinearLayout
 * root. Both inflate overloads funnel into bind, which finds each TextView by ID and constructs
 * the binding only when all three exist.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class DialogShopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShared;

  private DialogShopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDownload, @NonNull TextView tvShared) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvShared = tvShared;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's LinearLayout for bind; attaching,
    // when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // IDs are checked in the order cancel, download, shared; a missing tv_download, for example,
    // leaves id as R.id.tv_download for the message.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = rootView.findViewById(id);
      if (tvShared == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogShopShareBinding((LinearLayout) rootView, tvCancel, tvDownload, tvShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
