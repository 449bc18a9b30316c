/*
 * Binds the single name text of the item_location_search_poi_item layout, with a ConstraintLayout
 * root; inflate builds the tree and bind checks for tv_name before creating the holder.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

public final class ItemLocationSearchPoiItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemLocationSearchPoiItemBinding(ConstraintLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLocationSearchPoiItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLocationSearchPoiItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only informs layout params; the view is added to it below when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_location_search_poi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLocationSearchPoiItemBinding bind(View rootView) {
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        if (tvName != null) {
            // The root is cast to ConstraintLayout after the lookup; a different root type throws
            // ClassCastException.
            return new ItemLocationSearchPoiItemBinding((ConstraintLayout) rootView, tvName);
        }
        // With tv_name absent, its resource name is resolved for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(R.id.tv_name);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
