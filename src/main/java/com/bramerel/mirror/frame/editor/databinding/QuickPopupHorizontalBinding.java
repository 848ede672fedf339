/*
 * Gives typed access to the quick_popup_horizontal layout: a RelativeLayout root holding two arrow
 * images, a ScrollView and a LinearLayout named tracks. Either inflate method builds the tree from
 * the layout and can attach it to a parent, then passes the root to bind. bind resolves the four
 * children in a fixed order and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class QuickPopupHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so arrowDown comes from R.id.arrow_down and
   * arrowUp from R.id.arrow_up.
   */
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  private QuickPopupHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp, @NonNull ScrollView scroller,
      @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickPopupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPopupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, if requested, is
    // done by addView right after.
    View root = inflater.inflate(R.layout.quick_popup_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPopupHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries the failing ID out of the block
    // to the error path below.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException only when every child is present.
      return new QuickPopupHorizontalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
          tracks);
    }
    // Example: if the scroller child is absent, id still equals R.id.scroller and the message ends
    // with its resource name, ending in id/scroller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
