/*
 * Binds the item_msg_item layout, a ConstraintLayout holding an icon, two LinearLayout containers
 * for content and time, and content, msg count, name and time texts. Either inflate overload
 * produces the tree and hands it to bind, which looks up seven IDs in nested order and creates the
 * holder only when every one is found. A missing ID ends binding with a NullPointerException
 * naming the first gap, so a returned holder never has null fields.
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

public final class ItemMsgItemBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    /**
     * llContent and llTime are containers distinct from the text views, each found by its own ID.
     */
    public final LinearLayout llTime;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvMsgCount;
    public final TextView tvName;
    public final TextView tvTime;

    private ItemMsgItemBinding(ConstraintLayout rootView, ImageView ivIcon, LinearLayout llContent, LinearLayout llTime, TextView tvContent, TextView tvMsgCount, TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.llTime = llTime;
        this.tvContent = tvContent;
        this.tvMsgCount = tvMsgCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMsgItemBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the inflater cannot derive the root's layout params from a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemMsgItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate against parent without attaching so the layout params match that parent;
        // attachment is then a separate addView, which needs parent non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMsgItemBinding bind(View rootView) {
        // Lookups run in the order iv_icon, ll_content, ll_time, tv_content, tv_msg_count,
        // tv_name, tv_time; since each check guards the next, a layout lacking both ll_time and
        // tv_time reports only ll_time.
        ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
            if (llContent != null) {
                LinearLayout llTime = (LinearLayout) rootView.findViewById(R.id.ll_time);
                if (llTime != null) {
                    TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        TextView tvMsgCount = (TextView) rootView.findViewById(R.id.tv_msg_count);
                        if (tvMsgCount != null) {
                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
                                if (tvTime != null) {
                                    // All seven references are non-null by this point; the root
                                    // still must be a ConstraintLayout or the cast throws.
                                    return new ItemMsgItemBinding((ConstraintLayout) rootView, ivIcon, llContent, llTime, tvContent, tvMsgCount, tvName, tvTime);
                                }
                                // Error branches unwind from the innermost check outward, so the
                                // tv_time failure sits first and the iv_icon failure last.
                                String missingId = rootView.getResources().getResourceName(R.id.tv_time);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                            String missingId2 = rootView.getResources().getResourceName(R.id.tv_name);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                        }
                        String missingId3 = rootView.getResources().getResourceName(R.id.tv_msg_count);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                    }
                    String missingId4 = rootView.getResources().getResourceName(R.id.tv_content);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                }
                String missingId5 = rootView.getResources().getResourceName(R.id.ll_time);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
            }
            String missingId6 = rootView.getResources().getResourceName(R.id.ll_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        String missingId7 = rootView.getResources().getResourceName(R.id.iv_icon);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
    }
}
