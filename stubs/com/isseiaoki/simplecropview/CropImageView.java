// Stand-in for SimpleCropView's CropImageView: shows the image with a centred crop frame of the
// chosen aspect ratio, rotates the image and crops it to that frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the bitmap under a fixed, centred frame of the mode's ratio and crops to it; unlike
 * SimpleCropView, touch cannot move or resize the frame, and rotating replaces the bitmap.
 */
public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, FREE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FIT_IMAGE;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        Rect frame = frame();
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    /** The largest frame of the mode's ratio centred in the image; FIT_IMAGE and FREE take it all. */
    private Rect frame() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float ratio;
        switch (cropMode) {
            case SQUARE: ratio = 1f; break;
            case RATIO_3_4: ratio = 3f / 4; break;
            case RATIO_4_3: ratio = 4f / 3; break;
            case RATIO_9_16: ratio = 9f / 16; break;
            case RATIO_16_9: ratio = 16f / 9; break;
            // FREE takes the whole image here, where SimpleCropView lets the user size the frame
            // freely.
            default: return new Rect(0, 0, w, h);
        }
        int fw = w, fh = Math.max(1, Math.round(w / ratio));
        if (fh > h) {
            fh = h;
            fw = Math.max(1, Math.round(h * ratio));
        }
        int left = (w - fw) / 2, top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            RectF frame = new RectF(frame());
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }
}
