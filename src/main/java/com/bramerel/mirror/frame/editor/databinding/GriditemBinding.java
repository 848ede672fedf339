/*
 * Inflates or wraps the griditem layout, a LinearLayout root with one required ImageView,
 * imgGridItem. Both inflate overloads go through bind, which throws a NullPointerException naming
 * imgGridItem's resource if the image is absent.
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

public final class GriditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGridItem;

  private GriditemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGridItem) {
    this.rootView = rootView;
    this.imgGridItem = imgGridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is bound; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only name imgGridItem.
    missingId: {
      id = R.id.imgGridItem;
      ImageView imgGridItem = ViewBindings.findChildViewById(rootView, id);
      if (imgGridItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new GriditemBinding((LinearLayout) rootView, imgGridItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
