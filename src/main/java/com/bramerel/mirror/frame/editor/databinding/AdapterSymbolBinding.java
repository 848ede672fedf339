/*
 * Binds the adapter_symbol layout, where border is an ImageView rather than a container, beside
 * imageView and the RelativeLayout mainLayout. Both inflate overloads end in bind, which looks
 * these three up under the LinearLayout root and only then builds the binding.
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

public final class AdapterSymbolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView border;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout mainLayout;

    private AdapterSymbolBinding(@NonNull LinearLayout rootView, @NonNull ImageView border, @NonNull ImageView imageView, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.border = border;
        this.imageView = imageView;
        this.mainLayout = mainLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the view comes back detached.
     */
    @NonNull
    public static AdapterSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so passing
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.adapter_symbol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSymbolBinding bind(@NonNull View rootView) {
        // id always names the view being searched. A layout missing only mainLayout finishes the
        // two earlier lookups and then reports mainLayout.
        int id = R.id.border;
        ImageView border = ViewBindings.findChildViewById(rootView, id);
        if (border != null) {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.mainLayout;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    // The root is cast to LinearLayout without a check, so a root of any other
                    // type throws ClassCastException at this point.
                    return new AdapterSymbolBinding((LinearLayout) rootView, border, imageView, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
