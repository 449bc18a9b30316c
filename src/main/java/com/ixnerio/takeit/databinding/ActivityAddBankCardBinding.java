/*
 * Binds the add-bank-card layout to typed fields: four EditTexts, a FrameLayout, the back
 * ImageView, the action bar RelativeLayout and five TextViews. inflate builds
 * R.layout.activity_add_bank_card and forwards its root to bind. bind looks up twelve ids in a
 * fixed order and either returns a binding with all of them filled or throws, naming the first id
 * it could not find. Callers read the public final fields directly, and those fields never change
 * after construction.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankSubName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUserId;

  /**
   * Held as a FrameLayout, and the lookup assigns to that type, so a different view class under
   * fl_loading fails with ClassCastException when bind runs.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvBankArea;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBankNum, @NonNull EditText etBankSubName, @NonNull EditText etName,
      @NonNull EditText etUserId, @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull TextView tvBankArea,
      @NonNull TextView tvBankName, @NonNull TextView tvDelete, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBankNum = etBankNum;
    this.etBankSubName = etBankSubName;
    this.etName = etName;
    this.etUserId = etUserId;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.tvBankArea = tvBankArea;
    this.tvBankName = tvBankName;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, no layout params come from
    // a container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than parent;
    // attaching is then done with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when the block is left early id holds
      // exactly the lookup that failed.
      id = R.id.et_bank_num;
      EditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_sub_name;
      EditText etBankSubName = rootView.findViewById(id);
      if (etBankSubName == null) {
        break missingId;
      }

      // For example, a layout missing only et_name passes et_bank_num and et_bank_sub_name, then
      // breaks here with id = R.id.et_name, and the remaining nine lookups never run.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      EditText etUserId = rootView.findViewById(id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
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

      id = R.id.tv_bank_area;
      TextView tvBankArea = rootView.findViewById(id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityAddBankCardBinding((ConstraintLayout) rootView, etBankNum, etBankSubName,
          etName, etUserId, flLoading, ivBack, rlActionBar, tvBankArea, tvBankName, tvDelete,
          tvFinish, tvTitle);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
