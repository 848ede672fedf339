/*
 * Drives the more apps screen (AppAdsActivity and its AppAdsFragment) against a StandInServer
 * started fresh for each test. Because ApiClient rebuilds its Retrofit when
 * Constants.SERVER_BASE_URL changes, every test's requests reach that test's own server. open()
 * builds the activity, swaps in another category when asked, and waits for the request to end.
 * tap() then clicks a view and reports the activity it started as "action data", which the asserts
 * compare with market links. The last test covers a non-success answer and a stopped server.
 */
package com.brilezo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.standin.StandInServer;
import com.brilezo.lib.fragment.AppAdsFragment;
import com.brilezo.lib.models.Application;
import com.brilezo.lib.models.Category;
import com.brilezo.lib.ui.AppAdsActivity;
import com.brilezo.lib.utils.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose a free port, and the URL uses the port that start returns.
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + StandInServer.start(0) + "/";
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds (at most 10 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, and the real sleep lets the network thread make
        // progress between idles. On timeout it returns quietly, so callers still assert
        // afterwards.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    /** Opens the screen, on another category when catId is given, and waits for its request to end. */
    static View open(String catId) throws InterruptedException {
        AppAdsActivity activity = Robolectric.buildActivity(AppAdsActivity.class).setup().get();
        if (catId != null) {
            // commitNow attaches the new fragment at once, so its request has begun before the
            // wait below.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.appAdsContainer, AppAdsFragment.newInstance(new Category(catId, "Test"))).commitNow();
        }
        // Retrofit's default call factory is an OkHttpClient, and its dispatcher counts the calls
        // still in flight.
        OkHttpClient client = (OkHttpClient) ApiClient.getSkylightClient().callFactory();
        await(() -> client.dispatcher().runningCallsCount() == 0);
        // The callback is posted just before the call counts as ended; run it and lay out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.getSupportFragmentManager().findFragmentById(R.id.appAdsContainer).getView();
    }

    static String tap(View view) {
        view.performClick();
        // Robolectric records each started activity, and a click that starts none gives null here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void moreAppsFillBannerGridAndListAndEveryTapOpensItsApp() throws Exception {
        // A null category keeps the fragment the activity starts with, which loads the default
        // category.
        View root = open(null);
        View banner = root.findViewById(R.id.llBanenr);
        GridView grid = root.findViewById(R.id.moreAppGrid);
        ListView list = root.findViewById(R.id.listApps);
        assertEquals("Magic Brush", ((TextView) banner.findViewById(R.id.txtAppName)).getText().toString());
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.getVisibility());

        // The banner picture arrives from the server: its middle has the banner's colour.
        ImageView bannerImage = root.findViewById(R.id.imgBanner);
        // The image is fetched after the list data, so the test polls until the drawn centre pixel
        // matches. The assert below catches a timeout.
        await(() -> centreColour(bannerImage) == Color.parseColor("#546E7A"));
        assertEquals(Color.parseColor("#546E7A"), centreColour(bannerImage));

        String view = Intent.ACTION_VIEW + " market://details?id=com.example.promo.";
        assertEquals(view + "magicbrush", tap(banner));
        assertEquals(view + "magicbrush", tap(banner.findViewById(R.id.btnInstall)));
        // Child 1 of the grid is its second cell. The children exist only because open() ran a
        // layout pass.
        assertEquals(view + "blurbg", tap(grid.getChildAt(1)));
        assertEquals(view + "dripart", tap(list.getChildAt(2)));
        assertEquals(view + "textphoto", tap(list.getChildAt(0).findViewById(R.id.btnInstall)));

        // An app whose link came empty opens nothing from its row or button, as in the banner.
        ((Application) list.getAdapter().getItem(1)).setAppUrl("");
        ((Application) grid.getAdapter().getItem(0)).setAppUrl("");
        assertNull(tap(list.getChildAt(1)));
        assertNull(tap(list.getChildAt(1).findViewById(R.id.btnInstall)));
        assertNull(tap(grid.getChildAt(0)));
        assertNull(tap(grid.getChildAt(0).findViewById(R.id.btnInstall)));
    }

    @Test
    public void smallCategoryShowsBannerAndListOnly() throws Exception {
        // Category "4" has few apps: the grid is hidden and all four appear in the list.
        View root = open("4");
        assertEquals("Drip Art", ((TextView) root.findViewById(R.id.llBanenr).findViewById(R.id.txtAppName)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.moreAppGrid).getVisibility());
        ListView list = root.findViewById(R.id.listApps);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.promo.collage", tap(list.getChildAt(3)));
    }

    @Test
    public void failingOrSilentServerLeavesTheScreenAsInflated() throws Exception {
        // An unknown category answers a non-success status; a stopped server does not answer.
        for (String catId : new String[]{"99", null}) {
            if (catId == null) {
                // With the server stopped the call fails. The wait in open() ends when the failed
                // call finishes.
                StandInServer.stop();
            }
            View root = open(catId);
            // Neither adapter was set, and the grid keeps its inflated visibility.
            assertNull(((GridView) root.findViewById(R.id.moreAppGrid)).getAdapter());
            assertNull(((ListView) root.findViewById(R.id.listApps)).getAdapter());
            assertEquals(View.VISIBLE, root.findViewById(R.id.moreAppGrid).getVisibility());
            assertNull(tap(root.findViewById(R.id.llBanenr)));
        }
    }

    static int centreColour(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Returning 0 before a drawable or a layout exists lets await keep polling.
        if (drawable == null || image.getWidth() == 0) {
            return 0;
        }
        // Draws the whole view, background included, and samples its middle pixel.
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }
}
