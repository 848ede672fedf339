// Stand-in for GPUImage 1.x's GPUImageView (OpenGL is not available here): draws the filtered
// image, rendered in software, scaled to fit and centred.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the filtered image in software on a plain View, not on OpenGL like GPUImage; the result is
 * cached until setImage or setFilter clears it.
 */
public class GPUImageView extends View {
    private final GPUImage gpuImage = new GPUImage();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap rendered;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        rendered = null;
        invalidate();
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        rendered = null;
        invalidate();
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gpuImage.image == null) {
            return;
        }
        if (rendered == null) {
            rendered = gpuImage.getBitmapWithFilterApplied();
        }
        float scale = Math.min(getWidth() / (float) rendered.getWidth(), getHeight() / (float) rendered.getHeight());
        float w = rendered.getWidth() * scale, h = rendered.getHeight() * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(rendered, null, new RectF(left, top, left + w, top + h), paint);
    }
}
