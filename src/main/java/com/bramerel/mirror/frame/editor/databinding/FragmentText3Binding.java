/*
 * Inflates or wraps the fragment_text3 layout and gives typed access to a DiscreteSlider from the
 * discreteslider library, a Gallery and a RelativeLayout, all under a LinearLayout root. Both
 * inflate overloads end in bind, which looks the three ids up in field order and throws a
 * NullPointerException with the first missing id's resource name, so a returned binding has all
 * three fields set.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;
import com.bramerel.mirror.frame.editor.R;

public final class FragmentText3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSlider discreteSlider;

  @NonNull
  public final Gallery recyclerViewTxtShadow;

  /**
   * Typed as RelativeLayout, so bind needs the view with this id to be one, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tickMarkLabelsRelativeLayout;

  private FragmentText3Binding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSlider discreteSlider, @NonNull Gallery recyclerViewTxtShadow,
      @NonNull RelativeLayout tickMarkLabelsRelativeLayout) {
    this.rootView = rootView;
    this.discreteSlider = discreteSlider;
    this.recyclerViewTxtShadow = recyclerViewTxtShadow;
    this.tickMarkLabelsRelativeLayout = tickMarkLabelsRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText3Binding bind(@NonNull View rootView) {
    int id;
    // A missing tickMarkLabelsRelativeLayout is detected only after discreteSlider and
    // recyclerViewTxtShadow resolve; id then holds its value for the message.
    missingId: {
      id = R.id.discreteSlider;
      DiscreteSlider discreteSlider = ViewBindings.findChildViewById(rootView, id);
      if (discreteSlider == null) {
        break missingId;
      }

      id = R.id.recyclerViewTxtShadow;
      Gallery recyclerViewTxtShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtShadow == null) {
        break missingId;
      }

      id = R.id.tickMarkLabelsRelativeLayout;
      RelativeLayout tickMarkLabelsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickMarkLabelsRelativeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentText3Binding((LinearLayout) rootView, discreteSlider,
          recyclerViewTxtShadow, tickMarkLabelsRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
