/*
 * Receives a Picasso load for a rounded image view and shows the loaded bitmap, or the placeholder
 * or error drawable Picasso passes. The constructor reads a placeholder color and tags the view
 * with this target, cancelling the request of any target tagged before.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class GuideCircleIconTarget implements Target {
    private RoundedImageView imageView;
    private int mPlaceholderColor;

    public GuideCircleIconTarget(RoundedImageView imageView) {
        this.imageView = imageView;
        mPlaceholderColor = imageView.getContext().getResources().getColor(R.color.feature_list_placeholder);
        // The view keeps its latest target, as Picasso holds targets only weakly, and the view's
        // earlier request is cancelled so its late result cannot reach a recycled row.
        final Object previous = imageView.getTag(R.id.photo_image_view);
        if (previous instanceof Target) {
            Picasso.with(imageView.getContext()).cancelRequest((Target) previous);
        }
        imageView.setTag(R.id.photo_image_view, this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Each callback sets FIT_CENTER, so bitmap, placeholder and error drawable are all
        // centered and scaled to fit.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // errorDrawable is the one given to error() on the request, here the guide placeholder.
        setPlaceholder(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        setPlaceholder(placeHolderDrawable);
    }

    private void setPlaceholder(Drawable drawable) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(drawable);
    }
}
