/*
 * Gives typed access to the text_sticker_view layout: a LinearLayout root with an EditText, a view
 * pager, tab and edit containers and a background view. Either inflate method builds the tree and
 * can attach it to a parent, then hands the root to bind. bind looks up eight children by ID in a
 * fixed order and reuses the root for textFullLayout. The first child it cannot find ends the call
 * with a NullPointerException naming that ID.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.widget.CustomViewPager;

public final class TextStickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addTxtEditText;

  @NonNull
  public final RelativeLayout bottomTextLayout;

  @NonNull
  public final LinearLayout rightIcon;

  @NonNull
  public final FrameLayout tabTextSticker;

  @NonNull
  public final RelativeLayout tabTop;

  /**
   * Always the same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout textFullLayout;

  @NonNull
  public final RelativeLayout topEditLayout;

  /**
   * Declared as plain View, so any view type with ID viewBG satisfies the lookup.
   */
  @NonNull
  public final View viewBG;

  @NonNull
  public final CustomViewPager viewPagerTextSticker;

  private TextStickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addTxtEditText, @NonNull RelativeLayout bottomTextLayout,
      @NonNull LinearLayout rightIcon, @NonNull FrameLayout tabTextSticker,
      @NonNull RelativeLayout tabTop, @NonNull LinearLayout textFullLayout,
      @NonNull RelativeLayout topEditLayout, @NonNull View viewBG,
      @NonNull CustomViewPager viewPagerTextSticker) {
    this.rootView = rootView;
    this.addTxtEditText = addTxtEditText;
    this.bottomTextLayout = bottomTextLayout;
    this.rightIcon = rightIcon;
    this.tabTextSticker = tabTextSticker;
    this.tabTop = tabTop;
    this.textFullLayout = textFullLayout;
    this.topEditLayout = topEditLayout;
    this.viewBG = viewBG;
    this.viewPagerTextSticker = viewPagerTextSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then attaches it manually when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.text_sticker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the missing view's ID to the error path;
    // children later in the order are not checked once one fails.
    missingId: {
      id = R.id.addTxtEditText;
      EditText addTxtEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTxtEditText == null) {
        break missingId;
      }

      id = R.id.bottomTextLayout;
      RelativeLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      LinearLayout rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tabTextSticker;
      FrameLayout tabTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabTextSticker == null) {
        break missingId;
      }

      id = R.id.tabTop;
      RelativeLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      // Placed between the lookups, so a root that is not a LinearLayout throws ClassCastException
      // here only after the first five children are found.
      LinearLayout textFullLayout = (LinearLayout) rootView;

      id = R.id.topEditLayout;
      RelativeLayout topEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.viewBG;
      // The lookup's generic return type is inferred as View here, so no narrower cast is applied.
      View viewBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBG == null) {
        break missingId;
      }

      id = R.id.viewPagerTextSticker;
      CustomViewPager viewPagerTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTextSticker == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is cast again for the root field,
      // which matches textFullLayout.
      return new TextStickerViewBinding((LinearLayout) rootView, addTxtEditText, bottomTextLayout,
          rightIcon, tabTextSticker, tabTop, textFullLayout, topEditLayout, viewBG,
          viewPagerTextSticker);
    }
    // Example: if the child with ID rightIcon is missing, the first two lookups pass, the third
    // breaks, and the message names the resource ending in id/rightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
