/*
 * Binds the eleven views of the activity_bill layout to public fields on one object, among them a
 * RecyclerView, a SwipeRefreshLayout and a CollapsingToolbarLayout. inflate builds the layout and
 * may attach it to a parent, then hands the root to bind, which callers can also use directly.
 * bind finds each id under the root and constructs the instance only when all are present. A
 * missing view ends bind with a NullPointerException carrying that view's resource name, so no
 * partly filled object is ever returned.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnerio.takeit.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is set once in the constructor from a lookup that
   * already passed its null check, so it can be read without a null test.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTime, @NonNull RelativeLayout rlActionBar,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvIncome, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.collapsingToolBar = collapsingToolBar;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.rlActionBar = rlActionBar;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvIncome = tvIncome;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflater gets null, so the root gets no layout params from a
    // parent and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is a separate addView so
    // both branches share one bind call.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_header;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth; bind does not check how they are nested relative to each other.
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      // Assigning to a typed local casts the found view, so a view with this id that is not a
      // CollapsingToolbarLayout throws ClassCastException rather than breaking out.
      CollapsingToolbarLayout collapsingToolBar = rootView.findViewById(id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityBillBinding((ConstraintLayout) rootView, clHeader, collapsingToolBar,
          ivBack, llTime, rlActionBar, rvList, srlRefresh, tvIncome, tvTime, tvTitle, tvWithdraw);
    }
    // Only a break reaches here, with id left at the failed lookup: if rv_list is absent, every
    // earlier id passes and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
