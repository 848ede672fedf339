/*
 * The eraser canvas of PhotoEraserActivity. It draws the fitted photo centred in the view and edits
 * a working copy of it with the finger, at a brush circle held circleSpace pixels above the finger:
 * erase clears pixels to transparent along the stroke, unerase paints the original back, magic
 * clears the pixels under the brush whose colour is within the threshold of the one first touched
 * and magic restore brings those back, and moving mode pans and pinch-zooms the picture. Each edit
 * and each mirror can be undone and redone; the activity's undo and redo buttons are told after
 * every change.
 */
package com.bramerel.mirror.frame.editor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.mirror.frame.editor.activity.photo_echo_mirror.PhotoEraserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class HoverView extends View {
    public static final int MAGIC_MODE = 0;
    public static final int MAGIC_MODE_RESTORE = 1;
    public static final int ERASE_MODE = 2;
    public static final int UNERASE_MODE = 3;
    public static final int MOVING_MODE = 4;
    /**
     * Each undo step keeps a full copy of the picture, so only the latest ones are kept.
     */
    private static final int MAX_UNDO = 10;

    /**
     * work is the edited picture; original is the untouched one (mirrored with it) that unerase
     * and magic restore paint back from.
     */
    private Bitmap work, original;
    private Canvas workCanvas;
    /**
     * Maps bitmap pixels to view pixels: starts as a centring translation, moving mode adds pan and
     * zoom.
     */
    private final Matrix matrix = new Matrix();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MAGIC_MODE;
    /**
     * Brush diameter in view pixels.
     */
    private int brushSize = 60;
    private int circleSpace = 50;
    private int threshold = 10;
    private float fingerX, fingerY;
    /**
     * Last stroke point in bitmap pixels; null when no stroke is in progress.
     */
    private float[] last;
    private int magicColor;
    private boolean anchor;
    private float lastX, lastY, lastDist;
    private final ArrayList<Bitmap[]> undoList = new ArrayList<>();
    private final ArrayList<Bitmap[]> redoList = new ArrayList<>();

    public HoverView(Context context, Bitmap bmp, int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight) {
        super(context);
        Bitmap copy = bmp.copy(Bitmap.Config.ARGB_8888, true);
        copy.setHasAlpha(true);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.set(erasePaint);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3);
        circlePaint.setColor(Color.RED);
        setImages(copy, bmp.copy(Bitmap.Config.ARGB_8888, false));
        matrix.setTranslate((viewWidth - bitmapWidth) / 2f, (viewHeight - bitmapHeight) / 2f);
        fingerX = viewWidth / 2f;
        fingerY = viewHeight / 2f;
    }

    private void setImages(Bitmap work, Bitmap original) {
        this.work = work;
        this.original = original;
        workCanvas = new Canvas(work);
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        invalidate();
    }

    public void switchMode(int mode) {
        this.mode = mode;
        last = null;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setEraseOffset(int size) {
        brushSize = size;
        invalidate();
    }

    public void setCircleSpace(int space) {
        circleSpace = space;
    }

    public void setMagicThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void resetPath() {
        last = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(work, matrix, null);
        if (mode != MOVING_MODE) {
            canvas.drawCircle(fingerX, fingerY - circleSpace, brushSize / 2f, circlePaint);
            canvas.drawCircle(fingerX, fingerY, 8, circlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == MOVING_MODE) {
            move(event);
            return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        float[] p = {fingerX, fingerY - circleSpace};
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pushUndo();
                int x = Math.max(0, Math.min(original.getWidth() - 1, (int) p[0]));
                int y = Math.max(0, Math.min(original.getHeight() - 1, (int) p[1]));
                magicColor = original.getPixel(x, y);
                last = p;
                paint(p, p);
                break;
            case MotionEvent.ACTION_MOVE:
                if (last != null) {
                    paint(last, p);
                    last = p;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                last = null;
                notifyButtons();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Edits the working picture from a to b (bitmap pixels) with the current mode's brush, whose
     * width is the on-screen brush size undone by the zoom.
     */
    private void paint(float[] a, float[] b) {
        float width = brushSize / matrix.mapRadius(1f);
        if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            Paint paint = mode == ERASE_MODE ? erasePaint : restorePaint;
            paint.setStrokeWidth(width);
            if (a == b) {
                workCanvas.drawPoint(b[0], b[1], paint);
            } else {
                workCanvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
            return;
        }
        float r = width / 2;
        int left = Math.max(0, (int) (b[0] - r)), top = Math.max(0, (int) (b[1] - r));
        int w = Math.min(work.getWidth(), (int) (b[0] + r) + 1) - left, h = Math.min(work.getHeight(), (int) (b[1] + r) + 1) - top;
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] src = new int[w * h], dst = new int[w * h];
        original.getPixels(src, 0, w, left, top, w, h);
        work.getPixels(dst, 0, w, left, top, w, h);
        // Threshold 0 to 20 allows 0 to 100 of difference in each colour channel.
        int tolerance = threshold * 5;
        for (int i = 0; i < src.length; i++) {
            float dx = left + i % w + 0.5f - b[0], dy = top + i / w + 0.5f - b[1];
            int c = src[i];
            if (dx * dx + dy * dy <= r * r && Math.abs(Color.red(c) - Color.red(magicColor)) <= tolerance
                    && Math.abs(Color.green(c) - Color.green(magicColor)) <= tolerance && Math.abs(Color.blue(c) - Color.blue(magicColor)) <= tolerance) {
                dst[i] = mode == MAGIC_MODE ? Color.TRANSPARENT : c;
            }
        }
        work.setPixels(dst, 0, w, left, top, w, h);
    }

    /**
     * One finger pans; two fingers also zoom about their midpoint. The reference point is taken
     * again whenever a finger goes down, and at the next move after one goes up, so the picture
     * does not jump.
     */
    private void move(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_UP) {
            anchor = true;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN && action != MotionEvent.ACTION_MOVE) {
            return;
        }
        boolean two = event.getPointerCount() > 1;
        float x = two ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
        float y = two ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
        float dist = two ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        if (action == MotionEvent.ACTION_MOVE && !anchor) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (two && lastDist > 0) {
                matrix.postScale(dist / lastDist, dist / lastDist, x, y);
            }
        }
        anchor = false;
        lastX = x;
        lastY = y;
        lastDist = dist;
        invalidate();
    }

    public void mirrorImage() {
        pushUndo();
        setImages(flip(work), flip(original));
        notifyButtons();
    }

    private static Bitmap flip(Bitmap bitmap) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(-1, 1, bitmap.getWidth() / 2f, 0);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    private void pushUndo() {
        undoList.add(new Bitmap[]{work.copy(Bitmap.Config.ARGB_8888, true), original});
        if (undoList.size() > MAX_UNDO) {
            undoList.remove(0);
        }
        redoList.clear();
    }

    public void undo() {
        if (!undoList.isEmpty()) {
            redoList.add(new Bitmap[]{work, original});
            Bitmap[] state = undoList.remove(undoList.size() - 1);
            setImages(state[0], state[1]);
        }
    }

    public void redo() {
        if (!redoList.isEmpty()) {
            undoList.add(new Bitmap[]{work, original});
            Bitmap[] state = redoList.remove(redoList.size() - 1);
            setImages(state[0], state[1]);
        }
    }

    public boolean checkUndoEnable() {
        return !undoList.isEmpty();
    }

    public boolean checkRedoEnable() {
        return !redoList.isEmpty();
    }

    private void notifyButtons() {
        PhotoEraserActivity activity = (PhotoEraserActivity) getContext();
        activity.updateUndoButton();
        activity.updateRedoButton();
    }

    /**
     * Writes the edited picture, at the fitted size and with its transparency, as a PNG in the app
     * files folder and returns its path.
     */
    public String save() {
        File file = new File(getContext().getFilesDir(), "erased.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            work.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
