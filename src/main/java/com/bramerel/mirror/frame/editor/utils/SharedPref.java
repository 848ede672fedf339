package com.bramerel.mirror.frame.editor.utils;

import android.content.Context;

/**
 * String values kept in the app's own preferences file; an unset key reads as "0".
 */
public class SharedPref {

    private static final String PREF_FILE = "MirrorPhotoEditorData";

    public static String getSharedPrefData(Context context, String key) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(key, "0");
    }

    public static void setSharedPrefData(Context context, String key, String value) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
