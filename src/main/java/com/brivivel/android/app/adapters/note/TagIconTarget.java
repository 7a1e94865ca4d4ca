/*
 * A Picasso Target that restyles one ImageView to match the load state. The pre-load and failure
 * callbacks give the view the placeholder padding and a solid tint, then show the drawable they
 * receive. A loaded bitmap gets the normal padding and FIT_CENTER scaling, and its tint is
 * removed. The padding and color values are read once, in the constructor.
 */
package com.brivivel.android.app.adapters.note;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

public class TagIconTarget implements Target {

    private ImageView imageView;
    private int mNormalPadding;
    private int mPlaceholderPadding;
    private int mPlaceholderColor;

    public TagIconTarget(ImageView imageView) {
        this.imageView = imageView;

        // Reading the resources here means each callback only applies cached values.
        mPlaceholderPadding = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.small_margin);
        mNormalPadding = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.extra_extra_small_margin);
        mPlaceholderColor = imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
        imageView.setPadding(mNormalPadding, mNormalPadding, mNormalPadding, mNormalPadding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same view may have shown a placeholder first, and that tint is still set. Without
        // this call, the SRC_IN filter would draw the bitmap as a flat shape in the placeholder
        // color.
        imageView.setColorFilter(null);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
        prepareToPlaceholder();
        imageView.setImageDrawable(drawable);
    }

    /**
     * The failure and pre-load callbacks share this method. It does not touch the scale type, so
     * the view keeps whatever scale type it last had.
     */
    private void prepareToPlaceholder() {
        imageView.setPadding(mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding, mPlaceholderPadding);
        imageView.setColorFilter(mPlaceholderColor, PorterDuff.Mode.SRC_IN);
    }
}
