/*
 * Drives the eraser screen with touch strokes in each brush mode and checks the PNG it saves on
 * Next. Before each test, the picture is put in Constants.cropbitmap and the activity is built.
 * The fitted picture size that the activity reports lets strokes be given as picture points, which
 * are then turned into screen touches. Each next() call saves the current state anew, so one test
 * can save, undo and save again.
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PhotoEraserActivityTest {
    PhotoEraserActivity activity;
    /**
     * Size of the picture as the activity fits it; strokes and pixel checks use these, not the 210
     * x 210 source.
     */
    int w, h;

    /** A white picture with a red square in its middle third, as the crop screen leaves it. */
    static Bitmap picture() {
        Bitmap photo = Bitmap.createBitmap(210, 210, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(70, 70, 140, 140, red);
        return photo;
    }

    @Before
    public void setUp() {
        Constants.cropbitmap = picture();
        activity = Robolectric.buildActivity(PhotoEraserActivity.class).setup().get();
        w = activity.bitmapWidth;
        h = activity.bitmapHeight;
    }

    /** A finger stroke whose brush circle (50 px above the finger) runs through these picture points. */
    void stroke(float... xy) {
        // The picture is centred in the screen width and the canvas height, so dx and dy add those
        // margins, and dy adds 50 more because the finger sits below the brush. If the screen were
        // 40 px wider than the picture, dx would be 20.
        float dx = (activity.screenWidth - w) / 2f, dy = (activity.canvasHeight - h) / 2f + 50;
        for (int i = 0; i < xy.length; i += 2) {
            // The first point presses down and the others move; the pair index doubles as the
            // event time, and the final up at time 99 comes after every move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            activity.hoverView.dispatchTouchEvent(MotionEvent.obtain(0, i, action, xy[i] + dx, xy[i + 1] + dy, 0));
        }
        activity.hoverView.dispatchTouchEvent(MotionEvent.obtain(0, 99, MotionEvent.ACTION_UP, xy[xy.length - 2] + dx, xy[xy.length - 1] + dy, 0));
    }

    /** Next: the PNG it saves, checked to open the echo screen. */
    Bitmap next() throws IOException {
        activity.findViewById(R.id.btnNext).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EchoMirrorActivity.class.getName(), intent.getComponent().getClassName());
        // The echo screen receives a file path in the imagePath extra, not the bitmap itself.
        try (FileInputStream in = new FileInputStream(intent.getStringExtra("imagePath"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void eraseStrokeClearsPixelsAndUndoRedoFollowIt() throws IOException {
        activity.findViewById(R.id.btnErage).performClick();
        // A line at 20% height crosses only white above the red middle third, so the pixel at 90%
        // height must stay untouched.
        stroke(w * 0.1f, h * 0.2f, w * 0.9f, h * 0.2f);
        assertTrue(activity.findViewById(R.id.btnUndo).isEnabled());
        Bitmap saved = next();
        assertEquals(w, saved.getWidth());
        assertEquals(0, Color.alpha(saved.getPixel(w / 2, h / 5)));
        assertEquals(Color.WHITE, saved.getPixel(w / 2, h * 9 / 10));

        activity.findViewById(R.id.btnUndo).performClick();
        // Undo brings back the erased white, and redo takes it away again.
        assertEquals(Color.WHITE, next().getPixel(w / 2, h / 5));
        assertTrue(activity.findViewById(R.id.btnRedo).isEnabled());
        activity.findViewById(R.id.btnRedo).performClick();
        assertEquals(0, Color.alpha(next().getPixel(w / 2, h / 5)));
    }

    @Test
    public void uneraseRestoresTheOriginal() throws IOException {
        activity.findViewById(R.id.btnErage).performClick();
        // The middle line crosses the red square, so the centre pixel goes clear, and the unerase
        // pass along the same line brings its red back.
        stroke(w * 0.2f, h / 2f, w * 0.8f, h / 2f);
        assertEquals(0, Color.alpha(next().getPixel(w / 2, h / 2)));
        activity.findViewById(R.id.unerase_sub_button).performClick();
        stroke(w * 0.2f, h / 2f, w * 0.8f, h / 2f);
        assertEquals(Color.RED, next().getPixel(w / 2, h / 2));
    }

    @Test
    public void magicClearsTheBackgroundColourAndKeepsTheSubject() throws IOException {
        // Starts in magic mode; the 60 px brush touches white at its centre and reaches into the red.
        stroke(w * 0.3f, h / 2f);
        Bitmap saved = next();
        // The brush centre at 30% width lies on white just left of the square, which starts at a
        // third of the width, so white inside the brush goes clear while red inside it stays.
        assertEquals(0, Color.alpha(saved.getPixel((int) (w * 0.3f) - 20, h / 2)));
        assertEquals(Color.RED, saved.getPixel((int) (w * 0.3f) + 20, h / 2));

        activity.findViewById(R.id.magic_restore_button).performClick();
        stroke(w * 0.3f, h / 2f);
        assertEquals(Color.WHITE, next().getPixel((int) (w * 0.3f) - 20, h / 2));
    }

    @Test
    public void zoomLightsItsButtonAndErasingAfterAPanHitsThePixelUnderTheBrush() throws IOException {
        activity.findViewById(R.id.btnZoom).performClick();
        // Choosing zoom paints its label in the selected footer colour.
        assertEquals(activity.getResources().getColor(R.color.Footer_Selected_Color), ((TextView) activity.findViewById(R.id.txtZoom)).getCurrentTextColor());
        // In zoom mode this drag by 40, 20 pans the picture instead of erasing. The later erase at
        // the shifted point must therefore clear picture point (w/2, 0.2h) and leave the unshifted
        // point opaque.
        stroke(0, 0, 20, 10, 40, 20);
        activity.findViewById(R.id.btnErage).performClick();
        stroke(w / 2f + 40, h * 0.2f + 20);
        Bitmap saved = next();
        assertEquals(0, Color.alpha(saved.getPixel(w / 2, (int) (h * 0.2f))));
        assertFalse(Color.alpha(saved.getPixel(w / 2 + 40, (int) (h * 0.2f) + 20)) == 0);
    }
}
