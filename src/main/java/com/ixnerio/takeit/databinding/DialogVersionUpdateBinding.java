/*
 * Gives typed access to the five TextViews of the dialog_version_update layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks each
 * TextView up by ID and stores them in final fields, throwing instead if any one cannot be found.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateAfter;

  @NonNull
  public final TextView tvUpdateNow;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateAfter, @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpdateAfter = tvUpdateAfter;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the ConstraintLayout root for bind; attaching is done below
    // when requested, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Five lookups in a fixed order, stopping at the first null; if tv_update_after is absent, id
    // is left as R.id.tv_update_after, tv_update_now is never searched, and the message names that
    // resource.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_after;
      TextView tvUpdateAfter = rootView.findViewById(id);
      if (tvUpdateAfter == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five TextViews were found.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, tvContent, tvTips, tvTitle,
          tvUpdateAfter, tvUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
