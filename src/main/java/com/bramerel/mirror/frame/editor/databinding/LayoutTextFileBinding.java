/*
 * Gives typed access to the layout_text_file layout: an EditText, an ImageView, a LinearLayout, a
 * RelativeLayout and a plain View, all looked up by id, plus the root itself exposed a second time
 * as statustextLayout. inflate builds the tree and calls bind, which fails with a
 * NullPointerException naming the first of the five looked-up ids it cannot find.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class LayoutTextFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addTxtEditText;

  @NonNull
  public final ImageView icondone;

  @NonNull
  public final LinearLayout rightIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout statustextLayout;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final View viewBG;

  private LayoutTextFileBinding(@NonNull LinearLayout rootView, @NonNull EditText addTxtEditText,
      @NonNull ImageView icondone, @NonNull LinearLayout rightIcon,
      @NonNull LinearLayout statustextLayout, @NonNull RelativeLayout topEditLayout,
      @NonNull View viewBG) {
    this.rootView = rootView;
    this.addTxtEditText = addTxtEditText;
    this.icondone = icondone;
    this.rightIcon = rightIcon;
    this.statustextLayout = statustextLayout;
    this.topEditLayout = topEditLayout;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addTxtEditText;
      EditText addTxtEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTxtEditText == null) {
        break missingId;
      }

      id = R.id.icondone;
      ImageView icondone = ViewBindings.findChildViewById(rootView, id);
      if (icondone == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      LinearLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root layout itself is the status text layout
      LinearLayout statustextLayout = (LinearLayout) rootView;

      // statustextLayout is taken without a lookup and id is not reassigned for it, so it can
      // never be the id reported; a failure here names topEditLayout.
      id = R.id.topEditLayout;
      RelativeLayout topEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEditLayout == null) {
        break missingId;
      }

      // viewBG is typed View, so any view under this id is accepted, and only its absence makes
      // bind fail.
      id = R.id.viewBG;
      View viewBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBG == null) {
        break missingId;
      }

      // statustextLayout is passed twice, once as the root and once as the field, so both refer to
      // the same LinearLayout. A root of another type has already failed at the cast above, before
      // topEditLayout and viewBG were looked up.
      return new LayoutTextFileBinding(statustextLayout, addTxtEditText, icondone, rightIcon,
          statustextLayout, topEditLayout, viewBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
