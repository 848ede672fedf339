/*
 * Inflates or wraps the fragment_text1 layout and exposes a single required RecyclerView,
 * recyclerViewFont, beside the LinearLayout root. inflate always hands off to bind, which throws a
 * NullPointerException with the id's resource name when that list cannot be found under the root.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class FragmentText1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFont;

  private FragmentText1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFont) {
    this.rootView = rootView;
    this.recyclerViewFont = recyclerViewFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is bound; attaching later via addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText1Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can still read the id that failed.
    int id;
    missingId: {
      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentText1Binding((LinearLayout) rootView, recyclerViewFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
