/*
 * Picasso Target that shows a loaded bitmap in an ImageView, and while loading or after a failure
 * shows the placeholder or error drawable tinted with the placeholder color and inset by 18dp of
 * padding. onPrepareLoad and onBitmapFailed both go through prepareToPlaceholder first, and
 * onBitmapLoaded undoes that state by clearing the color filter and resetting padding to the
 * background's own padding.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Guide icon target, overrides image with specific color while displaying placeholder.
 */
public class GuideIconTarget implements Target {
    private ImageView imageView;
    private int mPlaceholderPadding;
    private int mPlaceholderColor;

    public GuideIconTarget(ImageView imageView) {
        this.imageView = imageView;
        // 18dp converted to pixels once, using the density of the view's context.
        mPlaceholderPadding = Utils.dipToPixels(imageView.getContext(), 18);
        mPlaceholderColor =
                imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Clears the tint left by an earlier placeholder or error state, so the photo shows in its
        // own colors.
        imageView.setColorFilter(null);

        final Rect rect = new Rect();

        // With no background the Rect stays all zero, so the padding drops to 0 on every side.
        if (imageView.getBackground() != null) {
            imageView.getBackground().getPadding(rect);
        }

        imageView.setPadding(rect.left, rect.top, rect.right, rect.bottom);

        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(placeHolderDrawable);
    }

    private void prepareToPlaceholder() {
        Utils.setImageViewOverrideColor(imageView, mPlaceholderColor);
        imageView.setPadding(mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding,
                mPlaceholderPadding);
    }
}
