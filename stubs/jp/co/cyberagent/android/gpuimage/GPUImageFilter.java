// Stand-in for GPUImage 1.x's GPUImageFilter (OpenGL is not available here): the identity filter,
// applied in software.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageFilter {
    /** Returns a new bitmap of the source's size with this filter applied. */
    Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
