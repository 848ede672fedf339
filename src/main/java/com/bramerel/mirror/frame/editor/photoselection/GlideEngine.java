/*
 * Adapts PictureSelector's image loading calls to Glide: each builds a Glide request for the given
 * context and url and loads it into the ImageView. Callers share one engine from
 * createGlideEngine. Folder covers and grid cells are decoded at fixed small sizes with a
 * placeholder, and GIFs are loaded as animations.
 */
package com.bramerel.mirror.frame.editor.photoselection;

import android.content.Context;
import android.widget.ImageView;

import com.bramerel.mirror.frame.editor.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine: every picture of the picker is loaded with Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // A null callback skips both loading notices; the load itself still runs.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).load(url).into(imageView);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as still bitmaps at 180 by 180 pixels, cropped to fill, with
        // the placeholder shown until the image arrives.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().placeholder(R.drawable.placeholder).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same crop and placeholder at 200 by 200.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.placeholder).into(imageView);
    }
}
