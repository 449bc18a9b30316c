/*
 * Holds typed references to the views of the item_chat_single_tips_item_binding layout: a
 * LinearLayout root containing a RelativeLayout, two TextViews and a plain View. The inflate
 * overloads build the tree and pass its root to bind, which checks each child by id before calling
 * the private constructor.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemChatSingleTipsItemBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCheckBuyCatProtocol;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemChatSingleTipsItemBindingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCheckBuyCatProtocol, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlCheckBuyCatProtocol = rlCheckBuyCatProtocol;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSingleTipsItemBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSingleTipsItemBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The parent, if given,
    // only shapes its layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_single_tips_item_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSingleTipsItemBindingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null, and id then names that view, for
    // example tv_title if the first two were found.
    missingId: {
      id = R.id.rl_check_buy_cat_protocol;
      RelativeLayout rlCheckBuyCatProtocol = rootView.findViewById(id);
      if (rlCheckBuyCatProtocol == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and a different root type fails this cast with
      // ClassCastException.
      return new ItemChatSingleTipsItemBindingBinding((LinearLayout) rootView,
          rlCheckBuyCatProtocol, tvContent, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
