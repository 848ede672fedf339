/*
 * Inflates or wraps the fragment_text1_2 layout and gives typed access to a RecyclerView, a
 * CustomTextView and a SeekBar inside its LinearLayout root. Both inflate overloads end in bind,
 * which looks the three views up in field order and throws a NullPointerException naming the first
 * missing id, so a constructed binding never holds a null view.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;

public final class FragmentText12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTxtShadow;

  @NonNull
  public final CustomTextView txtshadow;

  @NonNull
  public final SeekBar txtshadowseekbar;

  private FragmentText12Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTxtShadow, @NonNull CustomTextView txtshadow,
      @NonNull SeekBar txtshadowseekbar) {
    this.rootView = rootView;
    this.recyclerViewTxtShadow = recyclerViewTxtShadow;
    this.txtshadow = txtshadow;
    this.txtshadowseekbar = txtshadowseekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText12Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching; e.g. if only txtshadowseekbar is missing, the first
    // two lookups pass and the error names the id/txtshadowseekbar resource.
    missingId: {
      id = R.id.recyclerViewTxtShadow;
      RecyclerView recyclerViewTxtShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtShadow == null) {
        break missingId;
      }

      id = R.id.txtshadow;
      CustomTextView txtshadow = ViewBindings.findChildViewById(rootView, id);
      if (txtshadow == null) {
        break missingId;
      }

      id = R.id.txtshadowseekbar;
      SeekBar txtshadowseekbar = ViewBindings.findChildViewById(rootView, id);
      if (txtshadowseekbar == null) {
        break missingId;
      }

      // All three views were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentText12Binding((LinearLayout) rootView, recyclerViewTxtShadow, txtshadow,
          txtshadowseekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
