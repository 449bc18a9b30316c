/*
 * Binds the activity_for_sale layout, whose root must be a ConstraintLayout, to an object with a
 * final field for each required child view. Inflation goes through inflate and then bind. bind
 * checks each id in turn and builds the binding with the private constructor only after every
 * lookup has succeeded. The first id that cannot be found stops the process with an exception that
 * names it, so no binding is left with unset views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

/**
 * Does no work with the views beyond finding them once. Later changes to the views go through
 * these public fields.
 */
public final class ActivityForSaleBinding implements ViewBinding {
    /**
     * The layout's top-level ConstraintLayout. It is exposed only through getRoot, and bind casts
     * it after finding all the children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final ConstraintLayout clBottomPanel;

    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * Keeping the EditText type lets callers use its editable text directly, with no cast from
     * TextView.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flFilter;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilterDownUpArrow;

    @NonNull
    public final ImageView ivFilterLevelArrow;

    @NonNull
    public final ImageView ivFilterPriceArrow;

    @NonNull
    public final ImageView ivFilterTypeArrow;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llFilterLevel;

    @NonNull
    public final LinearLayout llFilterPrice;

    @NonNull
    public final LinearLayout llFilterType;

    @NonNull
    public final LinearLayout llFilterUpDown;

    @NonNull
    public final RelativeLayout rlActionBar;

    /**
     * Only the RecyclerView is held here. Its adapter, and any refresh handling on srfRefresh, are
     * set up by the caller.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * Declared as the androidx SwipeRefreshLayout, so the view under srf_refresh must be that
     * class or a subclass, or its lookup in bind fails with a cast error.
     */
    @NonNull
    public final SwipeRefreshLayout srfRefresh;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvBreedType;

    @NonNull
    public final TextView tvDownSale;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUpDown;

