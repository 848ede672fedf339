/*
 * Binds the adapter_folder_select layout, giving typed access to its image and two CustomTextView
 * children. The inflate overloads produce the view tree and delegate to bind. bind requires
 * album_img, album_name and album_total in turn and builds the binding only when all three are
 * found.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

public final class AdapterFolderSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView albumImg;
    @NonNull
    public final CustomTextView albumName;
    @NonNull
    public final CustomTextView albumTotal;

    private AdapterFolderSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumImg, @NonNull CustomTextView albumName, @NonNull CustomTextView albumTotal) {
        this.rootView = rootView;
        this.albumImg = albumImg;
        this.albumName = albumName;
        this.albumTotal = albumTotal;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced false and adds the root afterwards when asked, so
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static AdapterFolderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_folder_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFolderSelectBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If album_name is missing, the exception reports
        // album_name rather than the first or last id.
        int id = R.id.album_img;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.album_name;
            CustomTextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName != null) {
                id = R.id.album_total;
                CustomTextView albumTotal = ViewBindings.findChildViewById(rootView, id);
                if (albumTotal != null) {
                    // The root is cast to LinearLayout unchecked. The children come from the
                    // generic findChildViewById, so a view of another class under one of these ids
                    // fails with ClassCastException at its assignment.
                    return new AdapterFolderSelectBinding((LinearLayout) rootView, imageView, albumName, albumTotal);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
