/*
 * Inflates the custom_dialog_rateus layout and binds its LinearLayout root to three controls: an
 * ImageView btnDialogCancel, a TextView btnlater and a Button btnrateus. inflate creates the views
 * and delegates to bind. bind must find all three ids below the root, or it throws a
 * NullPointerException naming the first missing one.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class CustomDialogRateusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDialogCancel;

  @NonNull
  public final TextView btnlater;

  @NonNull
  public final Button btnrateus;

  private CustomDialogRateusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDialogCancel, @NonNull TextView btnlater, @NonNull Button btnrateus) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnlater = btnlater;
    this.btnrateus = btnrateus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. attachToParent is false,
    // so the returned view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRateusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The btnDialogCancel field is filled from the btn_dialog_cancel id. The checks run cancel,
      // then later, then rateus, and this order fixes which id the error reports when several are
      // absent.
      id = R.id.btn_dialog_cancel;
      ImageView btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnlater;
      TextView btnlater = ViewBindings.findChildViewById(rootView, id);
      if (btnlater == null) {
        break missingId;
      }

      id = R.id.btnrateus;
      Button btnrateus = ViewBindings.findChildViewById(rootView, id);
      if (btnrateus == null) {
        break missingId;
      }

      return new CustomDialogRateusBinding((LinearLayout) rootView, btnDialogCancel, btnlater,
          btnrateus);
    }
    // Example: btn_dialog_cancel and btnlater are found and btnrateus is missing, so id is
    // R.id.btnrateus and the message ends with its package:id/btnrateus name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
