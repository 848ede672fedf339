/*
 * Inflates or wraps the fragment_text1_3 layout and exposes a RecyclerView, a SeekBar and a
 * CustomTextView held in its LinearLayout root. Every path to an instance goes through bind, which
 * resolves the three ids in field order and throws a NullPointerException carrying the resource
 * name of the first one not found, so no field is ever null.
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

public final class FragmentText13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTxtColor;

  @NonNull
  public final SeekBar textOpacitySeekbar;

  @NonNull
  public final CustomTextView txtOpacity;

  private FragmentText13Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTxtColor, @NonNull SeekBar textOpacitySeekbar,
      @NonNull CustomTextView txtOpacity) {
    this.rootView = rootView;
    this.recyclerViewTxtColor = recyclerViewTxtColor;
    this.textOpacitySeekbar = textOpacitySeekbar;
    this.txtOpacity = txtOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent only for layout params; a true attachToParent adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text1_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText13Binding bind(@NonNull View rootView) {
    int id;
    // If recyclerViewTxtColor is absent, the block exits at the first check and no further lookups
    // run; the message then names the id/recyclerViewTxtColor resource.
    missingId: {
      id = R.id.recyclerViewTxtColor;
      RecyclerView recyclerViewTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtColor == null) {
        break missingId;
      }

      id = R.id.textOpacitySeekbar;
      SeekBar textOpacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textOpacitySeekbar == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      CustomTextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new FragmentText13Binding((LinearLayout) rootView, recyclerViewTxtColor,
          textOpacitySeekbar, txtOpacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
