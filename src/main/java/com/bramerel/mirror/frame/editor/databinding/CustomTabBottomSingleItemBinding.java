/*
 * Inflates the custom_tab_bottom_single_item layout and binds its LinearLayout root with a
 * TintableImageView imgCollage and a TextView textView. inflate delegates to bind, which resolves
 * img_collage first and textView second and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.TintableImageView;

public final class CustomTabBottomSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView imgCollage;

  @NonNull
  public final TextView textView;

  private CustomTabBottomSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TintableImageView imgCollage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgCollage = imgCollage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBottomSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBottomSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the inflated item rather than at parent. Attaching, when asked,
    // goes through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_tab_bottom_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBottomSingleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The result is assigned to a TintableImageView without an explicit cast. A view of another
      // type under img_collage therefore fails with ClassCastException, not with the missing-id
      // message.
      id = R.id.img_collage;
      TintableImageView imgCollage = ViewBindings.findChildViewById(rootView, id);
      if (imgCollage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CustomTabBottomSingleItemBinding((LinearLayout) rootView, imgCollage, textView);
    }
    // For example, with img_collage present and textView absent, id is R.id.textView and the
    // message ends with its package:id/textView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
