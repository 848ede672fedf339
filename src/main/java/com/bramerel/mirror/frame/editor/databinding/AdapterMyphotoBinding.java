/*
 * Binds the adapter_myphoto layout, exposing its three image views, a RelativeLayout and a
 * TextView. bind casts the root to LinearLayout and reuses it as frameLayoutAlbumSelect, then
 * finds imageView, imageView1, imgMore, llSelected and txtimgname in that order. An absent one
 * stops the chain and is reported by its resource name.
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

public final class AdapterMyphotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not searched for: it is the root itself, also returned by getRoot.
     */
    @NonNull
    public final LinearLayout frameLayoutAlbumSelect;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final RelativeLayout llSelected;
    @NonNull
    public final TextView txtimgname;

    private AdapterMyphotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frameLayoutAlbumSelect, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imgMore, @NonNull RelativeLayout llSelected, @NonNull TextView txtimgname) {
        this.rootView = rootView;
        this.frameLayoutAlbumSelect = frameLayoutAlbumSelect;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imgMore = imgMore;
        this.llSelected = llSelected;
        this.txtimgname = txtimgname;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    @NonNull
    public static AdapterMyphotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the check below does, with addView, so a null parent is only
        // acceptable when attachToParent is false.
        View root = inflater.inflate(R.layout.adapter_myphoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyphotoBinding bind(@NonNull View rootView) {
        // Cast before the lookups, so a root of another type throws ClassCastException before any
        // child is checked.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup, so the exception names the first missing view. With
        // imageView and imageView1 present but imgMore absent, the message names imgMore, and
        // llSelected and txtimgname are never searched.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 != null) {
                id = R.id.imgMore;
                ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
                if (imgMore != null) {
                    id = R.id.llSelected;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                    if (relativeLayout != null) {
                        id = R.id.txtimgname;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            // linearLayout fills both rootView and frameLayoutAlbumSelect.
                            return new AdapterMyphotoBinding(linearLayout, linearLayout, imageView, imageView1, imgMore, relativeLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
