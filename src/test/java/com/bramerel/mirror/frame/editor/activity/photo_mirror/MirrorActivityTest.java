/*
 * Robolectric tests that drive the mirror editor through its bottom tabs and check the outcome in
 * pane pixels, the sticker list and started intents. setUp paints a 200x200 photo of four coloured
 * quadrants, saves it as a PNG in the cache directory, points Constants.selectedImagePath at it
 * and only then builds the activity, so every test starts from that picture. The helpers wrap tab
 * clicks, recycler item lookup, pixel reads and drawing a view to a bitmap. Each interaction is
 * followed by idle() so that work posted to the paused main looper has run before anything is
 * asserted. Sticker state is read by reflection from the static MirrorActivity.stickerView field.
 */
package com.bramerel.mirror.frame.editor.activity.photo_mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.Sticker;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.StickerView;
import com.bramerel.mirror.frame.editor.Custom_Stickerview.TextSticker;
import com.bramerel.mirror.frame.editor.GoogleMobileAdsConsentManager;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.ShareActivity;
import com.bramerel.mirror.frame.editor.StickerDownloadActivity;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Text;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.standin.StandInServer;
import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zcw.togglebutton.ToggleButton;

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
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MirrorActivityTest {
    // The photo's quadrants: top-left, top-right, bottom-left, bottom-right.
    static final int TL = Color.RED, TR = Color.GREEN, BL = Color.BLUE, BR = Color.YELLOW;
    MirrorActivity activity;

    @Before
    public void setUp() throws Exception {
        // Makes AsyncTask background work run synchronously on the calling thread, so image
        // loading and filtering finish inside the test call instead of on another executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        int[] colors = {TL, TR, BL, BR};
        Paint paint = new Paint();
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // i % 2 picks the column and i / 2 the row. For example, i = 1 gives (100, 0, 200,
            // 100), the green top-right square, and i = 2 gives (0, 100, 100, 200), the blue
            // bottom-left one.
            canvas.drawRect(i % 2 * 100, i / 2 * 100, i % 2 * 100 + 100, i / 2 * 100 + 100, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As MainActivity's picker callback does before it starts the editor.
        Constants.selectedImagePath = file.getPath();
        DataBinder.copyStickersToInternal(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // measured. opensWithThePhoto depends on that when it expects captureLayout to have a
        // non-zero width.
        activity = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Advances the paused looper's clock by 200 ms, which also runs delayed posts due in that
        // window and not only work that is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    void tab(int position) {
        ((SmartTabLayout) activity.findViewById(R.id.viewPagerBottomTab)).getTabAt(position).performClick();
        idle();
    }

    View item(int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // A holder for an off-screen position is bound only after a layout pass. Without the
        // scroll and the idle, findViewHolderForAdapterPosition returns null and the next line
        // throws.
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour of the pane's bitmap at a quarter of its width and height (its top-left part). */
    int topLeft(int paneId) {
        // The cast assumes the pane holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(paneId)).getDrawable()).getBitmap();
        // For an unscaled 200x200 pane this reads pixel (50, 50), which is inside the red top-left
        // square.
        return bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 4);
    }

    List<?> stickers() {
        // Reads the private "stickers" list of the static sticker view, so the count reflects the
        // activity built most recently.
        return ReflectionHelpers.getField(MirrorActivity.stickerView, "stickers");
    }

    static Bitmap draw(View view) {
        // The view must already be laid out: with a zero width or height, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    void tap(View view, float x, float y, long downTime) {
        // A down and an up at the same point 10 ms apart make a tap. Callers pass downTime so that
        // two taps can be spaced into a double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void opensWithThePhoto() {
        assertEquals(TL, topLeft(R.id.touchimageView1));
        assertEquals(View.GONE, activity.findViewById(R.id.imageView2).getVisibility());
        assertTrue(activity.findViewById(R.id.captureLayout).getWidth() > 0);
    }

    @Test
    public void mirrorLayoutsFillThePanesWithThePhotoAndItsFlips() {
        tab(0);
        // Layout 1 shows two panes, the photo and its left-right flip, so the second pane's
        // top-left is green.
        item(R.id.recyclerViewMirror, 1).performClick();
        assertEquals(TL, topLeft(R.id.touchimageView1));
        assertEquals(TR, topLeft(R.id.imageView2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainFrameLayout).getVisibility());

        // Layout 9 shows four panes: the photo, its left-right flip (TR), its top-bottom flip (BL)
        // and the flip both ways (BR).
        item(R.id.recyclerViewMirror, 9).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainLayout1).getVisibility());
        assertEquals(TL, topLeft(R.id.imageView3));
        assertEquals(TR, topLeft(R.id.imageView4));
        assertEquals(BL, topLeft(R.id.imageView5));
        assertEquals(BR, topLeft(R.id.imageView6));

        // A stacked layout (M-4): the vertical flip above the photo, both on screen, moving together.
        // Picked after M-17, whose overlay on the second pane must not stay.
        item(R.id.recyclerViewMirror, 3).performClick();
        item(R.id.recyclerViewMirror, 8).performClick();
        // Gives the layout switch a pass before the pane sizes are read.
        idle();
        ImageView top = activity.findViewById(R.id.touchimageView1), bottom = activity.findViewById(R.id.imageView2);
        assertTrue(top.getWidth() > 0 && top.getHeight() > 0);
        assertEquals(top.getWidth(), bottom.getWidth());
        Bitmap shown = draw(activity.findViewById(R.id.captureLayout));
        // The top half shows the vertical flip, whose top-left is blue. Five pixels below the
        // midline, the bottom pane starts with the photo's red corner.
        assertEquals(BL, shown.getPixel(5, 5));
        assertEquals(TL, shown.getPixel(5, shown.getHeight() / 2 + 5));
        float topY = translationY(top), bottomY = translationY(bottom);
        View canvas = activity.findViewById(R.id.sticker_view);
        long t = SystemClock.uptimeMillis();
        // A 20 px downward drag on the canvas at a point with no sticker moves the panes: the top
        // pane's translation grows by 20 and its partner's shrinks by 20.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 40, 0));
        assertEquals(20, translationY(top) - topY, 0.01f);
        assertEquals(-20, translationY(bottom) - bottomY, 0.01f);
    }

    static float translationY(ImageView pane) {
        float[] values = new float[9];
        pane.getImageMatrix().getValues(values);
        // The Y translation of the pane's image matrix, that is, how far its image has been
        // shifted vertically.
        return values[Matrix.MTRANS_Y];
    }

    @Test
    public void symbolAddsASticker() {
        tab(1);
        item(R.id.recyclerView_symbol, 0).findViewById(R.id.mainLayout).performClick();
        // The list starts empty, so one click gives exactly one sticker.
        assertEquals(1, stickers().size());
    }

    @Test
    public void bundledPackStickerAddsASticker() {
        tab(3);
        // Pack 0 is already on disk, so its click opens stickerLayout with a pager of grids
        // instead of the download prompt.
        item(R.id.recyclerViewMirrorStickers, 0).findViewById(R.id.sticker_img).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stickerLayout).getVisibility());
        ViewPager pager = activity.findViewById(R.id.stickerPager);
        // The pager's first child is its first page, which the adapter has already instantiated at
        // this point.
        GridView grid = pager.getChildAt(0).findViewById(R.id.gridView);
        grid.getChildAt(0).findViewById(R.id.imgGridItem).performClick();
        assertEquals(1, stickers().size());
    }

    @Test
    public void missingPackIsDownloadedFromTheServerAndApplied() throws Exception {
        int port = StandInServer.start(0);
        try {
            // Sends the pack download to the local server.
            Constants.SERVER_BASE_URL = "http://127.0.0.1:" + port + "/";
            tab(3);
            // Pack 1 is not on disk, so the download prompt shows.
            item(R.id.recyclerViewMirrorStickers, 1).findViewById(R.id.sticker_img).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.downloadLayout).getVisibility());
            activity.findViewById(R.id.btnDownloadSticker).performClick();
            // The editor started the download screen for a result. This same intent is passed to
            // receiveResult later so the reply matches the request.
            Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(StickerDownloadActivity.class.getName(), intent.getComponent().getClassName());

            // As the splash screen does: with consent, the rewarded ad is requested, fails (no fill)
            // and the download then runs without it.
            GoogleMobileAdsConsentManager.getInstance(activity).gatherConsent(activity, error -> { });
            idle();
            // Robolectric records started activities without launching them, so the download
            // screen is built by hand from the recorded intent.
            StickerDownloadActivity download = Robolectric.buildActivity(StickerDownloadActivity.class, intent).setup().get();
            idle();
            download.findViewById(R.id.btnDownloadSticker).performClick();
            idle();
            View apply = download.findViewById(R.id.btnApplySticker);
            assertEquals(View.VISIBLE, apply.getVisibility());
            // The downloaded files have to sit in the "food" pack folder before applying is
            // checked.
            assertFalse(DataBinder.listStickerFiles("food", download).isEmpty());
            apply.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(download).getResultCode());

            // Replying RESULT_OK makes the editor open the sticker layout on the newly downloaded
            // pack.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent());
            idle();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.stickerLayout).getVisibility());
            assertTrue(((ViewPager) activity.findViewById(R.id.stickerPager)).getAdapter().getCount() > 0);
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void filterMapsThePanePixelsThroughTheLookupTable() {
        tab(2);
        item(R.id.recyclerViewMirrorFilter, 1).findViewById(R.id.imgFilter).performClick();
        idle();
        // Filter 1 is the table effect_00002: pure red (r 63, g 0, b 0 of 64 levels) is its pixel (63, 0).
        Bitmap lut = BitmapFactory.decodeResource(activity.getResources(), R.drawable.effect_00002);
        assertEquals(lut.getPixel(63, 0), topLeft(R.id.touchimageView1));
        // Checks that the filter actually changed the colour, so the first assertion cannot pass
        // on an unfiltered pixel.
        assertNotEquals(TL, topLeft(R.id.touchimageView1));
    }

    @Test
    public void textEditorAddsAndEditsATextSticker() {
        EditText editText = activity.findViewById(R.id.addTxtEditText);
        View done = activity.findViewById(R.id.rightIcon);
        tab(4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textFullLayout).getVisibility());
        // Confirming with empty text closes the editor without adding a sticker.
        done.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.textFullLayout).getVisibility());
        assertEquals(0, stickers().size());

        tab(4);
        // Recorded before any font is chosen, so the later check can tell that the font pick
        // replaced it.
        Typeface defaultFont = editText.getTypeface();
        editText.setText("Hello");
        ViewPager pager = activity.findViewById(R.id.viewPagerTextSticker);
        RecyclerView fonts = pager.findViewById(R.id.recyclerViewFont);
        View font = fonts.findViewHolderForAdapterPosition(1).itemView;
        // The font is chosen through a touch dispatched to the list at the item's position rather
        // than through a click on the item view.
        tap(fonts, font.getX() + 5, font.getY() + 5, SystemClock.uptimeMillis());
        pager.setCurrentItem(3);
        idle();
        Gallery colors = pager.findViewById(R.id.recyclerViewTxtColor);
        // Colour position 7; its RGB is later asserted as 0xf44336.
        colors.performItemClick(colors.getChildAt(0), 7, 7);
        ((SeekBar) pager.findViewById(R.id.textOpacitySeekbar)).setProgress(50);
        ToggleButton background = pager.findViewById(R.id.toggleButton);
        background.performClick();
        assertTrue(Fragment_Text.bgStatus);
        pager.setCurrentItem(4);
        idle();
        ((DiscreteSlider) pager.findViewById(R.id.discreteSlider)).setPosition(2);
        done.performClick();

        TextSticker sticker = (TextSticker) stickers().get(0);
        assertEquals("Hello", sticker.getText());
        assertNotEquals(defaultFont, sticker.getTypeface());
        assertSame(Fragment_Text.fontTypeface, sticker.getTypeface());
        // Masks off the alpha byte, because opacity is asserted separately through getAlpha.
        assertEquals(0xf44336, sticker.getTextColor() & 0xffffff);
        assertEquals(128, sticker.getAlpha());
        Paint paint = ReflectionHelpers.getField(sticker, "textPaint");
        assertEquals(-6f, paint.getShadowLayerDy(), 0f);
        assertEquals(0f, paint.getShadowLayerDx(), 0f);

        // A double tap on the sticker opens it in the editor; confirming changes that sticker.
        StickerView stickerView = MirrorActivity.stickerView;
        float[] center = sticker.getCenter();
        long now = SystemClock.uptimeMillis();
        // Two taps 100 ms apart on the sticker's centre make a double tap.
        tap(stickerView, center[0], center[1], now);
        tap(stickerView, center[0], center[1], now + 100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textFullLayout).getVisibility());
        assertEquals("Hello", editText.getText().toString());
        editText.setText("World");
        done.performClick();
        assertEquals(1, stickers().size());
        // The same sticker object is updated in place: the count stays 1 and the alpha set earlier
        // is kept.
        assertEquals("World", sticker.getText());
        assertEquals(128, sticker.getAlpha());

        // A new text after the styled one (a tap off the sticker first): its colour page shows the reset style.
        tap(stickerView, 5, 5, now + 1000);
        tab(4);
        pager.setCurrentItem(3);
        idle();
        // The background toggle and both opacity bars are back at their defaults for the new text.
        assertFalse(background.isToggleOn());
        assertEquals(100, ((SeekBar) pager.findViewById(R.id.textOpacitySeekbar)).getProgress());
        assertEquals(100, ((SeekBar) pager.findViewById(R.id.textOpacityBGSeekbar)).getProgress());
    }

    @Test
    public void saveWritesThePictureWithoutHandlesAndOpensShare() {
        tab(1);
        item(R.id.recyclerView_symbol, 0).findViewById(R.id.mainLayout).performClick();
        tab(1);
        View capture = activity.findViewById(R.id.captureLayout);
        StickerView stickerView = MirrorActivity.stickerView;
        Sticker sticker = (Sticker) stickers().get(0);
        int[] captureAt = new int[2], stickerViewAt = new int[2];
        capture.getLocationInWindow(captureAt);
        stickerView.getLocationInWindow(stickerViewAt);
        float[] corners = sticker.getCorners(), center = sticker.getCenter();
        // The difference between the two views' window positions turns sticker-view coordinates
        // into captureLayout coordinates.
        int dx = stickerViewAt[0] - captureAt[0], dy = stickerViewAt[1] - captureAt[1];
        // The delete handle's centre, the sticker's centre and a point of the top-left pane.
        int[][] points = {{(int) corners[0] + dx, (int) corners[1] + dy}, {(int) center[0] + dx, (int) center[1] + dy}, {5, 5}};
        Bitmap withHandles = draw(capture);
        // Locking hides the handles, so expected is the picture without them. Unlocking restores
        // the state that the save is checked against later.
        stickerView.setLocked(true);
        Bitmap expected = draw(capture);
        stickerView.setLocked(false);
        // The handle's pixel differs between the two drawings, so matching the saved file to
        // expected shows that the handles were left out.
        assertNotEquals(expected.getPixel(points[0][0], points[0][1]), withHandles.getPixel(points[0][0], points[0][1]));

        activity.findViewById(R.id.btnSaveMirror).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        String path = intent.getStringExtra(Constants.INT_STOREPATH);
        assertEquals(activity.getString(R.string.folder_name), new File(path).getParentFile().getName());
        // The saved file can be a different size from the view, so it is scaled to expected's size
        // before being compared point by point.
        Bitmap saved = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), expected.getWidth(), expected.getHeight(), true);
        for (int[] point : points) {
            int a = expected.getPixel(point[0], point[1]), b = saved.getPixel(point[0], point[1]);
            // JPEG and scaling leave small differences.
            assertTrue(Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 60);
        }
        // Saving must leave the sticker view unlocked afterwards.
        assertFalse(stickerView.isLocked());
    }

    @Test
    public void backClosesTheOpenPanelFirstThenAsks() {
        tab(0);
        // With a panel open, back only hides the panel and does not finish the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.submenulayout).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog and keeps the editor open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