    /**
     * Typed as plain View, so any widget class placed under v_line satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Reachable only from bind, whose null checks ensure every argument is a real view. The
     * arguments are copied into the fields one by one.
     */
    private ActivityForSaleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
            @NonNull ConstraintLayout clBottomPanel, @NonNull ConstraintLayout clSearch,
            @NonNull EditText etSearch, @NonNull FrameLayout flFilter, @NonNull ImageView ivBack,
            @NonNull ImageView ivFilterDownUpArrow, @NonNull ImageView ivFilterLevelArrow,
            @NonNull ImageView ivFilterPriceArrow, @NonNull ImageView ivFilterTypeArrow,
            @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterLevel,
            @NonNull LinearLayout llFilterPrice, @NonNull LinearLayout llFilterType,
            @NonNull LinearLayout llFilterUpDown, @NonNull RelativeLayout rlActionBar,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srfRefresh,
            @NonNull TextView tvBatch, @NonNull TextView tvBreedType, @NonNull TextView tvDownSale,
            @NonNull TextView tvLevel, @NonNull TextView tvPrice, @NonNull TextView tvUpDown,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.clBottomPanel = clBottomPanel;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.flFilter = flFilter;
        this.ivBack = ivBack;
        this.ivFilterDownUpArrow = ivFilterDownUpArrow;
        this.ivFilterLevelArrow = ivFilterLevelArrow;
        this.ivFilterPriceArrow = ivFilterPriceArrow;
        this.ivFilterTypeArrow = ivFilterTypeArrow;
        this.llFilter = llFilter;
        this.llFilterLevel = llFilterLevel;
        this.llFilterPrice = llFilterPrice;
        this.llFilterType = llFilterType;
        this.llFilterUpDown = llFilterUpDown;
        this.rlActionBar = rlActionBar;
        this.rvList = rvList;
        this.srfRefresh = srfRefresh;
        this.tvBatch = tvBatch;
        this.tvBreedType = tvBreedType;
        this.tvDownSale = tvDownSale;
        this.tvLevel = tvLevel;
        this.tvPrice = tvPrice;
        this.tvUpDown = tvUpDown;
        this.vLine = vLine;
    }

    /**
     * Overrides the ViewBinding contract with the concrete ConstraintLayout type, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates into no parent, so the returned tree is detached and the root gets no layout params
     * from a container.
     */
    @NonNull
    public static ActivityForSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params. Adding the root to the parent
     * is decided by attachToParent alone.
     */
    @NonNull
    public static ActivityForSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root instead of parent, which is
        // the view bind must receive.
        View root = inflater.inflate(R.layout.activity_for_sale, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached, when requested, before bind runs, so a missing view leaves
        // it inside parent without a binding.
        return bind(root);
    }

    /**
     * Any view whose subtree contains all the ids can be passed. The ConstraintLayout cast applies
     * only to the passed view, and only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityForSaleBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // break jumps to the code after this labeled block with id left at the failed lookup. The
        // only way to leave the block normally is the return at its end.
        missingId: {
            // The ids are checked in field order. For example, if cb_all and v_line are both
            // absent, only cb_all is reported.
            id = R.id.cb_all;
            CheckBox cbAll = rootView.findViewById(id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.cl_bottom_panel;
            ConstraintLayout clBottomPanel = rootView.findViewById(id);
            if (clBottomPanel == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_filter;
            FrameLayout flFilter = rootView.findViewById(id);
            if (flFilter == null) {
                break missingId;
            }

            // iv_back and rl_action_bar are also looked up by the data center binding. R.id
            // constants are shared across the app, and each binding finds them only within the
            // tree it is given.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_filter_down_up_arrow;
            ImageView ivFilterDownUpArrow = rootView.findViewById(id);
            if (ivFilterDownUpArrow == null) {
                break missingId;
            }

            id = R.id.iv_filter_level_arrow;
            ImageView ivFilterLevelArrow = rootView.findViewById(id);
            if (ivFilterLevelArrow == null) {
                break missingId;
            }

            id = R.id.iv_filter_price_arrow;
            ImageView ivFilterPriceArrow = rootView.findViewById(id);
            if (ivFilterPriceArrow == null) {
                break missingId;
            }

            id = R.id.iv_filter_type_arrow;
            ImageView ivFilterTypeArrow = rootView.findViewById(id);
            if (ivFilterTypeArrow == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = rootView.findViewById(id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_filter_level;
            LinearLayout llFilterLevel = rootView.findViewById(id);
            if (llFilterLevel == null) {
                break missingId;
            }

            id = R.id.ll_filter_price;
            LinearLayout llFilterPrice = rootView.findViewById(id);
            if (llFilterPrice == null) {
                break missingId;
            }

            id = R.id.ll_filter_type;
            LinearLayout llFilterType = rootView.findViewById(id);
            if (llFilterType == null) {
                break missingId;
            }

            id = R.id.ll_filter_up_down;
            LinearLayout llFilterUpDown = rootView.findViewById(id);
            if (llFilterUpDown == null) {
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

            id = R.id.srf_refresh;
            SwipeRefreshLayout srfRefresh = rootView.findViewById(id);
            if (srfRefresh == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_breed_type;
            TextView tvBreedType = rootView.findViewById(id);
            if (tvBreedType == null) {
                break missingId;
            }

            id = R.id.tv_down_sale;
            TextView tvDownSale = rootView.findViewById(id);
            if (tvDownSale == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_up_down;
            TextView tvUpDown = rootView.findViewById(id);
            if (tvUpDown == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Every local here has been checked for null. The root cast is the one remaining step
            // that can fail.
            return new ActivityForSaleBinding((ConstraintLayout) rootView, cbAll, clBottomPanel,
                    clSearch, etSearch, flFilter, ivBack, ivFilterDownUpArrow, ivFilterLevelArrow,
                    ivFilterPriceArrow, ivFilterTypeArrow, llFilter, llFilterLevel, llFilterPrice,
                    llFilterType, llFilterUpDown, rlActionBar, rvList, srfRefresh, tvBatch,
                    tvBreedType, tvDownSale, tvLevel, tvPrice, tvUpDown, vLine);
        }
        // The id is turned into its full resource name for the message. For example, a missing
        // et_search gives a message ending in id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
