/*
 * Gives typed, ready-made access to the views of the image preview layout so callers never look
 * them up by ID themselves. There are three entry points: inflate with only an inflater, inflate
 * with a parent, or bind for a view that is already inflated. Each path ends in bind, which
 * locates six required children and returns an instance holding them as final references. If any
 * of them is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partly filled object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.github.mmin18.widget.RealtimeBlurView;
import com.ixnerio.takeit.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, while the child views are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RealtimeBlurView rbvGlass;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivBackGround, @NonNull ImageView ivClose,
      @NonNull RealtimeBlurView rbvGlass, @NonNull TextView tvIndex,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBackGround = ivBackGround;
    this.ivClose = ivClose;
    this.rbvGlass = rbvGlass;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params, and attaching
    // happens separately below; a true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back_ground;
      ImageView ivBackGround = rootView.findViewById(id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbv_glass;
      RealtimeBlurView rbvGlass = rootView.findViewById(id);
      if (rbvGlass == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root type
      // raises ClassCastException here.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, fakeStatusBar, ivBackGround,
          ivClose, rbvGlass, tvIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
