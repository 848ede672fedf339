/*
 * Inflates the custom_tab_text_sticker_layout layout and binds its LinearLayout root with a single
 * TintableImageView, imgIcon. inflate creates the tree and calls bind, which performs one id
 * lookup and throws a NullPointerException carrying imgIcon's resource name when nothing under the
 * root has that id.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.TintableImageView;

public final class CustomTabTextStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView imgIcon;

  private CustomTabTextStickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TintableImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_text_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextStickerLayoutBinding bind(@NonNull View rootView) {
    // The echo tab binding uses the same R.id.imgIcon. Each binding searches only beneath its own
    // root, so the two lookups do not interfere.
    int id = R.id.imgIcon;
    TintableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only once imgIcon is found. The root must itself be a LinearLayout, or this cast throws
    // ClassCastException.
    return new CustomTabTextStickerLayoutBinding((LinearLayout) rootView, imgIcon);
  }
}
