/*
 * Holds typed references to the views of the item_detail_question_item layout: a LinearLayout root
 * with a ConstraintLayout, an ExpandLinearLayout, an ImageView, three TextViews and a plain View.
 * The inflate overloads build the tree and pass its root to bind, which checks all seven children
 * by id before calling the private constructor, so no field is null.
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
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout;

public final class ItemDetailQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion;

  /**
   * If the view with id expand_layout is not an ExpandLinearLayout, bind fails with
   * ClassCastException on the assignment.
   */
  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAnwser;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View vLine4;

  private ItemDetailQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuestion, @NonNull ExpandLinearLayout expandLayout,
      @NonNull ImageView ivArrow, @NonNull TextView tvAnwser, @NonNull TextView tvQ,
      @NonNull TextView tvQuestion, @NonNull View vLine4) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.expandLayout = expandLayout;
    this.ivArrow = ivArrow;
    this.tvAnwser = tvAnwser;
    this.tvQ = tvQ;
    this.tvQuestion = tvQuestion;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order below and stop at the first null. For example, if v_line_4
    // alone is absent, six succeed and the message names v_line_4.
    missingId: {
      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandLinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_anwser;
      TextView tvAnwser = rootView.findViewById(id);
      if (tvAnwser == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView tvQ = rootView.findViewById(id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type throws ClassCastException.
      return new ItemDetailQuestionItemBinding((LinearLayout) rootView, clQuestion, expandLayout,
          ivArrow, tvAnwser, tvQ, tvQuestion, vLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
