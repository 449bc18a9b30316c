/*
 * Gives typed access to the children of the item_more_cat_list_item layout: picture and share
 * images plus type-and-age, money and title texts under a ConstraintLayout root. inflate creates
 * the tree and calls bind. bind finds the five children in sequence and builds the holder only
 * when none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemMoreCatListItemBinding implements ViewBinding {
    public final ImageView ivCatImg;
    public final ImageView ivShare;
    private final ConstraintLayout rootView;
    public final TextView tvCatTypeAndAge;
    public final TextView tvMoney;
    public final TextView tvTitle;

    private ItemMoreCatListItemBinding(ConstraintLayout rootView, ImageView ivCatImg, ImageView ivShare, TextView tvCatTypeAndAge, TextView tvMoney, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCatImg = ivCatImg;
        this.ivShare = ivShare;
        this.tvCatTypeAndAge = tvCatTypeAndAge;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMoreCatListItemBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the returned root free to be added
        // anywhere by the caller.
        return inflate(inflater, null, false);
    }

    public static ItemMoreCatListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to compute layout params at inflation; the single addView below
        // attaches when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_more_cat_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoreCatListItemBinding bind(View rootView) {
        // Lookups run in the order iv_cat_img, iv_share, tv_cat_type_and_age, tv_money, tv_title;
        // e.g. a layout missing both iv_share and tv_title reports iv_share, because the outer
        // check fails first.
        ImageView ivCatImg = (ImageView) rootView.findViewById(R.id.iv_cat_img);
        if (ivCatImg != null) {
            ImageView ivShare = (ImageView) rootView.findViewById(R.id.iv_share);
            if (ivShare != null) {
                TextView tvCatTypeAndAge = (TextView) rootView.findViewById(R.id.tv_cat_type_and_age);
                if (tvCatTypeAndAge != null) {
                    TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
                    if (tvMoney != null) {
                        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            // The ConstraintLayout cast of the root is deferred until all five
                            // children are confirmed.
                            return new ItemMoreCatListItemBinding((ConstraintLayout) rootView, ivCatImg, ivShare, tvCatTypeAndAge, tvMoney, tvTitle);
                        }
                        // Each failure branch resolves the ID's resource name only after its
                        // lookup has failed, so the success path does no name lookups.
                        String missingId = rootView.getResources().getResourceName(R.id.tv_title);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    String missingId2 = rootView.getResources().getResourceName(R.id.tv_money);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                }
                String missingId3 = rootView.getResources().getResourceName(R.id.tv_cat_type_and_age);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }
            String missingId4 = rootView.getResources().getResourceName(R.id.iv_share);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        String missingId5 = rootView.getResources().getResourceName(R.id.iv_cat_img);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
    }
}
