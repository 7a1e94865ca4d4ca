package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a large photo down so that its longer side is at most MAX_SIZE pixels.
 */
public class ScaleTransformation implements Transformation {

    private static final int MAX_SIZE = 1024;

    @Override
    public Bitmap transform(Bitmap source) {
        int longer = Math.max(source.getWidth(), source.getHeight());
        if (longer <= MAX_SIZE) {
            return source;
        }

        float scale = (float) MAX_SIZE / longer;
        Bitmap result = Bitmap.createScaledBitmap(source,
                Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "scale(" + MAX_SIZE + ")";
    }
}
