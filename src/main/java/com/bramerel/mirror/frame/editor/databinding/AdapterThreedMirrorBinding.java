/*
 * Inflates the adapter_threed_mirror layout and binds its root LinearLayout plus five looked-up
 * children: border1, imageView, ivFlip, mainView and txtMirrorTitle. The root is exposed twice,
 * through getRoot() and through the border field. inflate builds the view tree and hands it to
 * bind, which checks the children in a fixed order and throws a NullPointerException naming the
 * first id not found.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

public final class AdapterThreedMirrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind takes it from the root instead of searching for an id.
   */
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final RelativeLayout border1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final CustomTextView txtMirrorTitle;

  private AdapterThreedMirrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border,
      @NonNull RelativeLayout border1, @NonNull ImageView imageView, @NonNull ImageView ivFlip,
      @NonNull LinearLayout mainView, @NonNull CustomTextView txtMirrorTitle) {
    this.rootView = rootView;
    this.border = border;
    this.border1 = border1;
    this.imageView = imageView;
    this.ivFlip = ivFlip;
    this.mainView = mainView;
    this.txtMirrorTitle = txtMirrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreedMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreedMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_threed_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreedMirrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // There is no lookup here, so border can never reach the missing-id path. A root that is not
      // a LinearLayout throws ClassCastException instead.
      LinearLayout border = (LinearLayout) rootView;

      // Lookups run in declaration order, so when several ids are absent the message names only
      // the earliest one, for example border1 before ivFlip.
      id = R.id.border1;
      RelativeLayout border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFlip;
      ImageView ivFlip = ViewBindings.findChildViewById(rootView, id);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.txtMirrorTitle;
      CustomTextView txtMirrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMirrorTitle == null) {
        break missingId;
      }

      return new AdapterThreedMirrorBinding((LinearLayout) rootView, border, border1, imageView,
          ivFlip, mainView, txtMirrorTitle);
    }
    // If border1, imageView and ivFlip resolve but mainView does not, id is R.id.mainView here and
    // the message ends with its package:id/mainView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
