/*
 * Tests the sticker pack download screen against a local HTTP server. serve binds a JDK HttpServer
 * on a free loopback port and points Constants.SERVER_BASE_URL at it, so the screen's requests
 * reach the test's handler. tapDownload fills the sticker list, optionally runs the consent step,
 * opens the food pack and presses download. Each test sets the AsyncTask executor first:
 * Runnable::run runs the task inline inside the click, while a single background thread lets the
 * cancel test tap while a response is held open. Results are read from the progress dialog's
 * message and the apply button's visibility.
 */
package com.bramerel.mirror.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.standin.StandInServer;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StickerDownloadActivityTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves the handler's answers to the app at Constants.SERVER_BASE_URL. */
    static HttpServer serve(HttpHandler handler) throws Exception {
        // Port 0 lets the system choose a free port; the backlog argument 0 means the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        // This is a static field, so the address stays set for anything that runs later until
        // another test overwrites it.
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Opens the food pack's download screen, after the splash's consent step or without it, and taps download. */
    static StickerDownloadActivity tapDownload(boolean consent) {
        // The download screen looks the pack up in this static list, so it is filled before the
        // activity is built.
        Constants.stickerArrayList = DataBinder.stickerIDNames();
        if (consent) {
            Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
            // The error callback is empty; the test only needs the consent step to have run before
            // the download screen opens.
            GoogleMobileAdsConsentManager.getInstance(splash).gatherConsent(splash, error -> { });
            idle();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerDownloadActivity.class)
                .putExtra("stickerdirectoryname", "food").putExtra("stickerDirectoryposition", 1);
        StickerDownloadActivity download = Robolectric.buildActivity(StickerDownloadActivity.class, intent).setup().get();
        idle();
        download.findViewById(R.id.btnDownloadSticker).performClick();
        return download;
    }

    static void assertIssueReported(StickerDownloadActivity download) {
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDownloadedText);
        // The failure message is compared exactly.
        assertEquals("Some Issue In Download! Try Again.", message.getText().toString());
        // After a failure the apply button stays hidden.
        assertEquals(View.GONE, download.findViewById(R.id.btnApplySticker).getVisibility());
    }

    @Test
    public void downloadThatFailsMidwayOrFailsToUnzipReportsTheIssue() throws Exception {
        // First the length request succeeds, then the data request fails: a download that broke
        // midway. Then the pack comes whole but is only half a zip: it fails to unzip.
        AtomicInteger requests = new AtomicInteger();
        byte[] zip = Files.readAllBytes(Paths.get("stubs/standin-data/StickersZip/food.zip"));
        // Half of the real zip, served with its own length, so the transfer completes but
        // unzipping fails.
        byte[] cut = Arrays.copyOf(zip, zip.length / 2);
        HttpHandler[] answers = {exchange -> {
            // The first request of this run gets 200, every later one 500; both get ten zero
            // bytes.
            boolean first = requests.getAndIncrement() == 0;
            // The declared length 10 matches the ten bytes written, so the body is complete.
            exchange.sendResponseHeaders(first ? 200 : 500, 10);
            exchange.getResponseBody().write(new byte[10]);
            exchange.close();
        }, exchange -> {
            exchange.sendResponseHeaders(200, cut.length);
            exchange.getResponseBody().write(cut);
            exchange.close();
        }};
        for (HttpHandler answer : answers) {
            HttpServer server = serve(answer);
            try {
                // Inline execution: the download runs inside the click, and its posted results are
                // handled by the idle below.
                ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
                StickerDownloadActivity download = tapDownload(true);
                idle();
                assertIssueReported(download);
            } finally {
                // stop(0) closes the server without waiting, before the next handler gets its own
                // server.
                server.stop(0);
            }
        }
    }

    @Test
    public void downloadWithoutAdConsentStartsAtOnce() throws Exception {
        // StandInServer.start(0) returns the port it bound, which forms the base URL.
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + StandInServer.start(0) + "/";
        try {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            StickerDownloadActivity download = tapDownload(false);
            // The progress dialog opens at once, not the endless waiting dialog that only an ad load closes.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtDownloadedText));
            idle();
            // After idling, the visible apply button shows that download and unzip both finished.
            assertEquals(View.VISIBLE, download.findViewById(R.id.btnApplySticker).getVisibility());
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void cancelStopsTheDownloadAndNothingIsUnzipped() throws Exception {
        // The data request sends the first kilobyte, then the rest only after the user cancelled.
        byte[] zip = Files.readAllBytes(Paths.get("stubs/standin-data/StickersZip/food.zip"));
        AtomicInteger requests = new AtomicInteger();
        // started fires once the first kilobyte is out; cancelled releases the handler to send the
        // rest.
        CountDownLatch started = new CountDownLatch(1), cancelled = new CountDownLatch(1);
        HttpServer server = serve(exchange -> {
            exchange.sendResponseHeaders(200, zip.length);
            // The first request (count 0) gets the whole zip at once; only later requests are held
            // after 1024 bytes.
            if (requests.getAndIncrement() > 0) {
                exchange.getResponseBody().write(zip, 0, 1024);
                exchange.getResponseBody().flush();
                started.countDown();
                try {
                    // The wait is capped at five seconds, so a cancel that never comes cannot hang
                    // the server thread.
                    cancelled.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                exchange.getResponseBody().write(zip, 1024, zip.length - 1024);
            } else {
                exchange.getResponseBody().write(zip);
            }
            exchange.close();
        });
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            // A real background thread lets the cancel tap happen while the task is blocked
            // reading.
            ShadowPausedAsyncTask.overrideExecutor(background);
            StickerDownloadActivity download = tapDownload(true);
            assertTrue(started.await(5, TimeUnit.SECONDS));
            // Cancel is tapped while the transfer is held after its first kilobyte.
            ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
            // The server is released only after the cancel, so the rest of the file arrives after
            // cancellation.
            cancelled.countDown();
            background.shutdown();
            // Waits for the download task to end before the main looper is drained.
            assertTrue(background.awaitTermination(5, TimeUnit.SECONDS));
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            idle();
            // The apply button stays hidden: the cancelled pack was not unzipped.
            assertEquals(View.GONE, download.findViewById(R.id.btnApplySticker).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
