/*
 * The home screen of a photo mirror editor. onCreate asks for notification permission, builds the
 * toolbar and navigation drawer, queues one-time copies of stickers and echo backgrounds, and
 * loads or refreshes promotional app lists that are cached in SQLite and flagged in
 * SharedPreferences. Each feature button records pendingAction and checks the storage or media
 * permission for the running API level. It then opens the image picker or the gallery screen, or
 * requests the permission and resumes from onRequestPermissionsResult. Picker callbacks put the
 * chosen file's real path in Constants.selectedImagePath and start the matching editor. Back press
 * shows a rate prompt until the user rates, then an exit confirmation.
 */
package com.bramerel.mirror.frame.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilezo.lib.adapter.JsonListAdapter;
import com.brilezo.lib.models.AppCount;
import com.brilezo.lib.models.Application;
import com.brilezo.lib.models.ApplicationList;
import com.brilezo.lib.ui.AppAdsActivity;
import com.brilezo.lib.utils.ApiClient;
import com.brilezo.lib.utils.ApiInterface;
import com.brilezo.lib.utils.DWIConst;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.bramerel.mirror.frame.editor.activity.photo_echo_mirror.PhotoCropActivity;
import com.bramerel.mirror.frame.editor.activity.photo_gallery.Gallery_Grid_Activity;
import com.bramerel.mirror.frame.editor.activity.photo_mirror.MirrorActivity;
import com.bramerel.mirror.frame.editor.activity.photo_threeD_mirror.ThreeDMirrorActivity;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.photoselection.GlideEngine;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.mirror.frame.editor.utils.DataBinder;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles drawer item clicks itself; onCreate registers it as the NavigationView listener.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "PictureSelectorTag";
    /**
     * Holds this activity as a Context for the anonymous runnables and callbacks, where a bare
     * this would refer to the inner object.
     */
    Activity activity = this;
    private DrawerLayout mDrawerLayout;
    private NavigationView navigationView;
    /**
     * Reassigned by the network callbacks and by onBackPressed. After a back press outside the
     * drawer they point at the Constants.RATEUS_PRFS_NAME file, not Constants.PRFS_NAME.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    AlertDialog rateUsDialog;
    TextView laterText;
    Button rateUsButton;
    ImageView dialogCancelIcon;
    LinearLayout marketingLayout;
    GridView moreAppGrid;


    /**
     * Raw list handed to each picker callback's constructor, which stores it back here; each
     * onResult replaces it with the list just picked.
     */
    List selectedMedia;
    private PictureSelectorUIStyle mSelectorUIStyle;
    /**
     * Neither value is changed in this class; both go straight to setLanguage and
     * setRecyclerAnimationMode on every picker call.
     */
    private int language = -1, animationMode = AnimationType.DEFAULT_ANIMATION;
    /**
     * The gallery opens in image mode, though the callbacks still carry a branch for video MIME
     * types.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * One request code per permission tier: 23 below Android 11, 24 on 11 and 12, 25 on 13 and
     * later. onRequestPermissionsResult accepts any of them.
     */
    int storagePermissionRequestCode = 23;
    /**
     * Each array holds a single permission, matching the tier checked in checkPermissions and
     * requested in requestPermissionWrite.
     */
    String[] writeStoragePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] readStoragePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public int PERMISSION_CODE_READ = 24;
    String[] readMediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES};
    public int PERMISSION_CODE_READ_MEDIA = 25;
    /**
     * Names the screen a button asked for: Mirror, 3DMirror, EchoMirror or Gallery. It stays null
     * until a button is pressed.
     */
    String pendingAction = null;


    /**
     * The order of the preference blocks matters. The home-list block can clear
     * Constants.PRFS_SHARE_LOCAL_STORE and commit before the share-list check runs, so the share
     * list is refetched in that same launch.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Restores the pending screen, so a permission result delivered after recreation still
        // opens it.
        if (savedInstanceState != null) {
            pendingAction = savedInstanceState.getString("pendingAction");
        }

        // The notification prompt goes through OneSignal only on API 24 and up. Location sharing
        // is turned on when the prompt reports a grant; below API 33 it is also turned on straight
        // away, without waiting for the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
                if (r.isSuccess()) {
                    if (r.getData()) {
                        OneSignal.getLocation().setShared(true);
                    }
                }
            }));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                OneSignal.getLocation().setShared(true);
            }
        }

        // One UI style object, built once, is passed to all three picker calls.
        mSelectorUIStyle = PictureSelectorUIStyle.ofNewStyle();
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.txtToolbarTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The drawer icon sits in the home slot; onOptionsItemSelected opens the drawer when it is
        // tapped.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbarTitle.setText(getResources().getString(R.string.app_name));

        marketingLayout = findViewById(R.id.llmarketinglayout);
        // Hidden until getMoreApps or getMoreAppsLocal has rows to show. It stays hidden on an
        // offline launch that has no cached list.
        marketingLayout.setVisibility(View.GONE);
        moreAppGrid = findViewById(R.id.moreAppGrid);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        MenuItem menuItem = menu.findItem(R.id.nav_privacy);
        // The privacy entry appears only when the consent manager reports that privacy options are
        // required; its click is handled in onNavigationItemSelected.
        menuItem.setVisible(GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).isPrivacyOptionsRequired());
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.inflateHeaderView(R.layout.nav_header);


        prefs = getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The sticker flag is committed once the background copy has finished, so a copy cut short
        // by the process dying is repeated on the next launch. The backgrounds flag below is
        // committed right after its copy is queued, not after it finishes.
        if (prefs.getBoolean("firstLaunch", true)) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    DataBinder.copyStickersToInternal(activity);
                    // commit writes synchronously, but here it blocks only the worker thread. A
                    // fresh editor is used instead of the prefsEditor field.
                    getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE).edit().putBoolean("firstLaunch", false).commit();
                }
            });

        }

        // Stored as a string rather than a boolean: an absent key or "0" runs the block, and "1"
        // skips it.
        if (prefs.getString("firstLaunchbackgrounds", "0").equals("0")) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Each EchoBG row is inserted into the database before the image files are
                    // copied, and the helper is closed before the copy starts.
                    DBHelper db = new DBHelper(activity);
                    ArrayList<EchoBG> arrList = DataBinder.fetchMainBackground(activity);
                    for (int i = 0; i < arrList.size(); i++) {
                        db.addEchoBGData(arrList.get(i));
                    }
                    db.close();
                    DataBinder.copyEchoBGFileToInternal(activity, "echobg", "echobg");
                }
            });
            prefsEditor.putString("firstLaunchbackgrounds", "1");
            prefsEditor.commit();
        }

        // The install post runs on each launch until a successful response stores
        // Constants.PRFS_INSTALLED. Offline launches and failed calls leave the key empty, so the
        // next online launch posts again.
        if (prefs.getString(Constants.PRFS_INSTALL_COUNT, "").equals("")) {
            if (DataBinder.checkInternet(activity)) {
                postAppInstallCount();
            }
        }

        // Home list cycle. With no stored flag the list comes from the server; otherwise the
        // cached rows are shown and launches are counted. Example: the counter goes from 4 to 5,
        // so it is reset to 0 and both store flags are cleared. The share list is then refetched
        // later in this same onCreate, and the home list on the next launch.
        if (prefs.getString(Constants.PRFS_HOME_LOCAL_STORE, "").equals("")) {
            if (DataBinder.checkInternet(activity)) {
                getMoreApps();
                Log.d("opencount", "callfromserver");
            }
        } else {
            // When this key holds any value, the cached list is neither shown nor counted.
            if (prefs.getString(Constants.PRFS_OPEN_COUNTER_VARIABLE, "").equals("")) {
                getMoreAppsLocal();
                // The counter lives in Constants.PRFS_OPEN_COUNTER_START and advances only on
                // launches that show the cached home list.
                int opencounter = prefs.getInt(Constants.PRFS_OPEN_COUNTER_START, 0);
                opencounter++;
                Log.d("opencount", opencounter + "");
                prefsEditor.putInt(Constants.PRFS_OPEN_COUNTER_START, opencounter);
                prefsEditor.commit();
                if (opencounter == 5) {
                    prefsEditor.putInt(Constants.PRFS_OPEN_COUNTER_START, 0);
                    prefsEditor.putString(Constants.PRFS_HOME_LOCAL_STORE, "");
                    prefsEditor.putString(Constants.PRFS_SHARE_LOCAL_STORE, "");
                    prefsEditor.commit();
                }
            }
        }
        // Runs whenever the share flag is empty and a connection exists, including right after the
        // fifth-open reset above.
        if (prefs.getString(Constants.PRFS_SHARE_LOCAL_STORE, "").equals("")) {
            if (DataBinder.checkInternet(activity)) {
                getMoreAppsShareJson();
                Log.d("opencount", "callfromservershare");
            }
        }


        // These locals shadow the fields of the same names for the rest of onCreate; they open the
        // same preferences file.
        SharedPreferences prefs = getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();

        // This flag is committed on the main thread right after the copy is queued, so an
        // interrupted copy is not repeated by this block. On a fresh install, both this block and
        // the firstLaunch block queue copyStickersToInternal.
        if (prefs.getBoolean("firststickerLaunch", true)) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    DataBinder.copyStickersToInternal(activity);
                }
            });
            prefsEditor.putBoolean("firststickerLaunch", false);
            prefsEditor.commit();
        }


    }

    /**
     * The string stored in pendingAction must match a case tested in onRequestPermissionsResult
     * (compared ignoring case); otherwise a granted permission opens nothing.
     */
    public void EchoMirrorBtnClick(View v) {
        pendingAction = "EchoMirror";
        if (checkPermissions()) {
            callImageSelectionforEchoMirror();
        } else {
            requestPermissionWrite();
        }
    }

    /**
     * Unlike the other three buttons, this one opens Gallery_Grid_Activity directly and never
     * shows the picker.
     */
    public void GalleryBtnClick(View v) {
        pendingAction = "Gallery";
        if (checkPermissions()) {
            Intent intent = new Intent(activity, Gallery_Grid_Activity.class);
            startActivity(intent);
        } else {
            requestPermissionWrite();
        }
    }

    /**
     * Same flow as EchoMirrorBtnClick, ending in MirrorActivity through the mirror picker
     * callback.
     */
    public void MirrorBtnClick(View v) {
        pendingAction = "Mirror";
        if (checkPermissions()) {
            callImageSelectionforMirror();
        } else {
            requestPermissionWrite();
        }
    }

    /**
     * Same flow, ending in ThreeDMirrorActivity through the 3D picker callback.
     */
    public void ThreeDMirrorBtnClick(View v) {
        pendingAction = "3DMirror";
        if (checkPermissions()) {
            callImageSelectionfor3DMirror();
        } else {
            requestPermissionWrite();
        }

    }

    /**
     * Checks one permission per API tier: READ_MEDIA_IMAGES on 33 and up, READ_EXTERNAL_STORAGE on
     * 30 to 32, and WRITE_EXTERNAL_STORAGE below 30. The tiers must stay identical to those in
     * requestPermissionWrite, or a granted request would never satisfy this check.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermission(MainActivity.this, readMediaPermissions)) {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (hasPermission(MainActivity.this, readStoragePermissions)) {
                return true;
            }
        } else {
            if (hasPermission(MainActivity.this, writeStoragePermissions)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted. It returns true below API 23, where
     * permissions are granted at install. It also returns true when context or permissions is null
     * or the list is empty, since the loop is then skipped.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the tier below API 30 asks for WRITE_EXTERNAL_STORAGE; the newer tiers ask for read
     * access. Each tier has its own request code.
     */
    private void requestPermissionWrite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, readMediaPermissions, PERMISSION_CODE_READ_MEDIA);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, readStoragePermissions, PERMISSION_CODE_READ);
        } else {
            ActivityCompat.requestPermissions(activity, writeStoragePermissions, storagePermissionRequestCode);
        }

    }

    /**
     * Only grantResults[0] is inspected, which fits the single-permission arrays requested above.
     * A denial or an empty result, as when the request is interrupted, shows a toast and leaves
     * pendingAction unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code", "" + requestCode);
        if (requestCode == storagePermissionRequestCode || requestCode == PERMISSION_CODE_READ || requestCode == PERMISSION_CODE_READ_MEDIA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // pendingAction is set by every button handler before a permission request is
                // made, and kept across recreation, so the handler knows which screen to open
                // once access is granted.
                if (pendingAction.equalsIgnoreCase("Mirror")) {
                    callImageSelectionforMirror();
                } else if (pendingAction.equalsIgnoreCase("3DMirror")) {
                    callImageSelectionfor3DMirror();
                } else if (pendingAction.equalsIgnoreCase("EchoMirror")) {
                    callImageSelectionforEchoMirror();
                } else if (pendingAction.equalsIgnoreCase("Gallery")) {
                    Intent intent = new Intent(activity, Gallery_Grid_Activity.class);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Permission is Required!", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingAction", pendingAction);
    }

    /**
     * Every path closes the drawer first and returns true, so the tapped item is shown as
     * selected, even for ids not handled here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        mDrawerLayout.closeDrawers();
        Intent i;
        switch (menuItem.getItemId()) {
            case R.id.nav_aboutus:
                i = new Intent(this, About_Us.class);
                startActivity(i);
                return true;
            case R.id.nav_privacy:
                // The consent form reports problems through formError. A non-null error is shown
                // as a short toast; nothing else happens on success.
                GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.getInstance(this);
                consentManager.showPrivacyOptionsForm(this, formError -> {
                    if (formError != null) {
                        Toast.makeText(this, formError.getMessage(), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                return true;
            case R.id.nav_ratestar:
                // Tries the market: scheme first and falls back to the web store page when no app
                // handles it. NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and
                // NO_HISTORY drops it from the history once the user leaves it.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent j = new Intent(Intent.ACTION_VIEW, uri);
                j.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(j);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.nav_share:
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the fixed sentence, a newline and the store link with hl=en.
                // The subject is the literal string "Subject Here".
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en";
                String shareSub = "Download this stunning app to create best mirror photo effects\n" + shareBody;
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
                startActivity(Intent.createChooser(intent, "Share via"));
                return true;
            case R.id.nav_more:
                // AppAdsActivity opens only when DataBinder.checkInternet reports a connection;
                // otherwise a toast asks the user to check it.
                if (DataBinder.checkInternet(activity)) {
                    i = new Intent(this, AppAdsActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                }
                return true;


        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the drawer icon set in onCreate, and it opens the drawer from
            // the start edge. Other items go to the superclass.
            case android.R.id.home:
                mDrawerLayout.openDrawer(Gravity.START);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    //region|Send Install Count Code|
    private void postAppInstallCount() {
        // Posts the app name, the Base64 launcher icon, the package name and an account constant.
        // Only a 200 response whose body status equals DWIConst.SUCEESS stores the installed flag.
        // Failures are ignored, and exceptions, such as a null status, are sent to Crashlytics.
        ApiClient.getSkylightClient().create(ApiInterface.class).postApplicationCount(
                getResources().getString(R.string.app_name), getAppIcon(), getApplicationContext().getPackageName(), DWIConst.STR_ACC_DREAMPHOTLAB).enqueue(new Callback<AppCount>() {
            @Override
            public void onResponse(Call<AppCount> call, Response<AppCount> response) {
                try {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equals(DWIConst.SUCEESS)) {
                                Log.d("Response", "App Install  : " + response.body().getMessage());
                                prefs = getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE);
                                prefsEditor = prefs.edit();
                                prefsEditor.putString(Constants.PRFS_INSTALL_COUNT, Constants.PRFS_INSTALLED);
                                prefsEditor.commit();

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(Call<AppCount> call, Throwable t) {
            }
        });

    }

    /**
     * Decodes the launcher mipmap, compresses it to JPEG at quality 60 and returns it
     * Base64-encoded. Base64.DEFAULT wraps the output with line breaks.
     */
    public String getAppIcon() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Returns the activity itself; the picker calls use it to resolve the loading colour.
     */
    public Context getContext() {
        return this;
    }

    //endregion


    //region|Get More Apps Code|
    private void getMoreApps() {
        // On success the grid first shows the whole returned list. Then the home table is cleared
        // and refilled with at most six entries, and Constants.PRFS_HOME_LOCAL_STORED is committed
        // in both branches. Any other outcome leaves the flag empty, so a later launch retries.
        final ApiInterface apiService = ApiClient.getSkylightClient().create(ApiInterface.class);
        apiService.getAppListByCatId(DWIConst.CAT_HOME_SCREEN, DWIConst.STR_ACC_DREAMPHOTLAB).enqueue
                (new Callback<ApplicationList>() {
                    @Override
                    public void onResponse(Call<ApplicationList> call, Response<ApplicationList> response) {
                        Log.e("Response", "" + response);
                        try {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().equals(DWIConst.SUCEESS)) {
                                        marketingLayout.setVisibility(View.VISIBLE);
                                        moreAppGrid.setAdapter(new JsonListAdapter(MainActivity.this, response.body().getResult()));
                                        DWIConst.setListViewHeightBasedOnItemsGrid(moreAppGrid);
                                        DBHelper dbHelper = new DBHelper(activity);
                                        // Old home rows are deleted before inserting, so the table
                                        // holds only the latest fetch.
                                        dbHelper.deleteHomeAdsTableData();
                                        dbHelper.close();


                                        prefs = getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE);
                                        prefsEditor = prefs.edit();
                                        DBHelper db = new DBHelper(activity);
                                        List<Application> applicationList = response.body().getResult();
                                        // Truncation clears the tail of the returned list in
                                        // place. With 10 results, indices 6 to 9 are removed and 6
                                        // rows are stored; with 4 results, all 4 are stored as
                                        // they are.
                                        if (applicationList.size() > 6) {
                                            applicationList.subList(6, applicationList.size()).clear();
                                            for (int i = 0; i < applicationList.size(); i++) {
                                                db.addHomeAdsData(applicationList.get(i));
                                            }
                                            db.close();
                                            prefsEditor.putString(Constants.PRFS_HOME_LOCAL_STORE, Constants.PRFS_HOME_LOCAL_STORED);
                                            prefsEditor.commit();
                                        } else {
                                            for (int i = 0; i < applicationList.size(); i++) {
                                                db.addHomeAdsData(applicationList.get(i));
                                            }
                                            db.close();
                                            prefsEditor.putString(Constants.PRFS_HOME_LOCAL_STORE, Constants.PRFS_HOME_LOCAL_STORED);
                                            prefsEditor.commit();
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApplicationList> call, Throwable t) {
                        // Failure is only logged. The store flag stays empty, so the next online
                        // launch fetches again.
                        Log.e("TAG", t.toString());
                    }
                });

    }

    /**
     * Shows the cached home rows only when checkhomeadsdata returns exactly 1; any other value
     * leaves the marketing layout hidden.
     */
    private void getMoreAppsLocal() {
        DBHelper db = new DBHelper(activity);
        int homeAdsTableDataCount = db.checkhomeadsdata();
        if (homeAdsTableDataCount == 1) {
            marketingLayout.setVisibility(View.VISIBLE);
            moreAppGrid.setAdapter(new JsonListAdapter(MainActivity.this, db.getHomeAdsDataFromDatabase()));
            DWIConst.setListViewHeightBasedOnItemsGrid(moreAppGrid);

        }

    }

    private void getMoreAppsShareJson() {

        final ApiInterface apiService = ApiClient.getSkylightClient().create(ApiInterface.class);
        // Uses the share-screen category and a different account constant than getMoreApps, and
        // displays nothing. A successful, non-empty result replaces the share table with at most
        // six rows, truncated as in getMoreApps, and commits the share flag. An empty result keeps
        // the old rows and leaves the flag empty.
        apiService.getAppListByCatId(DWIConst.CAT_SHARE_SCREEN, DWIConst.STR_ACC_SIGNITIVESOFTINC).enqueue(new Callback<ApplicationList>() {
            @Override
            public void onResponse(Call<ApplicationList> call, Response<ApplicationList> response) {
                try {
                    if (response.code() == 200) {
                        if (response.body().getStatus().equals(DWIConst.SUCEESS)) {
                            if (response.body().getResult().size() > 0) {
                                DBHelper dbHelper = new DBHelper(activity);
                                dbHelper.deleteShareAdsTableData();
                                dbHelper.close();


                                prefs = getSharedPreferences(Constants.PRFS_NAME, MODE_PRIVATE);
                                prefsEditor = prefs.edit();

                                DBHelper db = new DBHelper(activity);
                                List<Application> applicationList = response.body().getResult();
                                if (applicationList.size() > 6) {
                                    applicationList.subList(6, applicationList.size()).clear();
                                    for (int i = 0; i < applicationList.size(); i++) {
                                        db.addShareAdsData(applicationList.get(i));
                                    }
                                    db.close();
                                    prefsEditor.putString(Constants.PRFS_SHARE_LOCAL_STORE, Constants.PRFS_SHARE_LOCAL_STORED);
                                    prefsEditor.commit();
                                } else {
                                    for (int i = 0; i < applicationList.size(); i++) {
                                        db.addShareAdsData(applicationList.get(i));
                                    }
                                    db.close();
                                    prefsEditor.putString(Constants.PRFS_SHARE_LOCAL_STORE, Constants.PRFS_SHARE_LOCAL_STORED);
                                    prefsEditor.commit();
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(Call<ApplicationList> call, Throwable t) {

            }
        });
    }
    //endregion

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. Back either closes the open drawer or shows one of
        // two dialogs, and leaving only moves the task to the background.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {

            // Switches the prefs and prefsEditor fields to the rate-us preferences file; which
            // dialog appears depends on whether Constants.PRFS_CHECK_RATEUS has been set.
            prefs = getSharedPreferences(Constants.RATEUS_PRFS_NAME, MODE_PRIVATE);
            prefsEditor = prefs.edit();
            if (prefs.getString(Constants.PRFS_CHECK_RATEUS, "").equals("")) {
                // A new rate dialog is built on each back press. Back still cancels it, but a
                // touch outside does not.
                rateUsDialog = new AlertDialog.Builder(this).setView(R.layout.custom_dialog_rateus).create();
                rateUsDialog.setCancelable(true);
                rateUsDialog.setCanceledOnTouchOutside(false);
                if (!rateUsDialog.isShowing()) {
                    rateUsDialog.show();
                }
                rateUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The custom layout's views are looked up after show(), once the dialog has
                // installed its content; before that, findViewById can return null.
                rateUsButton = rateUsDialog.findViewById(R.id.btnrateus);
                laterText = rateUsDialog.findViewById(R.id.btnlater);
                dialogCancelIcon = rateUsDialog.findViewById(R.id.btn_dialog_cancel);
                // Rating stores Constants.PRFS_RATEUS, so later back presses show the exit
                // confirmation instead. The store then opens the same way as from the drawer's
                // rate item.
                rateUsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prefsEditor = getSharedPreferences(Constants.RATEUS_PRFS_NAME, MODE_PRIVATE).edit();
                        prefsEditor.putString(Constants.PRFS_CHECK_RATEUS, Constants.PRFS_RATEUS);
                        prefsEditor.commit();
                        Constants.dismissWithCheck(rateUsDialog);
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent j = new Intent(Intent.ACTION_VIEW, uri);
                        j.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(j);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    }
                });

                // Later leaves the rate flag unset, so the prompt returns on the next back press.
                // It sends the task to the background without finishing the activity.
                laterText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Constants.dismissWithCheck(rateUsDialog);
                        moveTaskToBack(true);
                    }
                });
                // The close icon only dismisses the dialog and stays in the app.
                dialogCancelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Constants.dismissWithCheck(rateUsDialog);

                    }
                });
            } else {
                // Exit confirmation for users who have rated. It cannot be cancelled, so Yes (task
                // to background) or No (dismiss) must be chosen.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(getResources().getString(R.string.alert_Title_text));
                builder.setMessage(getResources().getString(R.string.alert_Supporting_text));
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.show();
            }
        }

    }


    //===> Implementation
    // Three D Selector
    private class MyResultCallback3DMirror implements OnResultCallbackListener<LocalMedia> {
        /**
         * Stores the list it is given into selectedMedia; the picker calls pass selectedMedia
         * itself, so this reassigns the same reference.
         */
        public MyResultCallback3DMirror(List<LocalMedia> list) {
            selectedMedia = list;
        }

        /**
         * Fills in a zero width or height by reading the file: image sizes come from the path, and
         * video sizes through the picker's app context. Other MIME types are skipped. The first
         * real path is then written to Constants.selectedImagePath; the intent that follows
         * carries no extras.
         */
        @Override
        public void onResult(List<LocalMedia> newSelectedMedia) {
            for (LocalMedia media : newSelectedMedia) {
                // Items that already carry both dimensions are left alone; only a 0 in either
                // triggers a fresh measurement.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    MediaExtraInfo imageExtraInfo;
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    } else {
                        continue;
                    }
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                }
            }

            selectedMedia = newSelectedMedia;

            // With single selection the list holds one path, taken from each item's getRealPath.
            ArrayList selectedImagePaths = extractRealPaths(newSelectedMedia);
            if (selectedImagePaths != null) {
                Constants.selectedImagePath = selectedImagePaths.get(0).toString();
                if (selectedImagePaths.size() >= 1) {
                    Intent nextScreen = new Intent(activity, ThreeDMirrorActivity.class);
                    startActivity(nextScreen);

                }
            }

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }

    }


    //Echo Mirror Callback
    private class MyResultCallbackEchoMirror implements OnResultCallbackListener<LocalMedia> {
        public MyResultCallbackEchoMirror(List<LocalMedia> list) {
            selectedMedia = list;
        }

        @Override
        public void onResult(List<LocalMedia> newSelectedMedia) {
            for (LocalMedia media : newSelectedMedia) {
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    MediaExtraInfo imageExtraInfo;
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    } else {
                        continue;
                    }
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                }
            }

            selectedMedia = newSelectedMedia;

            ArrayList selectedImagePaths = extractRealPaths(newSelectedMedia);
            if (selectedImagePaths != null) {
                // The path must be set before compression, since the compressor reads the file
                // that it names.
                Constants.selectedImagePath = selectedImagePaths.get(0).toString();
                try {
                    // Quality 0 is the lowest JPEG quality the compressor accepts. If compression
                    // throws, the crop screen is not opened.
                    Constants.cropbitmap = new Compressor(activity).setQuality(0).compressToBitmap(new File(Constants.selectedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (selectedImagePaths.size() >= 1) {
                    Intent nextScreen = new Intent(activity, PhotoCropActivity.class);
                    startActivity(nextScreen);
                }
            }

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }

    }

    // Mirror Callback
    private class MyResultCallbackMirror implements OnResultCallbackListener<LocalMedia> {
        public MyResultCallbackMirror(List<LocalMedia> list) {
            selectedMedia = list;
        }

        @Override
        public void onResult(List<LocalMedia> newSelectedMedia) {
            for (LocalMedia media : newSelectedMedia) {
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    MediaExtraInfo imageExtraInfo;
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        imageExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    } else {
                        continue;
                    }
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                }
            }

            selectedMedia = newSelectedMedia;

            ArrayList selectedImagePaths = extractRealPaths(newSelectedMedia);
            if (selectedImagePaths != null) {
                Constants.selectedImagePath = selectedImagePaths.get(0).toString();
                if (selectedImagePaths.size() >= 1) {
                    Intent nextScreen = new Intent(activity, MirrorActivity.class);
                    startActivity(nextScreen);

                }
            }

        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }

    }

    //===> Calling PSL
    public void callImageSelectionfor3DMirror() {
        // Picker setup shared by the three selection methods, which differ only in their callback.
        // Exactly one item is allowed (max and min 1, SINGLE mode returning right after one tap),
        // with four columns, no custom camera, no original-image toggle and preview on. Results
        // arrive on the callback's onResult or onCancel.
        PictureSelector.create(MainActivity.this).openGallery(chooseMode).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(mSelectorUIStyle).setPictureWindowAnimationStyle(mWindowAnimationStyle).isWeChatStyle(true).isUseCustomCamera(false).setLanguage(language).isPageStrategy(false).setRecyclerAnimationMode(animationMode).isWithVideoImage(true).isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.app_color_blue)).maxSelectNum(1).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true).isOriginalImageControl(false).selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).isPreviewImage(true)
                .isZoomAnim(true).synOrAsy(false).cutOutQuality(90).minimumCompressSize(100).forResult(new MyResultCallback3DMirror(selectedMedia));

    }

    public void callImageSelectionforEchoMirror() {
        // Same settings as the 3D call; the echo callback also compresses the chosen image.
        PictureSelector.create(MainActivity.this).openGallery(chooseMode).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(mSelectorUIStyle).setPictureWindowAnimationStyle(mWindowAnimationStyle).isWeChatStyle(true).isUseCustomCamera(false).setLanguage(language).isPageStrategy(false).setRecyclerAnimationMode(animationMode).isWithVideoImage(true).isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.app_color_blue)).maxSelectNum(1).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true).isOriginalImageControl(false).selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).isPreviewImage(true)
                .isZoomAnim(true).synOrAsy(false).cutOutQuality(90).minimumCompressSize(100).forResult(new MyResultCallbackEchoMirror(selectedMedia));

    }

    public void callImageSelectionforMirror() {
        // Same settings again, with results going to MyResultCallbackMirror.
        PictureSelector.create(MainActivity.this).openGallery(chooseMode).imageEngine(GlideEngine.createGlideEngine()).setPictureUIStyle(mSelectorUIStyle).setPictureWindowAnimationStyle(mWindowAnimationStyle).isWeChatStyle(true).isUseCustomCamera(false).setLanguage(language).isPageStrategy(false).setRecyclerAnimationMode(animationMode).isWithVideoImage(true).isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.app_color_blue)).maxSelectNum(1).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true).closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()).isAndroidQTransform(true).isOriginalImageControl(false).selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).isPreviewImage(true)
                .isZoomAnim(true).synOrAsy(false).cutOutQuality(90).minimumCompressSize(100).forResult(new MyResultCallbackMirror(selectedMedia));

    }


    /**
     * Builds a list of getRealPath values in the same order as the input. An empty input gives an
     * empty list, and every element must be a LocalMedia, or the cast throws ClassCastException.
     */
    ArrayList extractRealPaths(List newSelectedMedia) {
        ArrayList selectedPhotoPaths = new ArrayList();
        for (int i = 0; i < newSelectedMedia.size(); i++) {
            LocalMedia media = (LocalMedia) newSelectedMedia.get(i);
            selectedPhotoPaths.add(media.getRealPath());
        }
        return selectedPhotoPaths;

    }
}
