/*
 * Binds the viewpager_text_sticker layout, whose root is a SmartTabLayout and its only exposed
 * view. rootView and viewpagertextsticker are the same object, so bind only checks for null and
 * casts without looking up any child.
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

public final class ViewpagerTextStickerBinding implements ViewBinding {
  @NonNull
  private final SmartTabLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final SmartTabLayout viewpagertextsticker;

  private ViewpagerTextStickerBinding(@NonNull SmartTabLayout rootView,
      @NonNull SmartTabLayout viewpagertextsticker) {
    this.rootView = rootView;
    this.viewpagertextsticker = viewpagertextsticker;
  }

  @Override
  @NonNull
  public SmartTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the SmartTabLayout root is returned; attaching to a parent, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.viewpager_text_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerTextStickerBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without this check a binding with null fields
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SmartTabLayout throws ClassCastException here.
    SmartTabLayout viewpagertextsticker = (SmartTabLayout) rootView;

    return new ViewpagerTextStickerBinding((SmartTabLayout) rootView, viewpagertextsticker);
  }
}
