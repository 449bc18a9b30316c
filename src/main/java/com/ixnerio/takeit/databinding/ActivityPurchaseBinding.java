/*
 * Binds the activity_purchase layout, a form with five text input fields for age, breed, num,
 * price and sex, each with a matching input layout, plus a sex frame and view, back image, action
 * bar, title and submit text. Callers obtain it through inflate, which builds the tree and calls
 * bind, or through bind on a tree that already exists. bind performs sixteen lookups in a fixed
 * order and either returns a binding with every field set or throws NullPointerException naming
 * the first id it could not find. Fields are final, so the binding cannot be pointed at a
 * different tree.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five et fields are typed TextInputEditText, so each found view must be that class or a
   * subclass; a view of another type under the same id fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etBreed;

  @NonNull
  public final TextInputEditText etNum;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etSex;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * The til fields are separate lookups from the et fields; bind does not check how the two sets
   * relate in the tree, only that each id is found.
   */
  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputLayout tilBreed;

  @NonNull
  public final TextInputLayout tilNum;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilSex;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSex;

  /**
   * Takes all sixteen children plus the root; bind passes them in the same order as its lookups,
   * so adding a view means adding it to the fields, this signature and bind together.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAge, @NonNull TextInputEditText etBreed,
      @NonNull TextInputEditText etNum, @NonNull TextInputEditText etPrice,
      @NonNull TextInputEditText etSex, @NonNull FrameLayout flSex, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlActionBar, @NonNull TextInputLayout tilAge,
      @NonNull TextInputLayout tilBreed, @NonNull TextInputLayout tilNum,
      @NonNull TextInputLayout tilPrice, @NonNull TextInputLayout tilSex,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull View vSex) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etBreed = etBreed;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etSex = etSex;
    this.flSex = flSex;
    this.ivBack = ivBack;
    this.rlActionBar = rlActionBar;
    this.tilAge = tilAge;
    this.tilBreed = tilBreed;
    this.tilNum = tilNum;
    this.tilPrice = tilPrice;
    this.tilSex = tilSex;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vSex = vSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot() to the
    // window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the form's root and not the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run from et_age to v_sex. If tv_submit is the only id missing, fourteen lookups
    // succeed first and the fifteenth breaks with id set to the tv_submit id.
    missingId: {
      id = R.id.et_age;
      TextInputEditText etAge = rootView.findViewById(id);
      // Each null check has to follow the assignment to id directly, so that the break leaves id
      // pointing at the view just tried.
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_breed;
      TextInputEditText etBreed = rootView.findViewById(id);
      if (etBreed == null) {
        break missingId;
      }

      id = R.id.et_num;
      TextInputEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextInputEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextInputEditText etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout flSex = rootView.findViewById(id);
      if (flSex == null) {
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

      id = R.id.til_age;
      TextInputLayout tilAge = rootView.findViewById(id);
      if (tilAge == null) {
        break missingId;
      }

      id = R.id.til_breed;
      TextInputLayout tilBreed = rootView.findViewById(id);
      if (tilBreed == null) {
        break missingId;
      }

      id = R.id.til_num;
      TextInputLayout tilNum = rootView.findViewById(id);
      if (tilNum == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = rootView.findViewById(id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_sex;
      TextInputLayout tilSex = rootView.findViewById(id);
      if (tilSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_sex;
      View vSex = rootView.findViewById(id);
      if (vSex == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned non-null; the cast demands that the view
      // passed in be a ConstraintLayout.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, etAge, etBreed, etNum,
          etPrice, etSex, flSex, ivBack, rlActionBar, tilAge, tilBreed, tilNum, tilPrice, tilSex,
          tvSubmit, tvTitle, vSex);
    }
    // Runs only after a break, with id naming the missing view, and the NullPointerException makes
    // the layout mismatch fail at bind time rather than later at first use of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
