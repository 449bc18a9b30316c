/*
 * Wraps the item_more_breed_item layout, whose root is itself a TextView, so the holder needs no
 * child lookups: inflate builds the view and bind casts it.
 */
package com.ixnerio.takeit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixnerio.takeit.R;

import java.util.Objects;

public final class ItemMoreBreedItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvText;

    private ItemMoreBreedItemBinding(TextView rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemMoreBreedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoreBreedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_breed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMoreBreedItemBinding bind(View rootView) {
        // A null root fails immediately with a NullPointerException whose message is rootView,
        // before the cast.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        // The same TextView fills both rootView and tvText, so getRoot() and tvText return one
        // object.
        return new ItemMoreBreedItemBinding(textView, textView);
    }
}
