/*
 * Wraps the layout_seekbar layout, a LinearLayout root with two SeekBars, in a holder with final
 * fields. inflate builds the tree, and bind fetches eraseseekBar then offsetseekBar by id,
 * throwing a NullPointerException for the first one not present.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class LayoutSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar eraseseekBar;

  @NonNull
  public final SeekBar offsetseekBar;

  private LayoutSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar eraseseekBar,
      @NonNull SeekBar offsetseekBar) {
    this.rootView = rootView;
    this.eraseseekBar = eraseseekBar;
    this.offsetseekBar = offsetseekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root the parent's layout params, while the
    // inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eraseseekBar;
      SeekBar eraseseekBar = ViewBindings.findChildViewById(rootView, id);
      if (eraseseekBar == null) {
        break missingId;
      }

      // id is set before this lookup, so a failure here reports offsetseekBar rather than
      // eraseseekBar, which was already found.
      id = R.id.offsetseekBar;
      SeekBar offsetseekBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetseekBar == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutSeekbarBinding((LinearLayout) rootView, eraseseekBar, offsetseekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
