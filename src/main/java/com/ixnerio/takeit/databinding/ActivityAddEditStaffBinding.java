/*
 * Binds the add/edit staff layout to sixteen typed views: four Material TextInputEditText fields
 * with their four TextInputLayout wrappers, two FrameLayouts, the back ImageView, the action bar
 * RelativeLayout, three TextViews and one plain View. inflate builds
 * R.layout.activity_add_edit_staff and passes the root to bind. bind resolves each id in
 * declaration order and either returns a fully populated binding or throws, naming the first id
 * missing. All fields are final and set once in the private constructor, so a binding can only
 * come from bind.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnerio.takeit.R;

public final class ActivityAddEditStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPermission;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etVerficode;

  @NonNull
  public final FrameLayout flVerficode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Typed as a FrameLayout, so the view under rl_permission must be a FrameLayout or a subclass;
   * anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout rlPermission;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPermission;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilVerficode;

  @NonNull
  public final TextView tvGetVerificode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under v_permission binds without a cast failure.
   */
  @NonNull
  public final View vPermission;

  private ActivityAddEditStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPermission,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etVerficode,
      @NonNull FrameLayout flVerficode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull FrameLayout rlPermission,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPermission,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilVerficode,
      @NonNull TextView tvGetVerificode, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View vPermission) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPermission = etPermission;
    this.etPhone = etPhone;
    this.etVerficode = etVerficode;
    this.flVerficode = flVerficode;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.rlPermission = rlPermission;
    this.tilName = tilName;
    this.tilPermission = tilPermission;
    this.tilPhone = tilPhone;
    this.tilVerficode = tilVerficode;
    this.tvGetVerificode = tvGetVerificode;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vPermission = vPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither parented nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. Attaching
    // through addView afterwards keeps bind working on that root instead of on parent.
    View root = inflater.inflate(R.layout.activity_add_edit_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditStaffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The TextInputEditText fields are found by their own ids rather than through their
      // TextInputLayout wrappers, so both the edit text and its til_ wrapper must carry ids in the
      // layout.
      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_permission;
      TextInputEditText etPermission = rootView.findViewById(id);
      if (etPermission == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verficode;
      TextInputEditText etVerficode = rootView.findViewById(id);
      if (etVerficode == null) {
        break missingId;
      }

      id = R.id.fl_verficode;
      FrameLayout flVerficode = rootView.findViewById(id);
      if (flVerficode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      FrameLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      // For example, if til_permission is missing while every earlier id resolves, the block exits
      // here with id = R.id.til_permission, and the lookups from til_phone onward never run.
      id = R.id.til_permission;
      TextInputLayout tilPermission = rootView.findViewById(id);
      if (tilPermission == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_permission;
      View vPermission = rootView.findViewById(id);
      if (vPermission == null) {
        break missingId;
      }

      // Sixteen non-null views reach the constructor, and the cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityAddEditStaffBinding((ConstraintLayout) rootView, etName, etPermission,
          etPhone, etVerficode, flVerficode, ivBack, rlActionBar, rlPermission, tilName,
          tilPermission, tilPhone, tilVerficode, tvGetVerificode, tvSave, tvTitle, vPermission);
    }
    // Reached only through a break; getResourceName expands the stored id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
