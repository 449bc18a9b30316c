/*
 * Binds the banner_title layout: a RelativeLayout root with a single required TextView found by
 * the id bannerTitle. Both inflate overloads inflate the layout and delegate to bind, which looks
 * up that child and throws a NullPointerException naming the id if it is absent. The root itself
 * must be a RelativeLayout, or the cast in bind fails.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class BannerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  private BannerTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup, id can only be R.id.bannerTitle when the break is taken.
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing title is reported even
      // if the root type is also wrong.
      return new BannerTitleBinding((RelativeLayout) rootView, bannerTitle);
    }
    // Converts the id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
