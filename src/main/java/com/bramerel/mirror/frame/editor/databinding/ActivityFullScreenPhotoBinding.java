/*
 * Wraps the full-screen photo layout so callers reach its toolbar, title, gallery, delete button,
 * bottom bar and empty-state text as typed fields instead of repeated id lookups. Either inflate
 * overload creates the view tree and hands it to bind, which resolves each required child by id
 * and builds the binding only once all of them are found. If any one is absent, bind throws
 * instead of returning a partly filled object. The root LinearLayout serves both as getRoot() and
 * as the content field.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView.ScrollGalleryView;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

public final class ActivityFullScreenPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLt;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llDeleteButton;

  @NonNull
  public final CustomTextView noData;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded,
   * which is why every field can be marked non-null.
   */
  private ActivityFullScreenPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLt, @NonNull LinearLayout content,
      @NonNull LinearLayout llDeleteButton, @NonNull CustomTextView noData,
      @NonNull ScrollGalleryView scrollGalleryView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomLt = bottomLt;
    this.content = content;
    this.llDeleteButton = llDeleteButton;
    this.noData = noData;
    this.scrollGalleryView = scrollGalleryView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that the public content field holds.
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that the caller must place in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand, so the root keeps
    // parent-derived layout params either way. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_full_screen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break from this labeled block leaves
    // id set to the first view that could not be found, and control jumps to the throw below.
    missingId: {
      id = R.id.bottomLt;
      RelativeLayout bottomLt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLt == null) {
        break missingId;
      }

      // Not searched for: content is the root view itself cast to LinearLayout, so a layout whose
      // root is another type fails here with a ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.llDeleteButton;
      LinearLayout llDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteButton == null) {
        break missingId;
      }

      id = R.id.no_data;
      CustomTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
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

      return new ActivityFullScreenPhotoBinding((LinearLayout) rootView, bottomLt, content,
          llDeleteButton, noData, scrollGalleryView, toolbar, toolbarTitle);
    }
    // getResourceName yields the full "package:id/entry" form. For example, with no_data missing,
    // the message ends in "…:id/no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
