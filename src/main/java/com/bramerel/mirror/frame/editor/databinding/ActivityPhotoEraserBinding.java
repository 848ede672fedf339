/*
 * Wraps the photo eraser screen's inflated layout and exposes its 33 child views as typed, final
 * fields so callers need no per-view lookups. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * finds every required child by id. It then hands the views to the private constructor, or stops
 * at the first missing one and throws. The resulting object holds no other state, and getRoot
 * gives back the root LinearLayout that the fields hang from.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class ActivityPhotoEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds the descendant that bind found
   * under the matching id. Ids written in snake_case map to camelCase fields, so brush_size fills
   * brushSize and magic_eraseseekBar fills magicEraseseekBar, while ids already in camelCase, such
   * as btnErage, keep their spelling.
   */
  @NonNull
  public final TextView brushSize;

  @NonNull
  public final ImageButton btnErage;

  @NonNull
  public final ImageButton btnFlip;

  @NonNull
  public final ImageButton btnMagic;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final ImageButton btnZoom;

  @NonNull
  public final ImageView colorButton;

  @NonNull
  public final ImageView eraseSubButton;

  @NonNull
  public final LinearLayout llAlbumName;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llMagic;

  @NonNull
  public final LinearLayout llSubFooter;

  @NonNull
  public final SeekBar magicEraseseekBar;

  @NonNull
  public final SeekBar magicOffsetseekBar;

  @NonNull
  public final ImageView magicRemoveButton;

  @NonNull
  public final ImageView magicRestoreButton;

  @NonNull
  public final SeekBar magicSeekbar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView offsetSize;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView rlbrushsize;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one, so the view under R.id.toolbar
   * in the layout must be of this class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErager;

  @NonNull
  public final TextView txtFlip;

  @NonNull
  public final TextView txtMagic;

  @NonNull
  public final TextView txtRedo;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtUndo;

  @NonNull
  public final TextView txtZoom;

  @NonNull
  public final ImageView uneraseSubButton;

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPhotoEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachToRoot is false so that the return value is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_photo_eraser, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. The root is added before binding,
      // so a missing child still throws, with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore holds
   * non-null views for all fields.
   */
  private ActivityPhotoEraserBinding(@NonNull LinearLayout rootView, @NonNull TextView brushSize,
      @NonNull ImageButton btnErage, @NonNull ImageButton btnFlip, @NonNull ImageButton btnMagic,
      @NonNull Button btnNext, @NonNull ImageButton btnRedo, @NonNull ImageButton btnUndo,
      @NonNull ImageButton btnZoom, @NonNull ImageView colorButton,
      @NonNull ImageView eraseSubButton, @NonNull LinearLayout llAlbumName,
      @NonNull LinearLayout llEraser, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llMagic, @NonNull LinearLayout llSubFooter,
      @NonNull SeekBar magicEraseseekBar, @NonNull SeekBar magicOffsetseekBar,
      @NonNull ImageView magicRemoveButton, @NonNull ImageView magicRestoreButton,
      @NonNull SeekBar magicSeekbar, @NonNull RelativeLayout mainLayout,
      @NonNull TextView offsetSize, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView rlbrushsize, @NonNull Toolbar toolbar, @NonNull TextView txtErager,
      @NonNull TextView txtFlip, @NonNull TextView txtMagic, @NonNull TextView txtRedo,
      @NonNull TextView txtToolbarTitle, @NonNull TextView txtUndo, @NonNull TextView txtZoom,
      @NonNull ImageView uneraseSubButton) {
    this.rootView = rootView;
    this.brushSize = brushSize;
    this.btnErage = btnErage;
    this.btnFlip = btnFlip;
    this.btnMagic = btnMagic;
    this.btnNext = btnNext;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.btnZoom = btnZoom;
    this.colorButton = colorButton;
    this.eraseSubButton = eraseSubButton;
    this.llAlbumName = llAlbumName;
    this.llEraser = llEraser;
    this.llFooter = llFooter;
    this.llMagic = llMagic;
    this.llSubFooter = llSubFooter;
    this.magicEraseseekBar = magicEraseseekBar;
    this.magicOffsetseekBar = magicOffsetseekBar;
    this.magicRemoveButton = magicRemoveButton;
    this.magicRestoreButton = magicRestoreButton;
    this.magicSeekbar = magicSeekbar;
    this.mainLayout = mainLayout;
    this.offsetSize = offsetSize;
    this.rlToolbar = rlToolbar;
    this.rlbrushsize = rlbrushsize;
    this.toolbar = toolbar;
    this.txtErager = txtErager;
    this.txtFlip = txtFlip;
    this.txtMagic = txtMagic;
    this.txtRedo = txtRedo;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtUndo = txtUndo;
    this.txtZoom = txtZoom;
    this.uneraseSubButton = uneraseSubButton;
  }

  /**
   * Looks up each required child of rootView in a fixed order and returns a binding only when all
   * 33 are found. ViewBindings.findChildViewById searches the descendants of rootView, not
   * rootView itself, and casts each result to the declared field type.
   */
  @NonNull
  public static ActivityPhotoEraserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control only
    // reaches the code after the block when a view is missing.
    missingId: {
      id = R.id.brush_size;
      // Suppose the layout lacks btnFlip: brushSize and btnErage are found, then id is set to
      // R.id.btnFlip, the lookup returns null, and the break leaves id pointing at btnFlip for the
      // error message.
      TextView brushSize = ViewBindings.findChildViewById(rootView, id);
      if (brushSize == null) {
        break missingId;
      }

      id = R.id.btnErage;
      ImageButton btnErage = ViewBindings.findChildViewById(rootView, id);
      if (btnErage == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      ImageButton btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnMagic;
      ImageButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnZoom;
      ImageButton btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.colorButton;
      ImageView colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }

      id = R.id.erase_sub_button;
      ImageView eraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseSubButton == null) {
        break missingId;
      }

      id = R.id.llAlbumName;
      LinearLayout llAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumName == null) {
        break missingId;
      }

      id = R.id.llEraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llMagic;
      LinearLayout llMagic = ViewBindings.findChildViewById(rootView, id);
      if (llMagic == null) {
        break missingId;
      }

      id = R.id.llSubFooter;
      LinearLayout llSubFooter = ViewBindings.findChildViewById(rootView, id);
      if (llSubFooter == null) {
        break missingId;
      }

      id = R.id.magic_eraseseekBar;
      SeekBar magicEraseseekBar = ViewBindings.findChildViewById(rootView, id);
      if (magicEraseseekBar == null) {
        break missingId;
      }

      id = R.id.magic_offsetseekBar;
      SeekBar magicOffsetseekBar = ViewBindings.findChildViewById(rootView, id);
      if (magicOffsetseekBar == null) {
        break missingId;
      }

      id = R.id.magic_remove_button;
      ImageView magicRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRemoveButton == null) {
        break missingId;
      }

      id = R.id.magic_restore_button;
      ImageView magicRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (magicRestoreButton == null) {
        break missingId;
      }

      id = R.id.magic_seekbar;
      SeekBar magicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (magicSeekbar == null) {
        break missingId;
      }

      // mainLayout is looked up like any other child and is a RelativeLayout inside the root, not
      // the root itself.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.offset_size;
      TextView offsetSize = ViewBindings.findChildViewById(rootView, id);
      if (offsetSize == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlbrushsize;
      TextView rlbrushsize = ViewBindings.findChildViewById(rootView, id);
      if (rlbrushsize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtErager;
      TextView txtErager = ViewBindings.findChildViewById(rootView, id);
      if (txtErager == null) {
        break missingId;
      }

      id = R.id.txtFlip;
      TextView txtFlip = ViewBindings.findChildViewById(rootView, id);
      if (txtFlip == null) {
        break missingId;
      }

      id = R.id.txtMagic;
      TextView txtMagic = ViewBindings.findChildViewById(rootView, id);
      if (txtMagic == null) {
        break missingId;
      }

      id = R.id.txtRedo;
      TextView txtRedo = ViewBindings.findChildViewById(rootView, id);
      if (txtRedo == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtUndo;
      TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
      if (txtUndo == null) {
        break missingId;
      }

      id = R.id.txtZoom;
      TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom == null) {
        break missingId;
      }

      id = R.id.unerase_sub_button;
      ImageView uneraseSubButton = ViewBindings.findChildViewById(rootView, id);
      if (uneraseSubButton == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast requires the root passed in to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityPhotoEraserBinding((LinearLayout) rootView, brushSize, btnErage, btnFlip,
          btnMagic, btnNext, btnRedo, btnUndo, btnZoom, colorButton, eraseSubButton, llAlbumName,
          llEraser, llFooter, llMagic, llSubFooter, magicEraseseekBar, magicOffsetseekBar,
          magicRemoveButton, magicRestoreButton, magicSeekbar, mainLayout, offsetSize, rlToolbar,
          rlbrushsize, toolbar, txtErager, txtFlip, txtMagic, txtRedo, txtToolbarTitle, txtUndo,
          txtZoom, uneraseSubButton);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message reads like "Missing required view with ID:
    // <package>:id/btnFlip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
