/*
 * Gives typed access to the twelve views of R.layout.activity_login: inflate builds the tree, then
 * bind finds each child by id and hands them, with the root, to a private constructor. Both
 * inflate overloads end in bind, so a binding exists only when every view was found with the
 * expected type.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnerio.takeit.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held private and exposed only through getRoot, typed as the FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbPotocol;

  @NonNull
  public final ConstraintLayout clPotocol;

  @NonNull
  public final ConstraintLayout clVerficode;

  @NonNull
  public final TextInputEditText etPhoneNum;

  @NonNull
  public final TextInputEditText etVerficode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilVerficode;

  @NonNull
  public final TextView tvGetVerificode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPotocol;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPotocol,
      @NonNull ConstraintLayout clPotocol, @NonNull ConstraintLayout clVerficode,
      @NonNull TextInputEditText etPhoneNum, @NonNull TextInputEditText etVerficode,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilVerficode,
      @NonNull TextView tvGetVerificode, @NonNull TextView tvLogin, @NonNull TextView tvPotocol,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.cbPotocol = cbPotocol;
    this.clPotocol = clPotocol;
    this.clVerficode = clVerficode;
    this.etPhoneNum = etPhoneNum;
    this.etVerficode = etVerficode;
    this.tilPhone = tilPhone;
    this.tilVerficode = tilVerficode;
    this.tvGetVerificode = tvGetVerificode;
    this.tvLogin = tvLogin;
    this.tvPotocol = tvPotocol;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because LayoutInflater returns the parent, not the inflated view,
    // when it attaches, and bind needs the layout's own root; attaching is done by hand below. The
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends here in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup; lookups stop at the first missing view, so later ids are never checked.
    missingId: {
      id = R.id.cb_potocol;
      // A view found under this id that is not a CheckBox fails the assignment's cast with
      // ClassCastException instead of the missing-view error.
      CheckBox cbPotocol = rootView.findViewById(id);
      if (cbPotocol == null) {
        break missingId;
      }

      id = R.id.cl_potocol;
      ConstraintLayout clPotocol = rootView.findViewById(id);
      if (clPotocol == null) {
        break missingId;
      }

      id = R.id.cl_verficode;
      ConstraintLayout clVerficode = rootView.findViewById(id);
      if (clVerficode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      TextInputEditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verficode;
      TextInputEditText etVerficode = rootView.findViewById(id);
      if (etVerficode == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.til_verficode;
      TextInputLayout tilVerficode = rootView.findViewById(id);
      if (tilVerficode == null) {
        break missingId;
      }

      id = R.id.tv_get_verificode;
      TextView tvGetVerificode = rootView.findViewById(id);
      if (tvGetVerificode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_potocol;
      TextView tvPotocol = rootView.findViewById(id);
      if (tvPotocol == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here even
      // after all twelve children were found.
      return new ActivityLoginBinding((FrameLayout) rootView, cbPotocol, clPotocol, clVerficode,
          etPhoneNum, etVerficode, tilPhone, tilVerficode, tvGetVerificode, tvLogin, tvPotocol,
          tvTips1, tvTips2);
    }
    // getResourceName returns the package-qualified name, so a missing tv_tips_2 yields a message
    // ending in id/tv_tips_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
