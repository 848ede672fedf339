/*
 * Robolectric tests for the 3D mirror editor, where each effect sets a shape overlay and shows two
 * or four panes holding the photo or its left-right flip. setUp resets the public static int
 * fields, which hold the per-effect side toggles and otherwise carry over between tests. It then
 * writes a photo with a blue left half and a yellow right half, points selectedImagePath at it and
 * builds the activity. order() reads each visible pane's orientation from that colour split,
 * overlayIs() compares the overlay with drawable "shape" + n, and drag() measures how far each
 * pane's image matrix moves for one finger drag. Every interaction is followed by idle() so posted
 * main-looper work has run.
 */
package com.bramerel.mirror.frame.editor.activity.photo_threeD_mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.ShareActivity;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreeDMirrorActivityTest {
    static final int[] PANES = {R.id.shapeImageView1, R.id.shapeImageView2, R.id.shapeImageView3, R.id.shapeImageView4};
    ThreeDMirrorActivity a;

    @Before
    public void setUp() throws Exception {
        // The per-effect side toggles are static; each test starts from a fresh screen.
        for (Field f : ThreeDMirrorActivity.class.getDeclaredFields()) {
            // Matching the modifiers exactly to PUBLIC | STATIC skips final constants and private
            // fields, so only the mutable public toggles are set to 0.
            if (f.getType() == int.class && f.getModifiers() == (Modifier.PUBLIC | Modifier.STATIC)) {
                f.setInt(null, 0);
            }
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The photo: blue left half, yellow right half, so a flip shows in the pixels.
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.YELLOW);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // Blue is painted over the left 100 columns of the yellow photo, so the unflipped photo is
        // blue on the left.
        new Canvas(photo).drawRect(0, 0, 100, 200, blue);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Constants.selectedImagePath = file.getAbsolutePath();
        a = Robolectric.buildActivity(ThreeDMirrorActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Visible panes left to right: O = the photo, H = its left-right flip. */
    String order() {
        StringBuilder s = new StringBuilder();
        for (int id : PANES) {
            View pane = a.findViewById(id);
            if (pane.getVisibility() == View.VISIBLE) {
                Bitmap b = bitmap((ImageView) pane);
                int y = b.getHeight() / 2;
                // Blue has a blue channel of 255 and yellow 0. A pane is O when its left edge is
                // bluer than its right edge; columns 1 and width-2 keep the reads off the border
                // pixels.
                s.append(Color.blue(b.getPixel(1, y)) > Color.blue(b.getPixel(b.getWidth() - 2, y)) ? 'O' : 'H');
            }
        }
        return s.toString();
    }

    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    boolean overlayIs(int n) {
        // Finds the overlay drawable by its name, for example "shape14" for effect 14.
        int res = a.getResources().getIdentifier("shape" + n, "drawable", a.getPackageName());
        // sameAs compares pixel for pixel, so the overlay has to hold exactly the decoded
        // drawable.
        return bitmap(a.findViewById(R.id.shapeImageView)).sameAs(BitmapFactory.decodeResource(a.getResources(), res));
    }

    void tab(int position) {
        ((SmartTabLayout) a.findViewById(R.id.viewPagerBottomTab)).getTabAt(position).performClick();
        idle();
    }

    void tapItem(int recyclerId, int position, int viewId) {
        RecyclerView list = a.findViewById(recyclerId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /** Effect 3D-n, picked from the open 3D MIRROR panel. */
    void pick(int n) {
        // Effects are numbered from 1 and adapter positions from 0. The click goes to the item's
        // border view.
        tapItem(R.id.recyclerViewMirror3D, n - 1, R.id.border);
    }

    Bitmap render(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    /** Each pane's horizontal image offset. */
    float[] offsets() {
        float[] offsets = new float[4], v = new float[9];
        for (int i = 0; i < 4; i++) {
            ((ImageView) a.findViewById(PANES[i])).getImageMatrix().getValues(v);
            // Only the X translation is kept, because the drags in these tests are horizontal.
            offsets[i] = v[Matrix.MTRANS_X];
        }
        return offsets;
    }

    /** Drags one finger dx to the right on the canvas and returns how far each pane's image moved. */
    float[] drag(float x, float dx) {
        float[] before = offsets();
        View canvas = a.findViewById(R.id.sticker_view);
        long t = SystemClock.uptimeMillis();
        // The drag is held at y = 100, so only x changes.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, 100, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, 100, 0));
        float[] moved = offsets();
        for (int i = 0; i < 4; i++) {
            // Subtracting the earlier offsets leaves each pane's own movement. A pane that did not
            // move reports 0.
            moved[i] -= before[i];
        }
        return moved;
    }

    @Test
    public void opensWithEffect1() {
        assertTrue(overlayIs(1));
        // Effect 1 opens with two panes: the flip first, then the photo.
        assertEquals("HO", order());
        assertEquals(View.GONE, a.findViewById(R.id.shapeImageView3).getVisibility());
        // The last dialog shown while the screen loaded has been closed by the time setup has
        // idled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFileThatIsNoPictureClosesTheEditor() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        }
        Constants.selectedImagePath = file.getAbsolutePath();
        // The file cannot be decoded as an image, so the activity finishes itself during setup.
        ThreeDMirrorActivity closed = Robolectric.buildActivity(ThreeDMirrorActivity.class).setup().get();
        idle();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void pickingEffectsShowsOverlayPanesAndSwapsOnRepeat() {
        tab(0);
        pick(2);
        assertTrue(overlayIs(2));
        assertEquals("OH", order());
        // Picking the same effect again swaps the two sides.
        pick(2);
        assertEquals("HO", order());
        pick(14);
        assertTrue(overlayIs(14));
        assertEquals("OHOH", order());
        // 3D-17 and 3D-18 each keep their own side toggle.
        pick(17);
        assertEquals("HOHO", order());
        pick(18);
        assertTrue(overlayIs(18));
        assertEquals("OHOH", order());
        // Going back to 3D-17 keeps its own swapped state, while 3D-18's toggle swaps only on its
        // own repeat.
        pick(17);
        assertEquals("OHOH", order());
        pick(18);
        assertEquals("HOHO", order());
    }

    @Test
    public void movedPaneMovesItsPartners() {
        // Two panes: the partner moves the other way.
        assertArrayEquals(new float[]{20, -20, 0, 0}, drag(40, 20), 0.01f);
        tab(0);
        pick(14);
        // Four panes: those an even step away repeat the move, the others mirror it.
        float w = a.findViewById(R.id.shapeImageView3).getWidth();
        // With equal pane widths, x = 2.5 times the width falls in the third pane (index 2). Index
        // 0 is two steps away and moves +20; indexes 1 and 3 are one step away and move -20.
        assertArrayEquals(new float[]{20, -20, 20, -20}, drag(2.5f * w, 20), 0.01f);
    }

    @Test
    public void filterLaysOutTheFilteredPhotoWithFixedSides() {
        tab(0);
        pick(1);
        assertEquals("OH", order());
        tab(2);
        tapItem(R.id.recyclerViewMirrorFilter, 1, R.id.imgFilter);
        // The filter path ignores the side toggle: effect 3D-1 goes back to flipped, original.
        assertEquals("HO", order());
        // The photo pane's left edge is no longer pure blue, which shows that the filter changed
        // its pixels.
        assertNotEquals(Color.BLUE, bitmap(a.findViewById(R.id.shapeImageView2)).getPixel(1, 100));
    }

    @Test
    public void packStickerLandsOnThisScreensCanvas() throws Exception {
        File dir = new File(a.getFilesDir(), "stickers");
        dir.mkdirs();
        Bitmap sticker = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.GREEN);
        // Gives pack 0 a single green 50x50 sticker under files/stickers, so the grid's first cell
        // adds that sticker.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "emoji_t.png"))) {
            sticker.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tab(3);
        tapItem(R.id.recyclerViewMirrorStickers, 0, R.id.sticker_img);
        ViewPager pager = a.findViewById(R.id.stickerPager);
        ((GridView) pager.getChildAt(0).findViewById(R.id.gridView)).getChildAt(0).findViewById(R.id.imgGridItem).performClick();
        View capture = a.findViewById(R.id.captureLayout);
        // The added sticker covers the centre of captureLayout, so the centre pixel drawn there is
        // green.
        assertEquals(Color.GREEN, render(capture).getPixel(capture.getWidth() / 2, capture.getHeight() / 2));
    }

    @Test
    public void saveWritesThePictureAndOpensShare() {
        tab(0);
        pick(5);
        tab(1);
        tapItem(R.id.recyclerView_symbol, 0, R.id.mainLayout);
        tab(1);
        tab(4);
        ((EditText) a.findViewById(R.id.addTxtEditText)).setText("Hi");
        a.findViewById(R.id.rightIcon).performClick();
        // One symbol and one text sticker.
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(ThreeDMirrorActivity.stickerView, "stickers")).size());
        View capture = a.findViewById(R.id.captureLayout);
        ThreeDMirrorActivity.stickerView.setLocked(true);
        Bitmap expected = render(capture);
        ThreeDMirrorActivity.stickerView.setLocked(false);
        // Unlocked, the handles are drawn, so the picture differs from the locked rendering.
        assertFalse(expected.sameAs(render(capture)));

        a.findViewById(R.id.btnSaveMirror).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(intent.getStringExtra(Constants.INT_STOREPATH));
        Bitmap scaled = Bitmap.createScaledBitmap(saved, expected.getWidth(), expected.getHeight(), true);
        // As drawn without handles (JPEG leaves small differences); white where 3D-5's padding
        // leaves the panes' background showing.
        for (int x = 8; x < expected.getWidth(); x += 16) {
            for (int y = 8; y < expected.getHeight(); y += 16) {
                int e = expected.getPixel(x, y), s = scaled.getPixel(x, y);
                assertTrue(x + "," + y, Math.abs(Color.red(e) - Color.red(s)) + Math.abs(Color.green(e) - Color.green(s)) + Math.abs(Color.blue(e) - Color.blue(s)) < 90);
            }
        }
        int white = saved.getPixel(20, 50);
        // The point (20, 50) in the full-size saved picture falls on the white padding that 3D-5
        // leaves around its panes.
        assertTrue(Color.red(white) > 240 && Color.green(white) > 240 && Color.blue(white) > 240);
    }

    @Test
    public void backClosesTheOpenPanelThenAsks() {
        tab(0);
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.submenulayout).getVisibility());
        tab(4);
        // Back closes the open text editor first, and the activity keeps running.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.textFullLayout).getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
