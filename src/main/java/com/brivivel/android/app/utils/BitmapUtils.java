/*
 * Decodes compressed image bytes into a Bitmap in two passes. The first pass only measures the
 * image. calculateInSampleSize then turns that size and the requested size into a power-of-two
 * shrink factor, and the second pass decodes the pixels at that reduced size.
 */
package com.brivivel.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap decoding helpers.
 */
public class BitmapUtils {

    /**
     * Decodes the image bytes, sub-sampled by a power of two so that the result is not much larger
     * than reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromResource(byte[] data, int length, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory fills only outWidth and outHeight and
        // allocates no pixels, so the first decode costs little even for a large image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // This must be cleared before the real decode, or the second call would also return only
        // bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, length, options);
    }

    /**
     * Reads outWidth and outHeight, so the options must already hold the result of a bounds-only
     * decode. An image that already fits gets 1.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Doubles only while both halved sides still reach the request. For example, 4000x3000
            // with a 1000x750 request: at 1 the halves are 2000 and 1500, at 2 they are 1000 and
            // 750, and at 4 the height check 375 < 750 stops the loop, giving 4 and a 1000x750
            // result.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
