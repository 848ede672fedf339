/*
 * Tests the splash screen's route to MainActivity through a consent step
 * (GoogleMobileAdsConsentManager over the UMP SDK), a countdown and an ad step, with the network
 * switched through the shadow ConnectivityManager. The helper next advances the main looper six
 * seconds and returns the class of the next started activity, or null, so every "went home" check
 * also lets the countdown run out. Static consent objects survive between splash instances; one
 * test clears them by reflection to act as a restart. Offline runs cover the retry dialog, its
 * close button, and a splash that finishes before consent answers.
 */
package com.bramerel.mirror.frame.editor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Returns null when nothing was started in those six seconds; otherwise the started
     * component's class name.
     */
    static String next(Activity activity) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void consentTimerAndAdStepLeadToHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Nothing has started after four seconds, yet home follows within the next six, so the
        // launch falls between four and ten seconds after setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());

        // The consent is kept on the device: after a restart (new consent objects), a start offline goes on to home too.
        ReflectionHelpers.setStaticField(UserMessagingPlatform.class, "consentInformation", null);
        // Both statics are cleared so the next splash builds fresh consent objects; if either
        // stayed set, in-memory state rather than stored consent could carry the run.
        ReflectionHelpers.setStaticField(GoogleMobileAdsConsentManager.class, "instance", null);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how these tests go offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingDuringTheCountdownHoldsHomeUntilTheSplashIsBack() {
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash is stopped two seconds in; next then idles six more seconds, past the point
        // where home would start, and nothing may start while stopped.
        controller.pause().stop();
        assertNull(next(controller.get()));
        // Once restarted and resumed, the held launch goes ahead.
        controller.restart().resume();
        assertEquals(MainActivity.class.getName(), next(controller.get()));
    }

    @Test
    public void consentFailingWhileOnlineStillLeadsToHome() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so it can be restored once the splash is running.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Only create and start, so the reconnect can be posted to the main looper before resume
        // lets the looper run.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create().start();
        // The device is back online when the consent step reports its failure.
        new Handler(getMainLooper()).post(() -> shadowOf(cm).setActiveNetworkInfo(online));
        assertEquals(MainActivity.class.getName(), next(controller.resume().get()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The dialog's own panel is opaque, though its window is transparent. */
    static void assertOnSolidPanel(View text) {
        // Idling first lets the dialog lay out, so the panel has a non-zero size to draw into.
        shadowOf(getMainLooper()).idle();
        View panel = (View) text.getParent();
        Bitmap drawn = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        panel.draw(new Canvas(drawn));
        // Pixel (1, 1) lies just inside the panel's corner; alpha 255 there means the panel draws
        // an opaque background of its own.
        assertEquals(255, Color.alpha(drawn.getPixel(1, 1)));
    }

    @Test
    public void offlineConsentErrorAsksToRetryUntilOnlineOrClose() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // A splash closed before the consent step answers shows no dialog.
        ActivityController<SplashScreenActivity> closing = Robolectric.buildActivity(SplashScreenActivity.class).create().start();
        // finish is posted rather than called, so it runs on the main looper while the consent
        // step is still pending.
        new Handler(getMainLooper()).post(() -> closing.get().finish());
        closing.resume();
        assertNull(ShadowDialog.getLatestDialog());

        SplashScreenActivity closed = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Still offline, the consent step fails and the retry dialog opens.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertOnSolidPanel(dialog.findViewById(R.id.btnretry));
        // Retry while offline leaves the dialog up.
        dialog.findViewById(R.id.btnretry).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnclose).performClick();
        assertFalse(dialog.isShowing());
        // Close both dismisses the dialog and finishes the splash.
        assertTrue(closed.isFinishing());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        // While the dialog is up, nothing starts even after six seconds.
        assertNull(next(splash));
        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, retry dismisses the dialog and the route to home resumes.
        dialog.findViewById(R.id.btnretry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), next(splash));
    }
}
