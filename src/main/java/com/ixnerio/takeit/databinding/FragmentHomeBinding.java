/*
 * Binds the fragment_home layout: a ConstraintLayout root holding an EditText, several ImageViews
 * and LinearLayouts, a TextView, plain Views, a nested ConstraintLayout and a NoScrollViewPager.
 * inflate produces the tree, and bind resolves fifteen child ids in a fixed order, throwing on the
 * first one that is absent. Only a full match yields an instance, so every field is set once and
 * is never null.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.NoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView; getRoot() returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout clTabContent;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as plain View, like line and vSearch, so any widget with that id passes the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivLookcat;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vSearch;

  /**
   * vSpot1 and vSpot2 are ImageViews, despite sharing the v prefix with the plain View fields.
   */
  @NonNull
  public final ImageView vSpot1;

  @NonNull
  public final ImageView vSpot2;

  /**
   * The assignment from findViewById casts to NoScrollViewPager, so a view of another type under
   * view_pager throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Takes the root plus fifteen views in the same order that bind looks them up. It is private, so
   * no instance exists with a null field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabContent, @NonNull EditText etSearch,
      @NonNull View fakeStatusBar, @NonNull ImageView ivLookcat, @NonNull ImageView ivSearch,
      @NonNull View line, @NonNull LinearLayout llBar, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull TextView tvCancel,
      @NonNull View vSearch, @NonNull ImageView vSpot1, @NonNull ImageView vSpot2,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.clTabContent = clTabContent;
    this.etSearch = etSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.ivLookcat = ivLookcat;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llBar = llBar;
    this.llSearch = llSearch;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvCancel = tvCancel;
    this.vSearch = vSearch;
    this.vSpot1 = vSpot1;
    this.vSpot2 = vSpot2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand afterwards rather than through the inflater's attach
    // flag, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // With fifteen checks, the first failure wins. For example, if cl_tab_content through ll_bar
    // all resolve but ll_search does not, id holds R.id.ll_search when the block breaks, and the
    // later ids are never checked.
    missingId: {
      id = R.id.cl_tab_content;
      ConstraintLayout clTabContent = rootView.findViewById(id);
      if (clTabContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_lookcat;
      ImageView ivLookcat = rootView.findViewById(id);
      if (ivLookcat == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_spot1;
      ImageView vSpot1 = rootView.findViewById(id);
      if (vSpot1 == null) {
        break missingId;
      }

      id = R.id.v_spot2;
      ImageView vSpot2 = rootView.findViewById(id);
      if (vSpot2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clTabContent, etSearch,
          fakeStatusBar, ivLookcat, ivSearch, line, llBar, llSearch, llTab1, llTab2, tvCancel,
          vSearch, vSpot1, vSpot2, viewPager);
    }
    // Runs only after a break; getResourceName gives the id's full name, in package:id/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
