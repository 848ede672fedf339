/*
 * Supplies the photo editor with fixed catalogs and a few file helpers, all as static methods on
 * one class with no fields, so calls can come in any order and share no state in memory. The
 * catalog methods build a fresh list of model objects from bundled drawable resources or color
 * strings on every call. The file helpers copy bundled assets into the app's internal files
 * directory and list what is there. copyStickersToInternal fills a "stickers" folder, and both
 * listStickerFiles overloads find that folder by name. applyFilter turns a position into a GPU
 * image filter, and copyEchoBGFileToInternal also records copied paths through DBHelper and
 * SharedPref.
 */
package com.bramerel.mirror.frame.editor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.model.EchoMirror;
import com.bramerel.mirror.frame.editor.model.FilterEffect;
import com.bramerel.mirror.frame.editor.model.Mirror;
import com.bramerel.mirror.frame.editor.model.StickerData;
import com.bramerel.mirror.frame.editor.model.SymbolModel;
import com.bramerel.mirror.frame.editor.model.ThreeDEffect;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

/**
 * Stateless holder of static helpers with nothing cached, so every fetch method returns a new list
 * that the caller may change without affecting later calls.
 */
public class DataBinder {
    /**
     * Collects absolute paths of the entries inside the first name in the internal files directory
     * that contains "stickers", such as the folder written by copyStickersToInternal. Only that
     * first match is read, even if it turns out not to be a folder, because the loop breaks right
     * after it. Nothing below that level is visited, so a subfolder appears as one path.
     */
    public static ArrayList<String> listStickerFiles(Context context) {
        // Filled as the scan goes and returned as it stands even when a step throws, so a partial
        // or empty list can mean the folder was missing, empty or unreadable.
        ArrayList<String> mItems = new ArrayList<>();
        try {
            // fileList gives only the top-level names in getFilesDir, so a stickers folder nested
            // deeper is never found.
            String[] list = context.fileList();
            for (int i = 0; i < list.length; ++i) {

                // This is a substring match, not equality, so a name such as "mystickers" or
                // "stickers_old" is also taken if it comes first in the listing.
                if (list[i].contains("stickers")) {

                    // The folder is built from getFilesDir plus the listed name, so the paths
                    // added below are absolute paths inside app-private storage.
                    File folder = new File(context.getFilesDir(), list[i]);
                    // If the matched name is a plain file, nothing is added and the method still
                    // stops at the break below.
                    if (folder.isDirectory()) {
                        // listFiles returns null if the folder can't be read; the length read then
                        // throws and the catch below ends the method with the list still empty.
                        File[] files = folder.listFiles();
                        // Order follows listFiles, which does not promise any sorting; with
                        // entries a, b, c listed in that order, the result comes back as c, b, a
                        // after the reverse below.
                        for (int j = 0; j < files.length; j++) {
                            mItems.add(files[j].getAbsolutePath());
                        }
                        // The list is reversed once, after all files are added.
                        Collections.reverse(mItems);
                    }
                    // The break sits outside the directory check, so a plain file whose name
                    // contains "stickers" still ends the search and the method returns an empty
                    // list.
                    break;
                }
            }
        } catch (Exception e) {
        }
        // Exceptions are swallowed without logging, so callers can't tell a failure from an empty
        // folder.
        return mItems;
    }

    /**
     * Like the method above, but it also searches one level of subfolders and keeps only paths
     * that contain folderName anywhere in the full path. The folder name in the path also
     * matches, so a short folderName can match more entries than intended.
     */
    public static ArrayList<String> listStickerFiles(String folderName, Context context) throws IOException {
        // Unlike the first overload, the result is not reversed, so it keeps listFiles order. Each
        // subfolder's matches are placed where that subfolder was met in the outer listing.
        ArrayList<String> mItems = new ArrayList<>();
        // IOException is declared, but the catch below takes every exception from this body, so
        // callers never receive one here. The declaration only makes them handle it.
        try {
            String[] list = context.fileList();
            for (int i = 0; i < list.length; ++i) {
                // Same first-match rule as the overload above: only the first top-level name
                // containing "stickers" is scanned.
                if (list[i].contains("stickers")) {

                    File folder = new File(context.getFilesDir(), list[i]);
                    if (folder.isDirectory()) {
                        File[] files = folder.listFiles();
                        for (int j = 0; j < files.length; j++) {
                            // Directories at the first level are opened and their children tested,
                            // while plain files at that level are tested directly. Entries two
                            // levels down are never listed, but a directory found at the second
                            // level can itself be returned as a path.
                            if (files[j].isDirectory()) {

                                // A null result from an unreadable subfolder throws on the length
                                // read below and ends the whole scan, leaving the matches found so
                                // far.
                                File[] subFiles = files[j].listFiles();

                                for (int k = 0; k < subFiles.length; k++) {
                                    // Example: with folderName "food", a child path ending in
                                    // stickers/food/a.png matches through its folder part, and so
                                    // does stickers/x/food1.png through its file name.
                                    if (subFiles[k].getAbsolutePath().contains(folderName)) {
                                        mItems.add(subFiles[k].getAbsolutePath());
                                    }
                                }
                            } else {
                                if ((files[j].getAbsolutePath()).contains(folderName)) {
                                    mItems.add(files[j].getAbsolutePath());
                                }
                            }
                        }
                    }
                    // Breaks after the first "stickers" name whether or not it was a directory.
                    break;
                }
            }
        } catch (Exception e) {
        }
        // Partial results come back when the scan throws midway, because the catch above is empty.
        return mItems;
    }

