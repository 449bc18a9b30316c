/*
 * Wraps the view tree of the activity_data_center layout, whose root must be a LinearLayout, in
 * one object that holds a final reference to each named child view. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up every child id in a fixed order and calls
 * the private constructor only once all of them are found. If any child is missing, bind throws
 * before a binding exists, so each instance has every field filled.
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

/**
 * Holds references only. Setting text, listeners or adapters on the views is left to the caller.
 */
public final class ActivityDataCenterBinding implements ViewBinding {
    /**
     * The layout's top view. It is private and reached through getRoot, and bind casts it to
     * LinearLayout only after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four cl_rec_* containers are kept as separate fields, numbered to match ids cl_rec_1 to
     * cl_rec_4, and bind looks them up in that order.
     */
    @NonNull
    public final ConstraintLayout clRec1;

    @NonNull
    public final ConstraintLayout clRec2;

    @NonNull
    public final ConstraintLayout clRec3;

    @NonNull
    public final ConstraintLayout clRec4;

    /**
     * Typed as FrameLayout, so the view under fl_loading must be a FrameLayout or a subclass of
     * it, or the typed lookup in bind fails with a cast error.
     */
    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCustomTime;

    @NonNull
    public final LinearLayout llRecordFilter;

    @NonNull
    public final RelativeLayout rlActionBar;

    /**
     * No adapter is attached by this class, so a caller has to set one on rvCatHistory and on
     * rvVisitor before either can show items.
     */
    @NonNull
    public final RecyclerView rvCatHistory;

    @NonNull
    public final RecyclerView rvVisitor;

    @NonNull
    public final TextView tvCatHistory;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvOrderAmount;

    @NonNull
    public final TextView tvOrderAmountDot;

    @NonNull
    public final TextView tvOrderAmountTips;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberTips;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSubTitle1;

    @NonNull
    public final TextView tvSubTitle2;

    @NonNull
    public final TextView tvTimeCustom;

    @NonNull
    public final TextView tvTimeMonth;

    @NonNull
    public final TextView tvTimeTips;

    @NonNull
    public final TextView tvTimeToday;

    @NonNull
    public final TextView tvTimeWeek;

    @NonNull
    public final TextView tvTimeYesterday;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountDot;

    @NonNull
    public final TextView tvTotalAmountTips;

    /**
     * The field names follow the ids exactly, including the spelling in tv_vistor, tv_vistor_num
     * and tv_vistor_num_tips. Renaming an id in the layout renames the field and breaks code that
     * reads it.
     */
    @NonNull
    public final TextView tvVistor;

    @NonNull
    public final TextView tvVistorNum;

