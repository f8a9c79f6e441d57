/*
 * Blurs a copy of a bitmap by running blurPass over its pixel array, first along rows and then
 * along columns, and writes the result back into the copy. The source bitmap is only read. Each
 * direction applies the box blur twice, which spreads a pixel's weight in a triangle over 4·radius
 * + 1 pixels.
 */
package com.fenvera.dklib.widget;

import android.graphics.Bitmap;

/**
 * Blur of a bitmap approximating a stack blur (any radius; the result is a new mutable ARGB_8888 bitmap).
 */
public class ImageBlur {

    public static Bitmap fastBlur(Bitmap source, int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the copy unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        blurPass(pix, w, h, radius, true);
        blurPass(pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * A running-sum box blur along rows (horizontal) or columns, edges repeated; two passes per
     * direction give the triangle (stack) weighting.
     */
    private static void blurPass(int[] pix, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        // Each output is the mean of 2·radius + 1 samples; with radius 2, div = 5.
        int div = 2 * radius + 1;
        int[] out = new int[length];
        for (int pass = 0; pass < 2; pass++) {
            for (int line = 0; line < lines; line++) {
                int base = horizontal ? line * w : line;
                // The long sums hold the channel totals of the current window, seeded here for
                // position 0.
                long sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = -radius; k <= radius; k++) {
                    // k is clamped into 0..length-1, so window positions past either end repeat
                    // the edge pixel.
                    int p = pix[base + step * Math.min(length - 1, Math.max(0, k))];
                    sa += (p >>> 24) & 0xff;
                    sr += (p >> 16) & 0xff;
                    sg += (p >> 8) & 0xff;
                    sb += p & 0xff;
                }
                for (int i = 0; i < length; i++) {
                    // Integer division truncates each channel, and alpha is averaged the same way
                    // as the colours.
                    out[i] = (int) (sa / div) << 24 | (int) (sr / div) << 16 | (int) (sg / div) << 8 | (int) (sb / div);
                    // Slides the window one step: the pixel entering at i + radius + 1 is added
                    // and the one at i - radius is removed, both clamped to the line.
                    int add = pix[base + step * Math.min(length - 1, i + radius + 1)];
                    int remove = pix[base + step * Math.max(0, i - radius)];
                    sa += ((add >>> 24) & 0xff) - ((remove >>> 24) & 0xff);
                    sr += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                    sg += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                    sb += (add & 0xff) - (remove & 0xff);
                }
                // Results are written back only after the whole line is done, because the running
                // sums still read that line's original pixels.
                for (int i = 0; i < length; i++) {
                    pix[base + step * i] = out[i];
                }
            }
        }
    }
}
