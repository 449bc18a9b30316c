/*
 * Binds the fragment_msg layout, whose root is a LinearLayout, to eight typed child references,
 * among them a RecyclerView, a FrameLayout and a notification ConstraintLayout. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by id and
 * throws with the name of the first absent id; otherwise it builds a binding through the private
 * constructor whose final fields never change.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * getRoot exposes this as a LinearLayout. bind casts the passed view to that type, so binding a
   * view from a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationTips;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOpenNotification;

  /**
   * The parameter order must match the call in bind. ivClose and ivSmallIcon share the ImageView
   * type, so swapping them would compile unnoticed.
   */
  private FragmentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotificationTips, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivClose, @NonNull ImageView ivSmallIcon, @NonNull View line,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvOpenNotification) {
    this.rootView = rootView;
    this.clNotificationTips = clNotificationTips;
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.ivSmallIcon = ivSmallIcon;
    this.line = line;
    this.rlActionBar = rlActionBar;
    this.rvList = rvList;
    this.tvOpenNotification = tvOpenNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, even with a non-null parent.
    // Attaching is done by addView just after, and a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    // Each failed lookup leaves id at the absent view's id before breaking out. For example, a
    // missing rv_list leaves R.id.rv_list, which the code after the block turns into the message.
    missingId: {
      id = R.id.cl_notification_tips;
      ConstraintLayout clNotificationTips = rootView.findViewById(id);
      if (clNotificationTips == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_open_notification;
      TextView tvOpenNotification = rootView.findViewById(id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new FragmentMsgBinding((LinearLayout) rootView, clNotificationTips, flLoading, ivClose,
          ivSmallIcon, line, rlActionBar, rvList, tvOpenNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
