/*
 * Keeps the echo background list and two cached promo app lists in one SQLite database.
 * Backgrounds are keyed by id. Each row is added once, then its image path or thumbnail path is
 * updated in place, and setting the image path also sets the downloaded flag. Reads return the
 * backgrounds sorted by id. The home and share promo tables share one unkeyed column layout and go
 * through the same private insert and read helpers, so a cached list is replaced by deleting its
 * table and inserting again.
 */
package com.bramerel.mirror.frame.editor.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.brilezo.lib.models.Application;

import java.util.ArrayList;

/**
 * The app's database: the echo backgrounds (id, image and thumbnail paths, downloaded flag) and
 * the cached promo app lists of the home screen and the share screen.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "MirrorPhotoEditor.db";
    /**
     * Raising this calls onUpgrade, which does nothing, so existing tables would keep their
     * current columns.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_ECHO_BG = "echo_bg";
    private static final String TABLE_HOME_ADS = "home_ads";
    private static final String TABLE_SHARE_ADS = "share_ads";

    private static final String KEY_ID = "id";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_THUMB = "thumb";
    private static final String KEY_DOWNLOADED = "downloaded";

    private static final String KEY_APP_NAME = "app_name";
    private static final String KEY_ICON = "icon";
    private static final String KEY_BANNER = "banner";
    private static final String KEY_APP_URL = "app_url";
    private static final String KEY_DESCRIPTION = "description";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id the rowid, so no two rows can share an id; downloaded holds
        // 0 or 1.
        db.execSQL("CREATE TABLE " + TABLE_ECHO_BG + " (" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_IMAGE + " TEXT, "
                + KEY_THUMB + " TEXT, " + KEY_DOWNLOADED + " INTEGER)");
        // The promo tables have no key, so the same app inserted twice is stored twice.
        String adsColumns = " (" + KEY_APP_NAME + " TEXT, " + KEY_ICON + " TEXT, " + KEY_BANNER + " TEXT, "
                + KEY_APP_URL + " TEXT, " + KEY_DESCRIPTION + " TEXT)";
        db.execSQL("CREATE TABLE " + TABLE_HOME_ADS + adsColumns);
        db.execSQL("CREATE TABLE " + TABLE_SHARE_ADS + adsColumns);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //region|Echo backgrounds|

    // A row that already exists keeps its stored paths.
    public void addEchoBGData(EchoBG echoBG) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, echoBG.getId());
        values.put(KEY_IMAGE, echoBG.getImage());
        values.put(KEY_THUMB, echoBG.getThumb());
        values.put(KEY_DOWNLOADED, echoBG.isDownloaded() ? 1 : 0);
        // CONFLICT_IGNORE skips an existing id without an error, so its downloaded flag is kept
        // too: adding id 3 with downloaded false after id 3 was downloaded leaves it downloaded.
        getWritableDatabase().insertWithOnConflict(TABLE_ECHO_BG, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * All backgrounds in id order, the order the background strip shows them in.
     */
    public ArrayList<EchoBG> getEchoBgData() {
        ArrayList<EchoBG> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_ECHO_BG, null, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            list.add(new EchoBG(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)),
                    cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(KEY_THUMB)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(KEY_DOWNLOADED)) == 1));
        }
        cursor.close();
        return list;
    }

    /**
     * Stores the image file's path; a background with its image on the device is downloaded, so a
     * download survives a restart.
     */
    public void updateEchoBG(int id, String imagePath) {
        ContentValues values = new ContentValues();
        values.put(KEY_IMAGE, imagePath);
        values.put(KEY_DOWNLOADED, 1);
        // An id with no row changes nothing and no row is inserted, so the row must come from
        // addEchoBGData first.
        getWritableDatabase().update(TABLE_ECHO_BG, values, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public void updateEchoBGThumb(int id, String thumbPath) {
        ContentValues values = new ContentValues();
        values.put(KEY_THUMB, thumbPath);
        // Leaves the downloaded flag as it is.
        getWritableDatabase().update(TABLE_ECHO_BG, values, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    //endregion

    //region|Promo app lists|

    public void addHomeAdsData(Application application) {
        addAdsData(TABLE_HOME_ADS, application);
    }

    public void addShareAdsData(Application application) {
        addAdsData(TABLE_SHARE_ADS, application);
    }

    /**
     * Both add methods route here with their table name; the two tables have identical columns.
     */
    private void addAdsData(String table, Application application) {
        ContentValues values = new ContentValues();
        values.put(KEY_APP_NAME, application.getAppName());
        values.put(KEY_ICON, application.getIcon());
        values.put(KEY_BANNER, application.getBanner());
        values.put(KEY_APP_URL, application.getAppUrl());
        values.put(KEY_DESCRIPTION, application.getDescription());
        // A plain insert appends a row on each call, so storing a list again without deleting
        // first doubles it.
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * 1 when the home list holds any app, else 0.
     */
    public int checkhomeadsdata() {
        // Limit 1: only whether a row exists matters, so at most one row is read.
        Cursor cursor = getReadableDatabase().query(TABLE_HOME_ADS, null, null, null, null, null, null, "1");
        int count = cursor.getCount() > 0 ? 1 : 0;
        cursor.close();
        return count;
    }

    public ArrayList<Application> getHomeAdsDataFromDatabase() {
        return getAdsData(TABLE_HOME_ADS);
    }

    public ArrayList<Application> getShareAdsDataFromDatabase() {
        return getAdsData(TABLE_SHARE_ADS);
    }

    // In the order the apps were stored.
    private ArrayList<Application> getAdsData(String table) {
        ArrayList<Application> list = new ArrayList<>();
        // rowid is the hidden key SQLite assigns, rising with each insert.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            Application application = new Application();
            application.setAppName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_APP_NAME)));
            application.setIcon(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ICON)));
            application.setBanner(cursor.getString(cursor.getColumnIndexOrThrow(KEY_BANNER)));
            application.setAppUrl(cursor.getString(cursor.getColumnIndexOrThrow(KEY_APP_URL)));
            application.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DESCRIPTION)));
            // A new Application is built for each row, so list entries are separate objects.
            list.add(application);
        }
        cursor.close();
        return list;
    }

    public void deleteHomeAdsTableData() {
        // With no where clause every row is removed, and checkhomeadsdata then reports 0.
        getWritableDatabase().delete(TABLE_HOME_ADS, null, null);
    }

    public void deleteShareAdsTableData() {
        getWritableDatabase().delete(TABLE_SHARE_ADS, null, null);
    }

    //endregion
}
