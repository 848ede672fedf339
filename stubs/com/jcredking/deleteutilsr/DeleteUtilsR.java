// Stand-in for the DeleteUtilsR library: deletes image files and their MediaStore rows, then calls
// back on the main thread once every file is gone.
package com.jcredking.deleteutilsr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class DeleteUtilsR {
    private final Activity activity;

    public DeleteUtilsR(Activity activity) {
        this.activity = activity;
    }

    public void deleteImage(String path, DeleteCallBack callBack) {
        deleteImagesList(new ArrayList<>(Collections.singletonList(path)), callBack);
    }

    public void deleteImagesList(ArrayList<String> paths, DeleteCallBack callBack) {
        boolean allDeleted = true;
        for (String path : paths) {
            File file = new File(path);
            allDeleted &= !file.exists() || file.delete();
            try {
                activity.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                        MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            } catch (SecurityException e) {
                // The media store refuses when it has no row for the file (or not one of ours).
            }
        }
        if (allDeleted) {
            new Handler(Looper.getMainLooper()).post(callBack::onDeleted);
        }
    }
}