    @NonNull
    public final TextView tvVistorNumTips;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null. The arguments are stored in the same order as the fields are declared.
     */
    private ActivityDataCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clRec1, @NonNull ConstraintLayout clRec2,
            @NonNull ConstraintLayout clRec3, @NonNull ConstraintLayout clRec4,
            @NonNull FrameLayout flLoading, @NonNull ImageView ivBack,
            @NonNull LinearLayout llCustomTime, @NonNull LinearLayout llRecordFilter,
            @NonNull RelativeLayout rlActionBar, @NonNull RecyclerView rvCatHistory,
            @NonNull RecyclerView rvVisitor, @NonNull TextView tvCatHistory,
            @NonNull TextView tvEndTime, @NonNull TextView tvOrderAmount,
            @NonNull TextView tvOrderAmountDot, @NonNull TextView tvOrderAmountTips,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTips,
            @NonNull TextView tvStartTime, @NonNull TextView tvSubTitle1,
            @NonNull TextView tvSubTitle2, @NonNull TextView tvTimeCustom,
            @NonNull TextView tvTimeMonth, @NonNull TextView tvTimeTips,
            @NonNull TextView tvTimeToday, @NonNull TextView tvTimeWeek,
            @NonNull TextView tvTimeYesterday, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountDot,
            @NonNull TextView tvTotalAmountTips, @NonNull TextView tvVistor,
            @NonNull TextView tvVistorNum, @NonNull TextView tvVistorNumTips) {
        this.rootView = rootView;
        this.clRec1 = clRec1;
        this.clRec2 = clRec2;
        this.clRec3 = clRec3;
        this.clRec4 = clRec4;
        this.flLoading = flLoading;
        this.ivBack = ivBack;
        this.llCustomTime = llCustomTime;
        this.llRecordFilter = llRecordFilter;
        this.rlActionBar = rlActionBar;
        this.rvCatHistory = rvCatHistory;
        this.rvVisitor = rvVisitor;
        this.tvCatHistory = tvCatHistory;
        this.tvEndTime = tvEndTime;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountDot = tvOrderAmountDot;
        this.tvOrderAmountTips = tvOrderAmountTips;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberTips = tvOrderNumberTips;
        this.tvStartTime = tvStartTime;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvTimeCustom = tvTimeCustom;
        this.tvTimeMonth = tvTimeMonth;
        this.tvTimeTips = tvTimeTips;
        this.tvTimeToday = tvTimeToday;
        this.tvTimeWeek = tvTimeWeek;
        this.tvTimeYesterday = tvTimeYesterday;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountDot = tvTotalAmountDot;
        this.tvTotalAmountTips = tvTotalAmountTips;
        this.tvVistor = tvVistor;
        this.tvVistorNum = tvVistorNum;
        this.tvVistorNumTips = tvVistorNumTips;
    }

    /**
     * The narrowed return type gives callers the LinearLayout directly, without a cast from View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the root's layout attributes have nothing to resolve against, and the
     * tree stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params for the root and, when asked, to receive it.
     * Whether the tree is attached is decided by attachToParent alone.
     */
    @NonNull
    public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // instead of the parent. bind needs that root; given the parent, it would run its cast on
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_data_center, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must not
        // be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the root stays added to parent even
        // though no binding is returned.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every id below. findViewById searches the view itself
     * and its descendants, while the final cast checks only the type of the view passed in.
     */
    @NonNull
    public static ActivityDataCenterBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, past the return, to the throw below,
        // and id still holds the id that was not found. A full run returns from inside the block
        // and never reaches the throw.
        missingId: {
            // Lookups run in field order. For example, if both cl_rec_1 and tv_title are absent,
            // the exception names cl_rec_1, because it is checked first.
            id = R.id.cl_rec_1;
            // The generic findViewById result is cast to the local's declared type. A view that
            // has this id but an unrelated class throws ClassCastException here instead of being
            // reported as missing.
            ConstraintLayout clRec1 = rootView.findViewById(id);
            if (clRec1 == null) {
                break missingId;
            }

            id = R.id.cl_rec_2;
            ConstraintLayout clRec2 = rootView.findViewById(id);
            if (clRec2 == null) {
                break missingId;
            }

            id = R.id.cl_rec_3;
            ConstraintLayout clRec3 = rootView.findViewById(id);
            if (clRec3 == null) {
                break missingId;
            }

            id = R.id.cl_rec_4;
            ConstraintLayout clRec4 = rootView.findViewById(id);
            if (clRec4 == null) {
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

            id = R.id.ll_custom_time;
            LinearLayout llCustomTime = rootView.findViewById(id);
            if (llCustomTime == null) {
                break missingId;
            }

            id = R.id.ll_record_filter;
            LinearLayout llRecordFilter = rootView.findViewById(id);
            if (llRecordFilter == null) {
                break missingId;
            }

            id = R.id.rl_action_bar;
            RelativeLayout rlActionBar = rootView.findViewById(id);
            if (rlActionBar == null) {
                break missingId;
            }

            // Both RecyclerView lookups sit between the layout containers and the TextViews.
            // Changing this order changes which id is reported when several are absent.
            id = R.id.rv_cat_history;
            RecyclerView rvCatHistory = rootView.findViewById(id);
            if (rvCatHistory == null) {
                break missingId;
            }

            id = R.id.rv_visitor;
            RecyclerView rvVisitor = rootView.findViewById(id);
            if (rvVisitor == null) {
                break missingId;
            }

            id = R.id.tv_cat_history;
            TextView tvCatHistory = rootView.findViewById(id);
            if (tvCatHistory == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = rootView.findViewById(id);
            if (tvOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_amount_dot;
            TextView tvOrderAmountDot = rootView.findViewById(id);
            if (tvOrderAmountDot == null) {
                break missingId;
            }

            id = R.id.tv_order_amount_tips;
            TextView tvOrderAmountTips = rootView.findViewById(id);
            if (tvOrderAmountTips == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_number_tips;
            TextView tvOrderNumberTips = rootView.findViewById(id);
            if (tvOrderNumberTips == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_1;
            TextView tvSubTitle1 = rootView.findViewById(id);
            if (tvSubTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_2;
            TextView tvSubTitle2 = rootView.findViewById(id);
            if (tvSubTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_time_custom;
            TextView tvTimeCustom = rootView.findViewById(id);
            if (tvTimeCustom == null) {
                break missingId;
            }

            id = R.id.tv_time_month;
            TextView tvTimeMonth = rootView.findViewById(id);
            if (tvTimeMonth == null) {
                break missingId;
            }

            id = R.id.tv_time_tips;
            TextView tvTimeTips = rootView.findViewById(id);
            if (tvTimeTips == null) {
                break missingId;
            }

            id = R.id.tv_time_today;
            TextView tvTimeToday = rootView.findViewById(id);
            if (tvTimeToday == null) {
                break missingId;
            }

            id = R.id.tv_time_week;
            TextView tvTimeWeek = rootView.findViewById(id);
            if (tvTimeWeek == null) {
                break missingId;
            }

            id = R.id.tv_time_yesterday;
            TextView tvTimeYesterday = rootView.findViewById(id);
            if (tvTimeYesterday == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount_dot;
            TextView tvTotalAmountDot = rootView.findViewById(id);
            if (tvTotalAmountDot == null) {
                break missingId;
            }

            id = R.id.tv_total_amount_tips;
            TextView tvTotalAmountTips = rootView.findViewById(id);
            if (tvTotalAmountTips == null) {
                break missingId;
            }

            id = R.id.tv_vistor;
            TextView tvVistor = rootView.findViewById(id);
            if (tvVistor == null) {
                break missingId;
            }

            id = R.id.tv_vistor_num;
            TextView tvVistorNum = rootView.findViewById(id);
            if (tvVistorNum == null) {
                break missingId;
            }

            id = R.id.tv_vistor_num_tips;
            TextView tvVistorNumTips = rootView.findViewById(id);
            if (tvVistorNumTips == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view. The cast of the root to
            // LinearLayout happens last, here.
            return new ActivityDataCenterBinding((LinearLayout) rootView, clRec1, clRec2, clRec3,
                    clRec4, flLoading, ivBack, llCustomTime, llRecordFilter, rlActionBar,
                    rvCatHistory, rvVisitor, tvCatHistory, tvEndTime, tvOrderAmount, tvOrderAmountDot,
                    tvOrderAmountTips, tvOrderNumber, tvOrderNumberTips, tvStartTime, tvSubTitle1,
                    tvSubTitle2, tvTimeCustom, tvTimeMonth, tvTimeTips, tvTimeToday, tvTimeWeek,
                    tvTimeYesterday, tvTitle, tvTotalAmount, tvTotalAmountDot, tvTotalAmountTips,
                    tvVistor, tvVistorNum, tvVistorNumTips);
        }
        // getResourceName returns the full package:type/entry form. For example, a missing
        // tv_title produces a message that ends in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ends bind with no partial binding: the views found before the missing one are
        // dropped, and the caller receives the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
