/*
 * Wraps the item_no_staff_data layout, a FrameLayout containing an image and a text, in a holder
 * with public view fields. inflate inflates the layout and calls bind. bind finds both children by
 * ID and throws a NullPointerException naming the first missing one instead of returning a partial
 * holder.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemNoStaffDataBinding implements ViewBinding {
    public final FrameLayout flNodata;
    private final FrameLayout rootView;
    public final ImageView ivNoData;
    public final TextView tvNoData;

    private ItemNoStaffDataBinding(FrameLayout rootView, FrameLayout flNodata, ImageView ivNoData, TextView tvNoData) {
        this.rootView = rootView;
        this.flNodata = flNodata;
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemNoStaffDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNoStaffDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_staff_data, parent, false);
        // attachToParent true calls addView on parent, so parent must not be null in that case;
        // the inflate call above only uses it for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNoStaffDataBinding bind(View rootView) {
        // flNodata is the root itself, so the holder stores the same FrameLayout twice.
        FrameLayout flNodata = (FrameLayout) rootView;
        ImageView ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
        if (ivNoData != null) {
            TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
            if (tvNoData != null) {
                return new ItemNoStaffDataBinding((FrameLayout) rootView, flNodata, ivNoData, tvNoData);
            }
            String missingId = rootView.getResources().getResourceName(R.id.tv_no_data);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached when iv_no_data is absent, whether or not tv_no_data exists, since that lookup
        // never runs.
        String missingId2 = rootView.getResources().getResourceName(R.id.iv_no_data);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
