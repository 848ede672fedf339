/*
 * Wraps the sticker download layout, exposing its banner image, an inner LinearLayout, two buttons
 * and a name TextView as final fields. inflate passes the inflated root to bind. bind searches for
 * five children by id and reuses the root itself as bannerlayout without any lookup. It throws
 * with the first missing id's resource name when a child is absent.
 */
package com.bramerel.mirror.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.mirror.frame.editor.R;

public final class ActivityStickerDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter, matching the camelCase form of the id
   * Sticker_Banner_Imageview.
   */
  @NonNull
  public final ImageView StickerBannerImageview;

  @NonNull
  public final LinearLayout about;

  /**
   * Always the same object as rootView, so changes made through bannerlayout and through getRoot
   * act on one view.
   */
  @NonNull
  public final LinearLayout bannerlayout;

  @NonNull
  public final Button btnApplySticker;

  @NonNull
  public final Button btnDownloadSticker;

  @NonNull
  public final TextView txtstickername;

  @NonNull
  public static ActivityStickerDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this constructor, and it passes the root twice: once as rootView and once as
   * bannerlayout.
   */
  private ActivityStickerDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView StickerBannerImageview, @NonNull LinearLayout about,
      @NonNull LinearLayout bannerlayout, @NonNull Button btnApplySticker,
      @NonNull Button btnDownloadSticker, @NonNull TextView txtstickername) {
    this.rootView = rootView;
    this.StickerBannerImageview = StickerBannerImageview;
    this.about = about;
    this.bannerlayout = bannerlayout;
    this.btnApplySticker = btnApplySticker;
    this.btnDownloadSticker = btnDownloadSticker;
    this.txtstickername = txtstickername;
  }

  /**
   * Checks the ids in order: Sticker_Banner_Imageview, about, btnApplySticker, btnDownloadSticker,
   * then txtstickername. The first null result stops the search.
   */
  @NonNull
  public static ActivityStickerDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is snake_case with capitals, and the local variable drops the underscores.
      id = R.id.Sticker_Banner_Imageview;
      ImageView StickerBannerImageview = ViewBindings.findChildViewById(rootView, id);
      if (StickerBannerImageview == null) {
        break missingId;
      }

      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      // The root view itself is the banner layout
      LinearLayout bannerlayout = (LinearLayout) rootView;

      // bannerlayout involves no lookup, so id still holds R.id.about until this line. No lookup
      // can fail in between, so no error message can ever name the banner layout.
      id = R.id.btnApplySticker;
      Button btnApplySticker = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySticker == null) {
        break missingId;
      }

      id = R.id.btnDownloadSticker;
      Button btnDownloadSticker = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSticker == null) {
        break missingId;
      }

      id = R.id.txtstickername;
      TextView txtstickername = ViewBindings.findChildViewById(rootView, id);
      if (txtstickername == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast here and the earlier cast for bannerlayout both
      // rely on that.
      return new ActivityStickerDownloadBinding((LinearLayout) rootView, StickerBannerImageview,
          about, bannerlayout, btnApplySticker, btnDownloadSticker, txtstickername);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
