/*
 * Binds the add-bank-success layout. inflate turns R.layout.activity_add_bank_success into views,
 * and bind looks up six children by id: two ImageViews, the action bar RelativeLayout and three
 * TextViews. It stores them with the ConstraintLayout root. bind either fills every field or
 * throws a NullPointerException naming the first id not found, so holders never see a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ActivityAddBankSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvAddSuccess;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddBankSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvAddSuccess, @NonNull TextView tvReturn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rlActionBar = rlActionBar;
    this.tvAddSuccess = tvAddSuccess;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps only its own attributes and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true, the
    // root is added to parent afterwards, so bind still receives the new view and not the
    // container.
    View root = inflater.inflate(R.layout.activity_add_bank_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run from iv_back through tv_title; if tv_return and tv_title are both absent, bind
      // stops at tv_return and reports that one.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_add_success;
      TextView tvAddSuccess = rootView.findViewById(id);
      if (tvAddSuccess == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new ActivityAddBankSuccessBinding((ConstraintLayout) rootView, ivBack, ivIcon,
          rlActionBar, tvAddSuccess, tvReturn, tvTitle);
    }
    // Here id is the last value assigned, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
