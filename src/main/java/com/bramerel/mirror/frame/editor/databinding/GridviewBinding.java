/*
 * Wraps the gridview layout in a typed holder: inflate creates the view tree and defers to bind.
 * bind requires the root to be a LinearLayout with a GridView under id gridView, and stores both
 * for callers.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class GridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  private GridviewBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup leaves the labeled block and skips the return, so the code after the block
      // builds its message from id, which here is R.id.gridView.
      if (gridView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new GridviewBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
