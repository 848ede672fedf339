/*
 * Binds the adapter_sticker layout, which has a RelativeLayout root, so getRoot and the root cast
 * are typed RelativeLayout. inflate feeds the new tree to bind. bind requires border, icondone,
 * sticker_img and txtstickerName in that order before building the binding.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class AdapterStickerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed RelativeLayout because bind casts the
     * inflated root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView icondone;
    @NonNull
    public final ImageView stickerImg;
    @NonNull
    public final TextView txtstickerName;

    private AdapterStickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout border, @NonNull ImageView icondone, @NonNull ImageView stickerImg, @NonNull TextView txtstickerName) {
        this.rootView = rootView;
        this.border = border;
        this.icondone = icondone;
        this.stickerImg = stickerImg;
        this.txtstickerName = txtstickerName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the root is attached afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStickerBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. If icondone is missing, id still holds
        // R.id.icondone when control falls out of the nested checks, and the message names it.
        int id = R.id.border;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.icondone;
            ImageView icondone = ViewBindings.findChildViewById(rootView, id);
            if (icondone != null) {
                id = R.id.sticker_img;
                ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
                if (stickerImg != null) {
                    id = R.id.txtstickerName;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // The unchecked cast throws ClassCastException if the inflated root is not
                        // a RelativeLayout.
                        return new AdapterStickerBinding((RelativeLayout) rootView, relativeLayout, icondone, stickerImg, textView);
                    }
                }
            }
        }
        // The message joins a fixed prefix with the resource name of the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
