// Stand-in for GPUImage 1.x's GPUImageLookupFilter: maps each pixel through a 512x512 lookup
// table in software, at full intensity.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap lookup;

    public void setBitmap(Bitmap bitmap) {
        lookup = bitmap;
    }

    @Override
    Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] table = new int[512 * 512];
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The table holds 64 blue levels as 8x8 tiles of 64x64, red across and green down a
            // tile. A blue between two levels blends the two tiles; red and green blend the four
            // nearest cells of a tile.
            float blue = (c & 0xff) * 63f / 255f;
            int b0 = (int) blue;
            float red = ((c >> 16) & 0xff) * 63f / 255f, green = ((c >> 8) & 0xff) * 63f / 255f;
            rgb[0] = rgb[1] = rgb[2] = 0;
            sample(table, b0, red, green, 1 - (blue - b0), rgb);
            sample(table, Math.min(b0 + 1, 63), red, green, blue - b0, rgb);
            pixels[i] = (c & 0xff000000) | (Math.round(rgb[0]) << 16) | (Math.round(rgb[1]) << 8) | Math.round(rgb[2]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Adds weight times the bilinear sample at (red, green) of tile `tile` to rgb. */
    private static void sample(int[] table, int tile, float red, float green, float weight, float[] rgb) {
        int x0 = (int) red, y0 = (int) green, x1 = Math.min(x0 + 1, 63), y1 = Math.min(y0 + 1, 63);
        float fx = red - x0, fy = green - y0;
        int origin = (tile / 8) * 64 * 512 + (tile % 8) * 64;
        int p00 = table[origin + y0 * 512 + x0], p10 = table[origin + y0 * 512 + x1];
        int p01 = table[origin + y1 * 512 + x0], p11 = table[origin + y1 * 512 + x1];
        float w00 = weight * (1 - fx) * (1 - fy), w10 = weight * fx * (1 - fy);
        float w01 = weight * (1 - fx) * fy, w11 = weight * fx * fy;
        for (int k = 0, shift = 16; k < 3; k++, shift -= 8) {
            rgb[k] += w00 * (p00 >> shift & 0xff) + w10 * (p10 >> shift & 0xff)
                    + w01 * (p01 >> shift & 0xff) + w11 * (p11 >> shift & 0xff);
        }
    }
}
