/*
 * Wraps the chat layout's ConstraintLayout root and its single bound FrameLayout. bind fails with
 * an exception naming fl_constainer if that view is absent; otherwise it returns a binding whose
 * fields never change.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Typed view references for R.layout.activity_chat; flConstainer hosts the chat fragment.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flConstainer;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flConstainer) {
    this.rootView = rootView;
    this.flConstainer = flConstainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and the addView branch is never
   * reached; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_constainer;
      FrameLayout flConstainer = rootView.findViewById(id);
      if (flConstainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. findViewById
      // checks the root itself before its descendants, so the root's own id can also match
      // fl_constainer.
      return new ActivityChatBinding((ConstraintLayout) rootView, flConstainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
