/*
 * Inflates or wraps the dialog_for_album_detail layout and gives typed access to its seven
 * TextViews, so callers read them as fields instead of looking them up. Both inflate overloads end
 * in bind, which resolves every required child by id and throws with the id's resource name if one
 * is absent, so a returned instance has all fields set. The root must be a LinearLayout, since
 * bind casts it.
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

public final class DialogForAlbumDetailBinding implements ViewBinding {
  /**
   * Root view handed out through getRoot; it is private because the ViewBinding interface is the
   * way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pathLeft;

  @NonNull
  public final TextView sizeLeft;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView txtDialogClose;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  private DialogForAlbumDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView pathLeft,
      @NonNull TextView sizeLeft, @NonNull TextView titleLeft, @NonNull TextView txtDialogClose,
      @NonNull TextView txtPath, @NonNull TextView txtSize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.pathLeft = pathLeft;
    this.sizeLeft = sizeLeft;
    this.titleLeft = titleLeft;
    this.txtDialogClose = txtDialogClose;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout parameters are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, so the root of the layout is what gets bound.
    View root = inflater.inflate(R.layout.dialog_for_album_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForAlbumDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Lookups run in field order and the first missing one breaks out; e.g. if only txtPath is
    // absent, the four lookups before it succeed and the message names the id/txtPath resource.
    missingId: {
      id = R.id.pathLeft;
      TextView pathLeft = ViewBindings.findChildViewById(rootView, id);
      if (pathLeft == null) {
        break missingId;
      }

      id = R.id.sizeLeft;
      TextView sizeLeft = ViewBindings.findChildViewById(rootView, id);
      if (sizeLeft == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.txtDialogClose;
      TextView txtDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogClose == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogForAlbumDetailBinding((LinearLayout) rootView, pathLeft, sizeLeft,
          titleLeft, txtDialogClose, txtPath, txtSize, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
