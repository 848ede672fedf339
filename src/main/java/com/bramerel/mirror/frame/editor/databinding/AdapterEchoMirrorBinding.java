/*
 * Wraps the adapter_echo_mirror layout so callers reach its views through typed fields. Both
 * inflate overloads end in bind, which finds each required child and passes them to the private
 * constructor, so a binding only exists once every field holds a view.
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

public final class AdapterEchoMirrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView icondone;
    /**
     * Never looked up by id: bind fills it with the root view itself, the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llborder;
    @NonNull
    public final ImageView themeimg;

    private AdapterEchoMirrorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout border, @NonNull ImageView icondone, @NonNull LinearLayout llborder, @NonNull ImageView themeimg) {
        this.rootView = rootView;
        this.border = border;
        this.icondone = icondone;
        this.llborder = llborder;
        this.themeimg = themeimg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterEchoMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEchoMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout parameters. With
        // attachToParent true the parent must be non-null, or the addView call below throws.
        View root = inflater.inflate(R.layout.adapter_echo_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEchoMirrorBinding bind(@NonNull View rootView) {
        // id keeps the last id searched, so the exception names the view that was absent. With
        // border and icondone found but themeimg missing, it names themeimg.
        int id = R.id.border;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.icondone;
            ImageView icondone = ViewBindings.findChildViewById(rootView, id);
            if (icondone != null) {
                // A root that is not a LinearLayout fails here with a ClassCastException.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.themeimg;
                ImageView themeimg = ViewBindings.findChildViewById(rootView, id);
                if (themeimg != null) {
                    return new AdapterEchoMirrorBinding((LinearLayout) rootView, relativeLayout, icondone, linearLayout, themeimg);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
