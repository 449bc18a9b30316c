/*
 * Wraps the item_chat_time_item_binder layout, whose root is itself a TextView, so tvTime and
 * getRoot() return the same object. The inflate method builds the view and hands it to bind, which
 * checks only for null and casts.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

import java.util.Objects;

public final class ItemChatTimeItemBinderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ItemChatTimeItemBinderBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTimeItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTimeItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_time_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTimeItemBinderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", since there are
    // no child ids to look up.
    Objects.requireNonNull(rootView, "rootView");

    // No search is done because the root view is the time text itself, and a root that is not a
    // TextView throws ClassCastException.
    TextView tvTime = (TextView) rootView;

    return new ItemChatTimeItemBinderBinding((TextView) rootView, tvTime);
  }
}
