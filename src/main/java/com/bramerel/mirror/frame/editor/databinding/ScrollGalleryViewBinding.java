/*
 * Gives typed access to the scroll_gallery_view layout: a RelativeLayout root containing a
 * thumbnail strip (a HorizontalScrollView and a LinearLayout container) and a HackyViewPager.
 * Either inflate method builds the tree and can attach it to a parent, then calls bind. bind looks
 * up the three children in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView.HackyViewPager;
import com.bramerel.mirror.frame.editor.R;

public final class ScrollGalleryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout thumbnailsContainer;

  @NonNull
  public final HorizontalScrollView thumbnailsScrollView;

  /**
   * Typed as the project's HackyViewPager; a view with ID viewPager of another class fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewPager;

  private ScrollGalleryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout thumbnailsContainer,
      @NonNull HorizontalScrollView thumbnailsScrollView, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.thumbnailsContainer = thumbnailsContainer;
    this.thumbnailsScrollView = thumbnailsScrollView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the method returns the layout root; attaching to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.scroll_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is recorded before each lookup, so breaking out leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.thumbnails_container;
      LinearLayout thumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsContainer == null) {
        break missingId;
      }

      id = R.id.thumbnails_scroll_view;
      HorizontalScrollView thumbnailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsScrollView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached once all three children are found; the root is cast here, so a
      // non-RelativeLayout root surfaces as ClassCastException.
      return new ScrollGalleryViewBinding((RelativeLayout) rootView, thumbnailsContainer,
          thumbnailsScrollView, viewPager);
    }
    // Example: with the thumbnails_container child missing, the first lookup breaks and the
    // message names the resource ending in id/thumbnails_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
