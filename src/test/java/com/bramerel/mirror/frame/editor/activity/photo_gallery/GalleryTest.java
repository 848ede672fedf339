/*
 * Exercises the gallery grid and the full-screen viewer over a DCIM folder holding three
 * one-colour PNGs. setUp writes the files, builds the expected order from the folder listing, and
 * registers a recording MediaStore provider before opening the grid. The tests compare the grid
 * and viewer against that list and the static Gallery_Grid_Activity.imgPathList and
 * currentposition. Helpers open the bottom sheet, start the viewer from the intent the grid fires,
 * read the colour on screen, and answer dialogs. Main-looper work runs only when idle() is called,
 * so the helpers idle after each action before checking.
 */
package com.bramerel.mirror.frame.editor.activity.photo_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.mirror.frame.editor.R;
import com.bramerel.mirror.frame.editor.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The digit in a file name pic<i>.png indexes this array, which is how colorOf recovers a
     * file's colour.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    File folder;
    /**
     * Absolute paths in the order the grid must show them: the folder listing reversed.
     */
    List<String> listed = new ArrayList<>();
    Gallery_Grid_Activity grid;
    GridView gridView;
    MediaStoreProvider mediaStore;

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs on the calling thread, so only its main-looper posts are left for
        // idle() to deliver.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Content-resolver calls to the MediaStore authority land in this provider, which lets the
        // tests see which paths were asked for deletion.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // As on a device, DCIM lies under the external storage root that the FileProvider serves;
        // FileProvider caches its roots statically, so they are read again for this test's storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), RuntimeEnvironment.getApplication().getString(R.string.folder_name));
        folder.mkdirs();
        // Writes pic0.png to pic2.png as 40 x 40 PNGs, each filled with COLORS[i].
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(folder, "pic" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        for (File file : folder.listFiles()) {
            listed.add(file.getAbsolutePath());
        }
        Collections.reverse(listed);
        // setup() takes the grid through create, start and resume; idle() then lets the loading
        // posts finish so gridView has children.
        grid = Robolectric.buildActivity(Gallery_Grid_Activity.class).setup().get();
        gridView = grid.findViewById(R.id.gvMyalbum);
        idle();
    }

    /** Stands for the device's MediaStore: it holds no rows, so a delete there matches none; it notes the paths asked for. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each delete adds its first selection argument; the multi-delete test expects these to be
         * file paths.
         */
        List<String> deleted = new ArrayList<>();
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        /**
         * Returning 0 reports that no rows matched, whatever was asked.
         */
        public int delete(Uri uri, String selection, String[] args) { deleted.add(args[0]); return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * For ".../pic2.png" the last four characters are ".png", so length - 5 points at '2', which
     * gives COLORS[2], blue.
     */
    int colorOf(String path) {
        return COLORS[path.charAt(path.length() - 5) - '0'];
    }

    /**
     * Opens the item's more sheet, taps the action and idles, then returns the newest dialog,
     * which is the one the action opened, such as the details or the delete confirmation.
     */
    Dialog sheetAction(int position, int actionId) {
        gridView.getChildAt(position).findViewById(R.id.imgMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The viewer is built from the exact intent the grid started, so its extras reach it.
     */
    Full_Screen_Photo_Activity openViewer(int position) {
        gridView.performItemClick(gridView.getChildAt(position), position, position);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(Full_Screen_Photo_Activity.class.getName(), intent.getComponent().getClassName());
        Full_Screen_Photo_Activity viewer = Robolectric.buildActivity(Full_Screen_Photo_Activity.class, intent).setup().get();
        idle();
        return viewer;
    }

    /** The picture on screen once the page scroll has run its course (its last two frames drawn). */
    static int shownColor(Full_Screen_Photo_Activity viewer) {
        // The one-second idle lets the page scroll's time pass. Drawing the decor view runs the
        // pager's scroll step, and the idle after each draw runs whatever that frame posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = viewer.getWindow().getDecorView();
        for (int frame = 0; frame < 2; frame++) {
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            idle();
        }
        // The resumed fragment is the page in view; because every picture is one colour, pixel (5,
        // 5) of its bitmap identifies which picture it is.
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                ImageView photo = page.getView().findViewById(R.id.photoView);
                return ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The bottom bar's view whose android:onClick names the handler. */
    static View bottomButton(Full_Screen_Photo_Activity viewer, int index) {
        // Index 0 of the bar's inner row is share and index 1 is details, as the share and details
        // tests use them.
        return ((ViewGroup) ((ViewGroup) viewer.findViewById(R.id.bottomLt)).getChildAt(0)).getChildAt(index);
    }

    void assertShare(Intent chooser, String path) {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected stream URI comes from the same FileProvider authority, so the check covers
        // the path mapping too; it matches only because setUp cleared the cached roots.
        Uri uri = FileProvider.getUriForFile(grid, "com.bramerel.mirror.frame.editor.provider", new File(path));
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Constants.SHARE_APP, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static void clickYes(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void gridListsFolderReversedOrShowsNoData() {
        assertEquals(listed, Gallery_Grid_Activity.imgPathList);
        assertEquals(3, gridView.getAdapter().getCount());
        assertEquals(new File(listed.get(0)).getName(), ((TextView) gridView.getChildAt(0).findViewById(R.id.txtimgname)).getText().toString());
        assertEquals(View.GONE, grid.findViewById(R.id.no_data).getVisibility());
        // After every file is removed, a freshly built grid must show the no_data view.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        Gallery_Grid_Activity empty = Robolectric.buildActivity(Gallery_Grid_Activity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void tapOpensViewerThenSwipeAndThumbnailChangePicture() {
        Full_Screen_Photo_Activity viewer = openViewer(1);
        // Tapping position 1 also stores it as the static current position.
        assertEquals(1, Gallery_Grid_Activity.currentposition);
        assertEquals(colorOf(listed.get(1)), shownColor(viewer));
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // Finger down at 90% width, then five moves of 15% each to 15% width within 60 ms, so the
        // leftward fling must turn the pager from page 1 to page 2.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - i * 0.15f), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, pager.getWidth() * 0.15f, y, 0));
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(colorOf(listed.get(2)), shownColor(viewer));
        ((ViewGroup) viewer.findViewById(R.id.thumbnails_container)).getChildAt(0).performClick();
        idle();
        assertEquals(colorOf(listed.get(0)), shownColor(viewer));

        // A pinch spreading about the picture's centre enlarges it there; the page stays.
        View photo = null;
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                photo = page.getView().findViewById(R.id.photoView);
            }
        }
        int before = paintedColumns(photo, colorOf(listed.get(0)));
        // At first the 40 x 40 picture does not fill the view's width, leaving room to grow.
        assertTrue(before < photo.getWidth());
        // The fingers start 70 px from the centre along each axis and end 110 px away. The picture
        // must then paint more than 6/5 of its former columns while the pager stays on page 0.
        pinch(pager, pager.getWidth() / 2f, photo.getHeight() / 2f, 70, 110);
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(paintedColumns(photo, colorOf(listed.get(0))) > before * 6 / 5);
    }

    /** How many columns of the drawn view show the colour in its middle row. */
    static int paintedColumns(View view, int color) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int columns = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            columns += drawn.getPixel(x, drawn.getHeight() / 2) == color ? 1 : 0;
        }
        return columns;
    }

    /** Two fingers on either side of (x, y), moved apart diagonally from the offset to the other. */
    static void pinch(View view, float x, float y, float from, float to) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            // Steps 0 and 1 stay at from, and steps 2 to 6 move in fifths to to; with 70 and 110,
            // step 2 gives 78 and step 6 gives 110.
            float d = from + (to - from) * Math.max(0, step - 1) / 5f;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = x - d;
            at[0].y = y - d;
            at[1].x = x + d;
            at[1].y = y + d;
            // The second finger joins on step 1, with pointer index 1 packed into the action's
            // pointer-index bits.
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 1 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            // The pointer count is 1 on the first event, so only the first finger of the arrays is
            // sent there, and 2 from then on.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action, step == 0 ? 1 : 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        MotionEvent.PointerCoords end = new MotionEvent.PointerCoords();
        end.x = x - to;
        end.y = y - to;
        // The final up carries only the first finger, at its end position.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 1, fingers, new MotionEvent.PointerCoords[]{end}, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void shareFromSheetAndViewer() {
        sheetAction(0, R.id.llDialogshare);
        // Sharing from the sheet of grid item 0 must send that file.
        assertShare(shadowOf(grid).getNextStartedActivity(), listed.get(0));
        Full_Screen_Photo_Activity viewer = openViewer(2);
        bottomButton(viewer, 0).performClick();
        assertShare(shadowOf(viewer).getNextStartedActivity(), listed.get(2));
    }

    @Test
    public void detailsFromSheetAndViewer() {
        // Both routes must fill the details dialog for the same file, item 1.
        assertDetails(sheetAction(1, R.id.llDialogDetails), new File(listed.get(1)));
        bottomButton(openViewer(1), 1).performClick();
        assertDetails(ShadowDialog.getLatestDialog(), new File(listed.get(1)));
    }

    static void assertDetails(Dialog details, File file) {
        assertEquals(file.getName(), ((TextView) details.findViewById(R.id.txtTitle)).getText().toString());
        // The size line must match Constants.getFileSize on the file's byte length.
        assertEquals(Constants.getFileSize(file.length()), ((TextView) details.findViewById(R.id.txtSize)).getText().toString());
        assertEquals(file.getAbsolutePath(), ((TextView) details.findViewById(R.id.txtPath)).getText().toString());
        // The values get room (name and size on one line each) and CLOSE lies inside the window.
        idle();
        assertEquals(1, ((TextView) details.findViewById(R.id.txtTitle)).getLineCount());
        assertEquals(1, ((TextView) details.findViewById(R.id.txtSize)).getLineCount());
        View close = details.findViewById(R.id.txtDialogClose);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The CLOSE button's right edge must not pass the dialog window's right edge.
        assertTrue(at[0] + close.getWidth() <= details.getWindow().getDecorView().getWidth());
    }

    @Test
    public void deleteFromSheetAndViewerReloadsGrid() {
        // Confirming the sheet's delete removes the file and reloads the grid down to two items.
        clickYes(sheetAction(0, R.id.llDialogdelete));
        assertFalse(new File(listed.get(0)).exists());
        assertEquals(2, gridView.getAdapter().getCount());
        // After that delete the grid holds listed[1] and listed[2], so position 1 now opens
        // listed[2], which is the file checked next.
        Full_Screen_Photo_Activity viewer = openViewer(1);
        viewer.findViewById(R.id.llDeleteButton).performClick();
        clickYes(ShadowDialog.getLatestDialog());
        assertFalse(new File(listed.get(2)).exists());
        // Only listed[1] remains in the static list and in the grid.
        assertEquals(Arrays.asList(listed.get(1)), Gallery_Grid_Activity.imgPathList);
        assertEquals(1, gridView.getAdapter().getCount());
        // Deleting from the viewer starts a new viewer.
        assertEquals(Full_Screen_Photo_Activity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressSelectsSeveralThenDeleteOrShare() {
        // A long press in CHOICE_MODE_MULTIPLE_MODAL checks the item, which opens the action mode.
        gridView.setItemChecked(0, true);
        gridView.setItemChecked(2, true);
        // The open action mode is read from the activity's field; the share must send one
        // ACTION_SEND_MULTIPLE with provider URIs in the checked order.
        ActionMode mode = ReflectionHelpers.getField(grid, "mActionMode");
        mode.getMenu().performIdentifierAction(R.id.menu_share, 0);
        idle();
        Intent share = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Arrays.asList(FileProvider.getUriForFile(grid, "com.bramerel.mirror.frame.editor.provider", new File(listed.get(0))),
                FileProvider.getUriForFile(grid, "com.bramerel.mirror.frame.editor.provider", new File(listed.get(2)))), uris);
        // The same two items are checked again, and the mode is read anew before the delete action
        // runs.
        gridView.setItemChecked(0, true);
        gridView.setItemChecked(2, true);
        mode = ReflectionHelpers.getField(grid, "mActionMode");
        mode.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        idle();
        // Only the checked files go; the unchecked listed[1] stays, and the grid reloads to one
        // item.
        assertFalse(new File(listed.get(0)).exists());
        assertFalse(new File(listed.get(2)).exists());
        assertTrue(new File(listed.get(1)).exists());
        assertEquals(1, gridView.getAdapter().getCount());
        // As with a single delete, the deleted files' media-store rows go too.
        assertTrue(mediaStore.deleted.containsAll(Arrays.asList(listed.get(0), listed.get(2))));
    }

    @Test
    public void returningToViewerKeepsPictureCount() {
        // The viewer here is built without an intent and is then taken through two full stop and
        // restart cycles.
        ActivityController<Full_Screen_Photo_Activity> controller = Robolectric.buildActivity(Full_Screen_Photo_Activity.class).setup();
        for (int i = 0; i < 2; i++) {
            controller.pause().stop().restart().start().resume();
            idle();
        }
        // After returning twice, the thumbnail strip and the pager must still each hold one entry
        // per file, three, rather than gaining copies.
        assertEquals(3, ((ViewGroup) controller.get().findViewById(R.id.thumbnails_container)).getChildCount());
        assertEquals(3, ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