    /**
     * Maps a position from 0 to 25 to a new filter. Position 0 gives a plain GPUImageFilter that
     * leaves colors unchanged. Each other position k gives a GPUImageLookupFilter whose lookup
     * bitmap is the drawable effect_000NN, with NN the two-digit value of k + 1; for example,
     * position 3 loads effect_00004. Any other position returns null, so callers must check. The
     * bitmap is decoded on every call, and no filter is reused between calls.
     */
    public static GPUImageFilter applyFilter(int pos, Activity activity) {
        // Left unassigned on the default path, which returns before the final return could read
        // it.
        GPUImageFilter filter;

        switch (pos) {
            case 0:
                // Returned at once because a plain filter needs no lookup bitmap.
                return new GPUImageFilter();

            case 1:
                // A lookup filter remaps each pixel color through the bitmap set on the next line,
                // so the visible effect depends wholly on that image.
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00002));
                break;
            case 2:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00003));
                break;
            case 3:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00004));
                break;
            case 4:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00005));
                break;
            case 5:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00006));
                break;
            case 6:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00007));
                break;
            case 7:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00008));
                break;
            case 8:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00009));
                break;
            case 9:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00010));
                break;
            case 10:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00011));
                break;
            case 11:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00012));
                break;
            case 12:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00013));
                break;
            case 13:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00014));
                break;
            case 14:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00015));
                break;
            case 15:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00016));
                break;
            case 16:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00017));
                break;
            case 17:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00018));
                break;
            case 18:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00019));
                break;
            case 19:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00020));
                break;
            case 20:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00021));
                break;
            case 21:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00022));
                break;
            case 22:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00023));
                break;
            case 23:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00024));
                break;
            case 24:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00025));
                break;
            case 25:
                filter = new GPUImageLookupFilter();
                ((GPUImageLookupFilter) filter).setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00026));
                break;
            // Negative positions and positions above 25 land here.
            default:
                return null;
        }
        // Reached only from cases 1 to 25, each of which assigns filter before its break.
        return filter;
    }

    /**
     * Reports whether the device has a default network that is connected right now. It says
     * nothing about whether any particular server can be reached.
     */
    public static boolean checkInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, as in airplane mode,
        // and the null check below turns that into false instead of an exception.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Copies each file in the asset folder path into a folder named foldername under the internal
     * files directory, and stores the copied paths through DBHelper. Each asset name needs at
     * least three parts separated by underscores, with an integer as the second part. The third
     * part decides whether the path is saved as a background image or as a thumbnail. Files
     * already present are not copied again, yet their paths are still written to the database on
     * every call.
     */
    public static void copyEchoBGFileToInternal(Context context, String path, String foldername) {
        // Logs the asset path at info level under the tag "Download" on every call, before any
        // file work.
        Log.i("Download", path + " - copyFileToInternal");

        // mkdir creates only this one level, which works because getFilesDir already exists. Its
        // result is not checked, so a failed create shows up later as a failed copy.
        File moveFolder = new File(String.valueOf(context.getFilesDir()), foldername);
        if (!moveFolder.exists()) {
            moveFolder.mkdir();
        }
        // The folder path is stored only while the saved value reads "0". Once some folder has
        // been recorded, later calls with another foldername leave it in place.
        if (SharedPref.getSharedPrefData(context, "EchoBGPath").equals("0")) {
            SharedPref.setSharedPrefData(context, "EchoBGPath", moveFolder.getAbsolutePath());
        }

        // Opened before the try so the finally block can close it on every path, including when an
        // asset name fails to parse.
        DBHelper dbHelper = new DBHelper(context);
        try {
            AssetManager assetManager = context.getResources().getAssets();
            // list returns the names directly inside path, without the path prefix, which is why
            // the open call below joins them again with a slash.
            String[] files = assetManager.list(path);
            for (int i = 0; i < files.length; i++) {
                // move names the target file. It may not exist yet, but its absolute path is what
                // the database stores either way.
                File move = new File(moveFolder.getAbsolutePath(), files[i]);
                // Worked example: a name such as bg_7_bgimg.png splits into bg, 7 and bgimg.png,
                // so updateEchoBG gets id 7 and the target path, while bg_7_bgthumb.png updates
                // the thumbnail of id 7 instead. Names with some other third part are still copied
                // but not recorded, and a name with more underscores shifts which piece is third.
                String[] name = move.getName().split("_");
                // A name with fewer than three parts throws here, and a non-numeric second part
                // throws in parseInt. Either one jumps to the outer catch, which skips all
                // remaining files.
                if (name[2].equals("bgimg.png")) {
                    dbHelper.updateEchoBG(Integer.parseInt(name[1]), move.getAbsolutePath());
                } else if (name[2].equals("bgthumb.png")) {
                    dbHelper.updateEchoBGThumb(Integer.parseInt(name[1]), move.getAbsolutePath());
                }
                // The existence check makes repeat calls cheap: only missing files are copied,
                // while the database update above runs for every listed file.
                if (!move.exists()) {
                    // The 8192-byte buffer on the input reduces the number of asset reads.
                    // Try-with-resources closes both streams even when a read or write throws, and
                    // that exception then reaches the outer catch.
                    try (InputStream in = new BufferedInputStream(assetManager.open(path + "/" + files[i]), 8192);
                         OutputStream out = new FileOutputStream(move.getAbsolutePath())) {
                        int len = 0;
                        byte[] buf = new byte[1024];
                        // read returns -1 at the end of the stream, which ends the loop. Each
                        // chunk of up to 1024 bytes is written using only the len bytes actually
                        // read, so the last short chunk is not padded.
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                    }
                }
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so the method returns normally after a partial
            // copy and callers learn nothing of the failure.
            e.printStackTrace();
        } finally {
            // Runs whether the loop finishes or throws, so the database helper is closed in both
            // cases.
            dbHelper.close();
        }
    }

    /**
     * Copies every file in the asset folder "emoji" into a "stickers" folder under the internal
     * files directory, which is the folder the listStickerFiles methods look for. Unlike
     * copyEchoBGFileToInternal, there is no existence check, so every call rewrites every file.
     * FileOutputStream truncates any earlier content first.
     */
    public static void copyStickersToInternal(Context context) {
        File moveFolder = new File(String.valueOf(context.getFilesDir()), "stickers");
        if (!moveFolder.exists()) {
            // Created before the copy because FileOutputStream can't create a missing parent
            // folder and would throw for the first file.
            moveFolder.mkdir();
        }
        try {
            AssetManager assetManager = context.getResources().getAssets();
            // Only the direct children of "emoji" are handled. A nested asset folder would fail to
            // open as a file, and the catch would stop the rest.
            String[] files = assetManager.list("emoji");
            for (int i = 0; i < files.length; i++) {
                // Target names keep the asset names unchanged, so listStickerFiles later returns
                // paths ending in those same names.
                File move = new File(moveFolder.getAbsolutePath(), files[i]);
                // Same buffered copy as in copyEchoBGFileToInternal: an 8192-byte input buffer,
                // 1024-byte chunks, and streams closed by try-with-resources even on error.
                try (InputStream in = new BufferedInputStream(assetManager.open("emoji/" + files[i]), 8192);
                     OutputStream out = new FileOutputStream(move.getAbsolutePath())) {
                    int len = 0;
                    byte[] buf = new byte[1024];
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                }
            }
        } catch (Exception e) {
            // One failing file ends the loop, so files listed after it are not copied on this
            // call, while earlier ones stay written.
            e.printStackTrace();
        }
    }

    /**
     * Builds the 18 3D entries in display order. Each has a label "3D-n" with n - 1 as the second
     * argument, its own shape and thumbnail drawables, and 400 as the last argument on all 18.
     */
    public static ArrayList<ThreeDEffect> fetch3dData() {
        ArrayList<ThreeDEffect> threeDEffects = new ArrayList<>();
        // The third argument is 2 for the first 13 entries.
        threeDEffects.add(new ThreeDEffect("3D-1", 0, 2, R.drawable.shape1, R.drawable.three_d_thumb_1, 400));
        threeDEffects.add(new ThreeDEffect("3D-2", 1, 2, R.drawable.shape2, R.drawable.three_d_thumb_2, 400));
        threeDEffects.add(new ThreeDEffect("3D-3", 2, 2, R.drawable.shape3, R.drawable.three_d_thumb_3, 400));
        threeDEffects.add(new ThreeDEffect("3D-4", 3, 2, R.drawable.shape4, R.drawable.three_d_thumb_4, 400));
        threeDEffects.add(new ThreeDEffect("3D-5", 4, 2, R.drawable.shape5, R.drawable.three_d_thumb_5, 400));
        threeDEffects.add(new ThreeDEffect("3D-6", 5, 2, R.drawable.shape6, R.drawable.three_d_thumb_6, 400));
        threeDEffects.add(new ThreeDEffect("3D-7", 6, 2, R.drawable.shape7, R.drawable.three_d_thumb_7, 400));
        threeDEffects.add(new ThreeDEffect("3D-8", 7, 2, R.drawable.shape8, R.drawable.three_d_thumb_8, 400));
        threeDEffects.add(new ThreeDEffect("3D-9", 8, 2, R.drawable.shape9, R.drawable.three_d_thumb_9, 400));
        threeDEffects.add(new ThreeDEffect("3D-10", 9, 2, R.drawable.shape10, R.drawable.three_d_thumb_10, 400));
        threeDEffects.add(new ThreeDEffect("3D-11", 10, 2, R.drawable.shape11, R.drawable.three_d_thumb_11, 400));
        threeDEffects.add(new ThreeDEffect("3D-12", 11, 2, R.drawable.shape12, R.drawable.three_d_thumb_12, 400));
        threeDEffects.add(new ThreeDEffect("3D-13", 12, 2, R.drawable.shape13, R.drawable.three_d_thumb_13, 400));
        // From here the third argument changes from 2 to 4 for the last five entries, 3D-14 to
        // 3D-18.
        threeDEffects.add(new ThreeDEffect("3D-14", 13, 4, R.drawable.shape14, R.drawable.three_d_thumb_14, 400));
        threeDEffects.add(new ThreeDEffect("3D-15", 14, 4, R.drawable.shape15, R.drawable.three_d_thumb_15, 400));
        threeDEffects.add(new ThreeDEffect("3D-16", 15, 4, R.drawable.shape16, R.drawable.three_d_thumb_16, 400));
        threeDEffects.add(new ThreeDEffect("3D-17", 16, 4, R.drawable.shape17, R.drawable.three_d_thumb_17, 400));
        threeDEffects.add(new ThreeDEffect("3D-18", 17, 4, R.drawable.shape18, R.drawable.three_d_thumb_18, 400));
        return threeDEffects;
    }

    /**
     * Returns 13 entries whose first argument runs from 1 to 13 and whose third argument runs from
     * 0 to 12. For each entry, the third argument is one less than the first and equals the number
     * in its "M-n" label, and echo_k_thumb goes with first argument k.
     */
    public static ArrayList<EchoMirror> fetchEchoMirrorData() {
        ArrayList<EchoMirror> mirrorArrayList = new ArrayList<>();

        // First entry: first argument 1, label M-0, third argument 0 and thumbnail echo_1_thumb;
        // the rest keep the same offsets up to 13, M-12 and 12.
        mirrorArrayList.add(new EchoMirror(1, "M-0", 0, R.drawable.echo_1_thumb));
        mirrorArrayList.add(new EchoMirror(2, "M-1", 1, R.drawable.echo_2_thumb));
        mirrorArrayList.add(new EchoMirror(3, "M-2", 2, R.drawable.echo_3_thumb));
        mirrorArrayList.add(new EchoMirror(4, "M-3", 3, R.drawable.echo_4_thumb));
        mirrorArrayList.add(new EchoMirror(5, "M-4", 4, R.drawable.echo_5_thumb));
        mirrorArrayList.add(new EchoMirror(6, "M-5", 5, R.drawable.echo_6_thumb));
        mirrorArrayList.add(new EchoMirror(7, "M-6", 6, R.drawable.echo_7_thumb));
        mirrorArrayList.add(new EchoMirror(8, "M-7", 7, R.drawable.echo_8_thumb));
        mirrorArrayList.add(new EchoMirror(9, "M-8", 8, R.drawable.echo_9_thumb));
        mirrorArrayList.add(new EchoMirror(10, "M-9", 9, R.drawable.echo_10_thumb));
        mirrorArrayList.add(new EchoMirror(11, "M-10", 10, R.drawable.echo_11_thumb));
        mirrorArrayList.add(new EchoMirror(12, "M-11", 11, R.drawable.echo_12_thumb));
        mirrorArrayList.add(new EchoMirror(13, "M-12", 12, R.drawable.echo_13_thumb));
        return mirrorArrayList;
    }

    /**
     * Lists 26 filter entries, each with a thumbnail and a display name, and filter_k_thumb sits
     * at index k - 1. The count equals the 26 positions applyFilter accepts, 0 to 25.
     */
    public static ArrayList<FilterEffect> fetchFilterData() {
        ArrayList<FilterEffect> effectsArrayList = new ArrayList<>();
        // Index 0, the same position at which applyFilter returns a plain GPUImageFilter with no
        // lookup bitmap.
        effectsArrayList.add(new FilterEffect(R.drawable.filter_1_thumb, "Original"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_2_thumb, "Coconut"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_3_thumb, "Fresh"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_4_thumb, "Hulk"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_5_thumb, "Morning"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_6_thumb, "Warm"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_7_thumb, "Vintage"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_8_thumb, "Lomo"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_9_thumb, "B&W"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_10_thumb, "Cupcake"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_11_thumb, "Apple"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_12_thumb, "Natural"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_13_thumb, "Cherry"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_14_thumb, "Young"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_15_thumb, "Time"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_16_thumb, "Twilight"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_17_thumb, "Inkwell"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_18_thumb, "Soft"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_19_thumb, "Forest"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_20_thumb, "Sweet"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_21_thumb, "Rise"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_22_thumb, "Retro"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_23_thumb, "Mellow"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_24_thumb, "Elegance"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_25_thumb, "Nashville"));
        effectsArrayList.add(new FilterEffect(R.drawable.filter_26_thumb, "Tropic"));
        return effectsArrayList;
    }

    /**
     * Returns 32 entries with ids 1 to 32 and null in both middle arguments. The fourth argument
     * is true for ids 1 to 5 and false for ids 6 to 32.
     */
    public static ArrayList<EchoBG> fetchMainBackground(Context context) {
        ArrayList<EchoBG> moduleData = new ArrayList<>();
        moduleData.clear();
        // Ids start at 1, not 0, so each id is its list index plus one.
        moduleData.add(new EchoBG(1, null, null, true));
        moduleData.add(new EchoBG(2, null, null, true));
        moduleData.add(new EchoBG(3, null, null, true));
        moduleData.add(new EchoBG(4, null, null, true));
        moduleData.add(new EchoBG(5, null, null, true));
        // From id 6 on, the last argument is false.
        moduleData.add(new EchoBG(6, null, null, false));
        moduleData.add(new EchoBG(7, null, null, false));
        moduleData.add(new EchoBG(8, null, null, false));
        moduleData.add(new EchoBG(9, null, null, false));
        moduleData.add(new EchoBG(10, null, null, false));
        moduleData.add(new EchoBG(11, null, null, false));
        moduleData.add(new EchoBG(12, null, null, false));
        moduleData.add(new EchoBG(13, null, null, false));
        moduleData.add(new EchoBG(14, null, null, false));
        moduleData.add(new EchoBG(15, null, null, false));
        moduleData.add(new EchoBG(16, null, null, false));
        moduleData.add(new EchoBG(17, null, null, false));
        moduleData.add(new EchoBG(18, null, null, false));
        moduleData.add(new EchoBG(19, null, null, false));
        moduleData.add(new EchoBG(20, null, null, false));
        moduleData.add(new EchoBG(21, null, null, false));
        moduleData.add(new EchoBG(22, null, null, false));
        moduleData.add(new EchoBG(23, null, null, false));
        moduleData.add(new EchoBG(24, null, null, false));
        moduleData.add(new EchoBG(25, null, null, false));
        moduleData.add(new EchoBG(26, null, null, false));
        moduleData.add(new EchoBG(27, null, null, false));
        moduleData.add(new EchoBG(28, null, null, false));
        moduleData.add(new EchoBG(29, null, null, false));
        moduleData.add(new EchoBG(30, null, null, false));
        moduleData.add(new EchoBG(31, null, null, false));
        moduleData.add(new EchoBG(32, null, null, false));
        return moduleData;
    }

    /**
     * Returns 21 mirror entries in display order, grouped by the blank lines. In each entry the
     * label "M-n" carries the same n as the fourth argument, the second argument is 2 or 4, and
     * the third is 0 or 1. Display order is not label order: M-17 to M-20 come right after M-2.
     * When adding an entry, copy the label, fourth argument and thumbnail together from one line.
     */
    public static ArrayList<Mirror> fetchMirrorData() {
        ArrayList<Mirror> mirrorArrayList = new ArrayList<>();

        mirrorArrayList.add(new Mirror("M-0", 2, 0, 0, R.drawable.mirror_0_thumb));
        mirrorArrayList.add(new Mirror("M-1", 2, 0, 1, R.drawable.mirror_1_thumb));
        mirrorArrayList.add(new Mirror("M-2", 2, 0, 2, R.drawable.mirror_2_thumb));

        // M-17 and M-18 keep the second argument 2 of the first group but use 1 as the third.
        mirrorArrayList.add(new Mirror("M-17", 2, 1, 17, R.drawable.mirror_3_thumb));
        mirrorArrayList.add(new Mirror("M-18", 2, 1, 18, R.drawable.mirror_4_thumb));

        // M-19 and M-20 switch the second argument to 4.
        mirrorArrayList.add(new Mirror("M-19", 4, 1, 19, R.drawable.mirror_5_thumb));
        mirrorArrayList.add(new Mirror("M-20", 4, 1, 20, R.drawable.mirror_6_thumb));

        mirrorArrayList.add(new Mirror("M-3", 2, 1, 3, R.drawable.mirror_7_thumb));
        mirrorArrayList.add(new Mirror("M-4", 2, 1, 4, R.drawable.mirror_8_thumb));

        mirrorArrayList.add(new Mirror("M-5", 4, 1, 5, R.drawable.mirror_9_thumb));
        mirrorArrayList.add(new Mirror("M-6", 4, 1, 6, R.drawable.mirror_10_thumb));
        mirrorArrayList.add(new Mirror("M-7", 4, 1, 7, R.drawable.mirror_11_thumb));
        mirrorArrayList.add(new Mirror("M-8", 4, 1, 8, R.drawable.mirror_12_thumb));

        mirrorArrayList.add(new Mirror("M-9", 2, 0, 9, R.drawable.mirror_17_thumb));
        mirrorArrayList.add(new Mirror("M-10", 2, 1, 10, R.drawable.mirror_18_thumb));

        mirrorArrayList.add(new Mirror("M-11", 2, 0, 11, R.drawable.mirror_19_thumb));
        mirrorArrayList.add(new Mirror("M-12", 2, 1, 12, R.drawable.mirror_20_thumb));

        // These four thumbnails run 15, 14, 13 and 16 against labels M-13 to M-16, so each line's
        // pairing must be kept as written.
        mirrorArrayList.add(new Mirror("M-13", 4, 1, 13, R.drawable.mirror_15_thumb));
        mirrorArrayList.add(new Mirror("M-14", 4, 1, 14, R.drawable.mirror_14_thumb));
        mirrorArrayList.add(new Mirror("M-15", 4, 1, 15, R.drawable.mirror_13_thumb));
        mirrorArrayList.add(new Mirror("M-16", 4, 1, 16, R.drawable.mirror_16_thumb));
        return mirrorArrayList;
    }

    /**
     * Returns 77 symbol entries, each wrapping one drawable id, in the order added here.
     */
    public static ArrayList<SymbolModel> fetchSymbol() {
        ArrayList<SymbolModel> symbolModels = new ArrayList<SymbolModel>();

        symbolModels.add(new SymbolModel(R.drawable.symbol_1));
        symbolModels.add(new SymbolModel(R.drawable.symbol_2));
        symbolModels.add(new SymbolModel(R.drawable.symbol_3));
        symbolModels.add(new SymbolModel(R.drawable.symbol_4));
        symbolModels.add(new SymbolModel(R.drawable.symbol_5));
        symbolModels.add(new SymbolModel(R.drawable.symbol_6));
        symbolModels.add(new SymbolModel(R.drawable.symbol_7));
        symbolModels.add(new SymbolModel(R.drawable.symbol_8));
        symbolModels.add(new SymbolModel(R.drawable.symbol_9));
        symbolModels.add(new SymbolModel(R.drawable.symbol_10));
        symbolModels.add(new SymbolModel(R.drawable.symbol_11));
        symbolModels.add(new SymbolModel(R.drawable.symbol_12));
        symbolModels.add(new SymbolModel(R.drawable.symbol_13));
        symbolModels.add(new SymbolModel(R.drawable.symbol_14));
        symbolModels.add(new SymbolModel(R.drawable.symbol_15));
        symbolModels.add(new SymbolModel(R.drawable.symbol_16));
        symbolModels.add(new SymbolModel(R.drawable.symbol_17));
        symbolModels.add(new SymbolModel(R.drawable.symbol_18));
        symbolModels.add(new SymbolModel(R.drawable.symbol_19));
        symbolModels.add(new SymbolModel(R.drawable.symbol_20));
        symbolModels.add(new SymbolModel(R.drawable.symbol_16));
        symbolModels.add(new SymbolModel(R.drawable.symbol_17));
        symbolModels.add(new SymbolModel(R.drawable.symbol_18));
        symbolModels.add(new SymbolModel(R.drawable.symbol_19));
        symbolModels.add(new SymbolModel(R.drawable.symbol_20));
        symbolModels.add(new SymbolModel(R.drawable.symbol_21));
        symbolModels.add(new SymbolModel(R.drawable.symbol_22));
        symbolModels.add(new SymbolModel(R.drawable.symbol_23));
        symbolModels.add(new SymbolModel(R.drawable.symbol_24));
        symbolModels.add(new SymbolModel(R.drawable.symbol_25));
        symbolModels.add(new SymbolModel(R.drawable.symbol_26));
        symbolModels.add(new SymbolModel(R.drawable.symbol_27));
        symbolModels.add(new SymbolModel(R.drawable.symbol_28));
        symbolModels.add(new SymbolModel(R.drawable.symbol_29));
        symbolModels.add(new SymbolModel(R.drawable.symbol_30));
        symbolModels.add(new SymbolModel(R.drawable.symbol_31));
        symbolModels.add(new SymbolModel(R.drawable.symbol_32));
        symbolModels.add(new SymbolModel(R.drawable.symbol_33));
        symbolModels.add(new SymbolModel(R.drawable.symbol_34));
        symbolModels.add(new SymbolModel(R.drawable.symbol_35));
        symbolModels.add(new SymbolModel(R.drawable.symbol_36));
        symbolModels.add(new SymbolModel(R.drawable.symbol_37));
        symbolModels.add(new SymbolModel(R.drawable.symbol_38));
        symbolModels.add(new SymbolModel(R.drawable.symbol_39));
        symbolModels.add(new SymbolModel(R.drawable.symbol_40));
        symbolModels.add(new SymbolModel(R.drawable.symbol_41));
        symbolModels.add(new SymbolModel(R.drawable.symbol_42));
        symbolModels.add(new SymbolModel(R.drawable.symbol_43));
        symbolModels.add(new SymbolModel(R.drawable.symbol_44));
        symbolModels.add(new SymbolModel(R.drawable.symbol_45));
        symbolModels.add(new SymbolModel(R.drawable.symbol_46));
        symbolModels.add(new SymbolModel(R.drawable.symbol_47));
        symbolModels.add(new SymbolModel(R.drawable.symbol_48));
        symbolModels.add(new SymbolModel(R.drawable.symbol_49));
        symbolModels.add(new SymbolModel(R.drawable.symbol_50));
        symbolModels.add(new SymbolModel(R.drawable.symbol_51));
        symbolModels.add(new SymbolModel(R.drawable.symbol_52));
        symbolModels.add(new SymbolModel(R.drawable.symbol_53));
        symbolModels.add(new SymbolModel(R.drawable.symbol_54));
        symbolModels.add(new SymbolModel(R.drawable.symbol_55));
        symbolModels.add(new SymbolModel(R.drawable.symbol_56));
        symbolModels.add(new SymbolModel(R.drawable.symbol_57));
        symbolModels.add(new SymbolModel(R.drawable.symbol_58));
        symbolModels.add(new SymbolModel(R.drawable.symbol_59));
        symbolModels.add(new SymbolModel(R.drawable.symbol_60));
        symbolModels.add(new SymbolModel(R.drawable.symbol_61));
        symbolModels.add(new SymbolModel(R.drawable.symbol_62));
        symbolModels.add(new SymbolModel(R.drawable.symbol_63));
        symbolModels.add(new SymbolModel(R.drawable.symbol_64));
        symbolModels.add(new SymbolModel(R.drawable.symbol_65));
        symbolModels.add(new SymbolModel(R.drawable.symbol_66));
        symbolModels.add(new SymbolModel(R.drawable.symbol_67));
        symbolModels.add(new SymbolModel(R.drawable.symbol_68));
        symbolModels.add(new SymbolModel(R.drawable.symbol_69));
        symbolModels.add(new SymbolModel(R.drawable.symbol_70));
        symbolModels.add(new SymbolModel(R.drawable.symbol_71));
        symbolModels.add(new SymbolModel(R.drawable.symbol_72));

        return symbolModels;
    }

    /**
     * Returns 256 opaque colors as ARGB ints, with white and black first. Color.parseColor reads a
     * six-digit #rrggbb string with alpha 0xFF, so "#ffffff" becomes 0xFFFFFFFF, which is -1 as an
     * int, and "#000000" becomes 0xFF000000. A mistyped string makes parseColor throw
     * IllegalArgumentException, which nothing here catches.
     */
    public static ArrayList<Integer> fetchTextStickerColor() {
        ArrayList<Integer> colorArrayList = new ArrayList<Integer>();
        colorArrayList.add(Color.parseColor("#ffffff"));
        colorArrayList.add(Color.parseColor("#000000"));
        // From here most hues run through ten shades from lightest to darkest, then four brighter
        // accent shades. The brown range and the two gray ranges at the end have the ten shades
        // only.
        colorArrayList.add(Color.parseColor("#ffebee"));
        colorArrayList.add(Color.parseColor("#ffcdd2"));
        colorArrayList.add(Color.parseColor("#ef9a9a"));
        colorArrayList.add(Color.parseColor("#e57373"));
        colorArrayList.add(Color.parseColor("#ef5350"));
        colorArrayList.add(Color.parseColor("#f44336"));
        colorArrayList.add(Color.parseColor("#e53935"));
        colorArrayList.add(Color.parseColor("#d32f2f"));
        colorArrayList.add(Color.parseColor("#c62828"));
        colorArrayList.add(Color.parseColor("#b71c1c"));
        colorArrayList.add(Color.parseColor("#ff8a80"));
        colorArrayList.add(Color.parseColor("#ff5252"));
        colorArrayList.add(Color.parseColor("#ff1744"));
        colorArrayList.add(Color.parseColor("#d50000"));
        colorArrayList.add(Color.parseColor("#fce4ec"));
        colorArrayList.add(Color.parseColor("#f8bbd0"));
        colorArrayList.add(Color.parseColor("#f48fb1"));
        colorArrayList.add(Color.parseColor("#f06292"));
        colorArrayList.add(Color.parseColor("#ec407a"));
        colorArrayList.add(Color.parseColor("#e91e63"));
        colorArrayList.add(Color.parseColor("#d81b60"));
        colorArrayList.add(Color.parseColor("#c2185b"));
        colorArrayList.add(Color.parseColor("#ad1457"));
        colorArrayList.add(Color.parseColor("#880e4f"));
        colorArrayList.add(Color.parseColor("#ff80ab"));
        colorArrayList.add(Color.parseColor("#ff4081"));
        colorArrayList.add(Color.parseColor("#f50057"));
        colorArrayList.add(Color.parseColor("#c51162"));
        colorArrayList.add(Color.parseColor("#f3e5f5"));
        colorArrayList.add(Color.parseColor("#e1bee7"));
        colorArrayList.add(Color.parseColor("#ce93d8"));
        colorArrayList.add(Color.parseColor("#ba68c8"));
        colorArrayList.add(Color.parseColor("#ab47bc"));
        colorArrayList.add(Color.parseColor("#9c27b0"));
        colorArrayList.add(Color.parseColor("#8e24aa"));
        colorArrayList.add(Color.parseColor("#7b1fa2"));
        colorArrayList.add(Color.parseColor("#6a1b9a"));
        colorArrayList.add(Color.parseColor("#4a148c"));
        colorArrayList.add(Color.parseColor("#ea80fc"));
        colorArrayList.add(Color.parseColor("#e040fb"));
        colorArrayList.add(Color.parseColor("#d500f9"));
        colorArrayList.add(Color.parseColor("#aa00ff"));
        colorArrayList.add(Color.parseColor("#ede7f6"));
        colorArrayList.add(Color.parseColor("#d1c4e9"));
        colorArrayList.add(Color.parseColor("#b39ddb"));
        colorArrayList.add(Color.parseColor("#9575cd"));
        colorArrayList.add(Color.parseColor("#7e57c2"));
        colorArrayList.add(Color.parseColor("#673ab7"));
        colorArrayList.add(Color.parseColor("#5e35b1"));
        colorArrayList.add(Color.parseColor("#512da8"));
        colorArrayList.add(Color.parseColor("#4527a0"));
        colorArrayList.add(Color.parseColor("#311b92"));
        colorArrayList.add(Color.parseColor("#b388ff"));
        colorArrayList.add(Color.parseColor("#7c4dff"));
        colorArrayList.add(Color.parseColor("#651fff"));
        colorArrayList.add(Color.parseColor("#6200ea"));
        colorArrayList.add(Color.parseColor("#e8eaf6"));
        colorArrayList.add(Color.parseColor("#c5cae9"));
        colorArrayList.add(Color.parseColor("#9fa8da"));
        colorArrayList.add(Color.parseColor("#7986cb"));
        colorArrayList.add(Color.parseColor("#5c6bc0"));
        colorArrayList.add(Color.parseColor("#3f51b5"));
        colorArrayList.add(Color.parseColor("#3949ab"));
        colorArrayList.add(Color.parseColor("#303f9f"));
        colorArrayList.add(Color.parseColor("#283593"));
        colorArrayList.add(Color.parseColor("#1a237e"));
        colorArrayList.add(Color.parseColor("#8c9eff"));
        colorArrayList.add(Color.parseColor("#536dfe"));
        colorArrayList.add(Color.parseColor("#3d5afe"));
        colorArrayList.add(Color.parseColor("#304ffe"));
        colorArrayList.add(Color.parseColor("#e3f2fd"));
        colorArrayList.add(Color.parseColor("#bbdefb"));
        colorArrayList.add(Color.parseColor("#90caf9"));
        colorArrayList.add(Color.parseColor("#64b5f6"));
        colorArrayList.add(Color.parseColor("#42a5f5"));
        colorArrayList.add(Color.parseColor("#2196f3"));
        colorArrayList.add(Color.parseColor("#1e88e5"));
        colorArrayList.add(Color.parseColor("#1976d2"));
        colorArrayList.add(Color.parseColor("#1565c0"));
        colorArrayList.add(Color.parseColor("#0d47a1"));
        colorArrayList.add(Color.parseColor("#82b1ff"));
        colorArrayList.add(Color.parseColor("#448aff"));
        colorArrayList.add(Color.parseColor("#2979ff"));
        colorArrayList.add(Color.parseColor("#2962ff"));
        colorArrayList.add(Color.parseColor("#e1f5fe"));
        colorArrayList.add(Color.parseColor("#b3e5fc"));
        colorArrayList.add(Color.parseColor("#81d4fa"));
        colorArrayList.add(Color.parseColor("#4fc3f7"));
        colorArrayList.add(Color.parseColor("#29b6f6"));
        colorArrayList.add(Color.parseColor("#03a9f4"));
        colorArrayList.add(Color.parseColor("#039be5"));
        colorArrayList.add(Color.parseColor("#0288d1"));
        colorArrayList.add(Color.parseColor("#0277bd"));
        colorArrayList.add(Color.parseColor("#01579b"));
        colorArrayList.add(Color.parseColor("#80d8ff"));
        colorArrayList.add(Color.parseColor("#40c4ff"));
        colorArrayList.add(Color.parseColor("#00b0ff"));
        colorArrayList.add(Color.parseColor("#0091ea"));
        colorArrayList.add(Color.parseColor("#e0f7fa"));
        colorArrayList.add(Color.parseColor("#b2ebf2"));
        colorArrayList.add(Color.parseColor("#80deea"));
        colorArrayList.add(Color.parseColor("#4dd0e1"));
        colorArrayList.add(Color.parseColor("#26c6da"));
        colorArrayList.add(Color.parseColor("#00bcd4"));
        colorArrayList.add(Color.parseColor("#00acc1"));
        colorArrayList.add(Color.parseColor("#0097a7"));
        colorArrayList.add(Color.parseColor("#00838f"));
        colorArrayList.add(Color.parseColor("#006064"));
        colorArrayList.add(Color.parseColor("#84ffff"));
        colorArrayList.add(Color.parseColor("#18ffff"));
        colorArrayList.add(Color.parseColor("#00e5ff"));
        colorArrayList.add(Color.parseColor("#00b8d4"));
        colorArrayList.add(Color.parseColor("#e0f2f1"));
        colorArrayList.add(Color.parseColor("#b2dfdb"));
        colorArrayList.add(Color.parseColor("#80cbc4"));
        colorArrayList.add(Color.parseColor("#4db6ac"));
        colorArrayList.add(Color.parseColor("#26a69a"));
        colorArrayList.add(Color.parseColor("#009688"));
        colorArrayList.add(Color.parseColor("#00897b"));
        colorArrayList.add(Color.parseColor("#00796b"));
        colorArrayList.add(Color.parseColor("#00695c"));
        colorArrayList.add(Color.parseColor("#004d40"));
        colorArrayList.add(Color.parseColor("#a7ffeb"));
        colorArrayList.add(Color.parseColor("#64ffda"));
        colorArrayList.add(Color.parseColor("#1de9b6"));
        colorArrayList.add(Color.parseColor("#00bfa5"));
        colorArrayList.add(Color.parseColor("#e8f5e9"));
        colorArrayList.add(Color.parseColor("#c8e6c9"));
        colorArrayList.add(Color.parseColor("#a5d6a7"));
        colorArrayList.add(Color.parseColor("#81c784"));
        colorArrayList.add(Color.parseColor("#66bb6a"));
        colorArrayList.add(Color.parseColor("#4caf50"));
        colorArrayList.add(Color.parseColor("#43a047"));
        colorArrayList.add(Color.parseColor("#388e3c"));
        colorArrayList.add(Color.parseColor("#2e7d32"));
        colorArrayList.add(Color.parseColor("#1b5e20"));
        colorArrayList.add(Color.parseColor("#b9f6ca"));
        colorArrayList.add(Color.parseColor("#69f0ae"));
        colorArrayList.add(Color.parseColor("#00e676"));
        colorArrayList.add(Color.parseColor("#00c853"));
        colorArrayList.add(Color.parseColor("#f1f8e9"));
        colorArrayList.add(Color.parseColor("#dcedc8"));
        colorArrayList.add(Color.parseColor("#c5e1a5"));
        colorArrayList.add(Color.parseColor("#aed581"));
        colorArrayList.add(Color.parseColor("#9ccc65"));
        colorArrayList.add(Color.parseColor("#8bc34a"));
        colorArrayList.add(Color.parseColor("#7cb342"));
        colorArrayList.add(Color.parseColor("#689f38"));
        colorArrayList.add(Color.parseColor("#558b2f"));
        colorArrayList.add(Color.parseColor("#33691e"));
        colorArrayList.add(Color.parseColor("#ccff90"));
        colorArrayList.add(Color.parseColor("#b2ff59"));
        colorArrayList.add(Color.parseColor("#76ff03"));
        colorArrayList.add(Color.parseColor("#64dd17"));
        colorArrayList.add(Color.parseColor("#f9fbe7"));
        colorArrayList.add(Color.parseColor("#f0f4c3"));
        colorArrayList.add(Color.parseColor("#e6ee9c"));
        colorArrayList.add(Color.parseColor("#dce775"));
        colorArrayList.add(Color.parseColor("#d4e157"));
        colorArrayList.add(Color.parseColor("#cddc39"));
        colorArrayList.add(Color.parseColor("#c0ca33"));
        colorArrayList.add(Color.parseColor("#afb42b"));
        colorArrayList.add(Color.parseColor("#9e9d24"));
        colorArrayList.add(Color.parseColor("#827717"));
        colorArrayList.add(Color.parseColor("#f4ff81"));
        colorArrayList.add(Color.parseColor("#eeff41"));
        colorArrayList.add(Color.parseColor("#c6ff00"));
        colorArrayList.add(Color.parseColor("#aeea00"));
        colorArrayList.add(Color.parseColor("#fffde7"));
        colorArrayList.add(Color.parseColor("#fff9c4"));
        colorArrayList.add(Color.parseColor("#fff59d"));
        colorArrayList.add(Color.parseColor("#fff176"));
        colorArrayList.add(Color.parseColor("#ffee58"));
        colorArrayList.add(Color.parseColor("#ffeb3b"));
        colorArrayList.add(Color.parseColor("#fdd835"));
        colorArrayList.add(Color.parseColor("#fbc02d"));
        colorArrayList.add(Color.parseColor("#f9a825"));
        colorArrayList.add(Color.parseColor("#f57f17"));
        colorArrayList.add(Color.parseColor("#ffff8d"));
        colorArrayList.add(Color.parseColor("#ffff00"));
        colorArrayList.add(Color.parseColor("#ffea00"));
        colorArrayList.add(Color.parseColor("#ffd600"));
        colorArrayList.add(Color.parseColor("#fff8e1"));
        colorArrayList.add(Color.parseColor("#ffecb3"));
        colorArrayList.add(Color.parseColor("#ffe082"));
        colorArrayList.add(Color.parseColor("#ffd54f"));
        colorArrayList.add(Color.parseColor("#ffca28"));
        colorArrayList.add(Color.parseColor("#ffc107"));
        colorArrayList.add(Color.parseColor("#ffb300"));
        colorArrayList.add(Color.parseColor("#ffa000"));
        colorArrayList.add(Color.parseColor("#ff8f00"));
        colorArrayList.add(Color.parseColor("#ff6f00"));
        colorArrayList.add(Color.parseColor("#ffe57f"));
        colorArrayList.add(Color.parseColor("#ffd740"));
        colorArrayList.add(Color.parseColor("#ffc400"));
        colorArrayList.add(Color.parseColor("#ffab00"));
        colorArrayList.add(Color.parseColor("#fff3e0"));
        colorArrayList.add(Color.parseColor("#ffe0b2"));
        colorArrayList.add(Color.parseColor("#ffcc80"));
        colorArrayList.add(Color.parseColor("#ffb74d"));
        colorArrayList.add(Color.parseColor("#ffa726"));
        colorArrayList.add(Color.parseColor("#ff9800"));
        colorArrayList.add(Color.parseColor("#fb8c00"));
        colorArrayList.add(Color.parseColor("#f57c00"));
        colorArrayList.add(Color.parseColor("#ef6c00"));
        colorArrayList.add(Color.parseColor("#e65100"));
        colorArrayList.add(Color.parseColor("#ffd180"));
        colorArrayList.add(Color.parseColor("#ffab40"));
        colorArrayList.add(Color.parseColor("#ff9100"));
        colorArrayList.add(Color.parseColor("#ff6d00"));
        colorArrayList.add(Color.parseColor("#fbe9e7"));
        colorArrayList.add(Color.parseColor("#ffccbc"));
        colorArrayList.add(Color.parseColor("#ffab91"));
        colorArrayList.add(Color.parseColor("#ff8a65"));
        colorArrayList.add(Color.parseColor("#ff7043"));
        colorArrayList.add(Color.parseColor("#ff5722"));
        colorArrayList.add(Color.parseColor("#f4511e"));
        colorArrayList.add(Color.parseColor("#e64a19"));
        colorArrayList.add(Color.parseColor("#d84315"));
        colorArrayList.add(Color.parseColor("#bf360c"));
        colorArrayList.add(Color.parseColor("#ff9e80"));
        colorArrayList.add(Color.parseColor("#ff6e40"));
        colorArrayList.add(Color.parseColor("#ff3d00"));
        colorArrayList.add(Color.parseColor("#dd2c00"));
        colorArrayList.add(Color.parseColor("#efebe9"));
        colorArrayList.add(Color.parseColor("#d7ccc8"));
        colorArrayList.add(Color.parseColor("#bcaaa4"));
        colorArrayList.add(Color.parseColor("#a1887f"));
        colorArrayList.add(Color.parseColor("#8d6e63"));
        colorArrayList.add(Color.parseColor("#795548"));
        colorArrayList.add(Color.parseColor("#6d4c41"));
        colorArrayList.add(Color.parseColor("#5d4037"));
        colorArrayList.add(Color.parseColor("#4e342e"));
        colorArrayList.add(Color.parseColor("#3e2723"));
        // The last 20 entries are two gray ranges of ten each, light to dark.
        colorArrayList.add(Color.parseColor("#fafafa"));
        colorArrayList.add(Color.parseColor("#f5f5f5"));
        colorArrayList.add(Color.parseColor("#eeeeee"));
        colorArrayList.add(Color.parseColor("#e0e0e0"));
        colorArrayList.add(Color.parseColor("#bdbdbd"));
        colorArrayList.add(Color.parseColor("#9e9e9e"));
        colorArrayList.add(Color.parseColor("#757575"));
        colorArrayList.add(Color.parseColor("#616161"));
        colorArrayList.add(Color.parseColor("#424242"));
        colorArrayList.add(Color.parseColor("#212121"));
        colorArrayList.add(Color.parseColor("#eceff1"));
        colorArrayList.add(Color.parseColor("#cfd8dc"));
        colorArrayList.add(Color.parseColor("#b0bec5"));
        colorArrayList.add(Color.parseColor("#90a4ae"));
        colorArrayList.add(Color.parseColor("#78909c"));
        colorArrayList.add(Color.parseColor("#607d8b"));
        colorArrayList.add(Color.parseColor("#546e7a"));
        colorArrayList.add(Color.parseColor("#455a64"));
        colorArrayList.add(Color.parseColor("#37474f"));
        colorArrayList.add(Color.parseColor("#263238"));
        return colorArrayList;
    }

    /**
     * Returns 12 sticker categories in display order. Each entry has a short name, an icon
     * drawable, a second drawable and a second string that equals the first for every entry except
     * "funny". The last argument is the same on all 12.
     */
    public static ArrayList<StickerData> stickerIDNames() {

        ArrayList<StickerData> arrayList = new ArrayList<StickerData>();
        // First entry: name "emoji", the same word as the asset folder that copyStickersToInternal
        // copies.
        arrayList.add(new StickerData("emoji", R.drawable.emoji_icon, R.drawable.emoji, "emoji", ""));
        arrayList.add(new StickerData("food", R.drawable.food_icon, R.drawable.food, "food", ""));
        // Only entry whose first and fourth strings differ, so the two strings can't be treated as
        // interchangeable.
        arrayList.add(new StickerData("funny", R.drawable.funny_emoji_icon, R.drawable.funny_emoji, "funnyemoji", ""));
        arrayList.add(new StickerData("funnyface", R.drawable.funny_face_icon, R.drawable.funny_face, "funnyface", ""));
        arrayList.add(new StickerData("girl", R.drawable.girl_icon, R.drawable.girl, "girl", ""));
        arrayList.add(new StickerData("gmoji", R.drawable.gmoji_icon, R.drawable.gmoji, "gmoji", ""));
        arrayList.add(new StickerData("goggles", R.drawable.goggles_icon, R.drawable.goggles, "goggles", ""));
        arrayList.add(new StickerData("num", R.drawable.num_icon, R.drawable.num, "num", ""));
        arrayList.add(new StickerData("snap", R.drawable.snap_icon, R.drawable.snap, "snap", ""));
        arrayList.add(new StickerData("summer", R.drawable.summer_icon, R.drawable.summer, "summer", ""));
        arrayList.add(new StickerData("text", R.drawable.text_icon, R.drawable.text, "text", ""));
        arrayList.add(new StickerData("yummy", R.drawable.yummy_icon, R.drawable.yummy, "yummy", ""));
        return arrayList;
    }
}
