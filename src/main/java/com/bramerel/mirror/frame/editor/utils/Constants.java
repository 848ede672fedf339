package com.bramerel.mirror.frame.editor.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.StickerData;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Values shared between the screens: preference files and keys, intent extra keys, the
 * hand-offs between screens and the base URL of the promo, sticker and background server.
 */
public class Constants {

    /**
     * Base URL of the server behind the promo API, the sticker packs and the echo backgrounds;
     * always ends with '/'. Tests point it at the stand-in server's port.
     */
    public static String SERVER_BASE_URL = "http://127.0.0.1:8090/";

    public static int viewGone = View.GONE;
    public static int viewVisible = View.VISIBLE;

    // Colour resource ids, resolved by the adapters through ContextCompat.getColor.
    public static int selectedColor = R.color.Footer_Selected_Color;
    public static int normalColor = R.color.transparent;

    // Starts empty, not null: the editors clear it before filling it.
    public static ArrayList<StickerData> stickerArrayList = new ArrayList<>();
    public static String selectedImagePath;
    public static Bitmap cropbitmap;

    public static final String secondtimeEraser = "secondtimeEraser";
    public static final String INT_STOREPATH = "storePath";
    public static final String SHARE_APP = "Made with Mirror Photo Editor\nhttps://play.google.com/store/apps/details?id=com.bramerel.mirror.frame.editor";

    // Both names point at one file, so a rate flag written through either lands in the same place.
    public static final String PRFS_NAME = "MirrorPhotoEditorPrefs";
    public static final String RATEUS_PRFS_NAME = "MirrorPhotoEditorPrefs";
    public static final String PRFS_CHECK_RATEUS = "checkRateUs";
    public static final String PRFS_RATEUS = "rated";
    public static final String PRFS_HOME_LOCAL_STORE = "homeLocalStore";
    public static final String PRFS_HOME_LOCAL_STORED = "stored";
    public static final String PRFS_SHARE_LOCAL_STORE = "shareLocalStore";
    public static final String PRFS_SHARE_LOCAL_STORED = "stored";
    public static final String PRFS_INSTALL_COUNT = "installCount";
    public static final String PRFS_INSTALLED = "installed";
    public static final String PRFS_OPEN_COUNTER_START = "openCounterStart";
    public static final String PRFS_OPEN_COUNTER_VARIABLE = "openCounterVariable";

    public static void dismissWithCheck(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Size in the largest unit that keeps the number at 1 or more, e.g. 1536 gives "1.5 KB".
     */
    public static String getFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
