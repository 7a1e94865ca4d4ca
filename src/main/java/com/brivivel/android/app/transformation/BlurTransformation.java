/*
 * Blurs a Picasso image cheaply: it shrinks the bitmap by SAMPLING, runs a horizontal then a
 * vertical box blur between two int arrays, and returns the small blurred bitmap, recycling the
 * inputs as Picasso's Transformation contract asks.
 */
package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Blurs the image (header backgrounds): the image is shrunk, box-blurred in two passes and
 * returned at the shrunk size; the view scales it back up.
 */
public class BlurTransformation implements Transformation {

    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    @Override
    public Bitmap transform(Bitmap source) {
        // Clamped to 1 so tiny images still give a valid bitmap; a 1000x600 source becomes
        // 250x150.
        int width = Math.max(1, source.getWidth() / SAMPLING);
        int height = Math.max(1, source.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);

        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // The horizontal pass reads pixels into buffer and the vertical pass reads buffer back
        // into pixels, so pixels ends up blurred both ways.
        boxBlur(pixels, buffer, width, height, true);
        boxBlur(buffer, pixels, width, height, false);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);

        // createScaledBitmap can return the source itself, which is recycled just below and must
        // not be recycled twice.
        if (small != source) {
            small.recycle();
        }
        source.recycle();
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // A window of up to 2*RADIUS+1 = 13 samples, cut at the edges: at i = 0 it covers
                // k = 0..6, so count is 7 and the average uses only real pixels.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = horizontal ? in[line * width + k] : in[k * width + line];
                    // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
                    a += (p >>> 24) & 0xff;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }

    @Override
    public String key() {
        return "blur(" + SAMPLING + "," + RADIUS + ")";
    }
}
