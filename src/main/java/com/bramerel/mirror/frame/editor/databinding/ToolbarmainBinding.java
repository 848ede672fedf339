/*
 * Gives typed access to the toolbarmain layout: a LinearLayout root with a shadow view, an
 * AppCompat Toolbar and a title TextView. Either inflate method builds the tree and can attach it
 * to a parent, then passes the root to bind. bind reuses the root for llToolbar and looks up
 * shadow_view, toolbar and txtToolbarTitle in that order. The first one missing ends the call with
 * a NullPointerException naming its ID.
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

public final class ToolbarmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root for it.
   */
  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Declared as plain View, so any view type with ID shadow_view is accepted.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ToolbarmainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToolbar,
      @NonNull View shadowView, @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.shadowView = shadowView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; addView attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbarmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarmainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout llToolbar = (LinearLayout) rootView;

      // Each ID is stored before its lookup, so a failed lookup breaks out with id naming the
      // missing view.
      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root fills both the root field and
      // llToolbar.
      return new ToolbarmainBinding((LinearLayout) rootView, llToolbar, shadowView, toolbar,
          txtToolbarTitle);
    }
    // Example: with shadow_view absent, the first lookup breaks and the message names the resource
    // ending in id/shadow_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
