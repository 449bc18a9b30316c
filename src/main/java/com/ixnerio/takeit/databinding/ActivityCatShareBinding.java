/*
 * Holds typed references to the forty child views of the activity_cat_share layout and to its
 * LinearLayout root. One of these views is a VideoView from the xyz.doikki.videoplayer package.
 * Callers come in through either inflate overload, which hands the inflated root to bind, or call
 * bind directly on a tree inflated elsewhere. bind looks up each id in turn and calls the private
 * constructor only when every lookup succeeded, so each public field of a built instance is
 * non-null. The first absent id stops the lookups and is reported in a NullPointerException. A
 * root that is not a LinearLayout fails the cast in bind with ClassCastException.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCatShareBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; the public fields below are its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cbAllImg;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final ConstraintLayout clVideoPlayer;

  @NonNull
  public final EditText etShareTxt;

  @NonNull
  public final FrameLayout flConstainer;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditPrice;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final ImageView ivImg6;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCopyAll;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llDownloadAll;

  @NonNull
  public final LinearLayout llDownloadVideo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llShareToMiniprogram;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llSharedpanelTitle;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSharedpanelTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View vBlank;

  /**
   * Typed as the library VideoView rather than android.widget.VideoView, so the view under
   * video_view must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after checking each view for null. Many parameters share a type (ten
   * LinearLayout, nine ImageView, eight CheckBox), so an argument swapped in bind's call would
   * still compile but leave fields pointing at the wrong views. The argument order there must
   * follow this list exactly.
   */
  private ActivityCatShareBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull CheckBox cb5,
      @NonNull CheckBox cb6, @NonNull CheckBox cbAllImg, @NonNull CheckBox cbVideo,
      @NonNull ConstraintLayout clVideoPlayer,
      @NonNull EditText etShareTxt, @NonNull FrameLayout flConstainer,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBack, @NonNull ImageView ivEditPrice,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
      @NonNull ImageView ivImg4, @NonNull ImageView ivImg5, @NonNull ImageView ivImg6,
      @NonNull ImageView ivVideoImg, @NonNull View line, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llCopyAll, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llDownloadAll, @NonNull LinearLayout llDownloadVideo,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llPic1,
      @NonNull LinearLayout llShareToMiniprogram, @NonNull LinearLayout llShareToWechat,
      @NonNull LinearLayout llSharedpanelTitle, @NonNull RelativeLayout rlActionBar,
      @NonNull TextView tvProfit, @NonNull TextView tvSharedpanelTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull View vBlank,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cbAllImg = cbAllImg;
    this.cbVideo = cbVideo;
    this.clVideoPlayer = clVideoPlayer;
    this.etShareTxt = etShareTxt;
    this.flConstainer = flConstainer;
    this.flLoading = flLoading;
    this.ivBack = ivBack;
    this.ivEditPrice = ivEditPrice;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg6 = ivImg6;
    this.ivVideoImg = ivVideoImg;
    this.line = line;
    this.llCopy = llCopy;
    this.llCopyAll = llCopyAll;
    this.llDownload = llDownload;
    this.llDownloadAll = llDownloadAll;
    this.llDownloadVideo = llDownloadVideo;
    this.llPic = llPic;
    this.llPic1 = llPic1;
    this.llShareToMiniprogram = llShareToMiniprogram;
    this.llShareToWechat = llShareToWechat;
    this.llSharedpanelTitle = llSharedpanelTitle;
    this.rlActionBar = rlActionBar;
    this.tvProfit = tvProfit;
    this.tvSharedpanelTitle = tvSharedpanelTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vBlank = vBlank;
    this.videoView = videoView;
  }

  /**
   * Gives back the same LinearLayout on each call, typed narrower than View so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not the parent;
    // the parent, if any, only supplies layout params, and the manual addView below keeps bind
    // working on the layout root.
    View root = inflater.inflate(R.layout.activity_cat_share, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all forty ids below, whether it came from inflate or not,
   * because findViewById also checks the root itself.
   */
  @NonNull
  public static ActivityCatShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run from cb_1 down to video_view, so with both cb_3 and video_view absent the
      // message names only cb_3.
      id = R.id.cb_1;
      // The return type of findViewById is inferred from this assignment, so a view found under
      // cb_1 that is not a CheckBox throws ClassCastException here instead of breaking.
      CheckBox cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = rootView.findViewById(id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb_5;
      CheckBox cb5 = rootView.findViewById(id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb_6;
      CheckBox cb6 = rootView.findViewById(id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb_all_img;
      CheckBox cbAllImg = rootView.findViewById(id);
      if (cbAllImg == null) {
        break missingId;
      }

      id = R.id.cb_video;
      CheckBox cbVideo = rootView.findViewById(id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.cl_video_player;
      ConstraintLayout clVideoPlayer = rootView.findViewById(id);
      if (clVideoPlayer == null) {
        break missingId;
      }

      id = R.id.et_share_txt;
      EditText etShareTxt = rootView.findViewById(id);
      if (etShareTxt == null) {
        break missingId;
      }

      id = R.id.fl_constainer;
      FrameLayout flConstainer = rootView.findViewById(id);
      if (flConstainer == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_price;
      ImageView ivEditPrice = rootView.findViewById(id);
      if (ivEditPrice == null) {
        break missingId;
      }

      id = R.id.iv_img_1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img_5;
      ImageView ivImg5 = rootView.findViewById(id);
      if (ivImg5 == null) {
        break missingId;
      }

      id = R.id.iv_img_6;
      ImageView ivImg6 = rootView.findViewById(id);
      if (ivImg6 == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = rootView.findViewById(id);
      if (ivVideoImg == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class under this id passes; only its presence is
      // checked.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_copy_all;
      LinearLayout llCopyAll = rootView.findViewById(id);
      if (llCopyAll == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_download_all;
      LinearLayout llDownloadAll = rootView.findViewById(id);
      if (llDownloadAll == null) {
        break missingId;
      }

      id = R.id.ll_download_video;
      LinearLayout llDownloadVideo = rootView.findViewById(id);
      if (llDownloadVideo == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_pic_1;
      LinearLayout llPic1 = rootView.findViewById(id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.ll_share_to_miniprogram;
      LinearLayout llShareToMiniprogram = rootView.findViewById(id);
      if (llShareToMiniprogram == null) {
        break missingId;
      }

      id = R.id.ll_share_to_wechat;
      LinearLayout llShareToWechat = rootView.findViewById(id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.ll_sharedpanel_title;
      LinearLayout llSharedpanelTitle = rootView.findViewById(id);
      if (llSharedpanelTitle == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_sharedpanel_title;
      TextView tvSharedpanelTitle = rootView.findViewById(id);
      if (tvSharedpanelTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Like line above, any view class under this id is accepted.
      id = R.id.v_blank;
      View vBlank = rootView.findViewById(id);
      if (vBlank == null) {
        break missingId;
      }

      // Checked last, so every other missing id is reported before this one.
      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all forty lookups found a view; the cast to LinearLayout comes after
      // them, so a wrong root type that also lacks a child reports the missing id first.
      return new ActivityCatShareBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, cb5, cb6,
          cbAllImg, cbVideo, clVideoPlayer, etShareTxt, flConstainer, flLoading, ivBack, ivEditPrice,
          ivImg1, ivImg2, ivImg3, ivImg4, ivImg5, ivImg6, ivVideoImg, line, llCopy, llCopyAll, llDownload,
          llDownloadAll, llDownloadVideo, llPic, llPic1, llShareToMiniprogram, llShareToWechat,
          llSharedpanelTitle, rlActionBar, tvProfit, tvSharedpanelTitle, tvTitle1, tvTitle2,
          tvTitle3, vBlank, videoView);
    }
    // Entered only by a break, with id still holding the first absent view; the local shares the
    // label's name without a clash because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so for a missing video_view the message
    // ends in id/video_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
