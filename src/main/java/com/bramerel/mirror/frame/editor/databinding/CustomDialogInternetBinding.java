/*
 * Inflates the custom_dialog_internet layout and exposes its LinearLayout root with a TextView
 * btnclose and a Button btnretry. Both inflate overloads end in bind, which resolves the two
 * children by id in order and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class CustomDialogInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnclose;

  @NonNull
  public final Button btnretry;

  private CustomDialogInternetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnclose,
      @NonNull Button btnretry) {
    this.rootView = rootView;
    this.btnclose = btnclose;
    this.btnretry = btnretry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself, not parent. parent is used only for
    // layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.custom_dialog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnclose;
      TextView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btnretry;
      Button btnretry = ViewBindings.findChildViewById(rootView, id);
      if (btnretry == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after both children were already found.
      return new CustomDialogInternetBinding((LinearLayout) rootView, btnclose, btnretry);
    }
    // Reached only through a break. For example, with btnclose found and btnretry missing, id is
    // R.id.btnretry and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
