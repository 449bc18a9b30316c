/*
 * Binds the dialog_cat_level layout: a ConstraintLayout root with three required ImageViews and
 * three required TextViews. Each inflate overload creates the view tree and passes the root to
 * bind. bind checks the six children in a fixed order and either returns a fully populated holder
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class DialogCatLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChartImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so it only receives views that bind has already found and checked
   * for null.
   */
  private DialogCatLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChartImg,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChartImg = ivChartImg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cat_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id still naming it. Example: if iv_chart_img and
    // iv_close exist but iv_icon does not, id is R.id.iv_icon, and the three text views are never
    // looked up.
    missingId: {
      id = R.id.iv_chart_img;
      // The found view is cast to ImageView on assignment, so a view of another class with this id
      // throws ClassCastException.
      ImageView ivChartImg = rootView.findViewById(id);
      if (ivChartImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found, so a missing
      // child is reported before a wrong root type.
      return new DialogCatLevelBinding((ConstraintLayout) rootView, ivChartImg, ivClose, ivIcon,
          tvContent, tvLevelTitle, tvTitle);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
