/*
 * Gives typed access to the three views of the adapter_filter layout. inflate builds the view tree
 * and hands its root to bind. bind searches the root's descendants for border, imgFilter and
 * txtName in that order and throws if any is absent.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class AdapterFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final TextView txtName;

    private AdapterFilterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout border, @NonNull ImageView imgFilter, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.border = border;
        this.imgFilter = imgFilter;
        this.txtName = txtName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, and the
     * view is returned unattached.
     */
    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below does it instead, so a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.adapter_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFilterBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves id at the view just searched, which the message below turns
        // into a resource name. A layout lacking only imgFilter reports imgFilter, because the
        // search stops there.
        int id = R.id.border;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.imgFilter;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.txtName;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout
                    // throws ClassCastException.
                    return new AdapterFilterBinding((LinearLayout) rootView, relativeLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
