package com.bramerel.mirror.frame.editor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that shows its image centre-cropped inside its padding and lets the user pan and
 * pinch-zoom it (zoom 1 to 4). The view state is the zoom and the focus: the image point shown at
 * the view centre, as fractions 0..1 of the image's width and height. Each touch change calls
 * onMove() on the listener. The set...Position methods copy another pane's zoom and focus,
 * mirrored as the panes' layout requires, without calling onMove(). A new image resets the view.
 */
public class TouchImageViewWidget extends ImageView {

    public interface OnTouchImageViewListener {
        void onMove();
    }

    private static final float MAX_ZOOM = 4f;

    private float zoom = 1f;
    private float focusX = 0.5f;
    private float focusY = 0.5f;
    private float lastX, lastY;
    private OnTouchImageViewListener listener;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        setCropToPadding(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        zoom = 1f;
        focusX = 0.5f;
        focusY = 0.5f;
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    /** Two-pane mirror: follows src as the mirror layout at mirrorPosition flips the panes. */
    public void setImagePosition(TouchImageViewWidget src, int mirrorPosition) {
        boolean flipX = mirrorPosition == 1 || mirrorPosition == 2 || mirrorPosition == 11 || mirrorPosition == 12;
        boolean flipY = mirrorPosition == 3 || mirrorPosition == 4 || mirrorPosition == 17 || mirrorPosition == 18
                || mirrorPosition == 11 || mirrorPosition == 12;
        follow(src, flipX, flipY);
    }

    /** Four-pane mirror grid (1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right). */
    public void setGridImagePosition(TouchImageViewWidget src, int srcIndex, int dstIndex) {
        follow(src, (srcIndex - 1) % 2 != (dstIndex - 1) % 2, (srcIndex - 1) / 2 != (dstIndex - 1) / 2);
    }

    /** Two-pane 3D effect: the panes sit side by side, mirrored left to right. */
    public void setShapeImagePosition(TouchImageViewWidget src) {
        follow(src, true, false);
    }

    /** Four-pane 3D effect: one row where neighbouring panes alternate mirrored and not. */
    public void setShapeRowImagePosition(TouchImageViewWidget src, int srcIndex, int dstIndex) {
        follow(src, (srcIndex - dstIndex) % 2 != 0, false);
    }

    private void follow(TouchImageViewWidget src, boolean flipX, boolean flipY) {
        zoom = src.zoom;
        focusX = flipX ? 1 - src.focusX : src.focusX;
        focusY = flipY ? 1 - src.focusY : src.focusY;
        updateMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasImage()) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        // The pan follows the mean of the fingers; it is re-based whenever a finger comes or goes.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float scale = baseScale() * zoom;
            focusX -= (x - lastX) / (getDrawable().getIntrinsicWidth() * scale);
            focusY -= (y - lastY) / (getDrawable().getIntrinsicHeight() * scale);
            updateMatrix();
            if (listener != null) {
                listener.onMove();
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Zooms about the view point (px, py), keeping the image point under it in place. */
    private void zoomBy(float factor, float px, float py) {
        float scale = baseScale() * zoom;
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        float newScale = baseScale() * newZoom;
        float dx = px - getPaddingLeft() - innerWidth() / 2f;
        float dy = py - getPaddingTop() - innerHeight() / 2f;
        focusX += dx * (1 / scale - 1 / newScale) / getDrawable().getIntrinsicWidth();
        focusY += dy * (1 / scale - 1 / newScale) / getDrawable().getIntrinsicHeight();
        zoom = newZoom;
    }

    private int innerWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int innerHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Scale at zoom 1: the image just covers the area inside the padding. */
    private float baseScale() {
        Drawable drawable = getDrawable();
        return Math.max(innerWidth() / (float) drawable.getIntrinsicWidth(), innerHeight() / (float) drawable.getIntrinsicHeight());
    }

    private boolean hasImage() {
        Drawable drawable = getDrawable();
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && innerWidth() > 0 && innerHeight() > 0;
    }

    /** Keeps the image covering the view, then puts the focus point at the view centre. */
    private void updateMatrix() {
        if (!hasImage()) {
            return;
        }
        Drawable drawable = getDrawable();
        float scale = baseScale() * zoom;
        float width = drawable.getIntrinsicWidth() * scale;
        float height = drawable.getIntrinsicHeight() * scale;
        focusX = clamp(focusX, innerWidth() / 2f / width);
        focusY = clamp(focusY, innerHeight() / 2f / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(innerWidth() / 2f - focusX * width, innerHeight() / 2f - focusY * height);
        setImageMatrix(matrix);
    }

    private static float clamp(float focus, float half) {
        return Math.max(half, Math.min(1 - half, focus));
    }
}
