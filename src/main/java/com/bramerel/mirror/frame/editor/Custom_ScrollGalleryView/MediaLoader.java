package com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one gallery item: its full-size picture into a page and its small picture into the
 * thumbnail strip.
 */
public interface MediaLoader {
    boolean isImage();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    interface SuccessCallback {
        void onSuccess();
    }
}
