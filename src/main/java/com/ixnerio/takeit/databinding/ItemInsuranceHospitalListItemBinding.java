/*
 * Holds typed references to the children of the item_insurance_hospital_list_item layout: a
 * location icon, a phone row, and address, name, phone and tag texts under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the six IDs one after another and
 * constructs the holder only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing ID. The holder only stores the views and exposes the root through
 * getRoot.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemInsuranceHospitalListItemBinding implements ViewBinding {
    public final ImageView ivLocation;
    /**
     * The phone row container, kept alongside tvPhone; each is found by its own ID.
     */
    public final LinearLayout llPhone;
    private final ConstraintLayout rootView;
    public final TextView tvAddress;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvTag;

    private ItemInsuranceHospitalListItemBinding(ConstraintLayout rootView, ImageView ivLocation, LinearLayout llPhone, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvTag) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.llPhone = llPhone;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTag = tvTag;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInsuranceHospitalListItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive the root's layout params
        // from, so the caller sizes or attaches the view later.
        return inflate(inflater, null, false);
    }

    public static ItemInsuranceHospitalListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the explicit addView below is the only place the root joins
        // parent, and it needs parent non-null.
        View root = inflater.inflate(R.layout.item_insurance_hospital_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInsuranceHospitalListItemBinding bind(View rootView) {
        // findViewById searches the root and its descendants; the nested checks make the lookup
        // order iv_location, ll_phone, tv_address, tv_name, tv_phone, tv_tag.
        ImageView ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
        if (ivLocation != null) {
            LinearLayout llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
            if (llPhone != null) {
                TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
                if (tvAddress != null) {
                    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                    if (tvName != null) {
                        TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
                        if (tvPhone != null) {
                            TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
                            if (tvTag != null) {
                                // This is only reached with all six views non-null; a root that is
                                // not a ConstraintLayout still fails here with ClassCastException.
                                return new ItemInsuranceHospitalListItemBinding((ConstraintLayout) rootView, ivLocation, llPhone, tvAddress, tvName, tvPhone, tvTag);
                            }
                            // getResourceName turns the numeric ID into its package:type/entry
                            // name so the message identifies the layout ID that was not found.
                            String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                        String missingId2 = rootView.getResources().getResourceName(R.id.tv_phone);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                    }
                    String missingId3 = rootView.getResources().getResourceName(R.id.tv_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                }
                String missingId4 = rootView.getResources().getResourceName(R.id.tv_address);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
            }
            String missingId5 = rootView.getResources().getResourceName(R.id.ll_phone);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        String missingId6 = rootView.getResources().getResourceName(R.id.iv_location);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
    }
}
