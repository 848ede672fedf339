package com.bramerel.mirror.frame.editor.Custom_Stickerview;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the fonts in assets/fonts. A font's name is its file name there; typefaces are loaded
 * once and cached per name.
 */
public class FontProvider {

    private static final String FONTS_DIR = "fonts";
    private final Resources resources;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Resources resources) {
        this.resources = resources;
    }

    /** File names in assets/fonts, sorted; empty if the folder can't be listed. */
    public List<String> getFontNames() {
        List<String> names = new ArrayList<>();
        try {
            String[] files = resources.getAssets().list(FONTS_DIR);
            if (files != null) {
                names.addAll(Arrays.asList(files));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(names);
        return names;
    }

    public Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(), FONTS_DIR + "/" + name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
