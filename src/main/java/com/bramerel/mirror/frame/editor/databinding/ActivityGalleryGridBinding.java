/*
 * Binds the album grid layout, exposing its GridView, toolbar, toolbar title and empty-state text
 * as typed fields. The inflate overloads create the view tree and pass it to bind, which looks up
 * four ids in a fixed order. It builds the binding only if every lookup succeeds, otherwise it
 * throws naming the missing id.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class ActivityGalleryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvMyalbum;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGalleryGridBinding(@NonNull LinearLayout rootView, @NonNull GridView gvMyalbum,
      @NonNull TextView noData, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.gvMyalbum = gvMyalbum;
    this.noData = noData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView if requested, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (gvMyalbum, no_data, toolbar, toolbar_title). The first null
    // stops the sequence, and the later ids are never checked.
    missingId: {
      id = R.id.gvMyalbum;
      GridView gvMyalbum = ViewBindings.findChildViewById(rootView, id);
      if (gvMyalbum == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all four
      // children exist.
      return new ActivityGalleryGridBinding((LinearLayout) rootView, gvMyalbum, noData, toolbar,
          toolbarTitle);
    }
    // id still holds the failing lookup. For example, if only toolbar is missing, the message
    // names ":id/toolbar", not toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
