/*
 * Gives typed access to the views of the item_info_empty_view layout, a FrameLayout holding an
 * image and a text. inflate builds the tree from that layout and hands it to bind, which finds
 * both children by ID and only then creates the holder. Callers that already have an inflated tree
 * call bind directly.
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

public final class ItemInfoEmptyViewBinding implements ViewBinding {
    public final FrameLayout flNodata;
    private final FrameLayout rootView;
    public final ImageView ivNoData;
    public final TextView tvNoData;

    private ItemInfoEmptyViewBinding(FrameLayout rootView, FrameLayout flNodata, ImageView ivNoData, TextView tvNoData) {
        this.rootView = rootView;
        this.flNodata = flNodata;
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemInfoEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInfoEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // that parent, while adding it stays a single explicit step below.
        View root = inflater.inflate(R.layout.item_info_empty_view, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInfoEmptyViewBinding bind(View rootView) {
        // This is the same object as the root, exposed as flNodata; a root that is not a
        // FrameLayout fails this cast before any ID lookup.
        FrameLayout flNodata = (FrameLayout) rootView;
        ImageView ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
        if (ivNoData != null) {
            TextView tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data);
            if (tvNoData != null) {
                return new ItemInfoEmptyViewBinding((FrameLayout) rootView, flNodata, ivNoData, tvNoData);
            }
            String missingId = rootView.getResources().getResourceName(R.id.tv_no_data);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        String missingId2 = rootView.getResources().getResourceName(R.id.iv_no_data);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
