package com.bramerel.mirror.frame.editor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import com.bramerel.mirror.frame.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageOperation {
    /**
     * Longest side, in pixels, that getCompressedBitmap decodes to (by halving steps).
     */
    static final int MAX_SIDE = 1024;

    /**
     * Decodes the file at path, halving its size until the longer side fits MAX_SIDE. Returns null
     * when the file cannot be decoded.
     */
    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap as a JPEG named name + time into the folder that Gallery_Grid_Activity lists
     * (DCIM/folder_name from Android Q, external root/folder_name before), tells the media
     * scanner, and returns the file's absolute path.
     */
    public static String takeScreenshot(Activity activity, Bitmap bitmap, String name) throws IOException {
        File folder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), activity.getResources().getString(R.string.folder_name));
        } else {
            folder = new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.folder_name));
        }
        folder.mkdirs();
        File file = new File(folder, name + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file.getAbsolutePath();
    }
}
