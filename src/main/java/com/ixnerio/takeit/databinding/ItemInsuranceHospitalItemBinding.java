/*
 * Wraps the item_insurance_hospital_item layout, a ConstraintLayout with an icon, name and address
 * texts and a v_line view, in a holder whose public fields point at those children. inflate
 * creates the tree and delegates to bind. bind looks the four children up in a fixed order and
 * builds the holder only when all are present, so callers can read every field without null
 * checks.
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

public final class ItemInsuranceHospitalItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;
    public final TextView tvAddress;
    public final TextView tvName;
    /**
     * Typed as plain View, so any view class under v_line is accepted.
     */
    public final View vLine;

    private ItemInsuranceHospitalItemBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvAddress, TextView tvName, View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInsuranceHospitalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInsuranceHospitalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation but is not attached to yet;
        // attachment happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_insurance_hospital_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInsuranceHospitalItemBinding bind(View rootView) {
        // Lookups go icon, address, name, line; the first one that returns null decides which ID
        // appears in the exception, e.g. a layout lacking both tv_name and v_line reports tv_name.
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress != null) {
                TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                if (tvName != null) {
                    View vLine = rootView.findViewById(R.id.v_line);
                    if (vLine != null) {
                        // The root is cast to ConstraintLayout only after all lookups succeed; a
                        // different root type throws ClassCastException here.
                        return new ItemInsuranceHospitalItemBinding((ConstraintLayout) rootView, ivIcon, tvAddress, tvName, vLine);
                    }
                    String missingId = rootView.getResources().getResourceName(R.id.v_line);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                String missingId2 = rootView.getResources().getResourceName(R.id.tv_name);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
            }
            String missingId3 = rootView.getResources().getResourceName(R.id.tv_address);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        String missingId4 = rootView.getResources().getResourceName(R.id.iv_icon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
    }
}
