/*
 * Holds typed references to the views of the activity_aboutus layout, found by ID under a
 * LinearLayout root. Callers either inflate the layout through inflate, which ends in bind, or
 * pass an already inflated view straight to bind. bind checks each required child and throws with
 * the resource name of the ID if one is missing.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout about;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final TextView txtVersion;
    @NonNull
    public final TextView txtappname;

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, because the root is added to it
     * with addView.
     */
    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,  boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the layout root itself,
        // which bind requires; attaching, if asked for, happens separately below.
        View root = layoutInflater.inflate(R.layout.activity_aboutus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityAboutusBinding( LinearLayout linearLayout,  LinearLayout linearLayout2,  Toolbar toolbar2,  TextView textView,  TextView textView2,  TextView textView3) {
        rootView = linearLayout;
        about = linearLayout2;
        toolbar = toolbar2;
        txtToolbarTitle = textView;
        txtVersion = textView2;
        txtappname = textView3;
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View view) {
        // The lookups run in a fixed order and i holds the ID of the last one tried, so on failure
        // the message names the first missing view, ending in "id/txtVersion" if that view is the
        // one absent.
        String str = "Missing required view with ID: ";
        int i = R.id.about;
        LinearLayout about = ViewBindings.findChildViewById(view, i);
        if (about != null) {
            i = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                i = R.id.txtToolbarTitle;
                TextView txtToolbarTitle = ViewBindings.findChildViewById(view, i);
                if (txtToolbarTitle != null) {
                    i = R.id.txtVersion;
                    TextView txtVersion = ViewBindings.findChildViewById(view, i);
                    if (txtVersion != null) {
                        i = R.id.txtappname;
                        TextView txtappname = ViewBindings.findChildViewById(view, i);
                        if (txtappname != null) {
                            // Casts the root to LinearLayout, so bind fails with
                            // ClassCastException on any other root type.
                            return new ActivityAboutusBinding((LinearLayout) view, about, toolbar, txtToolbarTitle, txtVersion, txtappname);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(str.concat(view.getResources().getResourceName(i)));
    }
}
