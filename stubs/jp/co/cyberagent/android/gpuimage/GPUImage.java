// Stand-in for GPUImage 1.x's GPUImage (OpenGL is not available here): holds an image and a filter
// and renders the filtered image in software.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImage {
    Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap of the image's size with the current filter applied. */
    public Bitmap getBitmapWithFilterApplied() {
        return filter.apply(image);
    }
}
