/*
 * Inflates the custom_dialog_save layout and binds its LinearLayout root with one Button,
 * btnrateus. With a single child to check, bind needs no labeled block: it looks the id up once
 * and throws a NullPointerException carrying the resource name if the view is absent.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class CustomDialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnrateus;

  private CustomDialogSaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnrateus) {
    this.rootView = rootView;
    this.btnrateus = btnrateus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent. When attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.custom_dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSaveBinding bind(@NonNull View rootView) {
    int id = R.id.btnrateus;
    Button btnrateus = ViewBindings.findChildViewById(rootView, id);
    if (btnrateus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after btnrateus resolved. A root of any type other than LinearLayout throws
    // ClassCastException at this cast.
    return new CustomDialogSaveBinding((LinearLayout) rootView, btnrateus);
  }
}
