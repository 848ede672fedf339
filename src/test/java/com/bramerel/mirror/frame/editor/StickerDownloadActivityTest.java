package com.bramerel.mirror.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StickerDownloadActivityTest {
    @Test
    public void downloadThatFailsMidwayReportsTheIssue() throws Exception {
        // The length request succeeds, then the data request fails: a download that broke midway.
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean first = requests.getAndIncrement() == 0;
            exchange.sendResponseHeaders(first ? 200 : 500, 10);
            exchange.getResponseBody().write(new byte[10]);
            exchange.close();
        });
        server.start();
        try {
            Constants.SERVER_BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Constants.stickerArrayList = DataBinder.stickerIDNames();
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
            GoogleMobileAdsConsentManager.getInstance(splash).gatherConsent(splash, error -> { });
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerDownloadActivity.class)
                    .putExtra("stickerdirectoryname", "food").putExtra("stickerDirectoryposition", 1);
            StickerDownloadActivity download = Robolectric.buildActivity(StickerDownloadActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            download.findViewById(R.id.btnDownloadSticker).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDownloadedText);
            assertEquals("Some Issue In Download! Try Again.", message.getText().toString());
            assertEquals(View.GONE, download.findViewById(R.id.btnApplySticker).getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
