/*
 * Inflates the custom_tab_bottom_footer layout, whose root is a SmartTabLayout, and binds that
 * root twice: through getRoot() and as viewPagerBottomTab. No children are looked up, so bind
 * fails only on a null or wrongly typed root.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.bramerel.mirror.frame.editor.R;

public final class CustomTabBottomFooterBinding implements ViewBinding {
  @NonNull
  private final SmartTabLayout rootView;

  /**
   * bind assigns the root itself to this field, so it and getRoot() return one object.
   */
  @NonNull
  public final SmartTabLayout viewPagerBottomTab;

  private CustomTabBottomFooterBinding(@NonNull SmartTabLayout rootView,
      @NonNull SmartTabLayout viewPagerBottomTab) {
    this.rootView = rootView;
    this.viewPagerBottomTab = viewPagerBottomTab;
  }

  @Override
  @NonNull
  public SmartTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBottomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBottomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_bottom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBottomFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this check takes the place of the missing-id path used by the other
    // bindings. A null root is the only failure reported by message, and that message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartTabLayout throws ClassCastException here.
    SmartTabLayout viewPagerBottomTab = (SmartTabLayout) rootView;

    return new CustomTabBottomFooterBinding((SmartTabLayout) rootView, viewPagerBottomTab);
  }
}
