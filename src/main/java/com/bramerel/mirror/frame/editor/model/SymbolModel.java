package com.bramerel.mirror.frame.editor.model;

/**
 * One symbol sticker: the drawable resource id of its bitmap.
 */
public class SymbolModel {
    int thumb;

    public SymbolModel(int thumb) {
        this.thumb = thumb;
    }

    public int getThumb() {
        return thumb;
    }
}
