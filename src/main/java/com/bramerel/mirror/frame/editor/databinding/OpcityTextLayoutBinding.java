/*
 * Gives typed access to the views of the opcity_text_layout layout. Either inflate method builds
 * the view tree from that layout and can add it to a parent. Both then hand the root to bind,
 * which looks up four required children by ID and reuses the root itself for textlayoutforedit. If
 * any lookup fails, bind throws a NullPointerException naming the missing ID's resource, and no
 * binding is created.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomViewPager;

public final class OpcityTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomTextLayout;

  @NonNull
  public final ImageView bottomclose;

  @NonNull
  public final FrameLayout tabTextSticker;

  @NonNull
  public final RelativeLayout tabTop;

  /**
   * Always the same object as rootView, because bind casts the root for this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout textlayoutforedit;

  @NonNull
  public final CustomViewPager viewPagerTextSticker;

  private OpcityTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomTextLayout, @NonNull ImageView bottomclose,
      @NonNull FrameLayout tabTextSticker, @NonNull RelativeLayout tabTop,
      @NonNull LinearLayout textlayoutforedit, @NonNull CustomViewPager viewPagerTextSticker) {
    this.rootView = rootView;
    this.bottomTextLayout = bottomTextLayout;
    this.bottomclose = bottomclose;
    this.tabTextSticker = tabTextSticker;
    this.tabTop = tabTop;
    this.textlayoutforedit = textlayoutforedit;
    this.viewPagerTextSticker = viewPagerTextSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpcityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpcityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the parent is still passed so the inflater can generate
    // matching layout params.
    View root = inflater.inflate(R.layout.opcity_text_layout, parent, false);
    // Passing attachToParent true with a null parent makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpcityTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.bottomTextLayout;
      RelativeLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.bottomclose;
      ImageView bottomclose = ViewBindings.findChildViewById(rootView, id);
      if (bottomclose == null) {
        break missingId;
      }

      id = R.id.tabTextSticker;
      FrameLayout tabTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabTextSticker == null) {
        break missingId;
      }

      id = R.id.tabTop;
      RelativeLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout textlayoutforedit = (LinearLayout) rootView;

      id = R.id.viewPagerTextSticker;
      CustomViewPager viewPagerTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTextSticker == null) {
        break missingId;
      }

      return new OpcityTextLayoutBinding((LinearLayout) rootView, bottomTextLayout, bottomclose,
          tabTextSticker, tabTop, textlayoutforedit, viewPagerTextSticker);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, for
    // example the name ending in id/tabTop when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
