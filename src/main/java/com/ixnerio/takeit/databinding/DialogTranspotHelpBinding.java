/*
 * Gives typed access to the views of the dialog_transpot_help layout: a LinearLayout, a close
 * ImageView and two TextViews under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which resolves each child by ID and throws, naming the first absent one, before any
 * binding is made.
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

public final class DialogTranspotHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID cl_content is assigned to this LinearLayout type in bind, so a different
   * widget there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogTranspotHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tvBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranspotHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranspotHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the ConstraintLayout for bind; attaching happens
    // below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transpot_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranspotHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups in fixed order; a missing tv_btn, for example, leaves id as R.id.tv_btn and
    // tv_title is never searched.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTranspotHelpBinding((ConstraintLayout) rootView, clContent, ivClose, tvBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
