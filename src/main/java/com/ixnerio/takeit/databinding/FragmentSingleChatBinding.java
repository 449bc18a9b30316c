/*
 * Holds typed references to the views of the fragment_single_chat layout, made either by inflating
 * that layout or by wrapping a view tree that is already inflated. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. When every lookup succeeds,
 * bind passes the views to the private constructor; otherwise it throws, naming the first id it
 * could not find. The root must be a LinearLayout, because bind casts it to one. Once built, an
 * instance never changes, and its fields point at the same view objects that live in the tree.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing the concrete layout.
 */
public final class FragmentSingleChatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the exact view handed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No public view field is ever null after construction, because bind builds an instance only
   * when every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clCatFile;

  @NonNull
  public final ConstraintLayout clCatSaleInfo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flCatSaleFile;

  @NonNull
  public final FrameLayout flPanel;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCatFile;

  @NonNull
  public final ImageView ivCatImg;

  @NonNull
  public final ImageView ivCatSaleImg;

  @NonNull
  public final ImageView ivCatSex;

  @NonNull
  public final ImageView ivChatExample;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpenPanel;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSaleClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llQuestionPanel;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RelativeLayout rlBottomPanel;

  @NonNull
  public final RelativeLayout rlCatFile;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPicture;

  /**
   * The list of chat entries in this layout; it gets no adapter or layout manager here, so those
   * must be set up after binding.
   */
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvCatAge;

  @NonNull
  public final TextView tvCatBreed;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvCatSaleName;

  @NonNull
  public final TextView tvCatSalePrice;

  @NonNull
  public final TextView tvChatExample1;

  @NonNull
  public final TextView tvChatExample2;

  @NonNull
  public final TextView tvChatExample3;

  @NonNull
  public final TextView tvChatExample4;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSendCatFile;

  @NonNull
  public final TextView tvSendCatSale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts a view of any class that has this id.
   */
  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two of them, for
   * example two ImageView arguments, would still compile but would wire the wrong view; the order
   * must match the call in bind exactly.
   */
  private FragmentSingleChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCatFile, @NonNull ConstraintLayout clCatSaleInfo,
      @NonNull EditText etContent, @NonNull FrameLayout flCatSaleFile,
      @NonNull FrameLayout flPanel, @NonNull FrameLayout flPicture, @NonNull ImageView ivBack,
      @NonNull ImageView ivCatFile, @NonNull ImageView ivCatImg, @NonNull ImageView ivCatSaleImg,
      @NonNull ImageView ivCatSex, @NonNull ImageView ivChatExample, @NonNull ImageView ivClose,
      @NonNull ImageView ivOpenPanel, @NonNull ImageView ivPicture, @NonNull ImageView ivSaleClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llQuestionPanel, @NonNull RelativeLayout rlActionBar,
      @NonNull RelativeLayout rlBottomPanel, @NonNull RelativeLayout rlCatFile,
      @NonNull RelativeLayout rlFile, @NonNull RelativeLayout rlInput,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlPicture,
      @NonNull RecyclerView rvChatList, @NonNull TextView tvCatAge, @NonNull TextView tvCatBreed,
      @NonNull TextView tvCatName, @NonNull TextView tvCatSaleName, @NonNull TextView tvCatSalePrice,
      @NonNull TextView tvChatExample1, @NonNull TextView tvChatExample2,
      @NonNull TextView tvChatExample3, @NonNull TextView tvChatExample4, @NonNull TextView tvMore,
      @NonNull TextView tvSendCatFile, @NonNull TextView tvSendCatSale, @NonNull TextView tvTitle,
      @NonNull View vLine1) {
    // Plain assignments with no checks, because bind has already rejected any missing view.
    this.rootView = rootView;
    this.clCatFile = clCatFile;
    this.clCatSaleInfo = clCatSaleInfo;
    this.etContent = etContent;
    this.flCatSaleFile = flCatSaleFile;
    this.flPanel = flPanel;
    this.flPicture = flPicture;
    this.ivBack = ivBack;
    this.ivCatFile = ivCatFile;
    this.ivCatImg = ivCatImg;
    this.ivCatSaleImg = ivCatSaleImg;
    this.ivCatSex = ivCatSex;
    this.ivChatExample = ivChatExample;
    this.ivClose = ivClose;
    this.ivOpenPanel = ivOpenPanel;
    this.ivPicture = ivPicture;
    this.ivSaleClose = ivSaleClose;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llQuestionPanel = llQuestionPanel;
    this.rlActionBar = rlActionBar;
    this.rlBottomPanel = rlBottomPanel;
    this.rlCatFile = rlCatFile;
    this.rlFile = rlFile;
    this.rlInput = rlInput;
    this.rlLocation = rlLocation;
    this.rlPicture = rlPicture;
    this.rvChatList = rvChatList;
    this.tvCatAge = tvCatAge;
    this.tvCatBreed = tvCatBreed;
    this.tvCatName = tvCatName;
    this.tvCatSaleName = tvCatSaleName;
    this.tvCatSalePrice = tvCatSalePrice;
    this.tvChatExample1 = tvChatExample1;
    this.tvChatExample2 = tvChatExample2;
    this.tvChatExample3 = tvChatExample3;
    this.tvChatExample4 = tvChatExample4;
    this.tvMore = tvMore;
    this.tvSendCatFile = tvSendCatFile;
    this.tvSendCatSale = tvSendCatSale;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout; for a binding made by inflate, this
    // is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created unattached; LayoutInflater ignores
    // the XML root's layout_ attributes when it has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent;
    // attaching, when asked for, is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_single_chat, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the inflated root stays added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. A view that exists under an id but
   * has a different class makes its cast throw ClassCastException, not the NullPointerException
   * raised at the end.
   */
  @NonNull
  public static FragmentSingleChatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // A full match returns from inside the block, so control reaches the lines after it only
    // through a break. The label shares its name with the String declared after the block, which
    // Java allows because labels have their own namespace.
    missingId: {
      // id is set before each lookup, so at the moment of a break it holds the id that failed.
      // Checks run in this fixed order: if both iv_back and tv_title are missing, the error names
      // iv_back, because iv_back is checked first.
      id = R.id.cl_cat_file;
      ConstraintLayout clCatFile = (ConstraintLayout) rootView.findViewById(id);
      if (clCatFile == null) {
        break missingId;
      }

      id = R.id.cl_cat_sale_info;
      ConstraintLayout clCatSaleInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clCatSaleInfo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_cat_sale_file;
      FrameLayout flCatSaleFile = (FrameLayout) rootView.findViewById(id);
      if (flCatSaleFile == null) {
        break missingId;
      }

      id = R.id.fl_panel;
      FrameLayout flPanel = (FrameLayout) rootView.findViewById(id);
      if (flPanel == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = (FrameLayout) rootView.findViewById(id);
      if (flPicture == null) {
        break missingId;
      }

      // Views are checked in the order of the constructor's parameters, so a new view needs a new
      // lookup here, a parameter, and a field.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cat_file;
      ImageView ivCatFile = (ImageView) rootView.findViewById(id);
      if (ivCatFile == null) {
        break missingId;
      }

      id = R.id.iv_cat_img;
      ImageView ivCatImg = (ImageView) rootView.findViewById(id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_sale_img;
      ImageView ivCatSaleImg = (ImageView) rootView.findViewById(id);
      if (ivCatSaleImg == null) {
        break missingId;
      }

      id = R.id.iv_cat_sex;
      ImageView ivCatSex = (ImageView) rootView.findViewById(id);
      if (ivCatSex == null) {
        break missingId;
      }

      id = R.id.iv_chat_example;
      ImageView ivChatExample = (ImageView) rootView.findViewById(id);
      if (ivChatExample == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open_panel;
      ImageView ivOpenPanel = (ImageView) rootView.findViewById(id);
      if (ivOpenPanel == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_sale_close;
      ImageView ivSaleClose = (ImageView) rootView.findViewById(id);
      if (ivSaleClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_question_panel;
      LinearLayout llQuestionPanel = (LinearLayout) rootView.findViewById(id);
      if (llQuestionPanel == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = (RelativeLayout) rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_panel;
      RelativeLayout rlBottomPanel = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomPanel == null) {
        break missingId;
      }

      id = R.id.rl_cat_file;
      RelativeLayout rlCatFile = (RelativeLayout) rootView.findViewById(id);
      if (rlCatFile == null) {
        break missingId;
      }

      id = R.id.rl_file;
      RelativeLayout rlFile = (RelativeLayout) rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = (RelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = (RelativeLayout) rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      // The cast to RecyclerView requires the layout to declare this id on a RecyclerView or one
      // of its subclasses.
      id = R.id.rv_chat_list;
      RecyclerView rvChatList = (RecyclerView) rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tv_cat_age;
      TextView tvCatAge = (TextView) rootView.findViewById(id);
      if (tvCatAge == null) {
        break missingId;
      }

      id = R.id.tv_cat_breed;
      TextView tvCatBreed = (TextView) rootView.findViewById(id);
      if (tvCatBreed == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = (TextView) rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_cat_sale_name;
      TextView tvCatSaleName = (TextView) rootView.findViewById(id);
      if (tvCatSaleName == null) {
        break missingId;
      }

      id = R.id.tv_cat_sale_price;
      TextView tvCatSalePrice = (TextView) rootView.findViewById(id);
      if (tvCatSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_chat_example_1;
      TextView tvChatExample1 = (TextView) rootView.findViewById(id);
      if (tvChatExample1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_example_2;
      TextView tvChatExample2 = (TextView) rootView.findViewById(id);
      if (tvChatExample2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_example_3;
      TextView tvChatExample3 = (TextView) rootView.findViewById(id);
      if (tvChatExample3 == null) {
        break missingId;
      }

      id = R.id.tv_chat_example_4;
      TextView tvChatExample4 = (TextView) rootView.findViewById(id);
      if (tvChatExample4 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_send_cat_file;
      TextView tvSendCatFile = (TextView) rootView.findViewById(id);
      if (tvSendCatFile == null) {
        break missingId;
      }

      id = R.id.tv_send_cat_sale;
      TextView tvSendCatSale = (TextView) rootView.findViewById(id);
      if (tvSendCatSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // No cast is needed, because the field is typed as View.
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; if the tree's root is not a
      // LinearLayout, this throws ClassCastException even though all lookups succeeded.
      return new FragmentSingleChatBinding((LinearLayout) rootView, clCatFile, clCatSaleInfo,
          etContent, flCatSaleFile, flPanel, flPicture, ivBack, ivCatFile, ivCatImg, ivCatSaleImg,
          ivCatSex, ivChatExample, ivClose, ivOpenPanel, ivPicture, ivSaleClose, llContent, llInput,
          llQuestionPanel, rlActionBar, rlBottomPanel, rlCatFile, rlFile, rlInput, rlLocation,
          rlPicture, rvChatList, tvCatAge, tvCatBreed, tvCatName, tvCatSaleName, tvCatSalePrice,
          tvChatExample1, tvChatExample2, tvChatExample3, tvChatExample4, tvMore, tvSendCatFile,
          tvSendCatSale, tvTitle, vLine1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it apart by
    // type from any other null dereference; only the message names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
