/*
 * Drives MainActivity under Robolectric against a StandInServer that each test starts on a free
 * port. The helpers share one rhythm: start builds the home screen and waits out its background
 * copies and HTTP calls. click and select act on views or drawer items, and next idles the main
 * looper before taking the next started intent. The tests cover first-run asset copying, install
 * reporting and ad tables, photo picking into each editor, permission prompts, drawer items, and
 * the chain of drawer, rate and exit on back.
 */
package com.bramerel.mirror.frame.editor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bramerel.mirror.frame.editor.activity.photo_echo_mirror.PhotoCropActivity;
import com.bramerel.mirror.frame.editor.activity.photo_gallery.Gallery_Grid_Activity;
import com.bramerel.mirror.frame.editor.activity.photo_mirror.MirrorActivity;
import com.bramerel.mirror.frame.editor.activity.photo_threeD_mirror.ThreeDMirrorActivity;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.standin.StandInServer;
import com.brilezo.lib.ui.AppAdsActivity;
import com.brilezo.lib.utils.ApiClient;
import com.google.android.material.navigation.NavigationView;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // start(0) returns the bound port. Since ApiClient compares base URLs, changing this makes
        // it build a new Retrofit for this server. The trailing slash keeps the string equal to
        // Retrofit's base URL, so later calls reuse that client.
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + StandInServer.start(0) + "/";
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Starts the home screen and waits for its first-run copies and server calls to end. */
    static MainActivity start() throws Exception {
        // setup runs create, start and resume, so onCreate has queued its background work before
        // the waits below.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AsyncTask.execute runs its tasks one after another: this one ends after the copies.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // get throws a TimeoutException after 20 s, failing the test rather than hanging it.
        after.get(20, TimeUnit.SECONDS);
        // This is the cached Retrofit the screen used, so its dispatcher counts the screen's own
        // calls.
        OkHttpClient client = (OkHttpClient) ApiClient.getSkylightClient().callFactory();
        // Polls every 10 ms until no call is running; after 10 s it gives up without failing.
        for (long end = System.currentTimeMillis() + 10000; client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Retrofit posts its callback just before the call counts as ended.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return home;
    }

    static Intent next(Activity activity) {
        // idle runs the main-looper work due now, so a click that posts its startActivity is seen.
        // getNextStartedActivity removes the intent it returns, or returns null when none is left.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // exact check below keeps Mirror from also clicking 3D Mirror or Echo Mirror.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
            }
        }
    }

    /** Taps the button; the picker opens and hands back the photo; returns the screen then started. */
    static String pick(Activity home, String button, String photo) throws Exception {
        // The picker ignores an open within 800 ms (real time) of the last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so a null target sets it; 0 places the last open far in the past.
        last.setLong(null, 0);
        click(home, button);
        // The first intent must be the picker; next also consumes it, so the intent read after the
        // result is the editor's.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), next(home).getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(photo);
        media.setRealPath(photo);
        media.setMimeType("image/jpeg");
        // The picker's static result listener is called with one JPEG entry, as the picker itself
        // would call it, without running the picker screen.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Intent started = next(home);
        // null means the home screen started nothing after the result.
        return started == null ? null : started.getComponent().getClassName();
    }

    String photo() throws Exception {
        File file = new File(app.getCacheDir(), "photo.jpg");
        // A 40 by 30 solid red JPEG; its width of 40 is checked on the crop bitmap later.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    static int grid(MainActivity home) {
        GridView grid = home.findViewById(R.id.moreAppGrid);
        // Counts apps only while the marketing layout is visible; a hidden layout reads as 0,
        // whatever the adapter holds.
        return home.findViewById(R.id.llmarketinglayout).getVisibility() == View.VISIBLE ? grid.getAdapter().getCount() : 0;
    }

    @Test
    public void firstRunCopiesStickersAndStoresBackgroundsOnce() throws Exception {
        start();
        File stickers = new File(app.getFilesDir(), "stickers");
        String[] bundled = app.getAssets().list("emoji");
        // Twelve bundled files, each of which must be found under files/stickers.
        assertEquals(12, bundled.length);
        for (String name : bundled) {
            assertTrue(new File(stickers, name).isFile());
        }
        ArrayList<EchoBG> rows = new DBHelper(app).getEchoBgData();
        // There are 32 rows with ids 1 to 32 in order, and every row has its thumb file. Only ids
        // 1 to 5 have a full image and are marked downloaded: id 3 has echo_3_bgimg.png, while id
        // 6 has a null image.
        assertEquals(32, rows.size());
        File echobg = new File(app.getFilesDir(), "echobg");
        for (EchoBG row : rows) {
            int id = row.getId();
            assertEquals(rows.indexOf(row) + 1, id);
            assertEquals(new File(echobg, "echo_" + id + "_bgthumb.png").getPath(), row.getThumb());
            assertTrue(new File(row.getThumb()).isFile());
            assertEquals(id <= 5 ? new File(echobg, "echo_" + id + "_bgimg.png").getPath() : null, row.getImage());
            assertEquals(id <= 5, row.isDownloaded());
        }

        // A second start must not copy again: the deleted sticker stays gone and the table stays
        // at 32 rows rather than 64.
        new File(stickers, bundled[0]).delete();
        start();
        assertFalse(new File(stickers, bundled[0]).exists());
        assertEquals(32, new DBHelper(app).getEchoBgData().size());
    }

    @Test
    public void installReportOnceMoreAppsFromServerThenTableRefetchedAfterFifthCountedStart() throws Exception {
        MainActivity home = start();
        SharedPreferences prefs = app.getSharedPreferences(Constants.PRFS_NAME, Context.MODE_PRIVATE);
        // The install flag is stored after the first start; the log count at the end checks that
        // the report went out once in all seven starts.
        assertEquals(Constants.PRFS_INSTALLED, prefs.getString(Constants.PRFS_INSTALL_COUNT, ""));
        // The first start shows 8 apps, and each ad table holds 6 rows.
        assertEquals(8, grid(home));
        DBHelper db = new DBHelper(app);
        assertEquals(6, db.getHomeAdsDataFromDatabase().size());
        assertEquals(6, db.getShareAdsDataFromDatabase().size());
        // Starts two to six each show 6 apps; the seventh start shows 8 again.
        for (int counted = 1; counted <= 5; counted++) {
            assertEquals(6, grid(start()));
        }
        assertEquals(8, grid(start()));
        assertEquals(1, ShadowLog.getLogsForTag("Response").stream().filter(log -> log.msg.startsWith("App Install")).count());
    }

    @Test
    public void editorButtonsPickAPhotoAndOpenTheirEditor() throws Exception {
        MainActivity home = start();
        // The permission is granted up front, so each button goes straight to the picker without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        String photo = photo();
        assertEquals(MirrorActivity.class.getName(), pick(home, "Mirror", photo));
        // The chosen path is left in Constants.selectedImagePath.
        assertEquals(photo, Constants.selectedImagePath);
        assertEquals(ThreeDMirrorActivity.class.getName(), pick(home, "3D Mirror", photo));
        // Clearing cropbitmap first shows that the Echo Mirror pick set it; the width of 40
        // matches the photo.
        Constants.cropbitmap = null;
        assertEquals(PhotoCropActivity.class.getName(), pick(home, "Echo Mirror", photo));
        assertEquals(40, Constants.cropbitmap.getWidth());
        // A file that is no picture opens no crop screen.
        File notes = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("not a picture".getBytes());
        }
        assertNull(pick(home, "Echo Mirror", notes.getPath()));
        click(home, "My Gallery");
        assertEquals(Gallery_Grid_Activity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void deniedPermissionToastsGrantedAfterAskingGoesOn() throws Exception {
        MainActivity home = start();
        click(home, "Mirror");
        // Without the permission, the click only asks for it. Earlier intents are dropped so that
        // next below sees only what follows the answer.
        shadowOf(home).clearNextStartedActivities();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // Robolectric records the request but never answers it, so the test delivers the result
        // itself.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is Required!", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));

        // Recreated (e.g. turned) while asking, the screen still knows what to open once granted.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        click(turned.get(), "My Gallery");
        request = shadowOf(turned.get()).getLastRequestedPermission();
        // recreate destroys this instance and builds a new one from the saved state; the request
        // made by the old one is answered on the new one.
        MainActivity recreated = turned.recreate().get();
        recreated.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Gallery_Grid_Activity.class.getName(), next(recreated).getComponent().getClassName());

        click(home, "My Gallery");
        request = shadowOf(home).getLastRequestedPermission();
        // The permission is also granted in the shadow application, so any check the screen makes
        // afterwards finds it held.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Gallery_Grid_Activity.class.getName(), next(home).getComponent().getClassName());
    }

    /**
     * performIdentifierAction runs a drawer item as if it were tapped, reaching the screen's
     * navigation listener.
     */
    static Intent select(MainActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return next(home);
    }

    @Test
    public void drawerItems() throws Exception {
        MainActivity home = start();
        // Before the splash has run its consent step, the privacy item stays hidden.
        assertFalse(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_privacy).isVisible());
        assertEquals(About_Us.class.getName(), select(home, R.id.nav_aboutus).getComponent().getClassName());
        Intent rate = select(home, R.id.nav_ratestar);
        // Action and data are joined into one string, so a mismatch shows both.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + app.getPackageName(), rate.getAction() + " " + rate.getData());
        // The share item starts a chooser; the text is in the intent wrapped under EXTRA_INTENT.
        Intent share = select(home, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download this stunning app to create best mirror photo effects\nhttps://play.google.com/store/apps/details?id="
                + app.getPackageName() + "&hl=en", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(AppAdsActivity.class.getName(), select(home, R.id.nav_more).getComponent().getClassName());

        // Once the splash has gathered consent, privacy options are required: the item shows.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // idle lets the splash finish its posted work before the home screen is built again.
        shadowOf(getMainLooper()).idle();
        home = start();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_privacy).isVisible());
        select(home, R.id.nav_privacy);
        // While a network is present, opening privacy options shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, privacy shows a no-connection toast, and More Apps starts
        // nothing and toasts instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        select(home, R.id.nav_privacy);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(select(home, R.id.nav_more));
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    /** Draws a second of frames, as the screen would: the drawer slides only while it is drawn. */
    static void frames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            // The clock moves 100 ms before each draw, so the drawer animation advances between
            // frames.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(canvas);
        }
    }

    @Test
    public void backClosesDrawerThenAsksToRateThenAsksToExit() throws Exception {
        MainActivity home = start();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The drawer toggle is an ImageButton among the toolbar's children; clicking it opens
            // the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        frames(home);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back press only closes the open drawer.
        home.onBackPressed();
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // With the drawer closed and no rating stored, back shows the rate dialog, and its rate
        // button must sit on a solid panel.
        home.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        SplashScreenActivityTest.assertOnSolidPanel(rate.findViewById(R.id.btnrateus));
        // Cancel only closes the dialog; the activity stays in front.
        rate.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(rate.isShowing());
        home.onBackPressed();
        // Later moves the activity's task to the back while the activity stays alive for the next
        // press.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnlater).performClick();
        assertTrue(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        rate = ShadowDialog.getLatestDialog();
        // Rate us opens the store page and stores the rated flag, which changes what back does on
        // the next home screen.
        rate.findViewById(R.id.btnrateus).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), next(home).getDataString());
        assertEquals(Constants.PRFS_RATEUS, app.getSharedPreferences(Constants.RATEUS_PRFS_NAME, Context.MODE_PRIVATE)
                .getString(Constants.PRFS_CHECK_RATEUS, ""));

        // With the flag stored, back shows the exit AlertDialog instead: the negative button
        // leaves the app in front, and the positive one moves it to the back.
        home = start();
        home.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.alert_Supporting_text), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // idle runs the dialog's posted dismissal before isShowing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }
}
