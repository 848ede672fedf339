/*
 * Binds the popup_dim1 layout, whose only exposed view is its RelativeLayout root. blurLayout and
 * rootView are the same object, so bind does no child lookups; it only checks for null and casts.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.mirror.frame.editor.R;

public final class PopupDim1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blurLayout;

  private PopupDim1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout blurLayout) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDim1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDim1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dim1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDim1Binding bind(@NonNull View rootView) {
    // Needed because nothing later would fail on null: casting null succeeds in Java, so without
    // this check bind would return a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RelativeLayout blurLayout = (RelativeLayout) rootView;

    return new PopupDim1Binding((RelativeLayout) rootView, blurLayout);
  }
}
