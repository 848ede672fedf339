/*
 * Checks the screen that previews a saved picture and shares it. A blue 60x60 picture is saved
 * through ImageOperation.takeScreenshot, three share-ad rows are written through DBHelper, and
 * then ShareActivity is opened with the saved path. The test then checks the preview, the app
 * grid, the row of buttons and the intents the buttons start. Order matters: the public directory
 * is set before the save, and the rows are written before the activity is built, so both are in
 * place when the screen is set up.
 */
package com.bramerel.mirror.frame.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.mirror.frame.editor.utils.ImageOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void showsThePictureAndSendsItToTheChosenApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The FileProvider's external-path root; Robolectric keeps DCIM elsewhere by default.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The returned path goes to ShareActivity in the INT_STOREPATH extra, and later becomes
        // the expected FileProvider URI.
        String path = ImageOperation.takeScreenshot(Robolectric.buildActivity(android.app.Activity.class).get(), picture, "test");
        DBHelper db = new DBHelper(app);
        // Three rows, so the grid adapter below must report exactly 3; the names and market URLs
        // only need to differ.
        for (int i = 0; i < 3; i++) {
            com.brilezo.lib.models.Application row = new com.brilezo.lib.models.Application();
            row.setAppName("App " + i);
            row.setAppUrl("market://details?id=app" + i);
            db.addShareAdsData(row);
        }
        db.close();

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(app, ShareActivity.class).putExtra(Constants.INT_STOREPATH, path)).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imgShare)).getDrawable()).getBitmap();
        // The centre pixel is checked against loose bounds (blue above 240, red and green below
        // 16) instead of exact equality, so a small colour change from saving and reloading still
        // passes.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16);
        assertEquals(3, ((GridView) share.findViewById(R.id.moreAppGrid)).getAdapter().getCount());
        // The four buttons' labels each fit on one line, and the buttons line up.
        String[] labels = {"WHATSAPP", "FACEBOOK", "INSTAGRAM", "MORE"};
        int[] buttons = {R.id.btnWhatsApp, R.id.btnFacebook, R.id.btnInstagram, R.id.btnShare};
        for (int i = 0; i < 4; i++) {
            Button button = share.findViewById(buttons[i]);
            // The text is compared after the button's transformation method, so what is checked is
            // the label as displayed, not the raw string.
            assertEquals(labels[i], button.getTransformationMethod().getTransformation(button.getText(), button).toString());
            assertEquals(1, button.getLineCount());
            // Every button's top must equal btnShare's top; in the last round btnShare is compared
            // with itself.
            assertEquals(share.findViewById(R.id.btnShare).getTop(), button.getTop());
        }

        share.findViewById(R.id.btnWhatsApp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The stream must be a content URI from the app's provider authority for the saved file,
        // not a plain file path.
        assertEquals(FileProvider.getUriForFile(app, "com.bramerel.mirror.frame.editor.provider", new File(path)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Constants.SHARE_APP, sent.getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.btnShare).performClick();
        // The chooser wraps the plain send intent in EXTRA_INTENT, and that inner intent must
        // carry the same stream URI the WhatsApp intent had.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(sent.getParcelableExtra(Intent.EXTRA_STREAM), inner.getParcelableExtra(Intent.EXTRA_STREAM));

        // An app that is not installed gives a toast instead of a crash.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws, so this click
        // fails to reach Facebook and the screen must show a toast naming it.
        share.findViewById(R.id.btnFacebook).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Facebook"));
    }
}
