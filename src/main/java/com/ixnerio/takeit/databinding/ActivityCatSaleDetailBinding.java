/*
 * Holds typed references to the views of the activity_cat_sale_detail layout, so callers reach
 * them without their own findViewById calls. The two inflate methods build the view tree from that
 * layout and pass its root to bind; bind can also be called directly on a tree that already
 * exists. bind resolves the views by id in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds are the views, together with the root cast to
 * ConstraintLayout, handed to the private constructor, which stores them in final fields. The
 * result is either a binding whose fields are all non-null or an exception that names the missing
 * id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnerio.takeit.R;
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout;

public final class ActivityCatSaleDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, and it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and never reassigned. It keeps pointing at
   * the view found during bind even if that view is later removed from the hierarchy or the layout
   * is inflated again for another binding.
   */
  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clFeedList;

  @NonNull
  public final ConstraintLayout clInsurance;

  @NonNull
  public final ConstraintLayout clLevel;

  /**
   * Typed with the project's ExpandLinearLayout class. The element with id ell_buyer_notice must
   * be an instance of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandLinearLayout ellBuyerNotice;

  /**
   * Declared as a plain View, so bind accepts any view type for fake_status_bar, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * The numbered icon fields map one to one onto ids with the same number, iv_after_sale_icon_1
   * through iv_after_sale_icon_5. Adding another icon means adding a field, a constructor
   * parameter, an assignment, a lookup and a constructor argument, all in matching positions.
   */
  @NonNull
  public final ImageView ivAfterSaleIcon1;

  @NonNull
  public final ImageView ivAfterSaleIcon2;

  @NonNull
  public final ImageView ivAfterSaleIcon3;

  @NonNull
  public final ImageView ivAfterSaleIcon4;

  @NonNull
  public final ImageView ivAfterSaleIcon5;

  @NonNull
  public final ImageView ivBeike;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivCheckIcon1;

  @NonNull
  public final ImageView ivCheckIcon2;

  @NonNull
  public final ImageView ivConsultIcon;

  /**
   * In the image part fields the two digits follow the id suffix. For example, ivImgPart21 is
   * bound from iv_img_part_2_1 and ivImgPart13 from iv_img_part_1_3.
   */
  @NonNull
  public final ImageView ivImgPart11;

  @NonNull
  public final ImageView ivImgPart12;

  @NonNull
  public final ImageView ivImgPart13;

  @NonNull
  public final ImageView ivImgPart21;

  @NonNull
  public final ImageView ivImgPart22;

  @NonNull
  public final ImageView ivImgPart31;

  @NonNull
  public final ImageView ivImgTips;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRightArrow1;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  /**
   * The ll fields are bound from ids that keep their own spelling, such as ll_transpot_tips for
   * llTranspotTips. Renaming a field here does not change the R.id constant that bind looks up,
   * and the layout id must still match that constant.
   */
  @NonNull
  public final LinearLayout llBeike;

  @NonNull
  public final LinearLayout llCatInfo;

  @NonNull
  public final LinearLayout llCheckItem1;

  @NonNull
  public final LinearLayout llCheckItem2;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llEditPrice;

  /**
   * Named with the ll prefix but typed RelativeLayout, matching the target type bind uses for
   * ll_order_status. If that element in the layout becomes a different view type, this declaration
   * has to follow, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llOrderStatus;

  @NonNull
  public final LinearLayout llPart1;

  @NonNull
  public final LinearLayout llPart2;

  @NonNull
  public final LinearLayout llPart3;

  @NonNull
  public final LinearLayout llShareBtn;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llTranspotTips;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * The binding only stores the RecyclerView references for rv_feed_list and rv_question_list.
   * Code holding the binding must set an adapter and a layout manager before any items can appear
   * in them.
   */
  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final RecyclerView rvQuestionList;

  /**
   * Each tv field is a TextView target. Any TextView subclass in the layout, such as Button or
   * EditText, passes the lookup too, but callers see it only through TextView methods.
   */
  @NonNull
  public final TextView tvAfterSaleTitle;

  @NonNull
  public final TextView tvBeike;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnStatus;

  @NonNull
  public final TextView tvBuyCatStep;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCheckReport;

  /**
   * Bound from tv_check_sub_title_2_2. As with the check title fields, the digit pair in the name
   * is taken from the id.
   */
  @NonNull
  public final TextView tvCheckSubTitle22;

  @NonNull
  public final TextView tvCheckTitle11;

  @NonNull
  public final TextView tvCheckTitle12;

  @NonNull
  public final TextView tvCheckTitle13;

  @NonNull
  public final TextView tvCheckTitle21;

  @NonNull
  public final TextView tvCheckTitle22;

  @NonNull
  public final TextView tvClipNum;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvExpendBuyerNotice;

  @NonNull
  public final TextView tvEyeColor;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvHairColor;

  @NonNull
  public final TextView tvHealthCatTypeAndAge;

  @NonNull
  public final TextView tvHealthCheckContent;

  @NonNull
  public final TextView tvHealthClipNum;

  @NonNull
  public final TextView tvHealthTitle;

  @NonNull
  public final TextView tvHealthTitle1;

  @NonNull
  public final TextView tvIndicate;

  @NonNull
  public final TextView tvInsuranceTips;

  @NonNull
  public final TextView tvJueyu;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvNoteTips;

  @NonNull
  public final TextView tvPart1;

  @NonNull
  public final TextView tvPart1Title;

  @NonNull
  public final TextView tvPart2;

  @NonNull
  public final TextView tvPart2Title;

  @NonNull
  public final TextView tvPart3;

  @NonNull
  public final TextView tvPart3Title;

  @NonNull
  public final TextView tvPhotoMainTitle;

  @NonNull
  public final TextView tvPhotoTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDot;

  @NonNull
  public final TextView tvPriceOther;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvQuicktionTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatusTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranspotTips;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTips;

  @NonNull
  public final TextView tvWeight;

  /**
   * The v_line fields are plain Views, bound from v_line_1, v_line_2, v_line_3 and v_line_6. Only
   * these four numbers are looked up, so a view with any other v_line number gets no field and no
   * check.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine6;

  /**
   * Last field and last lookup. If it is the only absent view, every other lookup has already run
   * before bind throws.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind. Parameter order must match the
   * argument order in bind's return statement. Many neighbouring parameters share the type
   * TextView or ImageView, so swapping two of them would still compile but would bind each field
   * to the other's view.
   */
  private ActivityCatSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clFeedList,
      @NonNull ConstraintLayout clInsurance, @NonNull ConstraintLayout clLevel,
      @NonNull ExpandLinearLayout ellBuyerNotice, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flActionBar, @NonNull FrameLayout flBack, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivAfterSaleIcon1, @NonNull ImageView ivAfterSaleIcon2,
      @NonNull ImageView ivAfterSaleIcon3, @NonNull ImageView ivAfterSaleIcon4,
      @NonNull ImageView ivAfterSaleIcon5, @NonNull ImageView ivBeike, @NonNull ImageView ivCheckIcon,
      @NonNull ImageView ivCheckIcon1, @NonNull ImageView ivCheckIcon2,
      @NonNull ImageView ivConsultIcon, @NonNull ImageView ivImgPart11,
      @NonNull ImageView ivImgPart12, @NonNull ImageView ivImgPart13, @NonNull ImageView ivImgPart21,
      @NonNull ImageView ivImgPart22, @NonNull ImageView ivImgPart31, @NonNull ImageView ivImgTips,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRightArrow1, @NonNull ImageView ivShare,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull LinearLayout llBeike, @NonNull LinearLayout llCatInfo,
      @NonNull LinearLayout llCheckItem1, @NonNull LinearLayout llCheckItem2,
      @NonNull LinearLayout llCustomService, @NonNull LinearLayout llEditPrice,
      @NonNull RelativeLayout llOrderStatus, @NonNull LinearLayout llPart1,
      @NonNull LinearLayout llPart2, @NonNull LinearLayout llPart3, @NonNull LinearLayout llShareBtn,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llTranspotTips, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvFeedList,
      @NonNull RecyclerView rvQuestionList, @NonNull TextView tvAfterSaleTitle,
      @NonNull TextView tvBeike, @NonNull TextView tvBtn, @NonNull TextView tvBtnStatus,
      @NonNull TextView tvBuyCatStep, @NonNull TextView tvCheckOrder,
      @NonNull TextView tvCheckReport, @NonNull TextView tvCheckSubTitle22,
      @NonNull TextView tvCheckTitle11, @NonNull TextView tvCheckTitle12,
      @NonNull TextView tvCheckTitle13, @NonNull TextView tvCheckTitle21,
      @NonNull TextView tvCheckTitle22, @NonNull TextView tvClipNum, @NonNull TextView tvConsult,
      @NonNull TextView tvExpendBuyerNotice, @NonNull TextView tvEyeColor,
      @NonNull TextView tvFeedTitle, @NonNull TextView tvHairColor,
      @NonNull TextView tvHealthCatTypeAndAge, @NonNull TextView tvHealthCheckContent,
      @NonNull TextView tvHealthClipNum, @NonNull TextView tvHealthTitle,
      @NonNull TextView tvHealthTitle1, @NonNull TextView tvIndicate,
      @NonNull TextView tvInsuranceTips, @NonNull TextView tvJueyu, @NonNull TextView tvLevelTips,
      @NonNull TextView tvNoteTips, @NonNull TextView tvPart1, @NonNull TextView tvPart1Title,
      @NonNull TextView tvPart2, @NonNull TextView tvPart2Title, @NonNull TextView tvPart3,
      @NonNull TextView tvPart3Title, @NonNull TextView tvPhotoMainTitle,
      @NonNull TextView tvPhotoTime, @NonNull TextView tvPrice, @NonNull TextView tvPriceDot,
      @NonNull TextView tvPriceOther, @NonNull TextView tvProfit, @NonNull TextView tvQuicktionTitle,
      @NonNull TextView tvSex, @NonNull TextView tvStatusTxt, @NonNull TextView tvTitle,
      @NonNull TextView tvTranspotTips, @NonNull TextView tvType, @NonNull TextView tvTypeTips,
      @NonNull TextView tvWeight, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine6, @NonNull ViewPager2 viewPager) {
    // Each argument is stored as given. The constructor does no null check of its own; it relies
    // on bind having left the block before this call whenever a lookup returned null.
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.clFeedList = clFeedList;
    this.clInsurance = clInsurance;
    this.clLevel = clLevel;
    this.ellBuyerNotice = ellBuyerNotice;
    this.fakeStatusBar = fakeStatusBar;
    this.flActionBar = flActionBar;
    this.flBack = flBack;
    this.flLoading = flLoading;
    this.ivAfterSaleIcon1 = ivAfterSaleIcon1;
    this.ivAfterSaleIcon2 = ivAfterSaleIcon2;
    this.ivAfterSaleIcon3 = ivAfterSaleIcon3;
    this.ivAfterSaleIcon4 = ivAfterSaleIcon4;
    this.ivAfterSaleIcon5 = ivAfterSaleIcon5;
    this.ivBeike = ivBeike;
    this.ivCheckIcon = ivCheckIcon;
    this.ivCheckIcon1 = ivCheckIcon1;
    this.ivCheckIcon2 = ivCheckIcon2;
    this.ivConsultIcon = ivConsultIcon;
    this.ivImgPart11 = ivImgPart11;
    this.ivImgPart12 = ivImgPart12;
    this.ivImgPart13 = ivImgPart13;
    this.ivImgPart21 = ivImgPart21;
    this.ivImgPart22 = ivImgPart22;
    this.ivImgPart31 = ivImgPart31;
    this.ivImgTips = ivImgTips;
    this.ivLevel = ivLevel;
    this.ivRightArrow1 = ivRightArrow1;
    this.ivShare = ivShare;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.llBeike = llBeike;
    this.llCatInfo = llCatInfo;
    this.llCheckItem1 = llCheckItem1;
    this.llCheckItem2 = llCheckItem2;
    this.llCustomService = llCustomService;
    this.llEditPrice = llEditPrice;
    this.llOrderStatus = llOrderStatus;
    this.llPart1 = llPart1;
    this.llPart2 = llPart2;
    this.llPart3 = llPart3;
    this.llShareBtn = llShareBtn;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llTranspotTips = llTranspotTips;
    this.nestedScrollView = nestedScrollView;
    this.rlActionBar = rlActionBar;
    this.rvFeedList = rvFeedList;
    this.rvQuestionList = rvQuestionList;
    this.tvAfterSaleTitle = tvAfterSaleTitle;
    this.tvBeike = tvBeike;
    this.tvBtn = tvBtn;
    this.tvBtnStatus = tvBtnStatus;
    this.tvBuyCatStep = tvBuyCatStep;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCheckReport = tvCheckReport;
    this.tvCheckSubTitle22 = tvCheckSubTitle22;
    this.tvCheckTitle11 = tvCheckTitle11;
    this.tvCheckTitle12 = tvCheckTitle12;
    this.tvCheckTitle13 = tvCheckTitle13;
    this.tvCheckTitle21 = tvCheckTitle21;
    this.tvCheckTitle22 = tvCheckTitle22;
    this.tvClipNum = tvClipNum;
    this.tvConsult = tvConsult;
    this.tvExpendBuyerNotice = tvExpendBuyerNotice;
    this.tvEyeColor = tvEyeColor;
    this.tvFeedTitle = tvFeedTitle;
    this.tvHairColor = tvHairColor;
    this.tvHealthCatTypeAndAge = tvHealthCatTypeAndAge;
    this.tvHealthCheckContent = tvHealthCheckContent;
    this.tvHealthClipNum = tvHealthClipNum;
    this.tvHealthTitle = tvHealthTitle;
    this.tvHealthTitle1 = tvHealthTitle1;
    this.tvIndicate = tvIndicate;
    this.tvInsuranceTips = tvInsuranceTips;
    this.tvJueyu = tvJueyu;
    this.tvLevelTips = tvLevelTips;
    this.tvNoteTips = tvNoteTips;
    this.tvPart1 = tvPart1;
    this.tvPart1Title = tvPart1Title;
    this.tvPart2 = tvPart2;
    this.tvPart2Title = tvPart2Title;
    this.tvPart3 = tvPart3;
    this.tvPart3Title = tvPart3Title;
    this.tvPhotoMainTitle = tvPhotoMainTitle;
    this.tvPhotoTime = tvPhotoTime;
    this.tvPrice = tvPrice;
    this.tvPriceDot = tvPriceDot;
    this.tvPriceOther = tvPriceOther;
    this.tvProfit = tvProfit;
    this.tvQuicktionTitle = tvQuicktionTitle;
    this.tvSex = tvSex;
    this.tvStatusTxt = tvStatusTxt;
    this.tvTitle = tvTitle;
    this.tvTranspotTips = tvTranspotTips;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
    this.tvWeight = tvWeight;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine6 = vLine6;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. Returns the root
   * exactly as passed to bind, with no new lookup. When the binding came from the one-argument
   * inflate, this root has no parent yet and must be attached by the caller, for instance with an
   * activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is created detached. With
   * no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so the
   * container the caller later attaches the root to decides its layout parameters.
   */
  @NonNull
  public static ActivityCatSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false. With a null parent and true, the addView call throws NullPointerException before any
   * binding is created.
   */
  @NonNull
  public static ActivityCatSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attaching is requested. With false,
    // LayoutInflater returns the layout's own root and still uses parent to build its
    // LayoutParams. With true it would return parent, and bind would then search from parent and
    // cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_cat_sale_detail, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the root is already in
    // parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from the freshly inflated root, so every lookup searches only this layout's tree and
    // not the rest of parent.
    return bind(root);
  }

  /**
   * Does no inflating and works on whatever tree it is given. A view created elsewhere can be
   * wrapped too, provided it is a ConstraintLayout whose subtree holds every required id.
   * findViewById also checks the root itself. If an id appears more than once, the field gets
   * whichever view the search reaches first.
   */
  @NonNull
  public static ActivityCatSaleDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets every failed check jump to the same error path with a single break.
    // A successful pass never falls out of the block, because its last statement returns the new
    // binding.
    missingId: {
      // id is set before each lookup, not after. When a null result triggers the break, id
      // therefore still holds the id that failed, not the one checked before it.
      id = R.id.cl_bottom_btn;
      // findViewById is generic and infers its return type from the variable here. A view of an
      // unrelated class under this id throws ClassCastException at this assignment instead of
      // returning null, so the missing-view message never covers a type mismatch.
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.cl_feed_list;
      ConstraintLayout clFeedList = rootView.findViewById(id);
      if (clFeedList == null) {
        break missingId;
      }

      id = R.id.cl_insurance;
      ConstraintLayout clInsurance = rootView.findViewById(id);
      if (clInsurance == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.ell_buyer_notice;
      // The target type is ExpandLinearLayout, so this assignment is where a layout element of
      // another class would fail.
      ExpandLinearLayout ellBuyerNotice = rootView.findViewById(id);
      if (ellBuyerNotice == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // A plain View target, so any view type under fake_status_bar passes this lookup.
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      FrameLayout flActionBar = rootView.findViewById(id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      // The five after-sale icon lookups run in number order, so a gap at iv_after_sale_icon_3 is
      // reported before any problem with icons 4 or 5.
      id = R.id.iv_after_sale_icon_1;
      ImageView ivAfterSaleIcon1 = rootView.findViewById(id);
      if (ivAfterSaleIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_2;
      ImageView ivAfterSaleIcon2 = rootView.findViewById(id);
      if (ivAfterSaleIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_3;
      ImageView ivAfterSaleIcon3 = rootView.findViewById(id);
      if (ivAfterSaleIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_4;
      ImageView ivAfterSaleIcon4 = rootView.findViewById(id);
      if (ivAfterSaleIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_after_sale_icon_5;
      ImageView ivAfterSaleIcon5 = rootView.findViewById(id);
      if (ivAfterSaleIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_beike;
      ImageView ivBeike = rootView.findViewById(id);
      if (ivBeike == null) {
        break missingId;
      }

      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = rootView.findViewById(id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_check_icon_1;
      ImageView ivCheckIcon1 = rootView.findViewById(id);
      if (ivCheckIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_check_icon_2;
      ImageView ivCheckIcon2 = rootView.findViewById(id);
      if (ivCheckIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_consult_icon;
      ImageView ivConsultIcon = rootView.findViewById(id);
      if (ivConsultIcon == null) {
        break missingId;
      }

      id = R.id.iv_img_part_1_1;
      ImageView ivImgPart11 = rootView.findViewById(id);
      if (ivImgPart11 == null) {
        break missingId;
      }

      id = R.id.iv_img_part_1_2;
      ImageView ivImgPart12 = rootView.findViewById(id);
      if (ivImgPart12 == null) {
        break missingId;
      }

      id = R.id.iv_img_part_1_3;
      ImageView ivImgPart13 = rootView.findViewById(id);
      if (ivImgPart13 == null) {
        break missingId;
      }

      id = R.id.iv_img_part_2_1;
      ImageView ivImgPart21 = rootView.findViewById(id);
      if (ivImgPart21 == null) {
        break missingId;
      }

      id = R.id.iv_img_part_2_2;
      ImageView ivImgPart22 = rootView.findViewById(id);
      if (ivImgPart22 == null) {
        break missingId;
      }

      id = R.id.iv_img_part_3_1;
      ImageView ivImgPart31 = rootView.findViewById(id);
      if (ivImgPart31 == null) {
        break missingId;
      }

      id = R.id.iv_img_tips;
      ImageView ivImgTips = rootView.findViewById(id);
      if (ivImgTips == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_1;
      ImageView ivRightArrow1 = rootView.findViewById(id);
      if (ivRightArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step_4;
      ImageView ivStep4 = rootView.findViewById(id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.ll_beike;
      LinearLayout llBeike = rootView.findViewById(id);
      if (llBeike == null) {
        break missingId;
      }

      id = R.id.ll_cat_info;
      LinearLayout llCatInfo = rootView.findViewById(id);
      if (llCatInfo == null) {
        break missingId;
      }

      id = R.id.ll_check_item_1;
      LinearLayout llCheckItem1 = rootView.findViewById(id);
      if (llCheckItem1 == null) {
        break missingId;
      }

      id = R.id.ll_check_item_2;
      LinearLayout llCheckItem2 = rootView.findViewById(id);
      if (llCheckItem2 == null) {
        break missingId;
      }

      id = R.id.ll_custom_service;
      LinearLayout llCustomService = rootView.findViewById(id);
      if (llCustomService == null) {
        break missingId;
      }

      id = R.id.ll_edit_price;
      LinearLayout llEditPrice = rootView.findViewById(id);
      if (llEditPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      // The target type here is RelativeLayout rather than LinearLayout, unlike the surrounding ll
      // lookups.
      RelativeLayout llOrderStatus = rootView.findViewById(id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_part_1;
      LinearLayout llPart1 = rootView.findViewById(id);
      if (llPart1 == null) {
        break missingId;
      }

      id = R.id.ll_part_2;
      LinearLayout llPart2 = rootView.findViewById(id);
      if (llPart2 == null) {
        break missingId;
      }

      id = R.id.ll_part_3;
      LinearLayout llPart3 = rootView.findViewById(id);
      if (llPart3 == null) {
        break missingId;
      }

      id = R.id.ll_share_btn;
      LinearLayout llShareBtn = rootView.findViewById(id);
      if (llShareBtn == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_transpot_tips;
      LinearLayout llTranspotTips = rootView.findViewById(id);
      if (llTranspotTips == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.rv_feed_list;
      // A null check is the only requirement at bind time; the RecyclerView is not configured
      // here.
      RecyclerView rvFeedList = rootView.findViewById(id);
      if (rvFeedList == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = rootView.findViewById(id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_title;
      TextView tvAfterSaleTitle = rootView.findViewById(id);
      if (tvAfterSaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_beike;
      TextView tvBeike = rootView.findViewById(id);
      if (tvBeike == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_status;
      TextView tvBtnStatus = rootView.findViewById(id);
      if (tvBtnStatus == null) {
        break missingId;
      }

      id = R.id.tv_buy_cat_step;
      TextView tvBuyCatStep = rootView.findViewById(id);
      if (tvBuyCatStep == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_report;
      TextView tvCheckReport = rootView.findViewById(id);
      if (tvCheckReport == null) {
        break missingId;
      }

      // Checked before tv_check_title_1_1 even though its digits are higher. The lookups run in
      // the order the fields are declared, not grouped by the numbers in the id.
      id = R.id.tv_check_sub_title_2_2;
      TextView tvCheckSubTitle22 = rootView.findViewById(id);
      if (tvCheckSubTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_check_title_1_1;
      TextView tvCheckTitle11 = rootView.findViewById(id);
      if (tvCheckTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_check_title_1_2;
      TextView tvCheckTitle12 = rootView.findViewById(id);
      if (tvCheckTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_check_title_1_3;
      TextView tvCheckTitle13 = rootView.findViewById(id);
      if (tvCheckTitle13 == null) {
        break missingId;
      }

      id = R.id.tv_check_title_2_1;
      TextView tvCheckTitle21 = rootView.findViewById(id);
      if (tvCheckTitle21 == null) {
        break missingId;
      }

      id = R.id.tv_check_title_2_2;
      TextView tvCheckTitle22 = rootView.findViewById(id);
      if (tvCheckTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_clip_num;
      TextView tvClipNum = rootView.findViewById(id);
      if (tvClipNum == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_expend_buyer_notice;
      TextView tvExpendBuyerNotice = rootView.findViewById(id);
      if (tvExpendBuyerNotice == null) {
        break missingId;
      }

      id = R.id.tv_eye_color;
      TextView tvEyeColor = rootView.findViewById(id);
      if (tvEyeColor == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      TextView tvFeedTitle = rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_hair_color;
      TextView tvHairColor = rootView.findViewById(id);
      if (tvHairColor == null) {
        break missingId;
      }

      id = R.id.tv_health_cat_type_and_age;
      TextView tvHealthCatTypeAndAge = rootView.findViewById(id);
      if (tvHealthCatTypeAndAge == null) {
        break missingId;
      }

      id = R.id.tv_health_check_content;
      TextView tvHealthCheckContent = rootView.findViewById(id);
      if (tvHealthCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_health_clip_num;
      TextView tvHealthClipNum = rootView.findViewById(id);
      if (tvHealthClipNum == null) {
        break missingId;
      }

      id = R.id.tv_health_title;
      TextView tvHealthTitle = rootView.findViewById(id);
      if (tvHealthTitle == null) {
        break missingId;
      }

      id = R.id.tv_health_title_1;
      TextView tvHealthTitle1 = rootView.findViewById(id);
      if (tvHealthTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_indicate;
      TextView tvIndicate = rootView.findViewById(id);
      if (tvIndicate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tips;
      TextView tvInsuranceTips = rootView.findViewById(id);
      if (tvInsuranceTips == null) {
        break missingId;
      }

      id = R.id.tv_jueyu;
      TextView tvJueyu = rootView.findViewById(id);
      if (tvJueyu == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = rootView.findViewById(id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_note_tips;
      TextView tvNoteTips = rootView.findViewById(id);
      if (tvNoteTips == null) {
        break missingId;
      }

      // Example of the reporting order: if tv_part_1 and tv_weight are both absent, the exception
      // names only tv_part_1. After tv_part_1 is restored, the next bind names tv_weight. Fixing
      // one id can therefore reveal another.
      id = R.id.tv_part_1;
      TextView tvPart1 = rootView.findViewById(id);
      if (tvPart1 == null) {
        break missingId;
      }

      id = R.id.tv_part_1_title;
      TextView tvPart1Title = rootView.findViewById(id);
      if (tvPart1Title == null) {
        break missingId;
      }

      id = R.id.tv_part_2;
      TextView tvPart2 = rootView.findViewById(id);
      if (tvPart2 == null) {
        break missingId;
      }

      id = R.id.tv_part_2_title;
      TextView tvPart2Title = rootView.findViewById(id);
      if (tvPart2Title == null) {
        break missingId;
      }

      id = R.id.tv_part_3;
      TextView tvPart3 = rootView.findViewById(id);
      if (tvPart3 == null) {
        break missingId;
      }

      id = R.id.tv_part_3_title;
      TextView tvPart3Title = rootView.findViewById(id);
      if (tvPart3Title == null) {
        break missingId;
      }

      id = R.id.tv_photo_main_title;
      TextView tvPhotoMainTitle = rootView.findViewById(id);
      if (tvPhotoMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_dot;
      TextView tvPriceDot = rootView.findViewById(id);
      if (tvPriceDot == null) {
        break missingId;
      }

      id = R.id.tv_price_other;
      TextView tvPriceOther = rootView.findViewById(id);
      if (tvPriceOther == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_quicktion_title;
      TextView tvQuicktionTitle = rootView.findViewById(id);
      if (tvQuicktionTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status_txt;
      TextView tvStatusTxt = rootView.findViewById(id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transpot_tips;
      TextView tvTranspotTips = rootView.findViewById(id);
      if (tvTranspotTips == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = rootView.findViewById(id);
      if (tvTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Even though the v_line fields are plain Views with no cast risk, each must still exist, or
      // bind throws just as for any other field.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = rootView.findViewById(id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. Only after it passes does control reach the constructor call below.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have succeeded. A layout whose root is, say, a
      // FrameLayout would pass every lookup and then throw ClassCastException at this point rather
      // than the missing-view exception. The argument list must stay in the constructor's
      // parameter order.
      return new ActivityCatSaleDetailBinding((ConstraintLayout) rootView, clBottomBtn, clFeedList,
          clInsurance, clLevel, ellBuyerNotice, fakeStatusBar, flActionBar, flBack, flLoading,
          ivAfterSaleIcon1, ivAfterSaleIcon2, ivAfterSaleIcon3, ivAfterSaleIcon4, ivAfterSaleIcon5,
          ivBeike, ivCheckIcon, ivCheckIcon1, ivCheckIcon2, ivConsultIcon, ivImgPart11, ivImgPart12,
          ivImgPart13, ivImgPart21, ivImgPart22, ivImgPart31, ivImgTips, ivLevel, ivRightArrow1,
          ivShare, ivStep1, ivStep2, ivStep3, ivStep4, llBeike, llCatInfo, llCheckItem1,
          llCheckItem2, llCustomService, llEditPrice, llOrderStatus, llPart1, llPart2, llPart3,
          llShareBtn, llStep1, llStep2, llTranspotTips, nestedScrollView, rlActionBar, rvFeedList,
          rvQuestionList, tvAfterSaleTitle, tvBeike, tvBtn, tvBtnStatus, tvBuyCatStep, tvCheckOrder,
          tvCheckReport, tvCheckSubTitle22, tvCheckTitle11, tvCheckTitle12, tvCheckTitle13,
          tvCheckTitle21, tvCheckTitle22, tvClipNum, tvConsult, tvExpendBuyerNotice, tvEyeColor,
          tvFeedTitle, tvHairColor, tvHealthCatTypeAndAge, tvHealthCheckContent, tvHealthClipNum,
          tvHealthTitle, tvHealthTitle1, tvIndicate, tvInsuranceTips, tvJueyu, tvLevelTips,
          tvNoteTips, tvPart1, tvPart1Title, tvPart2, tvPart2Title, tvPart3, tvPart3Title,
          tvPhotoMainTitle, tvPhotoTime, tvPrice, tvPriceDot, tvPriceOther, tvProfit,
          tvQuicktionTitle, tvSex, tvStatusTxt, tvTitle, tvTranspotTips, tvType, tvTypeTips,
          tvWeight, vLine1, vLine2, vLine3, vLine6, viewPager);
    }
    // Only reached through a break, so id holds the first id in lookup order that findViewById
    // could not resolve. Reporting it by resource name, such as "com.ixnerio.takeit:id/tv_price",
    // points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException. Callers of either inflate method receive
    // it unchanged, since neither catches it. No binding object exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
