/*
 * Wraps the item_pinyin_item_binder layout, whose whole tree is a single TextView. bind casts the
 * given view instead of searching it by id, so the binding's root and its one child are the same
 * object.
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

public final class ItemPinyinItemBinderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemPinyinItemBinderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinyinItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinyinItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pinyin_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinyinItemBinderBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so the only checks are this explicit null test, whose
    // message names the parameter, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeader and rootView refer to the same TextView; changing one's text changes what getRoot
    // shows.
    TextView tvHeader = (TextView) rootView;

    return new ItemPinyinItemBinderBinding((TextView) rootView, tvHeader);
  }
}
