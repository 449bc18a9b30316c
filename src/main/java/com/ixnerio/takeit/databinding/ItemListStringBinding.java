/*
 * Exposes the check icon and text of the item_list_string layout through a holder rooted at a
 * ConstraintLayout. inflate produces the tree from the layout and passes it to bind, which
 * requires both children before building the holder.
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

public final class ItemListStringBinding implements ViewBinding {
    public final ImageView ivChecked;
    private final ConstraintLayout rootView;
    public final TextView tvTxt;

    private ItemListStringBinding(ConstraintLayout rootView, ImageView ivChecked, TextView tvTxt) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvTxt = tvTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemListStringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching gives the root parent-appropriate layout params;
        // the flag then decides whether addView runs, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListStringBinding bind(View rootView) {
        // iv_checked is checked first, so if both children are absent the exception names
        // iv_checked rather than tv_txt.
        ImageView ivChecked = (ImageView) rootView.findViewById(R.id.iv_checked);
        if (ivChecked != null) {
            TextView tvTxt = (TextView) rootView.findViewById(R.id.tv_txt);
            if (tvTxt != null) {
                // The ConstraintLayout cast happens only once both lookups succeed.
                return new ItemListStringBinding((ConstraintLayout) rootView, ivChecked, tvTxt);
            }
            String missingId = rootView.getResources().getResourceName(R.id.tv_txt);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        String missingId2 = rootView.getResources().getResourceName(R.id.iv_checked);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
