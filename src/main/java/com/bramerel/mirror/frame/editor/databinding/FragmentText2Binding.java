/*
 * Inflates or wraps the fragment_text2 layout and holds eight typed child views under a
 * LinearLayout root: two Gallery lists, two SeekBars, three CustomTextViews and a ToggleButton
 * from the zcw togglebutton library. inflate always passes through bind, which resolves each view
 * by id in field order and throws on the first one missing. Callers therefore get either a binding
 * with every field set or a NullPointerException naming the absent id.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomTextView;
import com.zcw.togglebutton.ToggleButton;

public final class FragmentText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order matches the lookup order in bind, which decides which id is reported when several
   * are missing.
   */
  @NonNull
  public final CustomTextView bgOpacity;

  /**
   * Declared as Gallery, so the view with this id must be a Gallery; a view of another type there
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final Gallery recyclerViewTxtBGColor;

  @NonNull
  public final Gallery recyclerViewTxtColor;

  @NonNull
  public final SeekBar textOpacityBGSeekbar;

  @NonNull
  public final SeekBar textOpacitySeekbar;

  /**
   * ToggleButton here is the library class imported above, not android.widget.ToggleButton.
   */
  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final CustomTextView txtBGColor;

  @NonNull
  public final CustomTextView txtOpacity;

  private FragmentText2Binding(@NonNull LinearLayout rootView, @NonNull CustomTextView bgOpacity,
      @NonNull Gallery recyclerViewTxtBGColor, @NonNull Gallery recyclerViewTxtColor,
      @NonNull SeekBar textOpacityBGSeekbar, @NonNull SeekBar textOpacitySeekbar,
      @NonNull ToggleButton toggleButton, @NonNull CustomTextView txtBGColor,
      @NonNull CustomTextView txtOpacity) {
    this.rootView = rootView;
    this.bgOpacity = bgOpacity;
    this.recyclerViewTxtBGColor = recyclerViewTxtBGColor;
    this.recyclerViewTxtColor = recyclerViewTxtColor;
    this.textOpacityBGSeekbar = textOpacityBGSeekbar;
    this.textOpacitySeekbar = textOpacitySeekbar;
    this.toggleButton = toggleButton;
    this.txtBGColor = txtBGColor;
    this.txtOpacity = txtOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches it afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentText2Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order; e.g. if both txtBGColor and txtOpacity are missing, the first
    // six pass, the block breaks at txtBGColor, and only that id is reported.
    missingId: {
      id = R.id.bgOpacity;
      CustomTextView bgOpacity = ViewBindings.findChildViewById(rootView, id);
      if (bgOpacity == null) {
        break missingId;
      }

      id = R.id.recyclerViewTxtBGColor;
      Gallery recyclerViewTxtBGColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtBGColor == null) {
        break missingId;
      }

      id = R.id.recyclerViewTxtColor;
      Gallery recyclerViewTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtColor == null) {
        break missingId;
      }

      id = R.id.textOpacityBGSeekbar;
      SeekBar textOpacityBGSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textOpacityBGSeekbar == null) {
        break missingId;
      }

      id = R.id.textOpacitySeekbar;
      SeekBar textOpacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (textOpacitySeekbar == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.txtBGColor;
      CustomTextView txtBGColor = ViewBindings.findChildViewById(rootView, id);
      if (txtBGColor == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      CustomTextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // Built only once every lookup has succeeded; the root must be a LinearLayout for the cast.
      return new FragmentText2Binding((LinearLayout) rootView, bgOpacity, recyclerViewTxtBGColor,
          recyclerViewTxtColor, textOpacityBGSeekbar, textOpacitySeekbar, toggleButton, txtBGColor,
          txtOpacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
