/*
 * Checks that the crop screen's ratio, flip and rotate buttons shape the bitmap it hands to the
 * eraser screen. The picture and the crop result both travel through the static
 * Constants.cropbitmap. One activity serves every step, so flips and turns build up from one click
 * call to the next.
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoCropActivityTest {
    PhotoCropActivity activity;

    /**
     * Presses the given buttons in order, then Crop, and expects the eraser screen to open as a
     * first visit, without the secondtimeEraser extra.
     */
    Bitmap click(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        activity.findViewById(R.id.txtCrop).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEraserActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra(Constants.secondtimeEraser));
        return Constants.cropbitmap;
    }

    @Test
    public void ratioRotateAndFlipShapeTheCropThatOpensTheEraser() {
        // 200 x 100, white with a red square in the top-left corner.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 50, 50, red);
        Constants.cropbitmap = photo;
        activity = Robolectric.buildActivity(PhotoCropActivity.class).setup().get();

        // 1:1 on the 200 x 100 picture gives a square as tall as the picture, 100 x 100.
        Bitmap square = click(R.id.button1_1);
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());

        // Free brings back the whole frame, and after the horizontal flip the red square spans x
        // 150 to 199, so x 190 is red and x 10 is white.
        Bitmap flipped = click(R.id.buttonFree, R.id.imgflipH);
        assertEquals(Color.RED, flipped.getPixel(190, 10));
        assertEquals(Color.WHITE, flipped.getPixel(10, 10));
        // A quarter turn right takes the top-right corner to the bottom-right.
        Bitmap turned = click(R.id.buttonRotateRight);
        assertEquals(100, turned.getWidth());
        assertEquals(Color.RED, turned.getPixel(90, 190));
        // The vertical flip lifts the red corner of the 100 x 200 picture to the top right, and a
        // left turn then carries the top-right corner to the top left.
        assertEquals(Color.RED, click(R.id.imgflipV).getPixel(90, 10));
        assertEquals(Color.RED, click(R.id.buttonRotateLeft).getPixel(10, 10));

        // The toolbar's home item closes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
