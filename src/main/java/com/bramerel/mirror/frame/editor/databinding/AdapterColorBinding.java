/*
 * Binds the adapter_color item layout to typed fields for its border and colorLayout views.
 * inflate loads the layout and passes it to bind, which requires both views and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class AdapterColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final ImageView colorLayout;

  private AdapterColorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout border,
      @NonNull ImageView colorLayout) {
    this.rootView = rootView;
    this.border = border;
    this.colorLayout = colorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. The view is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      ImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. border is found as a child under the
      // root, so it is a different view from the root even though both are RelativeLayouts.
      return new AdapterColorBinding((RelativeLayout) rootView, border, colorLayout);
    }
    // border is checked first, so id is R.id.border when border is missing. It is R.id.colorLayout
    // only when border was found but colorLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
