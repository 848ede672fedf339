/*
 * Wraps the share screen layout and exposes its four buttons, the preview ImageView and the
 * GridView as final fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the six children in order and builds the binding only when every one is present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnInstagram;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final GridView moreAppGrid;

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is not added to it here.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnFacebook,
      @NonNull Button btnInstagram, @NonNull Button btnShare, @NonNull Button btnWhatsApp,
      @NonNull ImageView imgShare, @NonNull GridView moreAppGrid) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnShare = btnShare;
    this.btnWhatsApp = btnWhatsApp;
    this.imgShare = imgShare;
    this.moreAppGrid = moreAppGrid;
  }

  /**
   * Searches the descendants of rootView for each of the six ids in declaration order, from
   * btnFacebook through moreAppGrid.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id still set to that view's id. For example, if
    // btnShare is absent, the exception names btnShare, and btnWhatsApp, imgShare and moreAppGrid
    // are never searched.
    missingId: {
      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      Button btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      Button btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.moreAppGrid;
      GridView moreAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (moreAppGrid == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root.
      return new ActivityShareBinding((LinearLayout) rootView, btnFacebook, btnInstagram, btnShare,
          btnWhatsApp, imgShare, moreAppGrid);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
