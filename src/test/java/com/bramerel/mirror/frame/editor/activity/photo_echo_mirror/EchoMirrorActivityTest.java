/*
 * Tests the echo mirror editor. setUp repeats the first-launch preparation: background rows in
 * DBHelper, and bundled backgrounds and stickers copied to internal storage. It then writes a
 * 100x100 PNG whose left half is red and right half transparent, and opens the editor on it. The
 * tests read that pattern back out of frame cells to tell whether a cell holds the picture and
 * which way round. Helpers idle the looper 100 ms, scroll a RecyclerView to a position and return
 * its holder, and find a cell's bitmap by its resource name. Download tests poll by sleeping and
 * idling until a row's state changes.
 */
package com.bramerel.mirror.frame.editor.activity.photo_echo_mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.Custom_Stickerview.TextSticker;
import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.ShareActivity;
import com.bramerel.mirror.frame.editor.adapter.EchoBGAdapter;
import com.bramerel.mirror.frame.editor.fragment_text_stickerview.Fragment_Text1;
import com.bramerel.mirror.frame.editor.model.EchoBG;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DBHelper;
import com.bramerel.mirror.frame.editor.utils.DataBinder;
import com.bramerel.standin.StandInServer;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EchoMirrorActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own editor from setUp.
     */
    EchoMirrorActivity activity;

    @Before
    public void setUp() throws Exception {
        // What the home screen does on first launch: background rows, bundled backgrounds, stickers.
        DBHelper db = new DBHelper(app);
        for (EchoBG bg : DataBinder.fetchMainBackground(app)) {
            db.addEchoBGData(bg);
        }
        db.close();
        // The source and target folder are both echobg; later checks read backgrounds from
        // filesDir/echobg.
        DataBinder.copyEchoBGFileToInternal(app, "echobg", "echobg");
        DataBinder.copyStickersToInternal(app);
        // The eraser's cut-out: left half red, right half transparent.
        Bitmap cut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.RED);
        // A zero-filled array of 5000 ints, with offset 0 and stride 50, is written as a block 50
        // wide and 100 tall starting at x=50. Columns 50–99 become fully transparent; columns 0–49
        // stay red.
        cut.setPixels(new int[50 * 100], 0, 50, 50, 0, 50, 100);
        File file = new File(app.getFilesDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the alpha channel; PNG is lossless, so the quality value 100 has no
            // effect.
            cut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = start(file.getPath());
    }

    static EchoMirrorActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EchoMirrorActivity.class).putExtra("imagePath", path);
        EchoMirrorActivity echo = Robolectric.buildActivity(EchoMirrorActivity.class, intent).setup().get();
        idle();
        return echo;
    }

    static void idle() {
        // Only 100 ms per call, so the polling loops below call it repeatedly between sleeps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    Bitmap cell(int frame, int n) {
        // Cell ids follow imagef<frame>_<n>; for example, frame 3, cell 8 is imagef3_8.
        int id = app.getResources().getIdentifier("imagef" + frame + "_" + n, "id", app.getPackageName());
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
        // Null when the cell has no drawable yet.
        return drawable == null ? null : drawable.getBitmap();
    }

    static RecyclerView.ViewHolder row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Scrolls and idles so the holder is bound; findViewHolderForAdapterPosition gives null
        // for a position that is not laid out.
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position);
    }

    List<?> stickers() {
        // Reads the private list of the static stickerView by reflection; entries are in the order
        // they were added.
        return ReflectionHelpers.getField(EchoMirrorActivity.stickerView, "stickers");
    }

    @Test
    public void opensWithTheCutOutInEveryCellOfFrameOne() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.First_Frame).getVisibility());
        for (int n = 1; n <= 6; n++) {
            // (10, 35) falls in the red half and (70, 35) in the transparent half, so each cell
            // must hold the cut-out unflipped.
            assertEquals(Color.RED, cell(1, n).getPixel(10, 35));
            assertEquals(0, Color.alpha(cell(1, n).getPixel(70, 35)));
        }
    }

    @Test
    public void pickingAFrameShowsItWithEveryCellFilled() {
        activity.findViewById(R.id.iv_addframe).performClick();
        // Frame 3 is checked over 8 cells, frame 5 over 9.
        int[] cells = {8, 9};
        for (int i = 0; i < 2; i++) {
            // Frames 3 and 5 (positions 2 and 4).
            row(activity, R.id.rvmirror, 2 + 2 * i).itemView.findViewById(R.id.themeimg).performClick();
            // i=0 gives frame 3 at position 2; i=1 gives frame 5 at position 4.
            int frame = 3 + 2 * i;
            assertEquals(View.VISIBLE, activity.findViewById(frame == 3 ? R.id.Third_Frame : R.id.Five_Frame).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.First_Frame).getVisibility());
            for (int n = 1; n <= cells[i]; n++) {
                assertEquals(Color.RED, cell(frame, n).getPixel(10, 35));
            }
        }
    }

    @Test
    public void flipMirrorsTheCells() {
        activity.findViewById(R.id.iv_flip).performClick();
        // After the flip the halves swap: x=10 is transparent in frame 1's first cell, and x=70 is
        // red in frame 2's fifth.
        assertEquals(0, Color.alpha(cell(1, 1).getPixel(10, 35)));
        assertEquals(Color.RED, cell(2, 5).getPixel(70, 35));
    }

    static MotionEvent twoFingers(int action, float x1, float y1) {
        // Pointer 1 gets id 1; pointer 0 keeps the default id and sits at (400, 400).
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 400;
        coords[0].y = 400;
        coords[1].x = x1;
        coords[1].y = y1;
        // The arguments are down and event time 0, the action, 2 pointers, no meta or button
        // state, precision 1 on both axes, and device, edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesAndTurnsTheLayoutWithTheFingers() {
        View layout = activity.findViewById(R.id.ZoomPan_Layout);
        // The pointer index 1 is shifted into the action, so the second finger goes down at (200,
        // 400): 200 px left of the first, a line at 0 degrees.
        layout.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 400));
        // Fingers 200 px apart at 0 degrees go to 300 px apart at 10 degrees; several moves there.
        double angle = Math.toRadians(10);
        for (int i = 0; i < 3; i++) {
            // x = 400 − 300·cos 10° ≈ 104.6 and y = 400 − 300·sin 10° ≈ 347.9, which puts the
            // fingers 300 px apart on a line turned 10 degrees.
            layout.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, (float) (400 - 300 * Math.cos(angle)), (float) (400 - 300 * Math.sin(angle))));
            idle();
        }
        // Scale 300 / 200 = 1.5, and the rotation follows the line's 10-degree turn.
        assertEquals(1.5f, layout.getScaleX(), 0.01f);
        assertEquals(10f, layout.getRotation(), 0.1f);
    }

    Bitmap shownBackground() {
        return ((BitmapDrawable) activity.findViewById(R.id.background).getBackground()).getBitmap();
    }

    @Test
    public void bundledBackgroundApplies() {
        activity.findViewById(R.id.iv_gallery).performClick();
        row(activity, R.id.rvbg, 0).itemView.performClick();
        // Row 0's image is already in internal storage after setUp, and sameAs requires equal size
        // and pixels.
        assertTrue(shownBackground().sameAs(BitmapFactory.decodeFile(app.getFilesDir() + "/echobg/echo_1_bgimg.png")));
    }

    /** The colour of the bundled thumbnail the user picks background id from. */
    int thumbnailColor(int id) throws Exception {
        // The thumbnail's top-left pixel is compared with a downloaded image to show it is the
        // same background.
        return BitmapFactory.decodeStream(app.getAssets().open("echobg/echo_" + id + "_bgthumb.png")).getPixel(0, 0);
    }

    @Test
    public void missingBackgroundDownloadsWithProgressIsStoredAndApplies() throws Exception {
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + StandInServer.start(0) + "/";
        try {
            activity.findViewById(R.id.iv_gallery).performClick();
            EchoBGAdapter.AppViewHolder row = (EchoBGAdapter.AppViewHolder) row(activity, R.id.rvbg, 5);
            // Position 5 is background 6 (echo_6); its download indicator shows, so it is not yet
            // stored.
            assertEquals(View.VISIBLE, row.downloadPIP.getVisibility());
            row.btnDownload.performClick();
            // Polls up to 250 × 20 ms, about five seconds, until the indicator hides.
            for (int i = 0; i < 250 && row.downloadPIP.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(20);
                idle();
            }

            // A download that finishes while its row is scrolled off screen marks the row too.
            row(activity, R.id.rvbg, 6).itemView.findViewById(R.id.btnDownload).performClick();
            RecyclerView list = activity.findViewById(R.id.rvbg);
            // Scrolling far right moves row 6 off screen; the next line checks it really left.
            list.scrollBy(100000, 0);
            assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 6);
            EchoBG seventh = (EchoBG) activity.echoBgList.get(6);
            // The row's view is off screen, so the item's private status is read by reflection,
            // with the same five-second limit.
            for (int i = 0; i < 250 && ReflectionHelpers.<Integer>getField(seventh, "status") != 6; i++) {
                Thread.sleep(20);
                idle();
            }
        } finally {
            StandInServer.stop();
        }
        // Rebinding after the scroll back must show the finished state stored in the item.
        EchoBGAdapter.AppViewHolder seventhRow = (EchoBGAdapter.AppViewHolder) row(activity, R.id.rvbg, 6);
        assertEquals(View.GONE, seventhRow.downloadPIP.getVisibility());
        seventhRow.itemView.performClick();
        Bitmap seventhImage = BitmapFactory.decodeFile(app.getFilesDir() + "/echobg/echo_7_bgimg.png");
        assertTrue(shownBackground().sameAs(seventhImage));
        assertEquals(thumbnailColor(7), seventhImage.getPixel(0, 0));
        EchoBG bg = (EchoBG) activity.echoBgList.get(5);
        assertEquals(100, bg.getProgress());
        assertTrue(bg.isDownloaded());
        File file = new File(app.getFilesDir(), "echobg/echo_6_bgimg.png");
        // The stored file must match, pixel for pixel, the image the server serves for background
        // 6.
        assertTrue(BitmapFactory.decodeFile(file.getPath()).sameAs(BitmapFactory.decodeFile("stubs/standin-data/app/echobg/echo_6_bgimg.png")));
        assertEquals(thumbnailColor(6), BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0));
        row(activity, R.id.rvbg, 5).itemView.performClick();
        assertTrue(shownBackground().sameAs(BitmapFactory.decodeFile(file.getPath())));

        // A new editor instance still sees row 5 as downloaded, so the state outlives the
        // activity.
        EchoMirrorActivity again = start(app.getFilesDir() + "/cut.png");
        again.findViewById(R.id.iv_gallery).performClick();
        assertEquals(View.GONE, ((EchoBGAdapter.AppViewHolder) row(again, R.id.rvbg, 5)).downloadPIP.getVisibility());
    }

    @Test
    public void failedDownloadLeavesTheRowToDownload() throws Exception {
        // Starting and then stopping the server gives a port with no server behind it, so the
        // download's connection fails.
        int port = StandInServer.start(0);
        StandInServer.stop();
        Constants.SERVER_BASE_URL = "http://127.0.0.1:" + port + "/";
        activity.findViewById(R.id.iv_gallery).performClick();
        EchoBGAdapter.AppViewHolder row = (EchoBGAdapter.AppViewHolder) row(activity, R.id.rvbg, 6);
        row.btnDownload.performClick();
        EchoBG bg = (EchoBG) activity.echoBgList.get(6);
        // Polls up to 100 × 20 ms for status 5, which is then asserted.
        for (int i = 0; i < 100 && ReflectionHelpers.<Integer>getField(bg, "status") != 5; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(5, (int) ReflectionHelpers.<Integer>getField(bg, "status"));
        assertFalse(bg.isDownloaded());
        // No image file is left behind by the failed download.
        assertFalse(new File(app.getFilesDir(), "echobg/echo_7_bgimg.png").exists());
    }

    /**
     * Down and up at one point, 10 ms apart; used for the font list, where the test picks an item
     * by touch on the list rather than by performClick.
     */
    void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void stickerAndTextStickerAreAddedAndRestyled() {
        activity.findViewById(R.id.iv_stickers).performClick();
        // Opens the first sticker category; its first page's grid holds the stickers to pick.
        row(activity, R.id.rv_stickers, 0).itemView.findViewById(R.id.sticker_img).performClick();
        idle();
        GridView grid = ((ViewPager) activity.findViewById(R.id.stickerPager)).getChildAt(0).findViewById(R.id.gridView);
        grid.getChildAt(0).findViewById(R.id.imgGridItem).performClick();
        assertEquals(1, stickers().size());

        activity.findViewById(R.id.iv_addtext).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statustextLayout).getVisibility());
        ((EditText) activity.findViewById(R.id.addTxtEditText)).setText("Echo");
        activity.findViewById(R.id.statustextLayout).findViewById(R.id.icondone).performClick();
        idle();
        // Index 1: the text sticker was added after the one picture sticker.
        TextSticker text = (TextSticker) stickers().get(1);
        assertEquals("Echo", text.getText());
        Paint paint = ReflectionHelpers.getField(text, "textPaint");
        // A new text sticker starts with colorAccent as its shadow colour.
        assertEquals(activity.getResources().getColor(R.color.colorAccent), paint.getShadowLayerColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textlayoutforedit).getVisibility());

        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertextsticker);
        ViewPager pager = activity.findViewById(R.id.viewPagerTextSticker);
        tabs.getTabAt(0).performClick();
        idle();
        row(activity, R.id.recyclerViewTxtColor, 3).itemView.findViewById(R.id.colorLayout).performClick();
        // OR with 0xff000000 forces full alpha, so only the colour channels are compared, whatever
        // opacity the sticker has.
        assertEquals((int) DataBinder.fetchTextStickerColor().get(3), text.getTextColor() | 0xff000000);
        ((SeekBar) pager.findViewById(R.id.textOpacitySeekbar)).setProgress(50);
        // Seekbar progress 50 gives alpha 128, about half of 255.
        assertEquals(128, text.getAlpha());

        tabs.getTabAt(1).performClick();
        idle();
        RecyclerView fonts = pager.findViewById(R.id.recyclerViewFont);
        View font = fonts.findViewHolderForAdapterPosition(1).itemView;
        // Offset by 5 px so the touch lands inside font item 1.
        tap(fonts, font.getX() + 5, font.getY() + 5);
        assertEquals(Fragment_Text1.fontTypeface, text.getTypeface());

        tabs.getTabAt(2).performClick();
        idle();
        ((SeekBar) pager.findViewById(R.id.txtshadowseekbar)).setProgress(3);
        row(activity, R.id.recyclerViewTxtShadow, 2).itemView.findViewById(R.id.colorLayout).performClick();
        // Shadow progress 3 gives an offset of dx 6 and dy −6.
        assertEquals(6f, paint.getShadowLayerDx(), 0f);
        assertEquals(-6f, paint.getShadowLayerDy(), 0f);
        assertEquals((int) DataBinder.fetchTextStickerColor().get(2), paint.getShadowLayerColor());

        // Text again with the style panel open starts a new text: the entry bar shows, the panel hides.
        activity.findViewById(R.id.iv_addtext).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statustextLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textlayoutforedit).getVisibility());
    }

    @Test
    public void eraserReopensAndItsResultReplacesTheCutOut() {
        activity.findViewById(R.id.iv_eraser).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The eraser is opened for a result with secondtimeEraser set.
        assertTrue(intent.getBooleanExtra(Constants.secondtimeEraser, false));
        PhotoEraserActivity eraser = Robolectric.buildActivity(PhotoEraserActivity.class, intent).setup().get();
        eraser.findViewById(R.id.btnFlip).performClick();
        eraser.findViewById(R.id.btnNext).performClick();
        assertTrue(eraser.isFinishing());
        // Passes the eraser's result code and intent back to the editor.
        shadowOf(activity).receiveResult(intent, shadowOf(eraser).getResultCode(), shadowOf(eraser).getResultIntent());
        Bitmap cell = cell(1, 1);
        // At one tenth of the width the cell is now transparent and at nine tenths red: the
        // flipped erase result replaced the original cut-out.
        assertEquals(0, Color.alpha(cell.getPixel(cell.getWidth() / 10, cell.getHeight() / 2)));
        assertEquals(Color.RED, cell.getPixel(cell.getWidth() * 9 / 10, cell.getHeight() / 2));
    }

    @Test
    public void saveWritesThePictureAndOpensShare() {
        activity.findViewById(R.id.iv_save).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(intent.getStringExtra(Constants.INT_STOREPATH));
        // The saved picture's longer side is 1000 px.
        assertEquals(1000, Math.max(saved.getWidth(), saved.getHeight()));
        activity.onBackPressed();
        // After a save, a single back press finishes the editor without any dialog button being
        // pressed.
        assertTrue(activity.isFinishing());
    }

    void back(int panelId) {
        // The panel must be open before the press and closed after it.
        assertEquals(View.VISIBLE, activity.findViewById(panelId).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(panelId).getVisibility());
    }

    @Test
    public void backClosesOnePanelPerPressThenAsks() {
        activity.findViewById(R.id.iv_addframe).performClick();
        activity.findViewById(R.id.iv_addtext).performClick();
        // The text bar closes before the frame panel, and the sticker grid before the sticker
        // strip: one panel per press.
        back(R.id.statustextLayout);
        back(R.id.mirrror);
        activity.findViewById(R.id.iv_stickers).performClick();
        row(activity, R.id.rv_stickers, 0).itemView.findViewById(R.id.sticker_img).performClick();
        back(R.id.stickerLayout);
        back(R.id.ll_stickers);
        // With no panel open, back asks for confirmation; negative keeps the editor, and positive
        // on the next press finishes it.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
