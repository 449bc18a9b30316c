/*
 * Binds R.layout.activity_media_preview to three views under a ConstraintLayout root: a
 * FrameLayout, a TextView and a ViewPager2. inflate builds the tree and passes it to bind, which
 * builds the object only once all three lookups succeed.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnerio.takeit.R;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final TextView tvIndicate;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, with views that have already passed their null checks.
   */
  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBack, @NonNull TextView tvIndicate, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.tvIndicate = tvIndicate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the inflater returns the layout root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed check breaks to the throw with id still set, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.tv_indicate;
      TextView tvIndicate = rootView.findViewById(id);
      if (tvIndicate == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view_pager view of another class fails this assignment with ClassCastException.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, flBack, tvIndicate,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
