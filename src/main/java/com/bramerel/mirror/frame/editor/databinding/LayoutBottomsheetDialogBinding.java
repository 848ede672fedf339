/*
 * Gives typed access to the layout_bottomsheet_dialog layout: nine required child views under a
 * LinearLayout root, three ImageViews, three LinearLayouts and three TextViews. inflate builds the
 * tree and hands its root to bind, which resolves every child by id in a fixed order and builds
 * the holder only once all nine are found. All fields are final, so a holder always refers to
 * views from the one tree passed to bind.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class LayoutBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivdelet;

  @NonNull
  public final ImageView ivdetails;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final LinearLayout llDialogDetails;

  @NonNull
  public final LinearLayout llDialogdelete;

  @NonNull
  public final LinearLayout llDialogshare;

  @NonNull
  public final TextView txtdelt;

  @NonNull
  public final TextView txtdetails;

  @NonNull
  public final TextView txtshare;

  /**
   * Private: instances come only from bind, which checks each argument for null before calling
   * this.
   */
  private LayoutBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivdelet, @NonNull ImageView ivdetails, @NonNull ImageView ivshare,
      @NonNull LinearLayout llDialogDetails, @NonNull LinearLayout llDialogdelete,
      @NonNull LinearLayout llDialogshare, @NonNull TextView txtdelt, @NonNull TextView txtdetails,
      @NonNull TextView txtshare) {
    this.rootView = rootView;
    this.ivdelet = ivdelet;
    this.ivdetails = ivdetails;
    this.ivshare = ivshare;
    this.llDialogDetails = llDialogDetails;
    this.llDialogdelete = llDialogdelete;
    this.llDialogshare = llDialogshare;
    this.txtdelt = txtdelt;
    this.txtdetails = txtdetails;
    this.txtshare = txtshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when attachToParent is true, so a
    // caller passing null for parent must also pass false, or the addView call on null throws.
    View root = inflater.inflate(R.layout.layout_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; id always holds the id just tried,
      // and the code after the block turns it into the error text. For example, if ivdelet and
      // ivdetails are present but ivshare is not, binding ends there with the message naming
      // ivshare, and none of the later six views are looked up.
      id = R.id.ivdelet;
      ImageView ivdelet = ViewBindings.findChildViewById(rootView, id);
      if (ivdelet == null) {
        break missingId;
      }

      id = R.id.ivdetails;
      ImageView ivdetails = ViewBindings.findChildViewById(rootView, id);
      if (ivdetails == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.llDialogDetails;
      LinearLayout llDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDetails == null) {
        break missingId;
      }

      id = R.id.llDialogdelete;
      LinearLayout llDialogdelete = ViewBindings.findChildViewById(rootView, id);
      if (llDialogdelete == null) {
        break missingId;
      }

      id = R.id.llDialogshare;
      LinearLayout llDialogshare = ViewBindings.findChildViewById(rootView, id);
      if (llDialogshare == null) {
        break missingId;
      }

      id = R.id.txtdelt;
      TextView txtdelt = ViewBindings.findChildViewById(rootView, id);
      if (txtdelt == null) {
        break missingId;
      }

      id = R.id.txtdetails;
      TextView txtdetails = ViewBindings.findChildViewById(rootView, id);
      if (txtdetails == null) {
        break missingId;
      }

      id = R.id.txtshare;
      TextView txtshare = ViewBindings.findChildViewById(rootView, id);
      if (txtshare == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new LayoutBottomsheetDialogBinding((LinearLayout) rootView, ivdelet, ivdetails, ivshare,
          llDialogDetails, llDialogdelete, llDialogshare, txtdelt, txtdetails, txtshare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
