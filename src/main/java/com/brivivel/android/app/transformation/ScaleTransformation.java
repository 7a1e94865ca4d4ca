package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a photo so that its shorter side is SIZE pixels, as CropImageView crops a SIZE x SIZE
 * window from it.
 */
public class ScaleTransformation implements Transformation {

    private static final int SIZE = 1024;

    @Override
    public Bitmap transform(Bitmap source) {
        int shorter = Math.min(source.getWidth(), source.getHeight());
        // Source may be returned unchanged only if it is not recycled.
        if (shorter == SIZE) {
            return source;
        }

        // Example: 3000x2000 scales by 0.512 to 1536x1024. Smaller photos are scaled up, so a 512
        // square doubles.
        float scale = (float) SIZE / shorter;
        Bitmap result = Bitmap.createScaledBitmap(source,
                Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "scale(" + SIZE + ")";
    }
}
