/*
 * Binds the adapter_mirror layout, whose LinearLayout root also serves as the border field. bind
 * casts the root first, then looks up border1, imageView, mainView and txtMirrorTitle in that
 * order. Only when all four exist does it call the private constructor.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

public final class AdapterMirrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as the root: bind passes the cast root for both rootView and border, so changes
     * through either affect one view.
     */
    @NonNull
    public final LinearLayout border;
    @NonNull
    public final RelativeLayout border1;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final CustomTextView txtMirrorTitle;

    private AdapterMirrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border, @NonNull RelativeLayout border1, @NonNull ImageView imageView, @NonNull LinearLayout mainView, @NonNull CustomTextView txtMirrorTitle) {
        this.rootView = rootView;
        this.border = border;
        this.border1 = border1;
        this.imageView = imageView;
        this.mainView = mainView;
        this.txtMirrorTitle = txtMirrorTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added with addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static AdapterMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMirrorBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when all children are present.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id follows the lookup in progress. If border1 and imageView are found but mainView is
        // not, the thrown message names mainView.
        int id = R.id.border1;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.mainView;
                LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
                if (mainView != null) {
                    id = R.id.txtMirrorTitle;
                    CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
                    if (customTextView != null) {
                        return new AdapterMirrorBinding(linearLayout, linearLayout, relativeLayout, imageView, mainView, customTextView);
                    }
                }
            }
        }
        // getResourceName turns the integer id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
