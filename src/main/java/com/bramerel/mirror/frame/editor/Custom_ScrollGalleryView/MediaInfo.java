package com.bramerel.mirror.frame.editor.Custom_ScrollGalleryView;

/**
 * One item of a ScrollGalleryView, wrapping the loader that fills its page and its thumbnail.
 */
public class MediaInfo {
    private final MediaLoader loader;

    private MediaInfo(MediaLoader loader) {
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader);
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
