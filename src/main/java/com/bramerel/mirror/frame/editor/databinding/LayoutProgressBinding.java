/*
 * Binds the layout_progress layout to typed fields: two LinearLayouts, a ProgressBar, two Buttons
 * and two TextViews, all required and all held under a LinearLayout root. Both inflate overloads
 * end in bind, which looks each child up by id in declaration order. It either returns a holder
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * txtCancel is typed Button, so bind's assignment of the looked-up view throws
   * ClassCastException if the layout puts a view of another type under that id.
   */
  @NonNull
  public final Button txtCancel;

  @NonNull
  public final Button txtDone;

  @NonNull
  public final TextView txtDownloadedText;

  @NonNull
  public final TextView txtProgress;

  private LayoutProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
      @NonNull Button txtCancel, @NonNull Button txtDone, @NonNull TextView txtDownloadedText,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.llDone = llDone;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtDownloadedText = txtDownloadedText;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching root, so it returns root itself for bind. The
    // addView below attaches it once when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      Button txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDone;
      Button txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtDownloadedText;
      TextView txtDownloadedText = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadedText == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here after all
      // seven children were found.
      return new LayoutProgressBinding((LinearLayout) rootView, llDone, llProgress, progressBar,
          txtCancel, txtDone, txtDownloadedText, txtProgress);
    }
    // For a layout missing only txtProgress, id is R.id.txtProgress here: each earlier lookup
    // succeeded, and the last assignment before the break was that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
