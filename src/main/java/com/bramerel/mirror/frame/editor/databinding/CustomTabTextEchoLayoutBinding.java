/*
 * Inflates the custom_tab_text_echo_layout layout and binds its LinearLayout root with a
 * TintableImageView imgIcon and a CustomTextView tabtext. bind checks imgIcon, then tabtext. The
 * id variable holds the id of the last lookup tried, so a missing view is reported by that id's
 * resource name in a NullPointerException.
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
import com.bramerel.mirror.frame.editor.widget.CustomTextView;
import com.bramerel.mirror.frame.editor.widget.TintableImageView;

public final class CustomTabTextEchoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView imgIcon;

  @NonNull
  public final CustomTextView tabtext;

  private CustomTabTextEchoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TintableImageView imgIcon, @NonNull CustomTextView tabtext) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextEchoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextEchoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout root instead of parent. addView attaches it only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_text_echo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextEchoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgIcon;
      TintableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tabtext;
      // If tabtext resolves to a view that is not a CustomTextView, the implicit cast at this
      // assignment throws ClassCastException instead.
      CustomTextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      return new CustomTabTextEchoLayoutBinding((LinearLayout) rootView, imgIcon, tabtext);
    }
    // Example: imgIcon is found and tabtext is missing, so id equals R.id.tabtext and
    // getResourceName yields its package:id/tabtext string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
