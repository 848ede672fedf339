/*
 * Binds the adapter_font layout: a LinearLayout root holding one required textView. Either inflate
 * overload ends in bind, which looks the text view up once and wraps it with the root.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class AdapterFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    private AdapterFontBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root unattached, with no parent to build layout parameters from.
     */
    @NonNull
    public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the addView below attaches instead, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.adapter_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFontBinding bind(@NonNull View rootView) {
        // findChildViewById returns null when no descendant has the id, and bind turns that into a
        // NullPointerException naming R.id.textView.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView != null) {
            return new AdapterFontBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
    }
}
